/*
 * Holds county counts, a loading flag and an error message as LiveData. The first
 * getCounties(UserAPI) call creates the counts LiveData and sends the request, and later calls
 * return the same object without loading again. The no-argument getCounties returns that field as
 * it is, which is null before the first call.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.models.CountyCountsDto;

public class AllCountiesListViewModel extends ViewModel {

    MutableLiveData<CountyCountsDto> counties;
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<String> error = new MutableLiveData<>();

    public MutableLiveData<CountyCountsDto> getCounties() {
        return counties;
    }

    public MutableLiveData<CountyCountsDto> getCounties(UserAPI userAPI) {
        if (counties == null) {
            counties = new MutableLiveData<>();
            loadCounties(userAPI);
        }
        return counties;
    }

    private void loadCounties(UserAPI userAPI) {
        isLoading.setValue(true);

        userAPI.loadAllCountiesCounts(new MYResponse<CountyCountsDto>() {
            @Override
            public void onResponse(CountyCountsDto dto) {
                // Only a reply whose status is true becomes the value. Otherwise its message goes
                // to error, and counties keeps its earlier value, which is null on the first load.
                if (dto.status) {
                    counties.setValue(dto);
                } else {
                    error.setValue(dto.message);
                }
                // Loading is cleared after either branch, so the progress bar goes away whatever
                // the outcome.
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
