/*
 * Gson body holding two lists, video categories and videos; each list is null when its key is
 * missing from the response.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListResponse extends BaseResponse {

    @SerializedName("VideoCategory")
    @Expose
    private List<VideoCategory> videoCategory;
    @SerializedName("VideoList")
    @Expose
    private List<VideoList> videoList;

    public List<VideoCategory> getVideoCategory() {
        return videoCategory;
    }

    public List<VideoList> getVideoList() {
        return videoList;
    }
}
