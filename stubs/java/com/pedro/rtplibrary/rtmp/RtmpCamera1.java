// Stand-in for com.pedro.rtplibrary.rtmp.RtmpCamera1 (pedro rtmp-rtsp-stream-client, pre-2.0 API). There is no phone
// camera or encoder here: preview, lantern and audio are kept as state and no frames are sent (so the frame counters stay
// 0 and no fps is reported). startStream opens a TCP connection to the host and port (default 1935) of the rtmp:// URL
// and reports success or failure to the ConnectCheckerRtmp from its own thread, as the library does; stopping a connected
// stream reports the disconnect.
package com.pedro.rtplibrary.rtmp;

import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.pedro.encoder.input.video.CameraOpenException;
import com.pedro.rtplibrary.util.FpsListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.ossrs.rtmp.ConnectCheckerRtmp;

public class RtmpCamera1 {

    private static final int DEFAULT_PORT = 1935;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final ConnectCheckerRtmp mConnectChecker;
    private final ScheduledExecutorService mConnectionThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rtmp-connection");
        thread.setDaemon(true);
        return thread;
    });
    private Socket mSocket;
    private volatile String mUrl;
    private volatile boolean mStreaming;
    private boolean mOnPreview;
    private boolean mLanternEnabled;
    private boolean mAudioMuted;
    private int mStreamWidth;
    private int mStreamHeight;

    public RtmpCamera1(SurfaceView surfaceView, ConnectCheckerRtmp connectChecker) {
        mConnectChecker = connectChecker;
    }

    public void setFpsListener(FpsListener.Callback callback) {
    }

    public boolean prepareVideo() {
        return prepareVideo(640, 480, 30, 1200 * 1024, 0);
    }

    /**
     * Ignores fps, bitrate and rotation and returns true. The library returns false when its
     * encoder fails to prepare.
     */
    public boolean prepareVideo(int width, int height, int fps, int bitrate, int rotation) {
        mStreamWidth = width;
        mStreamHeight = height;
        return true;
    }

    /**
     * Always true. The library reports failure to prepare the audio encoder.
     */
    public boolean prepareAudio(int bitrate, int sampleRate, boolean isStereo, boolean echoCanceler, boolean noiseSuppressor) {
        return true;
    }

    public boolean isOnPreview() {
        return mOnPreview;
    }

    public void startPreview() {
        mOnPreview = true;
    }

    public void stopPreview() {
        mOnPreview = false;
    }

    public boolean isStreaming() {
        return mStreaming;
    }

    public void startStream(String url) {
        mUrl = url;
        mStreaming = true;
        connect(0);
    }

    public void stopStream() {
        mStreaming = false;
        mConnectionThread.execute(() -> {
            if (closeSocket()) mConnectChecker.onDisconnectRtmp();
        });
    }

    /** Drops the connection and connects again to the same URL after the delay. */
    public void reConnect(long delay) {
        mConnectionThread.execute(this::closeSocket);
        connect(delay);
    }

    /** Retries are allowed only after setReTries, which is never called, so there is none. */
    public boolean shouldRetry(String reason) {
        return false;
    }

    public void reTry(long delay, String reason) {
        reConnect(delay);
    }

    public boolean isRecording() {
        return false;
    }

    public void stopRecord() {
    }

    /**
     * Only checks for a second camera. The library also switches to it.
     */
    public void switchCamera() throws CameraOpenException {
        if (Camera.getNumberOfCameras() < 2) throw new CameraOpenException("There is no other camera to switch to");
    }

    /** No camera, so nothing to zoom. */
    public void setZoom(MotionEvent event) {
    }

    public boolean isLanternEnabled() {
        return mLanternEnabled;
    }

    /**
     * Never throws here. The library throws when the camera has no torch.
     */
    public void enableLantern() throws Exception {
        mLanternEnabled = true;
    }

    public void disableLantern() {
        mLanternEnabled = false;
    }

    public boolean isAudioMuted() {
        return mAudioMuted;
    }

    public void enableAudio() {
        mAudioMuted = false;
    }

    public void disableAudio() {
        mAudioMuted = true;
    }

    public int getCacheSize() {
        return 0;
    }

    public long getDroppedVideoFrames() {
        return 0;
    }

    public long getSentVideoFrames() {
        return 0;
    }

    public long getDroppedAudioFrames() {
        return 0;
    }

    public long getSentAudioFrames() {
        return 0;
    }

    public int getStreamWidth() {
        return mStreamWidth;
    }

    public int getStreamHeight() {
        return mStreamHeight;
    }

    private void connect(long delay) {
        mConnectionThread.schedule(() -> {
            if (!mStreaming) return;
            URI uri;
            try {
                uri = new URI(mUrl);
            } catch (Exception e) {
                uri = null;
            }
            if (uri == null || !"rtmp".equals(uri.getScheme()) || uri.getHost() == null || uri.getPath() == null
                    || uri.getPath().split("/").length < 3) {
                mConnectChecker.onConnectionFailedRtmp("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                return;
            }
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? DEFAULT_PORT : uri.getPort()),
                        CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                mConnectChecker.onConnectionFailedRtmp("Connection failed: " + e.getMessage());
                return;
            }
            mSocket = socket;
            mConnectChecker.onConnectionSuccessRtmp();
        }, delay, TimeUnit.MILLISECONDS);
    }

    /** @return whether there was a connection to close */
    private boolean closeSocket() {
        if (mSocket == null) return false;
        try {
            mSocket.close();
        } catch (IOException ignored) {
        }
        mSocket = null;
        return true;
    }
}
