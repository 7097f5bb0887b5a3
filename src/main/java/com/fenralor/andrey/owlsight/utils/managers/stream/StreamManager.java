/*
 * Drives an RTMP live stream from the device camera, acting both as the RTMP library's connection
 * callback and as the preview surface's holder callback. The caller starts and stops streaming
 * while the surface callbacks start and stop the preview, and the RTMP callbacks turn connection
 * events into status messages and listener calls posted to a Handler. Encoders are prepared on
 * demand before each fresh start, with a 16:9 resolution of at most 720 px height chosen from the
 * first camera's output sizes when possible. FPS and bitrate callbacks share one statistics
 * snapshot, which is forwarded to the listener only while sending is switched on.
 */
package com.fenralor.andrey.owlsight.utils.managers.stream;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.encoder.input.video.CameraOpenException;
import com.pedro.rtplibrary.rtmp.RtmpCamera1;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.ossrs.rtmp.ConnectCheckerRtmp;

public class StreamManager implements ConnectCheckerRtmp, SurfaceHolder.Callback {

    private static final String LOG_TAG = "stream_debug";
    private static final String PROFILE_MANAGER_LOG_TAG = "StreamManager: ";

    private final RtmpCamera1 streamCamera_;
    private final CameraManager cameraManager_;
    private final String url_;
    /**
     * Set true only after startStream has been issued on the camera, and never reset, so it just
     * records that a stream was started at least once.
     */
    private boolean isInitialized_ = false;
    private final StreamManagerListener streamManagerListener_;
    /**
     * Posts connection-success, connection-failure and statistics callbacks; disconnects use a
     * main-looper Handler instead.
     */
    private final Handler messageHandler_;

    private int mFps = 0;
    private long mBitRate;
    /**
     * Off by default, so updateData builds no statistics until the caller switches it on.
     */
    private boolean mNeedToSendData = false;

    public StreamManager(SurfaceView surfaceView, StreamManagerListener listener, String url, Handler handler) {
        // Registering here makes the surface callbacks below start the preview when the surface
        // gets its size and tear everything down when it goes away.
        surfaceView.getHolder().addCallback(this);
        url_ = url;
        streamManagerListener_ = listener;
        cameraManager_ = (CameraManager)surfaceView.getContext()
                                 .getSystemService(Context.CAMERA_SERVICE);
        streamCamera_ = new RtmpCamera1(surfaceView, this);
        streamCamera_.setFpsListener(this::onNewFps);
        messageHandler_ = handler;
    }

    public void setNeedToSendData(boolean needToSendData) {
        mNeedToSendData = needToSendData;
    }

    /**
     * Stores the latest frame rate so the next snapshot carries it alongside the last known
     * bitrate.
     */
    private void onNewFps(int fps) {
        mFps = fps;
       if (streamManagerListener_ != null) {
           updateData();
       }
    }

