/*
 * Binds FragmentPlayNow's three annotated view fields to views looked up by id in its layout, and
 * clears them afterwards. Each lookup checks both that the id exists and the view's type. Calling
 * unbind nulls the fields and target, and a second call throws instead of repeating.
 */
package com.peltania.bmarley.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltania.bmarley.R;
import com.peltania.bmarley.view.CircularProgressBar;

public class FragmentPlayNow_ViewBinding implements Unbinder {
    private FragmentPlayNow target;

    public FragmentPlayNow_ViewBinding(FragmentPlayNow fragmentPlayNow, View view) {
        this.target = fragmentPlayNow;
        fragmentPlayNow.mTvNoResult = Utils.findRequiredViewAsType(view, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        fragmentPlayNow.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'mProgressBar'", CircularProgressBar.class);
        // These three ids must match the @BindView ids on FragmentPlayNow, or the fields and views
        // drift apart.
        fragmentPlayNow.mRecyclerViewTrack = Utils.findRequiredViewAsType(view, R.id.list_datas, "field 'mRecyclerViewTrack'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FragmentPlayNow fragmentPlayNow = this.target;
        if (fragmentPlayNow != null) {
            this.target = null;
            fragmentPlayNow.mTvNoResult = null;
            fragmentPlayNow.mProgressBar = null;
            fragmentPlayNow.mRecyclerViewTrack = null;
            return;
        }
        // Only a repeated unbind reaches this line, since the first call nulls target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
