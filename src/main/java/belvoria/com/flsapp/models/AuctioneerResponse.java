/*
 * Gson body whose "Auctioneer" array fills the list; the list is null when the key is absent.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctioneerResponse extends BaseResponse {

    @SerializedName("Auctioneer")
    @Expose
    private List<Auctioneer> auctioneer;

    public List<Auctioneer> getAuctioneer() {
        return auctioneer;
    }
}
