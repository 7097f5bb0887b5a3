package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Publish address and id of a phone camera stream.
 */
public class StreamData {

    /**
     * RTMP address to publish to.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("id")
    @Expose
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
