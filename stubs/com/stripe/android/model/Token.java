// Stand-in for Stripe's card payment: the token that Stripe.createToken hands back.
package com.stripe.android.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
