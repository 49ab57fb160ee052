/*
 * Drives MainActivity through AppTestCase's helpers and checks navigation: what the fragment
 * container holds, how deep the back stack is, the toolbar title and up arrow, and the side menu's
 * items. The tests cover the home tiles, the routes opened from home and from the side menu, the
 * saved-user state and the logout dialog, and back handling. Each test launches afresh, and
 * signedIn must run before launch so the app reads the saved user.
 */
package belvoria.com.flsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.ui.fragments.auctioneer.AuctioneerList;
import belvoria.com.flsapp.ui.fragments.home.Home;
import belvoria.com.flsapp.ui.fragments.imageMap.AllCountiesList;
import belvoria.com.flsapp.ui.fragments.login.Login;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyList;
import belvoria.com.flsapp.ui.fragments.register.SocialMedia;
import belvoria.com.flsapp.ui.fragments.videolist.FragmentVideoList;

public class MainActivityTest extends AppTestCase {

    /**
     * Depth of the fragment back stack. Home alone counts as 1, so the home fragment itself sits
     * on the stack.
     */
    private int stackSize() {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Reads the DISPLAY_HOME_AS_UP bit, which is set while a screen sits over home.
     */
    private boolean showsUpArrow() {
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void startsOnHomeWithItsTilesAndTheSideMenu() {
        launch();
        assertEquals(Home.class, current().getClass());
        assertEquals("Home", title());
        String[] tiles = {"PRE FORECLOSURE AUCTIONS", "SHERIFF TAX SALE OPTIONS (COMING SOON)", "ONSITE AUCTION INFO"};
        int[] ids = {R.id.auction1, R.id.auction2, R.id.auction3};
        for (int i = 0; i < ids.length; i++) {
            View tile = activity.findViewById(ids[i]);
            assertEquals(tiles[i], ((TextView) tile.findViewById(R.id.title)).getText().toString());
            // A non-null drawable shows that each tile's picture was bound, not just its text.
            assertNotNull(((ImageView) tile.findViewById(R.id.image)).getDrawable());
        }
        assertTrue(activity.findViewById(R.id.searchView).isShown());
        assertTrue(activity.findViewById(R.id.auctionButton).isShown());
        assertTrue(activity.findViewById(R.id.learnButton).isShown());
        // With no user saved, the sixth item reads LOGIN; the saved-user test checks that it turns
        // into LOGOUT.
        assertEquals(Arrays.asList("PRE FORECLOSURE AUCTIONS", "INSTRUCTIONAL VIDEOS", "ONLINE AUCTION INFO",
                "DISCOUNT / COUPONS", "SOCIAL MEDIA", "LOGIN"), menuItems());
    }

    @Test
    public void homeOpensEachScreenOverItself() {
        launch();
        // Each pair is a view to tap on home and the fragment it must open. Each opens over home
        // as a second entry, and back must return to home before the next pair runs.
        Object[][] routes = {{R.id.auction1, AllCountiesList.class}, {R.id.auction3, AuctioneerList.class},
                {R.id.learnButton, FragmentVideoList.class}, {R.id.searchView, PropertyList.class}};
        for (Object[] route : routes) {
            tap(activity.findViewById((Integer) route[0]));
            assertEquals(route[1], current().getClass());
            assertEquals(2, stackSize());
            activity.onBackPressed();
            idle();
            assertEquals(Home.class, current().getClass());
        }
        // The second tile and the auction button do nothing.
        activity.findViewById(R.id.auction2).performClick();
        // auction2 was clicked without tap, because tap asserts that a listener ran. The auction
        // button does pass that check, yet a depth of 1 shows it opened nothing.
        tap(activity.findViewById(R.id.auctionButton));
        assertEquals(Home.class, current().getClass());
        assertEquals(1, stackSize());
    }

    @Test
    public void sideMenuOpensItsScreens() {
        launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The first toolbar icon is the drawer toggle here, since home shows no up arrow.
        tapToolbarIcon(activity);
        // The host draws no frames, so the drawer's slide is stepped here.
        for (int i = 0; i < 30; i++) {
            drawer.computeScroll();
            idle();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        menu("INSTRUCTIONAL VIDEOS");
        assertEquals(FragmentVideoList.class, current().getClass());
        // INSTRUCTIONAL VIDEOS replaces the single entry rather than pushing over home, so the
        // depth stays 1.
        assertEquals(1, stackSize());
        assertEquals("INSTRUCTIONAL VIDEOS", title());

        menu("ONLINE AUCTION INFO");
        assertEquals(AuctioneerList.class, current().getClass());
        assertEquals(1, stackSize());
        // The title comes from the screen, not from the menu label that opened it.
        assertEquals("Auctioneers", title());

        menu("LOGIN");
        assertEquals(Login.class, current().getClass());
        // LOGIN pushes onto the stack, unlike the two items before it.
        assertEquals(2, stackSize());
        assertEquals("LOGIN", title());

        menu("DISCOUNT / COUPONS");
        assertEquals(SocialMedia.class, current().getClass());
        // DISCOUNT / COUPONS also pushes, reaching depth 3, and opens the same fragment class that
        // SOCIAL MEDIA does.
        assertEquals(3, stackSize());
        menu("SOCIAL MEDIA");
        assertEquals(SocialMedia.class, current().getClass());

        menu("PRE FORECLOSURE AUCTIONS");
        assertEquals(Home.class, current().getClass());
        // Choosing this item clears the stack back to the single home entry.
        assertEquals(1, stackSize());
        assertEquals("Home", title());
    }

    @Test
    public void savedUserIsLoadedAndLogoutAsksFirst() throws Exception {
        // Saving the user and rerunning App.onCreate before launch is what makes the menu start
        // with LOGOUT.
        signedIn(1, "ana lopez");
        launch();
        assertEquals("LOGOUT", menuItems().get(5));
        assertEquals("1", App.shared.getUserID());
        // The saved "ana lopez" comes back as "Ana lopez": only the first letter is upper-cased,
        // matching ucFirst's result.
        assertEquals("Ana lopez", App.shared.getUserName());

        menu("LOGOUT");
        assertEquals("Do you want to logout?", alertMessage());
        // The negative button must leave both the in-memory user and the stored JSON untouched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(App.shared.userModel);
        assertFalse(LocalDB.loadStringPreferences(LocalDB.kUserInfo, activity).isEmpty());

        menu("LOGOUT");
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(App.shared.userModel);
        assertEquals("", LocalDB.loadStringPreferences(LocalDB.kUserInfo, activity));
        // With no user, the id reads "0" rather than null or empty.
        assertEquals("0", App.shared.getUserID());
        assertEquals("LOGIN", menuItems().get(5));
    }

    @Test
    public void upArrowAndBackKeyGoBackAndBackOnTheRootCloses() {
        launch();
        assertFalse(showsUpArrow());
        // auction3 opens AuctioneerList over home, which turns the drawer icon into the up arrow.
        tap(activity.findViewById(R.id.auction3));
        assertTrue(showsUpArrow());
        // Here the icon is the up arrow, so tapping it pops back to home and must not open the
        // drawer.
        tapToolbarIcon(activity);
        assertEquals(Home.class, current().getClass());
        assertFalse(showsUpArrow());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerVisible(GravityCompat.START));

        // With only home on the stack, back finishes the activity instead of popping the last
        // entry.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