    public void startStream() {
        // While a started stream is still running, later calls only reconnect; otherwise the
        // preview and encoders are prepared again.
        if(isInitialized_ && streamCamera_.isStreaming()){
            Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "Reconnect");
            // Reconnects with no delay, keeping the already prepared encoders.
            streamCamera_.reConnect(0L);
        } else {
            if (!streamCamera_.isOnPreview()) {
                streamCamera_.startPreview();
            }
            delayedStartStream();
        }
    }

    public void stopStream() {
        // Returns early so the stopped message is only sent to the listener when a stream was
        // actually running.
        if (!streamCamera_.isStreaming()) {
            Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + App.getInstance().getString(R.string.stream_manager_already_stopped));
            return;
        }
        streamCamera_.stopStream();
        Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + App.getInstance().getString(R.string.stream_manager_is_stopped));
        streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_is_stopped));
    }

    public void switchCamera() {
        try {
            streamCamera_.switchCamera();
            Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "switchCamera -> success");
        } catch (CameraOpenException e) {
            streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_impossible_switch_camera));
            Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "switchCamera -> failure : " + e.getMessage());
        }
    }

    public boolean checkAudioMuted() {
        return streamCamera_.isAudioMuted();
    }

    public void switchAudio(boolean state) {
        if (state) {
            streamCamera_.enableAudio();
        } else {
            streamCamera_.disableAudio();
        }
    }

    public void switchOnTorch(){
        // Turning the torch on is skipped when it is already on; any failure is only printed, so
        // callers get no signal that it did not switch on.
        if (!streamCamera_.isLanternEnabled()) {
            try {
                streamCamera_.enableLantern();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void switchOffTorch(){
        if (streamCamera_.isLanternEnabled()) {
            streamCamera_.disableLantern();
        }
    }

    public void setZoom(MotionEvent event) {
        streamCamera_.setZoom(event);
    }

    @Override
    public void onConnectionSuccessRtmp() {
        streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_connection_success));
        Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "success rtmp connection");
        // The status message is sent directly, while onConnectionSuccess is posted to run on the
        // Handler's thread.
        messageHandler_.post(streamManagerListener_::onConnectionSuccess);
    }

    @Override
    public void onConnectionFailedRtmp(final String reason) {

        // The retry-or-stop decision runs on the Handler thread; shouldRetry judges the failure
        // reason, and a refused retry stops the stream before the listener hears of it.
        messageHandler_.post(() -> {
            if (streamCamera_.shouldRetry(reason)) {
                Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "connection failed should retry - " + reason);
                streamCamera_.reTry(OwlsightSettings.STREAM_RECONNECT_DELAY_MILS, reason);
            } else {
                Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "connection failed stop stream - " + reason);
                stopStream();
                streamManagerListener_.onConnectionFailed();
            }
        });
    }

    @Override
    public void onNewBitrateRtmp(long l) {
        // Keeps the latest bitrate for the snapshot sent on the next FPS or bitrate update.
        mBitRate = l;

        if (streamManagerListener_ != null) {
            updateData();
        }
    }

    @Override
    public void onDisconnectRtmp() {
        streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_connection_refuse));
        Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "disconnected");
        // Stopping is posted to the main looper; stopStream returns early if the stream has
        // already ended, and onDisconnected is called in either case.
        new Handler(Looper.getMainLooper()).post(() -> {
            stopStream();
            streamManagerListener_.onDisconnected();
        });
    }

    @Override
    public void onAuthErrorRtmp() {
        streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_auth_error));
    }

    @Override
    public void onAuthSuccessRtmp() {
        streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_auth_completed));
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs on every surface size change, not only the first.
        streamCamera_.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Recording and streaming are stopped before the preview because both depend on the camera
        // preview the last call shuts down.
        if (streamCamera_.isRecording()) {
            streamCamera_.stopRecord();
        }
        if (streamCamera_.isStreaming()) {
            streamCamera_.stopStream();
        }
        streamCamera_.stopPreview();
    }

    private void delayedStartStream() {

        if (!streamCamera_.isStreaming()) {
            // When recording is already running the encoders are taken as prepared, so preparation
            // is skipped; if preparation fails the stream never starts and only a message is sent.
            if (streamCamera_.isRecording() || prepareEncoders()) {
                Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + "Starting stream");
                streamCamera_.startStream(url_);
                isInitialized_ = true;
            } else {
                streamManagerListener_.onMessage(App.getInstance().getString(R.string.stream_manager_devise_not_support_streaming));
            }
        } else {
            // Reached only when a stream is already running, and it logs the already-stopped
            // string.
            Log.d(LOG_TAG, PROFILE_MANAGER_LOG_TAG + App.getInstance().getString(R.string.stream_manager_already_stopped));
        }
    }

    private boolean prepareEncoders() {

        Size resolution = getSupportedResolution();
        boolean isResult = false;
        if (resolution != null) {
            // The setting is multiplied by 1024 to get bits, so for example a value of 1500 gives
            // 1,536,000 bits per second.
            int bitRateBits = OwlsightSettings.STREAM_VIDEO_BITRATE * 1024;
            Log.d(LOG_TAG, "prepareEncoders: resolution = " + resolution + " bitrate = " + bitRateBits);
            isResult = streamCamera_.prepareVideo(resolution.getWidth(),
                resolution.getHeight(),
                OwlsightSettings.STREAM_FPS_LIMIT,
                bitRateBits,
                CameraHelper.getCameraOrientation(App.getInstance()));
        } else {
            // Without a usable size the library's default video settings are used.
            isResult = streamCamera_.prepareVideo();
        }

        // Audio is only prepared after video preparation succeeds, and both must succeed for the
        // stream to start.
        if (!isResult) {
            return isResult;
        }

        return streamCamera_.prepareAudio(OwlsightSettings.STREAM_AUDIO_BITRATE * 1024,
                OwlsightSettings.STREAM_SAMPLE_RATE,
                false,
                false,
                false);
    }

    // First size of at most 720 px height with a 16:9 aspect ratio; otherwise the last size checked
    private Size getSupportedResolution() {
        Size calculatedResolution = null;
        try {
            // Sizes are read from the first camera id in the list, which may not be the camera
            // streamCamera_ has open.
            String cameraID = cameraManager_.getCameraIdList()[0];
            CameraCharacteristics characteristics = cameraManager_.getCameraCharacteristics(cameraID);
            StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            if (configurationMap != null) {
                Size[] availableResolutions = configurationMap.getOutputSizes(SurfaceTexture.class);

                for (Size currentResolution : availableResolutions) {
                    calculatedResolution = currentResolution;
                    if (calculatedResolution.getHeight() <= 720) {
                        // Height times 16 over width times 9 equals 1 for an exact 16:9 size;
                        // 1280x720 gives 11520 / 11520 = 1.0, while 640x480 gives 7680 / 5760 ≈
                        // 1.33.
                        float currentAspectRatio = currentResolution.getHeight() * 16.0f
                                                        / (currentResolution.getWidth() * 9.0f);

                        // Rounding to one decimal accepts ratios from 0.95 up to but not including
                        // 1.05, so 854x480 (≈ 0.999) passes while 1.33 rounds to 1.3 and fails.
                        if (Math.round(currentAspectRatio * 10) / 10.f == 1) {
                            return calculatedResolution;
                        }
                    }
                }
            }
        } catch (CameraAccessException e) {
            // Only the exception message reaches the listener; the method then returns whatever
            // size was last checked, or null.
            streamManagerListener_.onMessage(e.getMessage());
        }

        // Null here when the configuration map is missing or the lookup failed before the loop, in
        // which case prepareEncoders falls back to default video settings.
        return calculatedResolution;
    }

    private void updateData() {
        // Called from both FPS and bitrate callbacks; without this flag set nothing is built or
        // posted.
        if (!mNeedToSendData) {
            return;
        }
        // A new map is built for each update, so the posted lambda never sees later changes.
        Map<String, String> map = new HashMap<>();
        map.put("Cache size", String.valueOf(streamCamera_.getCacheSize()));
        map.put("Fly Bitrate", String.valueOf(mBitRate));
        map.put("Fps", String.valueOf(mFps));
        map.put("Dropped Video Frames", String.valueOf(streamCamera_.getDroppedVideoFrames()));
        map.put("Sent Video Frames", String.valueOf(streamCamera_.getSentVideoFrames()));
        map.put("Dropped Audio Frames", String.valueOf(streamCamera_.getDroppedAudioFrames()));
        map.put("Sent Audio Frames", String.valueOf(streamCamera_.getSentAudioFrames()));
        // Height comes first, so a 1280x720 stream shows as "720hx1280w".
        map.put("Stream Resolution", String.format(Locale.getDefault(), "%dhx%dw", streamCamera_.getStreamHeight(), streamCamera_.getStreamWidth()));
        messageHandler_.post(() -> streamManagerListener_.onNewData(map));
    }
}
