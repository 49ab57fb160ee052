/*
 * Gson model of one property listing: county, city, street number, zip, address, beds and baths,
 * class, image, valuation and balance figures, occupancy, owner, trustee and legal description.
 * Each field is filled from the JSON key in its @SerializedName. All are text except the id and
 * street number. Serializable lets a listing pass between screens in a Bundle or Intent.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Property implements Serializable {

    /**
     * Integer rather than int, so a missing or null "fc_id" leaves it null, and unboxing it would
     * then throw.
     */
    @SerializedName("fc_id")
    @Expose
    private Integer fcId;
    /**
     * The county code is a string, kept apart from the display name read from "CountyName".
     */
    @SerializedName("fc_cnty")
    @Expose
    private String fcCnty;

    @SerializedName("CountyName")
    @Expose
    private String countyName;

    @SerializedName("fc_city")
    @Expose
    private String fcCity;

    /**
     * Nullable like fcId; the other address parts are strings.
     */
    @SerializedName("fc_strtnum")
    @Expose
    private Integer fcStrtnum;

    /**
     * Zip is a string, so leading zeros such as "02134" are kept.
     */
    @SerializedName("fc_zip")
    @Expose
    private String fcZip;

    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * Bed and Bath are strings, so values like "3" or "2.5" pass through without parsing.
     */
    @SerializedName("Bed")
    @Expose
    private String bed;

    @SerializedName("Bath")
    @Expose
    private String bath;

    @SerializedName("fc_class")
    @Expose
    private String fcClass;

    @SerializedName("Prop_Image")
    @Expose
    private String propImage;

    /**
     * The money-like values from "Est_Tax_Value" through "FLS_Value" are plain strings; this class
     * does no parsing or formatting.
     */
    @SerializedName("Est_Tax_Value")
    @Expose
    private String estTaxValue;
    @SerializedName("Est_Unpaid_Bal")
    @Expose
    private String estUnpaidBal;
    /**
     * Occupancy status is free text from the server; this class defines no fixed set of values.
     */
    @SerializedName("Occupancy_Status")
    @Expose
    private String occupancyStatus;

    @SerializedName("Owner_Name")
    @Expose
    private String ownerName;

    /**
     * Trustee name as text. The separate Trustee class carries a trustee's image and description
     * under "fc_trustee".
     */
    @SerializedName("Trustee")
    @Expose
    private String trustee;

    @SerializedName("Legal_desc")
    @Expose
    private String legalDesc;

    @SerializedName("Original_Loan_Amount")
    @Expose
    private String originalLoanAmount;

    @SerializedName("Tax_Value")
    @Expose
    private String taxValue;

    @SerializedName("FLS_Value")
    @Expose
    private String fLSValue;
    private String propertyName;


    /**
     * Returns address, so it always equals getAddress().
     */
    public String getPropertyName() {
        return address;
    }

    /**
     * Accessors only read and write fields; Gson sets the fields directly.
     */
    public Integer getFcId() {
        return fcId;
    }

    public void setFcId(Integer fcId) {
        this.fcId = fcId;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public String getBath() {
        return bath;
    }

    public void setBath(String bath) {
        this.bath = bath;
    }

    public String getFcCnty() {
        return fcCnty;
    }

    public void setFcCnty(String fcCnty) {
        this.fcCnty = fcCnty;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }


    public String getFcCity() {
        return fcCity;
    }

    public void setFcCity(String fcCity) {
        this.fcCity = fcCity;
    }

    public Integer getFcStrtnum() {
        return fcStrtnum;
    }

    public void setFcStrtnum(Integer fcStrtnum) {
        this.fcStrtnum = fcStrtnum;
    }

    public String getFcZip() {
        return fcZip;
    }

    public void setFcZip(String fcZip) {
        this.fcZip = fcZip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFcClass() {
        return fcClass;
    }

    public void setFcClass(String fcClass) {
        this.fcClass = fcClass;
    }

    public String getEstTaxValue() {
        return estTaxValue;
    }

    public void setEstTaxValue(String estTaxValue) {
        this.estTaxValue = estTaxValue;
    }

    public String getEstUnpaidBal() {
        return estUnpaidBal;
    }

    public void setEstUnpaidBal(String estUnpaidBal) {
        this.estUnpaidBal = estUnpaidBal;
    }

    public String getOccupancyStatus() {
        return occupancyStatus;
    }

    public void setOccupancyStatus(String occupancyStatus) {
        this.occupancyStatus = occupancyStatus;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getTrustee() {
        return trustee;
    }

    public void setTrustee(String trustee) {
        this.trustee = trustee;
    }

    public String getLegalDesc() {
        return legalDesc;
    }

    public void setLegalDesc(String legalDesc) {
        this.legalDesc = legalDesc;
    }

    public String getOriginalLoanAmount() {
        return originalLoanAmount;
    }

    public void setOriginalLoanAmount(String originalLoanAmount) {
        this.originalLoanAmount = originalLoanAmount;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public String getFLSValue() {
        return fLSValue;
    }

    public void setFLSValue(String fLSValue) {
        this.fLSValue = fLSValue;
    }

    public String getPropImage() {
        return propImage;
    }

    public void setPropImage(String propImage) {
        this.propImage = propImage;
    }
}
