// Stand-in for com.pedro.rtplibrary.util.FpsListener (pedro rtmp-rtsp-stream-client): holds the frames-per-second
// callback type.
package com.pedro.rtplibrary.util;

public class FpsListener {

    public interface Callback {
        void onFps(int fps);
    }
}
