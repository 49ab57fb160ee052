/*
 * Gson model of a trustee: a name from "fc_trustee", an image location and a description, each a
 * string.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike Property and VideoList it does not implement Serializable, so it can't be put into a
 * Bundle as a Serializable extra.
 */
public class Trustee {

    @SerializedName("fc_trustee")
    @Expose
    private String fcTrustee;
    @SerializedName("trustee_image")
    @Expose
    private String trusteeImage;
    @SerializedName("trustee_desc")
    @Expose
    private String trusteeDesc;

    public String getFcTrustee() {
        return fcTrustee;
    }

    public void setFcTrustee(String fcTrustee) {
        this.fcTrustee = fcTrustee;
    }

    public String getTrusteeImage() {
        return trusteeImage;
    }

    public void setTrusteeImage(String trusteeImage) {
        this.trusteeImage = trusteeImage;
    }

    public String getTrusteeDesc() {
        return trusteeDesc;
    }

    public void setTrusteeDesc(String trusteeDesc) {
        this.trusteeDesc = trusteeDesc;
    }
}
