package com.fenralor.andrey.owlsight.utils.socket.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message sent over the camera socket as JSON: {"type":code,"data":...}; a null data is left out.
 */
public class SocketMessage {

    /**
     * Expose matters only to a Gson built to require it. CameraSocket's plain Gson writes every
     * field.
     */
    @SerializedName("type")
    @Expose
    private final int type;
    @SerializedName("data")
    @Expose
    private final Object data;

    public SocketMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
