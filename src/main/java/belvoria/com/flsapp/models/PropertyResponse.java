/*
 * Property search reply: the inherited status, a list of Property objects, a Count value, a
 * fullAccess flag as text, and lists of trustee names and auction times. Gson fills each from its
 * JSON key.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyResponse extends BaseResponse {


    @SerializedName("trustee")
    @Expose
    private List<String> trustee;

    public List<String> getTrustee() {
        return trustee;
    }

    public void setTrustee(List<String> trustee) {
        this.trustee = trustee;
    }

    @SerializedName("auctionTime")
    @Expose
    private List<String> auctionTime;

    /**
     * Count comes from the server apart from the list, so it need not equal properties.size().
     */
    @SerializedName("Count")
    @Expose
    private Integer count;

    @SerializedName("fullAccess")
    @Expose
    private String fullAccess;

    /**
     * Null until the JSON carries "Properties"; callers must check it before iterating.
     */
    @SerializedName("Properties")
    @Expose
    private List<Property> properties = null;

    public List<String> getAuctionTime() {
        return auctionTime;
    }

    public void setAuctionTime(List<String> auctionTime) {
        this.auctionTime = auctionTime;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Boxes the inherited primitive; setStatus(null) throws NullPointerException on unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    public String getFullAccess() {
        return fullAccess;
    }

    public void setFullAccess(String fullAccess) {
        this.fullAccess = fullAccess;
    }
}
