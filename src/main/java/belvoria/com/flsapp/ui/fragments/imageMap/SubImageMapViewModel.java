/*
 * Holds the county-map response, a loading flag and an error message as LiveData that outlives the
 * fragment's view. getCounties starts a request only while no response is stored, and loadCounties
 * raises the loading flag, then the callback stores either the response or its message and lowers
 * the flag.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.models.ImageMapResponse;

public class SubImageMapViewModel extends ViewModel {

    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<ImageMapResponse> counties = new MutableLiveData<>();
    MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * A failed request leaves counties empty, so the next call requests again.
     */
    public MutableLiveData<ImageMapResponse> getCounties(UserAPI api, String apiName) {
        if(counties.getValue()==null)
            loadCounties(api, apiName);
        return counties;
    }

    public void loadCounties(UserAPI api, String apiName){
        // setValue must run on the main thread, both here and in the callbacks below.
        isLoading.setValue(true);
        api.loadCountiesCounts(apiName, new MYResponse<ImageMapResponse>() {
            @Override
            public void onResponse(ImageMapResponse response) {
                if (response.status)
                    counties.setValue(response);
                else
                    error.setValue(response.message);
                isLoading.setValue(false);
            }

            @Override
            public void onError(String message) {
                isLoading.setValue(false);
                error.setValue(message);

            }
        });
    }
}
