/*
 * Fills FragmentGenre's empty-text, progress and track-list fields from its inflated layout, and
 * empties them on unbind. The constructor takes the root view and looks each child up by id with a
 * type check. A second unbind fails, because target is nulled the first time.
 */
package com.peltania.bmarley.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltania.bmarley.R;
import com.peltania.bmarley.view.CircularProgressBar;

public class FragmentGenre_ViewBinding implements Unbinder {
    private FragmentGenre target;

    public FragmentGenre_ViewBinding(FragmentGenre fragmentGenre, View view) {
        this.target = fragmentGenre;
        // A missing id or a view of the wrong type makes this lookup throw at bind time, before
        // the fragment touches the field.
        fragmentGenre.mTvNoResult = Utils.findRequiredViewAsType(view, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        fragmentGenre.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'mProgressBar'", CircularProgressBar.class);
        fragmentGenre.mRecyclerViewTrack = Utils.findRequiredViewAsType(view, R.id.list_datas, "field 'mRecyclerViewTrack'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FragmentGenre fragmentGenre = this.target;
        if (fragmentGenre != null) {
            // Target is cleared first, so any later unbind falls through to the exception below.
            this.target = null;
            fragmentGenre.mTvNoResult = null;
            fragmentGenre.mProgressBar = null;
            fragmentGenre.mRecyclerViewTrack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
