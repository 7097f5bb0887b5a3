package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a connection test of an RTSP link: a frame and the stream parameters, kept as text for
 * display.
 */
public class CameraStreamParams {

    /**
     * Base64 JPEG or PNG frame; may be null.
     */
    @SerializedName("screen")
    @Expose
    private String screen;
    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("fps")
    @Expose
    private String fps;
    @SerializedName("codec")
    @Expose
    private String codec;

    public String getScreen() {
        return screen;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getFps() {
        return fps;
    }

    public String getCodec() {
        return codec;
    }
}
