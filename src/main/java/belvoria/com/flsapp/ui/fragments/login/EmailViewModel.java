/*
 * Holds the email typed on the trial-request screen as LiveData and sends it to the server through
 * UserAPI.sendRequest under the key "Email". The server's reply comes back through the given
 * MYResponse.
 */
package belvoria.com.flsapp.ui.fragments.login;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;

public class EmailViewModel extends ViewModel {
    private MutableLiveData<String> emailAddress = new MutableLiveData<>();

    public MutableLiveData<String> getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(MutableLiveData<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void sendrequest(UserAPI api, final MYResponse response) {
        RequestParams params = new RequestParams();
        // The value is whatever the LiveData holds when this is called. No check is made here
        // before it is put into the request.
        params.put("Email",emailAddress.getValue());
        api.sendRequest(params,response);
    }
}
