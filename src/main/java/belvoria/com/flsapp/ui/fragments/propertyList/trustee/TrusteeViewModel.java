/*
 * Fetches the trustee list for one county and trustee pair through UserAPI and publishes the
 * loading state, the list and any error message as LiveData for the fragment. county and trustee
 * must be set before loadTrustee is called.
 */
package belvoria.com.flsapp.ui.fragments.propertyList.trustee;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.models.Trustee;
import belvoria.com.flsapp.models.TrusteeResponse;

import java.util.List;

public class TrusteeViewModel extends ViewModel {

    /**
     * Set to true before the request and back to false in both the response and the error
     * callback.
     */
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<Trustee>> trustees = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Package-private so the fragment in this package can set it directly before loading.
     */
    String county;
    String trustee;

    public void loadTrustee(UserAPI userAPI) {
        // Fetches only while no list is stored. After a success, later calls do nothing. After a
        // failure the list is still null, so the next call tries again.
        if (trustees.getValue() == null) {
            // setValue is LiveData's main-thread setter, so loadTrustee and both callbacks need to
            // run on the main thread.
            isLoading.setValue(true);
            RequestParams requestParams = new RequestParams();

            requestParams.put("fc_cnty",county);
            requestParams.put("fc_trustee",trustee);

            userAPI.loadTrustee(requestParams, new MYResponse<TrusteeResponse>() {
                @Override
                public void onResponse(TrusteeResponse response) {
                    isLoading.setValue(false);
                    // A response whose status is false is shown through error and leaves the list
                    // unset.
                    if (response.status) {
                        trustees.setValue(response.getTrustee());
                    } else {
                        error.setValue(response.message);
                    }
                }

                @Override
                public void onError(String message) {
                    isLoading.setValue(false);
                    error.setValue(message);
                }
            });
        }
    }
}
