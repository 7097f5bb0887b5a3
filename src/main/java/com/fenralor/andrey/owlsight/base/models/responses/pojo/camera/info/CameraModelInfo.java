package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Camera model: its RTSP port ("" for any) and the path of its stream after the address.
 */
public class CameraModelInfo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("port")
    @Expose
    private String port;
    @SerializedName("params")
    @Expose
    private String params;

    public String getName() {
        return name;
    }

    public String getPort() {
        return port;
    }

    public String getParams() {
        return params;
    }
}
