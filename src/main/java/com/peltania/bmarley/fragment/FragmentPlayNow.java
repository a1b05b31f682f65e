/*
 * Shows the playing-track list in a RecyclerView, as a list or a grid, in reverse of the order the
 * data manager returns. setUpUi chooses the layout and may start the load. The tracks are fetched
 * on a background executor, then posted to the UI thread, where showTracks either installs a new
 * adapter or shows the empty message.
 */
package com.peltania.bmarley.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.peltania.bmarley.MainActivity;
import com.peltania.bmarley.R;
import com.peltania.bmarley.adapter.TrackAdapter;
import com.peltania.bmarley.view.CircularProgressBar;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseFragment;
import unnamed.TaskExecutors;
import unnamed.DisplayConfig;
import unnamed.TrackModel;

public class FragmentPlayNow extends BaseFragment {
    public static final String TAG = "FragmentPlayNow";
    private TrackAdapter trackAdapter;

    @BindView(R.id.progressBar1)
    CircularProgressBar mProgressBar;

    @BindView(R.id.list_datas)
    RecyclerView mRecyclerViewTrack;

    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;

    /**
     * displayedTracks feeds the adapter, and tracks refers to the same list so it can be cleared
     * on replacement or destroy.
     */
    private ArrayList<TrackModel> displayedTracks;
    private ArrayList<TrackModel> tracks;
    private MainActivity mainActivity;
    private int layoutMode;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void setUpUi() {
        mainActivity = (MainActivity) getActivity();

        DisplayConfig currentPreset = mainActivity.dataManager.getDisplayConfig();
        // With no saved config the mode falls back to 1, which the branch below treats as a list;
        // any other value gives a grid.
        layoutMode = currentPreset != null ? currentPreset.getDisplayType() : 1;

        if (layoutMode == 1) {
            mainActivity.setUpRecyclerViewAsList(mRecyclerViewTrack, null);
        } else {
            mainActivity.setUpRecyclerViewAsGrid(mRecyclerViewTrack, 1);
        }

        if (isLoadOnSetUp()) {
            startLoadData();
        }
    }

    @Override
    public void startLoadData() {
        if (!isDataLoaded() && mainActivity != null) {
            // The flag is set before the fetch starts, so a repeat call during loading does
            // nothing.
            setDataLoaded(true);
            loadTracks();
        }
    }

    private void loadTracks() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTvNoResult.setVisibility(View.GONE);

        // Views are not touched off the main thread; the result comes back through runOnUiThread.
        TaskExecutors.getInstance().getExecutor().execute(this::fetchTracks);
    }

    private void fetchTracks() {
        ArrayList<TrackModel> tracks = mainActivity.dataManager.getPlayingTracks();
        // Null means nothing is cached yet, so the list is loaded and read again; it can still be
        // null, and showTracks handles that case.
        if (tracks == null) {
            mainActivity.dataManager.loadPlayingTracks(mainActivity);
            tracks = mainActivity.dataManager.getPlayingTracks();
        }
        final ArrayList<TrackModel> finalTracks = tracks;
        mainActivity.runOnUiThread(() -> onTracksFetched(finalTracks));
    }

    private void onTracksFetched(ArrayList<TrackModel> tracks) {
        mProgressBar.setVisibility(View.GONE);
        showTracks(tracks);
    }

    private void showTracks(final ArrayList<TrackModel> newTracks) {
        // The old adapter is detached before the list behind it is cleared.
        mRecyclerViewTrack.setAdapter(null);

        if (tracks != null) {
            tracks.clear();
            tracks = null;
        }
        if (newTracks != null) {
            // The reversal is done in place, so A, B, C is shown and played as C, B, A.
            Collections.reverse(newTracks);
        }
        tracks = newTracks;

        if (newTracks != null && newTracks.size() > 0) {
            displayedTracks = newTracks;
            mRecyclerViewTrack.setVisibility(View.VISIBLE);
            mTvNoResult.setVisibility(View.GONE);

            trackAdapter = new TrackAdapter(mainActivity, displayedTracks, layoutMode);
            mRecyclerViewTrack.setAdapter(trackAdapter);
            trackAdapter.setTrackActionListener(new TrackAdapter.TrackActionListener() {
                @Override
                public void onTrackClick(TrackModel track) {
                    // A shallow copy is passed on, so playback gets a list separate from this one,
                    // which is cleared later.
                    mainActivity.playTrack(track, (ArrayList<TrackModel>) newTracks.clone());
                }

                @Override
                public void onMenuClick(View view, TrackModel track) {
                    mainActivity.showTrackMenu(view, track);
                }
            });
        } else {
            mTvNoResult.setText(R.string.title_no_songs);
            mTvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tracks != null) {
            tracks.clear();
            tracks = null;
        }
    }
}
