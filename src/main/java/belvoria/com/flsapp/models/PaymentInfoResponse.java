/*
 * Payment details reply: the inherited status plus amount, tax, total, county code and name, and a
 * Stripe key. Each is kept as a string from its JSON key.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfoResponse extends BaseResponse {

    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("County_Code")
    @Expose
    private String countyCode;

    @SerializedName("County_Name")
    @Expose
    private String countyName;
    @SerializedName("stripe_key")
    @Expose
    private String stripeKey;

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @SerializedName("tax")
    @Expose
    private String tax;

    @SerializedName("total")
    @Expose
    private String total;


    public String getStripeKey() {
        return stripeKey;
    }

    public void setStripeKey(String stripeKey) {
        this.stripeKey = stripeKey;
    }

    /**
     * Boxes the inherited primitive status; setStatus(null) throws NullPointerException when
     * unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Amount, tax and total are text, so any sum or formatting is left to the caller.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

}
