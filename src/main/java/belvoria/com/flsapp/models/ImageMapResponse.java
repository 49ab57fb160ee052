/*
 * Gson body carrying a map image's size, its path and its raw counties array.
 */
package belvoria.com.flsapp.models;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A map image's size and path, and its clickable areas in image pixels.
 */
public class ImageMapResponse extends BaseResponse {

    /**
     * Integer rather than int, so a missing key reads as null, not 0.
     */
    @SerializedName("width")
    @Expose
    private Integer width;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    /**
     * Left as a raw JsonArray in the shape ImageMap.loadJsonArray reads, with id, name and coords
     * on each element.
     */
    @SerializedName("counties")
    @Expose
    private JsonArray countiesArray;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImagePath() {
        return imagePath;
    }

    public JsonArray getCountiesArray() {
        return countiesArray;
    }
}
