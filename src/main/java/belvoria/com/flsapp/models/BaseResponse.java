/*
 * Common envelope for server replies: a success flag from "status" and a text from "msg",
 * inherited by the response models.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName("status")
    public boolean status;

    @SerializedName("msg")
    public String message;
}
