/*
 * Holds the registration form fields as LiveData, bound by the Register screen, together with the
 * login type. It checks the fields in a fixed order before sending a registration request through
 * UserAPI. The first failing check is reported through the callback's onError with a string
 * resource, and no request is sent in that case. Server results go to the same callback, so
 * callers handle validation and network errors in one place.
 */
package belvoria.com.flsapp.ui.fragments.register;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.enums.LoginType;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.Validation;

public class RegisterViewModel extends ViewModel {

    private MutableLiveData<String> firstName = new MutableLiveData<>();
    private MutableLiveData<String> lastName = new MutableLiveData<>();
    private MutableLiveData<String> emailAddress = new MutableLiveData<>();
    private MutableLiveData<String> passWord = new MutableLiveData<>();

    /**
     * Starts as Email. Social sign-in paths change it, and its enum name is sent as the LoginType
     * parameter.
     */
    private LoginType loginType = LoginType.Email;

    public MutableLiveData<String> getFirstName() {
        return firstName;
    }

    public void setFirstName(MutableLiveData<String> firstName) {
        this.firstName = firstName;
    }

    public MutableLiveData<String> getLastName() {
        return lastName;
    }

    public void setLastName(MutableLiveData<String> lastName) {
        this.lastName = lastName;
    }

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

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void registerUser(UserAPI api, MYResponse userModelMYResponse) {
        // Checks run in this order: first name, last name, empty email, email format, password.
        // With an empty first name and a malformed email, only the first-name error is reported.
        if (Validation.isEmpty(firstName.getValue())) {
            userModelMYResponse.onError(api.getContext().getResources().getString(R.string.emptyFirstName));
        } else if (Validation.isEmpty(lastName.getValue())) {
            userModelMYResponse.onError(api.getContext().getResources().getString(R.string.emptyLastName));
        } else if (Validation.isEmpty(emailAddress.getValue())) {
            userModelMYResponse.onError(api.getContext().getResources().getString(R.string.emptyEmail));
        } else if (!Validation.isValidEmail(emailAddress.getValue())) {
            userModelMYResponse.onError(api.getContext().getResources().getString(R.string.errorEmail));
        } else if (Validation.isEmpty(passWord.getValue()) && loginType.name() != "Facebook" && loginType.name() != "Google") {
            userModelMYResponse.onError(api.getContext().getResources().getString(R.string.emptyPassword));
        } else {
            RequestParams requestParams = new RequestParams();
            requestParams.put("FirstName", firstName.getValue());
            requestParams.put("LastName", lastName.getValue());
            requestParams.put("Email", emailAddress.getValue());
            requestParams.put("LoginType", loginType.name());
            requestParams.put("Password", passWord.getValue());
            // The client IP is added only when the helper returns a non-empty value.
            String ipAddress = Constant.getLocalIpAddress();
            if (!Validation.isEmpty(ipAddress))
                requestParams.put("UserIPAddress", ipAddress);

            // The caller's callback is handed on, so the server's response or error reaches the
            // same listener as the validation errors.
            api.registerUser(requestParams, userModelMYResponse);
        }
    }
}
