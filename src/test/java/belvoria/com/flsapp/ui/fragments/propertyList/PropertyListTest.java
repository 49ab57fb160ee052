/*
 * Covers the county list reached from Home's first tile and the property list, filter, details,
 * trustee and map screens it leads to. Helpers read rows straight from the RecyclerView adapters,
 * wait for an exact row count, and open a county by finding its row by name and count. Property
 * rows arrive in pages of ten, and more load when the list scrolls to its last row. Filters,
 * search text and sign-in state change which rows and access the next search returns. Map tests
 * fill TestGeocoder's places, hold its gate while the app leaves and returns, and then check
 * markers and camera moves recorded on mMap.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.models.Property;
import belvoria.com.flsapp.ui.fragments.home.Home;
import belvoria.com.flsapp.ui.fragments.imageMap.adapter.CountyCountAdapter;
import belvoria.com.flsapp.ui.fragments.login.Login;
import belvoria.com.flsapp.ui.fragments.propertyList.trustee.TrusteeFragment;

/**
 * Address lookups in every test go through TestGeocoder, whose places map and gate the map tests
 * set.
 */
@Config(shadows = TestGeocoder.class)
public class PropertyListTest extends AppTestCase {

    private RecyclerView list() {
        return current().getView().findViewById(R.id.recyclerView);
    }

