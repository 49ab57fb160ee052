/*
 * Holds the property query state and the paged results for PropertyList, which writes the
 * package-private fields directly before calling loadProperties. Each load builds request
 * parameters from the current fields and pageNumber, sends them through the given UserAPI, then on
 * success appends or replaces the list and advances the page. Results, errors and the loading flag
 * are published through LiveData for the fragment's observers. A caller that sets pageNumber to 0
 * before loading gets a fresh list instead of an appended page.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.models.Property;
import belvoria.com.flsapp.models.PropertyResponse;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class PropertyListViewModel extends ViewModel {
    /**
     * The last response received, success or not. The fragment reads its full-access value when a
     * row is tapped.
     */
    PropertyResponse response;
    /**
     * Starts true so the first scroll can page. It is recomputed after each successful response.
     */
    boolean hasmoredata = true;
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<List<Property>> properties = new MutableLiveData<>();
    MutableLiveData<String> error = new MutableLiveData<>();
    int pageNumber;
    String county;

    /**
     * Null or empty filters are left out of the request entirely.
     */
    String location = "";
    String bed;
    String bath;
    String min;
    String max = "";
    String propertyType = "";

    /**
     * Option lists for the filter dialogs, taken from the first successful response that returns
     * them, while they are still empty.
     */
    List<String> trustee = new ArrayList<>();
    List<String> auctionTime = new ArrayList<>();

    /**
     * User choices from the dialogs, sent comma-joined when non-empty.
     */
    ArrayList<String> selectedTrustee = new ArrayList<>();
    ArrayList<String> selectedAuctionTime = new ArrayList<>();

    void loadProperties(UserAPI api) {
        this.isLoading.setValue(true);
        RequestParams requestParams = new RequestParams();
        // The page number is sent as a string and grows by one after each successful page.
        requestParams.put("PageNumber", this.pageNumber + "");

        requestParams.put("loggedID", App.shared.getUserID());
        if (this.county != null)
            requestParams.put("countycode", this.county);

        if (this.location != null && !this.location.isEmpty())
            requestParams.put("location", this.location);
        if (this.bed != null && !this.bed.isEmpty())
            requestParams.put("beds", this.bed);
        if (this.bath != null && !this.bath.isEmpty())
            requestParams.put("bath", this.bath);
        if (this.min != null && !this.min.isEmpty())
            requestParams.put("min_budget", this.min);
        if (this.max != null && !this.max.isEmpty())
            requestParams.put("max_budget", this.max);
        if (this.propertyType != null && !this.propertyType.isEmpty())
            requestParams.put("propertyType", this.propertyType);

        // A selection of "A" and "B" is sent as "A,B".
        if (this.selectedAuctionTime.size() > 0)
            requestParams.put("saleTime", StringUtil.join(this.selectedAuctionTime, ","));
        if (this.selectedTrustee.size() > 0)
            requestParams.put("trustee", StringUtil.join(this.selectedTrustee, ","));

        api.loadProperties(requestParams, new MYResponse<PropertyResponse>() {
            @Override
            public void onResponse(PropertyResponse response) {
                PropertyListViewModel.this.response = response;
                // On success there are more pages while the loaded size is below the server's
                // count. With a count of 45 and pages of 20, sizes 20 and 40 keep paging, and 45
                // stops it.
                if (response.status) {
                    updateValue(response.getProperties());
                    if (trustee.size() == 0)
                        trustee = response.getTrustee();
                    if (auctionTime.size() == 0)
                        auctionTime = response.getAuctionTime();
                    PropertyListViewModel.this.hasmoredata = PropertyListViewModel.this.properties.getValue().size() < response.getCount();
                    PropertyListViewModel.this.pageNumber++;
                } else {
                    // A failed status on page 0 shows an empty list and the message. On a later
                    // page it is ignored, leaving hasmoredata and pageNumber unchanged so the next
                    // scroll asks for the same page again.
                    if(PropertyListViewModel.this.pageNumber==0) {
                        PropertyListViewModel.this.properties.setValue(new ArrayList<Property>());
                        PropertyListViewModel.this.error.setValue(response.message);
                        PropertyListViewModel.this.hasmoredata = false;
                    }
                }
                PropertyListViewModel.this.isLoading.setValue(false);
            }

            @Override
            public void onError(String errrorMessage) {
                // Transport errors report the message only. The list and the page stay as they
                // were.
                PropertyListViewModel.this.error.setValue(errrorMessage);
                PropertyListViewModel.this.isLoading.setValue(false);
            }
        });
    }

    /**
     * The list already held by the LiveData is changed in place, cleared first on page 0. setValue
     * then emits it again, so observers always receive the same list object.
     */
    private void updateValue(List<Property> additems) {
        List<Property> propertyList = this.properties.getValue();
        propertyList = propertyList == null ? new ArrayList<Property>() : propertyList;
        if(this.pageNumber==0)
            propertyList.clear();
        if (additems != null) {
            propertyList.addAll(additems);
        }
        this.properties.setValue(propertyList);
    }

}
