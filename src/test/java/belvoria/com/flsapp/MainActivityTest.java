package belvoria.com.flsapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belvoria.com.flsapp.ui.fragments.home.Home;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeWithTheSideMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals(Home.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals("Home", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        ListView menu = activity.findViewById(R.id.fragment_navigation_drawer);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            items.add(menu.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("PRE FORECLOSURE AUCTIONS", "INSTRUCTIONAL VIDEOS", "ONLINE AUCTION INFO",
                "DISCOUNT / COUPONS", "SOCIAL MEDIA", "LOGIN"), items);
    }
}
