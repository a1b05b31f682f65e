/*
 * Connects FragmentLocalMusic's text, list and progress fields to views found by id in its root
 * view, and releases them on unbind. Binding order does not matter, since each lookup is
 * independent. unbind runs at most once, because it throws after target has been cleared.
 */
package com.peltania.bmarley.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltania.bmarley.R;
import com.peltania.bmarley.view.CircularProgressBar;

public class FragmentLocalMusic_ViewBinding implements Unbinder {
    private FragmentLocalMusic target;

    public FragmentLocalMusic_ViewBinding(FragmentLocalMusic fragmentLocalMusic, View view) {
        this.target = fragmentLocalMusic;
        fragmentLocalMusic.mTvNoResult = Utils.findRequiredViewAsType(view, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        // The list field is named mRecyclerViewTrack here, and the binding writes exactly that
        // field, so a rename must change both sides.
        fragmentLocalMusic.mRecyclerViewTrack = Utils.findRequiredViewAsType(view, R.id.list_datas, "field 'mRecyclerViewTrack'", RecyclerView.class);
        fragmentLocalMusic.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'mProgressBar'", CircularProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FragmentLocalMusic fragmentLocalMusic = this.target;
        if (fragmentLocalMusic != null) {
            // Nulling target marks this binding as spent before the view fields are released.
            this.target = null;
            fragmentLocalMusic.mTvNoResult = null;
            fragmentLocalMusic.mRecyclerViewTrack = null;
            fragmentLocalMusic.mProgressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
