/*
 * Holds the login form's email and password as LiveData and checks them before sending. The first
 * failing check reports a localized message through response.onError and stops there, so
 * UserAPI.loginUser is called only when every check passes.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.Validation;

public class LoginViewModel extends ViewModel {
    private MutableLiveData<String> emailAddress = new MutableLiveData<>();
    private MutableLiveData<String> passWord = new MutableLiveData<>();

    public MutableLiveData<String> getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(MutableLiveData<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public MutableLiveData<String> getPassWord() {
        return passWord;
    }

    public void setPassWord(MutableLiveData<String> passWord) {
        this.passWord = passWord;
    }

    /**
     * Checks run in this order: empty email, then malformed email, then empty password. For
     * example, with both fields empty only emptyEmail is reported, and the password is not looked
     * at.
     */
    public void loginUser(UserAPI api, MYResponse response) {
        if (Validation.isEmpty(emailAddress.getValue()))
            response.onError(api.getContext().getResources().getString(R.string.emptyEmail));
        else if (!Validation.isValidEmail(emailAddress.getValue()))
            response.onError(api.getContext().getResources().getString(R.string.errorEmail));
        else if (Validation.isEmpty(passWord.getValue()))
            response.onError(api.getContext().getResources().getString(R.string.emptyPassword));
        else {
            RequestParams parms = new RequestParams();
            parms.put("UserEmail", emailAddress.getValue());
            parms.put("UserPass", passWord.getValue());
            // The device IP is added only when it is non-empty. When no address is found, the
            // UserIPAddress key is left out entirely.
            String ipAddress = Constant.getLocalIpAddress();
            if (!Validation.isEmpty(ipAddress))
                parms.put("UserIPAddress", ipAddress);

            api.loginUser(parms, response);


        }

    }

}
