/*
 * Gson model of one video: its id, category id and name, title, description, link and thumbnail
 * path, all strings. Serializable lets it pass between screens.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoList implements Serializable {

    @SerializedName("VID")
    @Expose
    private String vID;
    /**
     * Carries the same "VTID" and "Type_Name" keys as VideoCategory, so each video names its
     * category without a lookup.
     */
    @SerializedName("VTID")
    @Expose
    private String vTID;
    @SerializedName("Type_Name")
    @Expose
    private String typeName;
    @SerializedName("Video_Title")
    @Expose
    private String videoTitle;
    @SerializedName("Video_Description")
    @Expose
    private String videoDescription;
    @SerializedName("Video_Link")
    @Expose
    private String videoLink;
    /**
     * The JSON key is camel-case "thumbPath", unlike the underscore keys above, and must match
     * exactly.
     */
    @SerializedName("thumbPath")
    @Expose
    private String thumbPath;

    /**
     * getvID/setvID and getVID/setVID read and write the same vID field, so either pair works.
     */
    public String getvID() {
        return vID;
    }

    public void setvID(String vID) {
        this.vID = vID;
    }

    /**
     * The category id has only the lowercase accessor form; there is no getVTID here.
     */
    public String getvTID() {
        return vTID;
    }

    public void setvTID(String vTID) {
        this.vTID = vTID;
    }

    public String getVID() {
        return vID;
    }

    public void setVID(String vID) {
        this.vID = vID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
