/*
 * Screen where the user enters an email and submits it. The EmailViewModel is bound into the
 * layout and holds the typed value. A tap on the submit button shows a progress indicator and
 * sends the request through EmailViewModel.sendrequest. The server's message or the error text is
 * then shown in an alert, and the indicator is hidden.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.databinding.ActivityEnterEmailBinding;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.models.BaseResponse;

public class EnterEmailActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityEnterEmailBinding enterEmailBinding;
    Context context;
    String email;
    private EmailViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterEmailBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_email);
        enterEmailBinding.toolbar.findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) enterEmailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        enterEmailBinding.enterEmail.findViewById(R.id.enter_email);
        email = enterEmailBinding.enterEmail.getText().toString();
        enterEmailBinding.submitEmail.findViewById(R.id.submit_email);
        enterEmailBinding.submitEmail.setOnClickListener(this);
        // The ViewModel is scoped to this activity, so the same instance survives configuration
        // changes. It is handed to the binding on the next line so the layout can reach its email
        // LiveData.
        mViewModel = ViewModelProviders.of(this).get(EmailViewModel.class);

        enterEmailBinding.setEmailViewModel(mViewModel);
        // Kept so the anonymous callbacks in onClick can show alerts against the activity rather
        // than the application context given to UserAPI.
        context = this;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back. Returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        ProgressBar.showProgressBar(true, this);

        // UserAPI gets the application context, not the activity, so it does not hold on to this
        // screen.
        UserAPI api=new UserAPI(getApplicationContext());
            mViewModel.sendrequest(api, new MYResponse<BaseResponse>() {


                @Override
                public void onResponse(BaseResponse response) {
                    Log.e("responce send in",""+response);
                    // Both branches show the server message and hide the indicator. status only
                    // decides whether the extra log line is written.
                    if (response.status) {
                        Log.e("responce send",""+response);
                        Alert.showAlert(context,"Alert!", response.message).show();
                        ProgressBar.hideStatus();

                    } else
                    {
                        Alert.showAlert(context, "Alert!", response.message).show();
                        ProgressBar.hideStatus();
                    }
                }

                @Override
                public void onError(String message) {
                    // Failures reported by UserAPI arrive here as a message string. The indicator
                    // must be hidden on this path as well, or it stays on screen after the alert.
                    Alert.showAlert(context, "Alert!",message).show();
                    ProgressBar.hideStatus();

                }
            });


    }

    }
