// Stand-in for Stripe's card payment: a card's number, expiry and CVC, checked as Stripe checks
// them (Luhn number, expiry not past, 3 or 4 digit CVC).
package com.stripe.android.model;

import java.util.Calendar;

public class Card {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public Card(String number, int expMonth, int expYear, String cvc) {
        // A null number throws here, whereas Stripe's Card accepts it and then fails validation.
        this.number = number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear < 100 ? 2000 + expYear : expYear;
        this.cvc = cvc;
    }

    public boolean validateCard() {
        return validateNumber() && validateExpiry() && cvc.matches("\\d{3,4}");
    }

    private boolean validateNumber() {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private boolean validateExpiry() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        return expMonth >= 1 && expMonth <= 12 && (expYear > year || (expYear == year && expMonth >= month));
    }
}
