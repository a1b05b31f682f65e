/*
 * Drives MainActivity end to end under Robolectric. Each test seeds the shared preferences, starts
 * the activity through start, and checks the now-playing list, playback order, sharing,
 * interstitial spacing or the list fragments' bindings. start waits for the background executor
 * and the main looper, so views and stored values are settled before any assertion.
 */
package com.peltania.bmarley.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltania.bmarley.MainActivity;
import com.peltania.bmarley.R;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import unnamed.AdsManager;
import unnamed.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The same file PrefsStore uses; mode 0 is MODE_PRIVATE, so writes here seed what the app
     * reads.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);

    private RecyclerView start(String... titles) throws Exception {
        JSONArray json = new JSONArray();
        for (String title : titles) {
            json.put(new JSONObject().put("title", title).put("link", "http://x/" + title));
            // Registering each link lets the shadow player accept it, with a 1000 ms duration and
            // no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://x/" + title), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // commit writes at once, so the activity built next reads these tracks.
        prefs.edit().putString("playing_tracks", json.toString()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskExecutors.getInstance().getExecutor().submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.list_datas);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void startShowsNowPlayingAndBanner() throws Exception {
        MainActivity activity = (MainActivity) start().getContext();
        // FragmentPlayNow is added on a fresh start, and the banner container holds exactly one
        // view.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FragmentPlayNow.TAG));
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void nowPlayingListsNewestFirstOrSaysNoSongs() throws Exception {
        // Stored A, B, C appear as C, B, A on screen, while getPlayingTracks keeps the stored
        // order with A first.
        RecyclerView list = start("A", "B", "C");
        assertEquals(3, list.getChildCount());
        assertEquals("C", title(list, 0));
        assertEquals("A", title(list, 2));
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        View screen = list.getRootView();
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_result).getVisibility());
        assertEquals("A", ((MainActivity) list.getContext()).dataManager.getPlayingTracks().get(0).getTitle());

        // With nothing stored the list is empty and the message reads No songs.
        TextView noResult = start().getRootView().findViewById(R.id.tv_no_result);
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals("No songs", noResult.getText().toString());

        // A stored display type of 2 switches the list to a grid.
        prefs.edit().putInt("display_type", 2).commit();
        assertTrue(start("A").getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void tapPlaysTrackThenTheNextOfTheQueue() throws Exception {
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the single player MainActivity creates, so its shadow stays valid across
        // tracks.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // Row 0 is B, the newest; idling lets the zero-delay preparation finish and playback
        // start.
        start("A", "B").getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaPlayer shadow = shadowOf(player[0]);
        assertEquals(DataSource.toDataSource("http://x/B"), shadow.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // A and B as seeded, plus B recorded on play, gives 3 entries.
        assertEquals(3, new JSONArray(prefs.getString("playing_tracks", null)).length());

        // 1000 ms is B's full length, so completion moves on to A, the next row; after A's 1000 ms
        // no track is left and the player stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(DataSource.toDataSource("http://x/A"), shadow.getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
    }

    @Test
    public void menuSharesTheTrack() throws Exception {
        RecyclerView list = start("A");
        list.getChildAt(0).findViewById(R.id.btn_menu).performClick();
        // Any menu item shares; the chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("A\nhttp://x/A", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interstitialShowsOnlyOverFiveMinutesAfterTheLast() throws Exception {
        start();
        AdsManager ads = AdsManager.Companion.getInstance();
        // With no time stored, the first call saves a time above 0.
        ads.showInterstitial();
        long first = prefs.getLong("last_interstitial_time", 0);
        assertTrue(first > 0);

        // 200 000 ms is about 3.3 minutes before, too recent, so the stored time must stay
        // unchanged.
        long recent = first - 200_000;
        prefs.edit().putLong("last_interstitial_time", recent).commit();
        ads.showInterstitial();
        assertEquals(recent, prefs.getLong("last_interstitial_time", 0));

        // 301 000 ms before is past five minutes (300 000 ms), so the call saves a new time no
        // earlier than first.
        prefs.edit().putLong("last_interstitial_time", first - 301_000).commit();
        ads.showInterstitial();
        assertTrue(prefs.getLong("last_interstitial_time", 0) >= first);
    }

    @Test
    public void screensBindAndUnbindTheirViews() throws Exception {
        MainActivity activity = (MainActivity) start().getContext();
        FragmentDetailTracks detail = new FragmentDetailTracks();
        FragmentGenre genre = new FragmentGenre();
        FragmentLocalMusic local = new FragmentLocalMusic();
        // commitNow runs each fragment's onCreateView, so its fields are bound before the checks.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, detail)
                .add(R.id.fragment_container, genre).add(R.id.fragment_container, local).commitNow();
        assertViews(detail.getView(), detail.mTvNoResult, detail.mProgressBar, detail.mRecyclerView);
        assertViews(genre.getView(), genre.mTvNoResult, genre.mProgressBar, genre.mRecyclerViewTrack);
        assertViews(local.getView(), local.mTvNoResult, local.mProgressBar, local.mRecyclerViewTrack);

        // Removing them runs onDestroyView, which unbinds and sets all nine fields back to null.
        activity.getSupportFragmentManager().beginTransaction().remove(detail).remove(genre).remove(local).commitNow();
        assertArrayEquals(new View[9], new View[] {detail.mTvNoResult, detail.mProgressBar, detail.mRecyclerView,
                genre.mTvNoResult, genre.mProgressBar, genre.mRecyclerViewTrack,
                local.mTvNoResult, local.mProgressBar, local.mRecyclerViewTrack});

        // A binding made directly on a freshly inflated layout can be unbound once; a second
        // unbind throws IllegalStateException.
        FragmentGenre_ViewBinding binding = new FragmentGenre_ViewBinding(genre,
                activity.getLayoutInflater().inflate(R.layout.fragment_recyclerview, null));
        binding.unbind();
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    /**
     * Each fields array must hold, in order, the no-result text, progress bar and list found in
     * root.
     */
    private static void assertViews(View root, View... fields) {
        assertArrayEquals(new View[] {root.findViewById(R.id.tv_no_result), root.findViewById(R.id.progressBar1),
                root.findViewById(R.id.list_datas)}, fields);
    }
}
