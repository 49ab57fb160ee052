package belvoria.com.flsapp.ui.fragments.propertyList;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Switches the Stripe stand-in to paid, for tests alone: every card gets a token.
 */
@Implements(Stripe.class)
public class PaidStripe {

    @Implementation
    protected void createToken(Card card, TokenCallback callback) {
        callback.onSuccess(new Token("tok_test_visa"));
    }
}
