/*
 * Hosts the app's screen: it starts the ads, adds FragmentPlayNow once, and offers public helpers
 * to lay out lists, play a track and open its share menu. Playback runs as a chain through one
 * MediaPlayer that is created on first use. Each play records the track in dataManager, then sets
 * a completion listener that plays the next index of the same queue. onDestroy releases the
 * player.
 */
package com.peltania.bmarley;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltania.bmarley.fragment.FragmentPlayNow;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdsManager;
import unnamed.DataManager;
import unnamed.TrackModel;

public class MainActivity extends FragmentActivity {
    /**
     * Public; the tests read the playing history through this instance.
     */
    public DataManager dataManager;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dataManager = new DataManager(this);

        AdsManager adsManager = AdsManager.Companion.getInstance();
        adsManager.initialize(this);
        adsManager.showBannerIn(findViewById(R.id.banner_container));

        // Only on a fresh start: after recreation the fragment manager restores FragmentPlayNow
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FragmentPlayNow(), FragmentPlayNow.TAG)
                    .commit();
        }
    }

    public void setUpRecyclerViewAsList(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (decoration != null) recyclerView.addItemDecoration(decoration);
    }

    /**
     * spanCount must be at least 1, or GridLayoutManager throws IllegalArgumentException.
     */
    public void setUpRecyclerViewAsGrid(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
    }

    /**
     * track must be the very object held in queue: TrackModel defines no equals, so indexOf
     * compares identity and would give -1, making queue.get throw.
     */
    public void playTrack(TrackModel track, ArrayList<TrackModel> queue) {
        AdsManager.Companion.getInstance().showInterstitial();
        play(queue, queue.indexOf(track));
    }

    /** Plays the track at the index, then each following track of the queue in turn. */
    private void play(ArrayList<TrackModel> queue, int index) {
        TrackModel track = queue.get(index);
        dataManager.addPlayingTrack(this, track);
        // Created once and reused for every track; the prepared listener starts playback when
        // prepareAsync finishes.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(MediaPlayer::start);
        }
        // reset returns the player to the idle state, the only state that accepts setDataSource,
        // whether the last track completed or is still playing.
        player.reset();
        // Replaced on each call so it holds this queue and index: with queue [B, A] and index 0,
        // B's end plays A, and A's end stops.
        player.setOnCompletionListener(mp -> {
            if (index + 1 < queue.size()) play(queue, index + 1);
            else mp.stop();
        });
        try {
            player.setDataSource(track.getLink());
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showTrackMenu(View view, TrackModel track) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.inflate(R.menu.menu_track);
        // Every item leads to the same share: the text is the title, a newline and the link, and
        // the item's title becomes the chooser's title.
        menu.setOnMenuItemClickListener(item -> {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, track.getTitle() + "\n" + track.getLink());
            startActivity(Intent.createChooser(send, item.getTitle()));
            return true;
        });
        menu.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
