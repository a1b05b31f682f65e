/*
 * Inflates fragment_recyclerview without attaching it, and BaseFragment binds the message,
 * progress bar and list fields to its views.
 */
package com.peltania.bmarley.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.peltania.bmarley.R;
import com.peltania.bmarley.view.CircularProgressBar;

import unnamed.BaseFragment;

public class FragmentLocalMusic extends BaseFragment {
    /**
     * Bound fields stay null outside the span between onCreateView and onDestroyView.
     */
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;

    @BindView(R.id.progressBar1)
    CircularProgressBar mProgressBar;

    @BindView(R.id.list_datas)
    RecyclerView mRecyclerViewTrack;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }
}
