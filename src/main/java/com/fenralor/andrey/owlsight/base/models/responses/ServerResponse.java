package com.fenralor.andrey.owlsight.base.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every JSON answer of the back end: {"success":true,"data":...} when the request was
 * done, {"success":false,"message":"..."} when the server refused it.
 */
public class ServerResponse<T> {

    /**
     * A missing "success" key leaves false, so a body without it reads as refused.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the request was refused or the key is absent.
     */
    public T getData() {
        return data;
    }
}
