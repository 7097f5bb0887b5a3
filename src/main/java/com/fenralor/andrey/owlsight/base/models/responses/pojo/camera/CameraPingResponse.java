package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the camera ping: whether the camera is reachable and recording.
 */
public class CameraPingResponse {

    @SerializedName("reachable")
    @Expose
    private boolean reachable;
    @SerializedName("is_recording")
    @Expose
    private boolean isRecording;
}
