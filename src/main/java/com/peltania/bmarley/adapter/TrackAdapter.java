/*
 * Turns a list of tracks into RecyclerView rows and passes taps to one listener. A tap on a row
 * reports onTrackClick, and a tap on its menu button reports onMenuClick with that button, ready
 * to anchor a popup.
 */
package com.peltania.bmarley.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltania.bmarley.R;

import java.util.ArrayList;

import unnamed.TrackModel;

/** Shows tracks as list rows (layout mode 1) or grid cells, each with a menu button. */
public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackHolder> {
    private final LayoutInflater inflater;
    private final ArrayList<TrackModel> tracks;
    private final int layoutMode;
    /**
     * Must be set before a row or its button is tapped, since the click handlers call it without a
     * null check.
     */
    private TrackActionListener trackActionListener;

    public TrackAdapter(Context context, ArrayList<TrackModel> tracks, int layoutMode) {
        this.inflater = LayoutInflater.from(context);
        // Kept by reference, not copied, so later changes to the caller's list show once the
        // adapter is notified.
        this.tracks = tracks;
        this.layoutMode = layoutMode;
    }

    public void setTrackActionListener(TrackActionListener trackActionListener) {
        this.trackActionListener = trackActionListener;
    }

    @Override
    public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layoutMode == 1 ? R.layout.item_track_list : R.layout.item_track_grid;
        return new TrackHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(TrackHolder holder, int position) {
        TrackModel track = tracks.get(position);
        holder.tvTitle.setText(track.getTitle());
        // Set again on every bind because holders are reused for other positions; each lambda
        // holds the track of the current one.
        holder.itemView.setOnClickListener(v -> trackActionListener.onTrackClick(track));
        holder.btnMenu.setOnClickListener(v -> trackActionListener.onMenuClick(v, track));
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public interface TrackActionListener {
        void onTrackClick(TrackModel track);

        void onMenuClick(View view, TrackModel track);
    }

    static class TrackHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final View btnMenu;

        TrackHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated view, so each bind skips findViewById.
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMenu = itemView.findViewById(R.id.btn_menu);
        }
    }
}