    private List<String> countyRows() {
        List<String> rows = new ArrayList<>();
        // Each row is rendered as the county name, a space and its count, the same form that
        // openCounty searches for.
        CountyCountAdapter adapter = (CountyCountAdapter) list().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(adapter.getItemAt(i).getCountyName() + " " + adapter.getItemAt(i).getCountyNum());
        }
        return rows;
    }

    private void chooseRegion(int position) {
        ((Spinner) current().getView().findViewById(R.id.categories)).setSelection(position);
        // Lets the selection's effect on the list run before the caller reads the rows.
        idle();
    }

    private List<Property> properties() {
        PropertyListAdapter adapter = (PropertyListAdapter) list().getAdapter();
        List<Property> shown = new ArrayList<>();
        // A list with no adapter yet yields an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            shown.add(adapter.getItemAt(i));
        }
        return shown;
    }

    private void waitForRows(int count) throws Exception {
        // Holds until an adapter exists and reports exactly count rows. A wait for 10 cannot tell
        // an old first page from a new one of the same size.
        waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == count);
    }

    /**
     * Home's first tile, then the county's row.
     */
    private PropertyList openCounty(String name) throws Exception {
        launch();
        tap(activity.findViewById(R.id.auction1));
        waitFor(() -> list().getAdapter() != null);
        // Matching on the name plus " 25" only finds a county listed with 25 properties, as Travis
        // is here.
        tapRow(countyRows().indexOf(name + " 25"));
        waitFor(() -> list().getAdapter() != null);
        return (PropertyList) current();
    }

    private View row(int position) {
        RecyclerView list = list();
        // RecyclerView only has view holders for laid-out positions, so the row is scrolled into
        // view and laid out before its holder is looked up.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(int position) {
        tap(row(position));
    }

    /**
     * Opens a map screen with the address lookups held, leaves the app and comes back, then lets
     * the lookups answer.
     */
    private void pausedDuringLookup(Runnable open) {
        // A semaphore with no permits makes every lookup that acquires it wait.
        TestGeocoder.gate = new Semaphore(0);
        try {
            open.run();
            // The screen goes through pause and stop and back to start and resume while the
            // lookups are still held.
            controller.pause().stop();
            controller.start().resume();
            idle();
        } finally {
            // Released in finally so held lookups are freed even if a step throws; 100 permits
            // cover up to a hundred waiting lookups.
            TestGeocoder.gate.release(100);
            TestGeocoder.gate = null;
        }
    }

    @Test
    public void countiesAreListedByNameWithTheirCountsAndByRegion() throws Exception {
        launch();
        tap(activity.findViewById(R.id.auction1));
        waitFor(() -> list().getAdapter() != null);
        // Counties come sorted by name with their property counts. Positions 1 to 3 each narrow
        // the list to three counties, and 0 restores all nine.
        assertEquals(Arrays.asList("Collin 0", "Dallas 2", "Denton 0", "Ector 0", "El Paso 1", "Hays 0", "Midland 0", "Travis 25",
                "Williamson 0"), countyRows());
        chooseRegion(1);
        assertEquals(Arrays.asList("Hays 0", "Travis 25", "Williamson 0"), countyRows());
        chooseRegion(2);
        assertEquals(Arrays.asList("Collin 0", "Dallas 2", "Denton 0"), countyRows());
        chooseRegion(3);
        assertEquals(Arrays.asList("Ector 0", "El Paso 1", "Midland 0"), countyRows());
        chooseRegion(0);
        assertEquals(9, countyRows().size());

        chooseRegion(1);
        // Row 1 of region 1's three counties is Travis.
        tapRow(1);
        assertEquals(PropertyList.class, current().getClass());
        assertEquals("Travis", title());
        // Back from the county, the list still shows the chosen region.
        activity.onBackPressed();
        idle();
        // The region choice survives the trip into the county and back.
        assertEquals(Arrays.asList("Hays 0", "Travis 25", "Williamson 0"), countyRows());
    }

    @Test
    public void countyListPagesToTheEnd() throws Exception {
        openCounty("Travis");
        waitForRows(10);
        // After a configuration change the screen is still the county's, and pages on in it.
        recreate();
        assertEquals("Travis", title());
        // Scrolling to the last row loads the next page: 10, then 20, then a final 5 for 25 in
        // all, the count on Travis's row.
        list().scrollToPosition(9);
        waitForRows(20);
        list().scrollToPosition(19);
        waitForRows(25);
        // A scroll to the end of the full list loads nothing more, leaving 25 rows.
        list().scrollToPosition(24);
        idle();
        assertEquals(25, properties().size());
    }

    @Test
    public void aFailedPageShowsItsAlertOnce() throws Exception {
        openCounty("Travis");
        waitForRows(10);
        // Changing the base URL after the first page means only the next page request goes to the
        // closed path.
        System.setProperty("flsapp.api", server.baseUrl() + "closed/");
        list().scrollToPosition(9);
        assertEquals("Not Found", alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Opening the map and coming back must not show the failure alert again; the latest dialog
        // stays the dismissed one.
        tap(current().getView().findViewById(R.id.mapView));
        activity.onBackPressed();
        idle();
        assertEquals(PropertyList.class, current().getClass());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void imagesSwitchShowsTheRowsImageBlock() throws Exception {
        openCounty("Travis");
        View firstRow = list().getChildAt(0);
        // The row's image block is hidden by default and shown once the switch is on.
        assertEquals(View.GONE, firstRow.findViewById(R.id.constraintLayout).getVisibility());
        ((Switch) current().getView().findViewById(R.id.switchButton)).setChecked(true);
        idle();
        assertEquals(View.VISIBLE, list().getChildAt(0).findViewById(R.id.constraintLayout).getVisibility());
    }

    @Test
    public void countySearchFieldLoadsTheFirstPageForTheText() throws Exception {
        openCounty("Travis");
        waitForRows(10);
        type(current().getView(), "Search by address, city or zip", "Pflugerville");
        // The search text replaces the list with a first page of six matches, all in that city.
        waitForRows(6);
        for (Property property : properties()) {
            assertEquals("Pflugerville", property.getFcCity());
        }
    }

    @Test
    public void trusteeAndAuctionTimeDialogsFilterTheList() throws Exception {
        openCounty("Travis");
        waitForRows(10);
        tap(current().getView().findViewById(R.id.trustee));
        AuctionTimeTrusteeFilter dialog = (AuctionTimeTrusteeFilter) current().getChildFragmentManager().findFragmentByTag("AuctionTimeTrusteeFilter");
        ListView values = dialog.getView().findViewById(R.id.listView);
        assertEquals(2, values.getAdapter().getCount());
        assertEquals("Barrett Daffin", values.getAdapter().getItem(0));
        // Taps toggle: on, off, on.
        for (int i = 0; i < 3; i++) {
            // performItemClick with a null view is enough to drive the list's item click handling.
            values.performItemClick(null, 0, 0);
        }
        tap(dialog.getView().findViewById(R.id.apply));
        waitForRows(10);
        // The filtered first page also has ten rows, so the count alone cannot show it arrived;
        // row 1 naming the chosen trustee does.
        waitFor(() -> properties().get(1).getTrustee().equals("Barrett Daffin"));
        for (Property property : properties()) {
            assertEquals("Barrett Daffin", property.getTrustee());
        }

        tap(current().getView().findViewById(R.id.auctionTime));
        dialog = (AuctionTimeTrusteeFilter) current().getChildFragmentManager().findFragmentByTag("AuctionTimeTrusteeFilter");
        values = dialog.getView().findViewById(R.id.listView);
        assertEquals(Arrays.asList("10:00 AM", "1:00 PM"), Arrays.asList(values.getAdapter().getItem(0), values.getAdapter().getItem(1)));
        // Choosing the second time adds it to the trustee filter already applied.
        values.performItemClick(null, 1, 1);
        tap(dialog.getView().findViewById(R.id.apply));
        // Barrett Daffin at 1:00 PM: fc_id 1002, 1006, ... every fourth from the third.
        waitForRows(6);
    }

    @Test
    public void filterScreenSendsOnlyWhatWasSetAndCancelClearsIt() throws Exception {
        openCounty("Travis");
        waitForRows(10);
        shadowOf(activity).clickMenuItem(R.id.ic_action_filter);
        idle();
        View filter = current().getView();
        tap(filter.findViewById(R.id.land));
        tap(filter.findViewById(R.id.commercial));
        assertTrue(filter.findViewById(R.id.commercial).isSelected());
        // Type buttons are exclusive: tapping land and then commercial leaves only commercial
        // selected.
        assertTrue(!filter.findViewById(R.id.land).isSelected() && !filter.findViewById(R.id.home).isSelected());
        ((Spinner) filter.findViewById(R.id.min)).setSelection(3);
        tap(filter.findViewById(R.id.apply));
        assertEquals(PropertyList.class, current().getClass());
        // Commercial properties are every fourth; from 200000 on that leaves fc_id 1011, 1015, 1019, 1023.
        waitForRows(4);
        for (Property property : properties()) {
            assertEquals("COMM", property.getFcClass());
        }

        shadowOf(activity).clickMenuItem(R.id.ic_action_filter);
        idle();
        // After cancel clears the type and price filters, applying the auction time dialog with
        // nothing chosen reruns the search, and the list grows back from four rows to ten.
        tap(current().getView().findViewById(R.id.cancel));
        tap(current().getView().findViewById(R.id.auctionTime));
        AuctionTimeTrusteeFilter dialog = (AuctionTimeTrusteeFilter) current().getChildFragmentManager().findFragmentByTag("AuctionTimeTrusteeFilter");
        tap(dialog.getView().findViewById(R.id.apply));
        waitForRows(10);
    }

    @Test
    public void propertySearchShowsResultsOnlyAfterTyping() throws Exception {
        launch();
        tap(activity.findViewById(R.id.searchView));
        assertEquals(PropertyList.class, current().getClass());
        assertEquals(View.GONE, current().getView().findViewById(R.id.filterArea).getVisibility());
        // The plain search screen hides the filter area and has no filter menu item.
        assertNull(shadowOf(activity).getOptionsMenu().findItem(R.id.ic_action_filter));
        idle();
        // No adapter exists until text is typed, so nothing is listed for an empty search.
        assertNull(list().getAdapter());
        type(current().getView(), "Search by address, city or zip", "Irving");
        waitForRows(1);
        assertEquals("501 Main St, Irving, TX 75038", properties().get(0).getAddress());
    }

    @Test
    public void guestRowTapAsksToLogInAndTheListLoadsAgain() throws Exception {
        PropertyList county = openCounty("Travis");
        waitForRows(10);
        tapRow(0);
        assertEquals(Login.class, current().getClass());
        View login = current().getView();
        type(login, "Email", "ana@example.com");
        type(login, "Password", "secret1");
        tap(login.findViewById(R.id.submit));
        // Both conditions are needed: the login must finish, and the app must return to the same
        // county list instance.
        waitFor(() -> current() == county && App.shared.userModel != null);
        // The list loads again, and answers with Ana's subscription, so a row now opens its details.
        PropertyListViewModel model = ViewModelProviders.of(county).get(PropertyListViewModel.class);
        // The row tap that opened the login screen now opens details, once the search answers with
        // full access.
        waitFor(() -> "YES".equals(model.response.getFullAccess()));
        tapRow(0);
        assertEquals(PropertyDetailsFragment.class, current().getClass());
    }

    @Test
    public void rowTapWithoutASubscriptionOffersTheUpgrade() throws Exception {
        signedIn(2, "ben carter");
        openCounty("Travis");
        waitForRows(10);
        tapRow(0);
        // The message is matched exactly, trailing space included.
        assertEquals("Upgrade Account? ", alertMessage());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.listings.example", intent.getDataString());
    }

    @Test
    public void trusteeLineOpensTheTrusteesDetails() throws Exception {
        signedIn(1, "ana lopez");
        openCounty("Travis");
        waitForRows(10);
        tap(row(1).findViewById(R.id.trustee));
        assertEquals(TrusteeFragment.class, current().getClass());
        assertEquals("TRUSTEE'S", title());
        // The trustee list shows one row, whose second child holds the name and description text
        // views.
        waitFor(() -> list().getChildCount() == 1);
        ViewGroup texts = (ViewGroup) ((ViewGroup) list().getChildAt(0)).getChildAt(1);
        waitFor(() -> ((TextView) texts.getChildAt(0)).getText().toString().equals("McCarthy Holthus"));
        assertEquals("Substitute trustee for sales in Travis county.", ((TextView) texts.getChildAt(1)).getText().toString());

        // After a configuration change the screen shows the same trustee.
        recreate();
        assertEquals("TRUSTEE'S", title());
        // After recreation the views are new, so the whole chain is looked up again inside the
        // wait.
        waitFor(() -> list().getChildCount() == 1
                && ((TextView) ((ViewGroup) ((ViewGroup) list().getChildAt(0)).getChildAt(1)).getChildAt(0)).getText().toString().equals("McCarthy Holthus"));
    }

    @Test
    public void detailsShowTheRowAndAPinAtItsAddress() throws Exception {
        TestGeocoder.places.put("100 Oak St, Austin, TX 78701", new double[]{30.27, -97.74});
        signedIn(1, "ana lopez");
        openCounty("Travis");
        waitForRows(10);
        pausedDuringLookup(() -> tapRow(0));
        PropertyDetailsFragment details = (PropertyDetailsFragment) current();
        // Waits for exactly one camera move, made only after the held lookup has answered.
        waitFor(() -> details.mMap != null && details.mMap.cameraMoves.size() == 1);
        // The details list holds just the tapped property.
        assertEquals(1, list().getAdapter().getItemCount());
        Marker pin = details.mMap.markers.get(0);
        assertEquals("100 Oak St, Austin, TX 78701", pin.getTitle());
        // The pin's coordinates match those put in TestGeocoder.places, to within 1e-9.
        assertEquals(30.27, pin.getPosition().latitude, 1e-9);
        assertEquals(-97.74, pin.getPosition().longitude, 1e-9);

        // After a configuration change the details show the same property and pin.
        recreate();
        PropertyDetailsFragment restored = (PropertyDetailsFragment) current();
        assertEquals("100 Oak St, Austin, TX 78701", properties().get(0).getAddress());
        waitFor(() -> restored.mMap != null && restored.mMap.markers.size() == 1);
        // Restored under the trustee's screen, the details close with the rest.
        tap(row(0).findViewById(R.id.trustee));
        recreate();
        menu("PRE FORECLOSURE AUCTIONS");
        assertEquals(Home.class, current().getClass());
    }

    @Test
    public void mapPinsEachFoundAddressAndFitsTheCamera() throws Exception {
        TestGeocoder.places.put("100 Oak St, Austin, TX 78701", new double[]{30.27, -97.74});
        TestGeocoder.places.put("112 Elm Ave, Austin, TX 78745", new double[]{30.21, -97.79});
        openCounty("Travis");
        waitForRows(10);
        pausedDuringLookup(() -> tap(current().getView().findViewById(R.id.mapView)));
        MapFragment map = (MapFragment) current();
        waitFor(() -> map.mMap != null && map.mMap.cameraMoves.size() == 1);
        assertEquals(2, map.mMap.markers.size());
        // Markers follow row order, so the second marker carries the second address.
        assertEquals("112 Elm Ave, Austin, TX 78745", map.mMap.markers.get(1).getTitle());
        // The bounds span both pins: southwest latitude is the smaller, 30.21, and northeast
        // longitude is the larger, -97.74 against -97.79.
        com.google.android.gms.maps.model.LatLngBounds bounds = map.mMap.cameraMoves.get(0).bounds;
        assertEquals(30.21, bounds.southwest.latitude, 1e-9);
        assertEquals(-97.74, bounds.northeast.longitude, 1e-9);

        // After a configuration change the map pins the same properties.
        recreate();
        MapFragment restored = (MapFragment) current();
        // Recreation must rebuild both markers on the new map.
        waitFor(() -> restored.mMap != null && restored.mMap.markers.size() == 2);
    }
}
