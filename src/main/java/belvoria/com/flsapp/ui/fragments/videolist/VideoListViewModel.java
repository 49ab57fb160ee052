/*
 * Keeps the video list screen's data in LiveData fields that the fragment observes: a loading
 * flag, the raw server response, the list currently shown, and error messages. loadVideos fetches
 * once through UserAPI and fills these fields. filterVideos then derives the shown list from the
 * full list kept in allVideos, using the category order of the stored response. Values outlive the
 * fragment's view because the fragment obtains this object through ViewModelProviders.
 */
package belvoria.com.flsapp.ui.fragments.videolist;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.loopj.android.http.RequestParams;

import belvoria.com.flsapp.api.MYResponse;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.models.VideoList;
import belvoria.com.flsapp.models.VideoListResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class VideoListViewModel extends ViewModel {
    /**
     * The full, unfiltered list from the last successful response. It is set only after response
     * already holds that response, which filterVideos relies on when it reads the categories.
     */
    private List<VideoList> allVideos;

    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<String> videoCategory = new MutableLiveData<>();
    MutableLiveData<List<VideoList>> model = new MutableLiveData<>();
    MutableLiveData<VideoListResponse> response = new MutableLiveData<>();
    MutableLiveData<String> error = new MutableLiveData<>();

    void loadVideos(UserAPI userAPI) {

        // A list already present means an earlier load succeeded, so nothing is fetched; after a
        // failure, model stays null and the next call tries again.
        if (this.model.getValue() != null) return;

        isLoading.setValue(true);

        RequestParams params = new RequestParams();
        if (videoCategory.getValue() != null) {
            params.put("", videoCategory.getValue());
        }

        userAPI.loadVideos(params, new MYResponse<VideoListResponse>() {

            @Override
            public void onResponse(VideoListResponse responseData) {
                isLoading.setValue(false);

                // The response is published before the status check, so the category spinner can
                // be filled even when the server reports failure.
                response.setValue(responseData);
                if (responseData.status) {
                    allVideos = responseData.getVideoList();
                    updateValue(responseData.getVideoList());
                } else {
                    error.setValue(responseData.message);
                }
            }

            @Override
            public void onError(String msg) {
                isLoading.setValue(false);
                error.setValue(msg);
            }
        });
    }

    private void updateValue(List<VideoList> updatedModel) {
        // On the first load, model is null, so the videos go into a new list and are not shared
        // with allVideos.
        List<VideoList> model = this.model.getValue();
        if (model == null)
            model = new ArrayList<>();

        if (updatedModel != null) {
            model.addAll(updatedModel);
        }
        this.model.setValue(model);
    }

    public void filterVideos(int categoryIndex) {
        // A category index of 0 (the placeholder) or below, or an empty or missing video list,
        // restores the full list.
        if (allVideos == null || allVideos.size() <= 0 || categoryIndex <= 0) {
            this.model.setValue(allVideos);
            return;
        }

        List<VideoList> filteredVideos = new ArrayList<>();
        filteredVideos.addAll(allVideos);

        // categoryIndex is offset by one for the placeholder: index 2 takes the second category's
        // VTID. CollectionUtils.filter then removes from the copy each video whose vTID differs,
        // leaving allVideos untouched.
        final String categoryID = this.response.getValue().getVideoCategory().get(categoryIndex - 1).getVTID();

        CollectionUtils.filter(filteredVideos, new Predicate<VideoList>() {
            @Override
            public boolean evaluate(VideoList object) {
                return object.getvTID().equals(categoryID);
            }
        });

        this.model.setValue(filteredVideos);


    }
}
