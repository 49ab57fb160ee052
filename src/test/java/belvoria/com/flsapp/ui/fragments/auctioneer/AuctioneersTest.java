/*
 * Drives the online auction info screen through the shared app test harness. Opened from the menu,
 * it should list two rows, the second showing an auctioneer's name, country code and address.
 * Tapping that row should open a details view that keeps the same auctioneer after recreation. A
 * second test points the API property at the closed path and expects tapping the auction3 view to
 * end in a Not Found alert.
 */
package belvoria.com.flsapp.ui.fragments.auctioneer;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;

public class AuctioneersTest extends AppTestCase {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void auctioneersAreListedAndOpenTheirDetails() throws Exception {
        launch();
        menu("ONLINE AUCTION INFO");
        RecyclerView list = current().getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // The second row's second child holds the text views: child 0 is the name, 1 the country
        // code line and 2 the address.
        ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(1)).getChildAt(1);
        // Waiting on the name, rather than asserting it, lets the row's text arrive after the row
        // itself is laid out.
        waitFor(() -> text(texts.getChildAt(0)).equals("Trinity Auction Co"));
        assertEquals("Country Code: 48113", text(texts.getChildAt(1)));
        assertEquals("600 Commerce St, Dallas, TX", text(texts.getChildAt(2)));

        tap(list.getChildAt(1));
        ViewGroup details = (ViewGroup) ((ViewGroup) current().getView()).getChildAt(0);
        waitFor(() -> text(details.getChildAt(3)).equals("Trinity Auction Co"));
        assertEquals("600 Commerce St, Dallas, TX", text(details.getChildAt(1)));
        assertEquals("Online and onsite foreclosure auctions.", text(details.getChildAt(4)));

        // After a configuration change the details show the same auctioneer.
        recreate();
        // The view is looked up again because recreation replaces the fragment and its views; the
        // name still sits at child 3.
        ViewGroup restored = (ViewGroup) ((ViewGroup) current().getView()).getChildAt(0);
        assertEquals("Trinity Auction Co", text(restored.getChildAt(3)));
    }

    @Test
    public void aServerRefusalShowsItsMessage() throws Exception {
        // Set before launch, so the request made after the tap goes to the closed path.
        System.setProperty("flsapp.api", server.baseUrl() + "closed/");
        launch();
        tap(activity.findViewById(R.id.auction3));
        assertEquals("Not Found", alertMessage());
    }
}
