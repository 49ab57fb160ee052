/*
 * Drives the instructional-videos screen from the app's menu and checks the list and its category
 * filter, the details screen with its two kinds of player and its suggestions, and the YouTube
 * player activity on its own. The first two tests start from openVideos, which waits until all
 * four videos are loaded and rows are laid out before anything is tapped. titles reads the list
 * through its adapter, while text reads a label from a view's children by position. The expected
 * titles, descriptions and video IDs tie these tests to the data the app is served.
 */
package belvoria.com.flsapp.ui.fragments.videolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.videoplayers.YoutubePlayerActivity;

public class VideosTest extends AppTestCase {

    private RecyclerView list() {
        return current().getView().findViewById(R.id.recyclerView);
    }

    private List<String> titles() {
        VideoListAdapter adapter = (VideoListAdapter) list().getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Titles come from the adapter rather than the visible rows, so items scrolled off
            // screen are counted too.
            titles.add(adapter.getItemAt(i).getVideoTitle());
        }
        return titles;
    }

    private FragmentVideoList openVideos() throws Exception {
        launch();
        menu("INSTRUCTIONAL VIDEOS");
        // Rows must exist as well as adapter items, since the tests tap getChildAt(0), which gives
        // null before layout.
        waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 4 && list().getChildCount() > 0);
        return (FragmentVideoList) current();
    }

    /**
     * Casts without checking, so the view must be a ViewGroup whose child at that position is a
     * TextView. In a list row, position 1 is the title; in the details screen, 2 is the title and
     * 3 the description.
     */
    private static String text(View row, int index) {
        return ((TextView) ((ViewGroup) row).getChildAt(index)).getText().toString();
    }

    @Test
    public void videosAreListedAndFilteredByCategory() throws Exception {
        openVideos();
        // Binding can lag behind the item count, so the test waits for the first row to show its
        // title.
        waitFor(() -> text(list().getChildAt(0), 1).equals("Using the app"));
        assertEquals(Arrays.asList("Using the app", "Reading a listing", "Bidding at the courthouse", "After you win"), titles());
        Spinner categories = current().getView().findViewById(R.id.categories);
        // Position 0 is a "Select Category" prompt rather than a category, so 3 entries mean two
        // real categories.
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("Select Category", categories.getAdapter().getItem(0));
        assertEquals("Bidding", categories.getAdapter().getItem(2));

        categories.setSelection(2);
        idle();
        assertEquals(Arrays.asList("Bidding at the courthouse", "After you win"), titles());
        // Back from a video, the list is still the chosen category's.
        tap(list().getChildAt(0));
        activity.onBackPressed();
        idle();
        assertEquals(2, categories.getSelectedItemPosition());
        assertEquals(Arrays.asList("Bidding at the courthouse", "After you win"), titles());
        // Selecting the prompt clears the filter, bringing back all four videos.
        categories.setSelection(0);
        idle();
        assertEquals(4, titles().size());
    }

    @Test
    public void youTubeVideoPlaysInTheYouTubePlayerAndSuggestionsOpenTheirDetails() throws Exception {
        openVideos();
        tap(list().getChildAt(0));
        VideoDetails details = (VideoDetails) current();
        View screen = details.getView();
        waitFor(() -> text(screen, 2).equals("Using the app"));
        assertEquals("A tour of the county lists and the search.", text(screen, 3));
        // This video plays in the embedded WebView, whose embed URL is built from the video ID.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.youtubePlayer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.videoPlayer).getVisibility());
        assertEquals("https://www.youtube.com/embed/aBcD3fGh1Jk",
                shadowOf((WebView) screen.findViewById(R.id.youtubePlayer)).getLastLoadedUrl());

        tap(screen.findViewById(R.id.openPlayer));
        // The tap's intent carries only the ID, not the URL.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("aBcD3fGh1Jk", intent.getStringExtra("videoID"));

        RecyclerView suggestions = screen.findViewById(R.id.suggestion);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        tap(suggestions.getChildAt(0));
        View next = current().getView();
        waitFor(() -> text(next, 2).equals("Reading a listing"));
        // The suggested video uses the other player, and the container is hidden with it.
        assertEquals(View.VISIBLE, next.findViewById(R.id.videoPlayer).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.container).getVisibility());

        // After a configuration change the details show the same video.
        recreate();
        assertEquals("Reading a listing", text(current().getView(), 2));
        assertEquals(1, ((RecyclerView) current().getView().findViewById(R.id.suggestion)).getAdapter().getItemCount());
        // The first video's screen, restored under it, closes with the list.
        menu("INSTRUCTIONAL VIDEOS");
        assertEquals(FragmentVideoList.class, current().getClass());
    }

    @Test
    public void youTubePlayerPlaysItsVideoAndUpCloses() {
        Intent intent = new Intent().putExtra("videoID", "Zx9Yw8Vu7Ts");
        // Built straight from an intent, without launching the app; setup moves the activity
        // through creation to resume.
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        idle();
        assertEquals("https://www.youtube.com/embed/Zx9Yw8Vu7Ts",
                shadowOf((WebView) player.findViewById(R.id.youtubePlayer)).getLastLoadedUrl());
        tapToolbarIcon(player);
        assertTrue(player.isFinishing());
    }
}
