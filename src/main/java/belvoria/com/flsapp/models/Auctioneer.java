/*
 * Gson model of one auctioneer record: county, name, profile, site picture, address and
 * descriptive text. Each field reads the JSON key named in its @SerializedName. Serializable lets
 * the object travel in an Intent or Bundle.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Auctioneer implements Serializable {

    /**
     * The identifier is kept as the string the JSON gives, so no numeric parsing happens here.
     */
    @SerializedName("ALID")
    @Expose
    private String aLID;
    @SerializedName("County_Name")
    @Expose
    private String countyName;
    @SerializedName("Auctioneer_Name")
    @Expose
    private String auctioneerName;
    @SerializedName("Auctioneer_Profile")
    @Expose
    private String auctioneerProfile;
    /**
     * The picture location is text. It can be bound through the imageUrl adapters, which skip null
     * or empty values.
     */
    @SerializedName("Site_Pic")
    @Expose
    private String sitePic;
    @SerializedName("Site_Address")
    @Expose
    private String siteAddress;
    @SerializedName("About_Auctioneer")
    @Expose
    private String aboutAuctioneer;
    /**
     * Paired with countyName; both are plain strings, and the class does not check that they
     * agree.
     */
    @SerializedName("County_Code")
    @Expose
    private String countyCode;

    /**
     * Getters and setters only read and write fields; Gson fills the fields directly, not through
     * these methods.
     */
    public String getALID() {
        return aLID;
    }

    public void setALID(String aLID) {
        this.aLID = aLID;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAuctioneerName() {
        return auctioneerName;
    }

    public void setAuctioneerName(String auctioneerName) {
        this.auctioneerName = auctioneerName;
    }

    public String getAuctioneerProfile() {
        return auctioneerProfile;
    }

    public void setAuctioneerProfile(String auctioneerProfile) {
        this.auctioneerProfile = auctioneerProfile;
    }

    public String getSitePic() {
        return sitePic;
    }

    public void setSitePic(String sitePic) {
        this.sitePic = sitePic;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getAboutAuctioneer() {
        return aboutAuctioneer;
    }

    public void setAboutAuctioneer(String aboutAuctioneer) {
        this.aboutAuctioneer = aboutAuctioneer;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
