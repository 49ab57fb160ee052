// Stand-in for Stripe's card payment (a billing service no run here may reach). It always answers
// unpaid: createToken reports an error and never issues a token.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, final TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Exception("The card payment service can't be reached: nothing was charged."));
            }
        });
    }
}
