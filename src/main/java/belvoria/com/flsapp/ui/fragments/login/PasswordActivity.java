/*
 * Screen for requesting a password reset. The email is held in a ResetPassViewModel bound into the
 * layout. The reset button shows a progress indicator and calls resetPassword through UserAPI.
 * Both the response path and the error path show the message in an alert and hide the indicator.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.databinding.ActivityPasswordBinding;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.models.BaseResponse;

public class PasswordActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPasswordBinding passwordBinding;
    /**
     * Scoped to this activity by ViewModelProviders, so the typed email survives configuration
     * changes.
     */
    ResetPassViewModel viewModel;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        passwordBinding.toolbar.findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) passwordBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        passwordBinding.resetPass.findViewById(R.id.reset_pass);
        passwordBinding.resetPass.setOnClickListener(this);
        viewModel = ViewModelProviders.of(this).get(ResetPassViewModel.class);
        passwordBinding.setPassViewModel(viewModel);
        // Kept so the anonymous callbacks in onClick can show alerts against the activity.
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

        // UserAPI gets the application context rather than the activity.
        UserAPI api = new UserAPI(getApplicationContext());
        // No status check is made on the reply. The server's message is shown the same way whether
        // or not the reset succeeded.
        viewModel.resetPassword(api, new MYResponse<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                Alert.showAlert(context, "Alert!", response.message).show();
                ProgressBar.hideStatus();
            }

            @Override
            public void onError(String message) {
                Alert.showAlert(context, "Alert!", message).show();
                ProgressBar.hideStatus();
            }
        });
    }
}
