// Stand-in for Stripe's card payment (a billing service no run here may reach): the callback of
// Stripe.createToken.
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onSuccess(Token token);

    void onError(Exception error);
}
