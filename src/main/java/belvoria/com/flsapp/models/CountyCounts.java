/*
 * One county entry that Gson reads from fc_cnty, County_Name and County_Num. All three stay
 * strings, so callers must parse any number themselves.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountyCounts {

    @SerializedName("fc_cnty")
    @Expose
    private String fcCnty;
    @SerializedName("County_Name")
    @Expose
    private String countyName;
    @SerializedName("County_Num")
    @Expose
    private String countyNum;

    public String getFcCnty() {
        return fcCnty;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCountyNum() {
        return countyNum;
    }
}
