/*
 * Gson model of one video category: an id from "VTID" and a display name from "Type_Name".
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoCategory {

    /**
     * Uses the same "VTID" key as VideoList, so videos can be grouped by matching this id.
     */
    @SerializedName("VTID")
    @Expose
    private String vTID;
    @SerializedName("Type_Name")
    @Expose
    private String typeName;

    public String getVTID() {
        return vTID;
    }

    public void setVTID(String vTID) {
        this.vTID = vTID;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
