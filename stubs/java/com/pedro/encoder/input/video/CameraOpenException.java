// Stand-in for com.pedro.encoder.input.video.CameraOpenException (pedro rtmp-rtsp-stream-client): a camera could not be
// opened.
package com.pedro.encoder.input.video;

public class CameraOpenException extends RuntimeException {
    public CameraOpenException(String message) {
        super(message);
    }
}
