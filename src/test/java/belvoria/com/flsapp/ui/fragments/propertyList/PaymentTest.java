/*
 * Tests the county subscription payment screen placed on top of a county property list.
 * openPayment signs a user in, loads the list for a county code and then adds a PaymentFragment
 * whose callback is that list. A completed payment therefore returns to the list and reruns its
 * search. The tests check the priced lines, the card check and service answers shown in alerts,
 * and an unknown county hiding the screen. With the PaidStripe shadow, they also check a
 * successful charge that grants full access.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.stripe.android.view.CardInputWidget;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import belvoria.com.flsapp.AppTestCase;
import belvoria.com.flsapp.R;

public class PaymentTest extends AppTestCase {

    /**
     * Set by openPayment; the paid test expects it to become current again and reads its view
     * model.
     */
    private PropertyList county;

    private PaymentFragment openPayment(String code) throws Exception {
        signedIn(2, "ben carter");
        launch();
        county = PropertyList.newInstance("48453");
        county.countyFullName = "Travis";
        activity.addFragment(county, false);
        // The list's first search must finish before the payment screen covers it, so the later
        // return lands on a loaded list.
        waitFor(() -> ((RecyclerView) county.getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        PaymentFragment payment = new PaymentFragment();
        payment.countyCode = code;
        payment.callback = county;
        activity.addFragment(payment, false);
        idle();
        return payment;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Fills the card widget's first four children in order as number, month, year and CVC, relying
     * on those children being EditTexts in that order.
     */
    private static void enterCard(View screen, String number, String month, String year, String cvc) {
        CardInputWidget card = screen.findViewById(R.id.card_input_widget);
        String[] values = {number, month, year, cvc};
        for (int i = 0; i < values.length; i++) {
            ((EditText) card.getChildAt(i)).setText(values[i]);
        }
    }

    /**
     * An expiry in the following year stays in the future whatever year the tests run.
     */
    private static String nextYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
    }

    private String pay() throws Exception {
        ShadowAlertDialog.reset();
        tap(current().getView().findViewById(R.id.submit));
        return alertMessage();
    }

    @Test
    public void paymentShowsThePriceAndChecksTheCard() throws Exception {
        PaymentFragment payment = openPayment("48453");
        View screen = payment.getView();
        // The screen stays hidden until its price is loaded. The total is the amount plus tax:
        // 69.00 + 5.69 = 74.69.
        waitFor(() -> screen.getVisibility() == View.VISIBLE);
        assertEquals("Foreclosure Travis County 1 Month", text(screen, R.id.countyName));
        assertEquals("$69.00", text(screen, R.id.amount));
        assertEquals("$5.69", text(screen, R.id.tax));
        assertEquals("$74.69", text(screen, R.id.total));

        // With no card entered, the check fails before any token is requested.
        assertEquals("Invalid Card Data", pay());

        // A valid card reaches the payment service, which answers unpaid.
        enterCard(screen, "4242 4242 4242 4242", "12", nextYear(), "123");
        assertEquals("The card payment service can't be reached: nothing was charged.", pay());
        assertEquals(payment, current());
    }

    @Test
    public void unknownCountyShowsTheServersMessage() throws Exception {
        PaymentFragment payment = openPayment("99999");
        assertEquals("Unknown county 99999", alertMessage());
        // A refused county leaves the screen GONE instead of showing a price.
        assertEquals(View.GONE, payment.getView().getVisibility());
    }

    @Test
    @Config(shadows = PaidStripe.class, instrumentedPackages = "com.stripe.android")
    public void paidCardSubscribesTheCountyAndSearchesAgain() throws Exception {
        PaymentFragment payment = openPayment("48453");
        waitFor(() -> payment.getView().getVisibility() == View.VISIBLE);
        enterCard(payment.getView(), "4242424242424242", "12", nextYear(), "123");
        assertEquals("Payment received: Travis County is yours for 1 month", pay());
        // The callback brought the county list back as the current screen.
        assertEquals(county, current());
        // The search runs again and answers with Ben's new subscription, so a row opens its details.
        PropertyListViewModel model = ViewModelProviders.of(county).get(PropertyListViewModel.class);
        waitFor(() -> "YES".equals(model.response.getFullAccess()));
        RecyclerView list = county.getView().findViewById(R.id.recyclerView);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(PropertyDetailsFragment.class, current().getClass());
    }
}
