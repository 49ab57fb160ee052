/*
 * Holds the auctioneer list, a loading flag and an error message as LiveData for the list screen.
 * loadAuctioneers fetches the list through the given UserAPI. On a reply, it clears loading and
 * then either appends the result to the list or publishes the message as an error.
 */
package belvoria.com.flsapp.ui.fragments.auctioneer;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.models.Auctioneer;
import belvoria.com.flsapp.models.AuctioneerResponse;

import java.util.ArrayList;
import java.util.List;

public class AuctioneerListViewModel extends ViewModel {

    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<Auctioneer>> auctioneers = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    public void loadAuctioneers(UserAPI userAPI) {
        // The guard checks the list value alone, and that value stays null until the first
        // successful reply arrives.
        if (auctioneers .getValue() == null) {
            isLoading.setValue(true);
            userAPI.loadAuctioneers(new MYResponse<AuctioneerResponse>() {
                @Override
                public void onResponse(AuctioneerResponse response) {
                    isLoading.setValue(false);
                    if (response.status) {
                        updateValue(response.getAuctioneer());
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

    /**
     * Appends in place and sets the same instance back, which still notifies observers; for
     * example, 3 held plus 2 received gives 5. A null result still publishes the list, an empty
     * one if none existed yet, so observers get a value either way.
     */
    private void updateValue(List<Auctioneer> result) {
        List<Auctioneer> list = auctioneers.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (result != null) {
            list.addAll(result);
        }
        auctioneers.setValue(list);
    }
}
