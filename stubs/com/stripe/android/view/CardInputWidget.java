// Stand-in for Stripe's card payment: a row of card number, expiry month, expiry year and CVC
// fields. getCard() is null until all four are filled.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {

    private final EditText[] fields = new EditText[4];

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] hints = {"Card number", "MM", "YY", "CVC"};
        float[] weights = {4, 1, 1, 1};
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new EditText(context);
            fields[i].setHint(hints[i]);
            fields[i].setInputType(InputType.TYPE_CLASS_NUMBER);
            addView(fields[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, weights[i]));
        }
    }

    /**
     * Builds a Card from any filled numeric fields without checking them, whereas Stripe's widget
     * gives null unless number, expiry and CVC are valid.
     */
    public Card getCard() {
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                return null;
            }
        }
        try {
            return new Card(fields[0].getText().toString(), Integer.parseInt(fields[1].getText().toString().trim()),
                    Integer.parseInt(fields[2].getText().toString().trim()), fields[3].getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
