/*
 * The signed-in user as Gson reads it. The JSON the tests save under LocalDB.kUserInfo has this
 * shape plus a status flag.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel extends BaseResponse {

    @SerializedName("CustomerID")
    @Expose
    private Integer customerID;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    public Integer getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }
}
