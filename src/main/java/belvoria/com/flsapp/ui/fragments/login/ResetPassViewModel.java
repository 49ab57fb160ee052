/*
 * Holds the email for a password reset as LiveData and sends it to UserAPI.resetPass under
 * "UserEmail", the same key the login request uses. No check is made on the value before the call,
 * and the reply goes to the given MYResponse.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;

public class ResetPassViewModel extends ViewModel {
    private MutableLiveData<String> emailAddress = new MutableLiveData<>();

    public MutableLiveData<String> getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(MutableLiveData<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void resetPassword(UserAPI api, final MYResponse response) {
        RequestParams parms = new RequestParams();
        parms.put("UserEmail", emailAddress.getValue());
        api.resetPass(parms, response);
    }

}
