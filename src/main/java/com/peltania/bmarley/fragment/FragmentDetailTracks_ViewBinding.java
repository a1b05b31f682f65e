/*
 * Binds the three views of the detail-tracks layout onto FragmentDetailTracks's fields, and clears
 * them again on unbind. The constructor finds each view by id inside the given root and casts it
 * to the field's type. unbind nulls the same fields so the fragment stops holding the views, and
 * it may run only once per binding.
 */
package com.peltania.bmarley.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltania.bmarley.R;
import com.peltania.bmarley.view.CircularProgressBar;

public class FragmentDetailTracks_ViewBinding implements Unbinder {
    private FragmentDetailTracks target;

    public FragmentDetailTracks_ViewBinding(FragmentDetailTracks fragmentDetailTracks, View view) {
        this.target = fragmentDetailTracks;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must keep all three ids.
        fragmentDetailTracks.mTvNoResult = Utils.findRequiredViewAsType(view, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        fragmentDetailTracks.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'mProgressBar'", CircularProgressBar.class);
        fragmentDetailTracks.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.list_datas, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FragmentDetailTracks fragmentDetailTracks = this.target;
        if (fragmentDetailTracks != null) {
            this.target = null;
            fragmentDetailTracks.mTvNoResult = null;
            fragmentDetailTracks.mProgressBar = null;
            fragmentDetailTracks.mRecyclerView = null;
            return;
        }
        // Reached on a second unbind, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
