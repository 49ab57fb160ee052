/*
 * Checks how the Texas image map screen and its region pages react to buttons and to links tapped
 * inside their WebView. Links are fed straight to the WebView client's shouldOverrideUrlLoading,
 * which must claim each one. The tests then check which fragment is current, its title and the URL
 * last loaded. A link to the same map page with a query reloads in place, and a region link or
 * button opens a region fragment. A sign-up link with a county code opens that county's property
 * list.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyList;

public class MapPagesTest extends AppTestCase {

    private WebView webView() {
        return current().getView().findViewById(R.id.webview);
    }

    /**
     * What the page does when the user taps a link to that URL, as WebView asks from API 24 on.
     */
    private void followLink(final String url) {
        WebView page = webView();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The anonymous request describes a tapped main-frame GET with no redirect and no headers.
        // The assertion requires the client to handle every link here itself, even those that keep
        // the same screen.
        assertTrue(client.shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        }));
        // Lets any fragment transaction or page load started by the link run before the caller
        // checks the result.
        idle();
    }

    private AllImageMap openTexasMap() {
        launch();
        activity.addFragment(AllImageMap.newInstance(), false);
        idle();
        return (AllImageMap) current();
    }

    @Test
    public void texasMapLoadsItsPageAndOpensRegions() {
        AllImageMap texas = openTexasMap();
        assertEquals("Pre Foreclosure Auctions", title());
        assertEquals("https://www.maps.example/app/texasmap.php", shadowOf(webView()).getLastLoadedUrl());

        followLink("https://www.maps.example/app/texasmap.php?zoom=2");
        // The same fragment instance stays current, so the query link is loaded in place, not
        // pushed as a new screen.
        assertEquals(texas, current());
        assertEquals("https://www.maps.example/app/texasmap.php?zoom=2", shadowOf(webView()).getLastLoadedUrl());

        followLink("https://www.maps.example/app/westmap_wv.php");
        assertEquals(SubImageMapFragment.class, current().getClass());
        assertEquals("West Texas", title());
        assertEquals("https://www.maps.example/app/westmap_wv.php", shadowOf(webView()).getLastLoadedUrl());
        // After a configuration change the region page shows the same region.
        recreate();
        assertEquals("West Texas", title());
        assertEquals("https://www.maps.example/app/westmap_wv.php", shadowOf(webView()).getLastLoadedUrl());
        activity.onBackPressed();
        idle();
        // Recreation built new fragment instances, so after going back the Texas map is fetched
        // again instead of reusing the old reference.
        texas = (AllImageMap) current();

        int[] buttons = {R.id.north, R.id.west, R.id.central};
        String[] titles = {"North Texas", "West Texas", "Central Texas"};
        // buttons and titles are parallel arrays: each tap must open the matching region, and one
        // back press must return to the same Texas instance.
        for (int i = 0; i < buttons.length; i++) {
            tap(texas.getView().findViewById(buttons[i]));
            assertEquals(titles[i], title());
            activity.onBackPressed();
            idle();
            assertEquals(texas, current());
        }
    }

    @Test
    public void regionPageOpensOtherRegionsAndCountiesAndBackReturnsToTexas() {
        AllImageMap texas = openTexasMap();
        tap(texas.getView().findViewById(R.id.north));
        // Region pages open each other: north, then central, then west are reached from the region
        // page itself.
        tap(current().getView().findViewById(R.id.central));
        assertEquals("Central Texas", title());
        tap(current().getView().findViewById(R.id.west));
        assertEquals("West Texas", title());

        followLink("https://www.maps.example/app/signup.php?County_Code=48453&County_Name=Travis");
        assertEquals(PropertyList.class, current().getClass());
        assertEquals("Travis", title());
        activity.onBackPressed();
        idle();
        followLink("https://www.maps.example/app/signup.php?County_Code=48209");
        // Without County_Name in the link, the county code itself becomes the title.
        assertEquals("48209", title());
        activity.onBackPressed();
        idle();

        // Other links stay on the page.
        followLink("https://www.maps.example/app/about.php");
        assertEquals(SubImageMapFragment.class, current().getClass());
        activity.onBackPressed();
        idle();
        // Three region pages were opened, yet one back press from the last reaches Texas, so
        // switching region replaces the page rather than stacking it.
        assertEquals(texas, current());
    }
}
