/*
 * Gson body whose "Trustee" array fills the list; the list is null if the key is absent.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrusteeResponse extends BaseResponse {

    @SerializedName("Trustee")
    @Expose
    private List<Trustee> trustee;

    public List<Trustee> getTrustee() {
        return trustee;
    }
}
