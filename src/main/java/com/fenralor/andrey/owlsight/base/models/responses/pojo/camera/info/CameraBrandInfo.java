package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Camera brand with its known models.
 */
public class CameraBrandInfo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("models")
    @Expose
    private List<CameraModelInfo> models;

    public String getName() {
        return name;
    }

    public List<CameraModelInfo> getModels() {
        return models;
    }
}
