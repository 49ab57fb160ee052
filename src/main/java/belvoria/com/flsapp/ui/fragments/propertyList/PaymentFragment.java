/*
 * Loads a county's payment details from the server, shows them beside a Stripe card entry widget,
 * and charges the card when submit is pressed. The steps run in order: loadPaymentInfo fills
 * paymentInfo and reveals the view, makePayment turns the card into a Stripe token using the key
 * from that response, and syncPaymentWithServer sends the token with the county code and user ID.
 * countyCode and callback are plain fields, so the caller sets them before the view is created.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.RequestParams;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.models.BaseResponse;
import belvoria.com.flsapp.models.PaymentInfoResponse;

public class PaymentFragment extends Fragment {

    View view;
    CardInputWidget mCardInputWidget;
    AppCompatTextView countyName, amount, total, tax;
    /**
     * Optional; when null, a successful payment skips the search refresh.
     */
    PropertyFilter callback;
    /**
     * Sent as "code" both when loading the payment details and when paying.
     */
    String countyCode;
    PaymentInfoResponse paymentInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built and the details requested only once; later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.payment_fragment, container, false);
            // Stays hidden until the details load, so submit cannot be reached before paymentInfo,
            // which holds the Stripe key, is set.
            view.setVisibility(View.GONE);

            mCardInputWidget = view.findViewById(R.id.card_input_widget);
            countyName = view.findViewById(R.id.countyName);
            amount = view.findViewById(R.id.amount);
            total = view.findViewById(R.id.total);
            tax = view.findViewById(R.id.tax);

            ProgressBar.showProgressBar(true, getActivity());

            RequestParams requestParams = new RequestParams();
            requestParams.put("code", countyCode);


            getUserAPI().loadPaymentInfo(requestParams, new MYResponse<PaymentInfoResponse>() {
                @Override
                public void onResponse(PaymentInfoResponse obj) {
                    ProgressBar.showProgressBar(false, getActivity());
                    // On a false status the server's message is shown and the form stays hidden.
                    if (obj.status) {
                        view.setVisibility(View.VISIBLE);
                        paymentInfo = obj;
                        setViewInfo();
                    } else {
                        Alert.showAlert(getActivity(), "Alert!", obj.message).show();
                    }
                }

                @Override
                public void onError(String message) {
                    ProgressBar.showProgressBar(false, getActivity());
                    Alert.showAlert(getActivity(), "Alert!", message).show();
                }
            });

            view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePayment();
                }
            });
        }

        return view;
    }

    void makePayment() {
        // A missing card, or one that fails validateCard, is reported without contacting Stripe.
        if (mCardInputWidget.getCard() != null && mCardInputWidget.getCard().validateCard()) {
            ProgressBar.showProgressBar(true, getActivity());

            // The publishable key comes from the loaded payment details.
            Stripe stripe = new Stripe(getActivity(), paymentInfo.getStripeKey());
            stripe.createToken(
                    mCardInputWidget.getCard(),
                    new TokenCallback() {
                        @Override
                        public void onSuccess(Token token) {
                            // The progress bar stays up until syncPaymentWithServer gets the
                            // server's answer.
                            syncPaymentWithServer(token);
                        }

                        @Override
                        public void onError(Exception e) {
                            ProgressBar.showProgressBar(false, getActivity());
                            Alert.showAlert(getActivity(), "Alert!", e.getLocalizedMessage()).show();
                        }
                    }
            );
        } else {
            Alert.showAlert(getActivity(), "Alert!", "Invalid Card Data").show();
        }
    }

    void syncPaymentWithServer(Token token) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("code", countyCode);
        requestParams.put("userID", App.shared.getUserID());
        requestParams.put("StripeToken", token.getId());

        getUserAPI().makePayment(requestParams, new MYResponse<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse obj) {

                ProgressBar.showProgressBar(false, getActivity());
                // The server's message is shown whether or not the payment succeeded.
                Alert.showAlert(getActivity(), "Alert!", obj.message).show();

                // Only on success is the search refreshed through the callback and this screen
                // left through back navigation.
                if (obj.status) {

                    if (callback != null) {
                        callback.searchPressed();
                    }
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onError(String message) {
                ProgressBar.showProgressBar(false, getActivity());
                Alert.showAlert(getActivity(), "Alert!", message).show();
            }
        });
    }

    void setViewInfo() {
        countyName.setText("Foreclosure " + paymentInfo.getCountyName() + " County 1 Month");
        // Each value is appended after a dollar sign exactly as returned, with no number
        // formatting.
        amount.setText("$" + paymentInfo.getAmount());
        tax.setText("$" + paymentInfo.getTax());
        total.setText("$" + paymentInfo.getTotal());
    }

    private UserAPI userAPI;

    /**
     * Created on first use with the user ID current at that moment, then reused for both requests.
     */
    private UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity(), App.shared.getUserID());
        }
        return userAPI;
    }
}
