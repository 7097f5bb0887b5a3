/*
 * Drives the live camera stream screen. Once the permission is granted, a view is attached and
 * internet is known, it gets a stream URL and id from the repository, or reuses the pair cached in
 * preferences, and hands the URL to the view. After the stream manager reports a connection, a
 * single-thread scheduler polls stream status every 10 seconds. A failure or disconnect switches
 * it to a reconnect schedule that re-runs prepareStream on mHandler. A separate camera web socket
 * receives alarm and flashlight commands, answers each recognised one by sending its code back,
 * and toggles a looping alarm sound or the view's flashlight.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.StreamData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.managers.stream.StreamManagerListener;
import com.fenralor.andrey.owlsight.utils.socket.CameraCommands;
import com.fenralor.andrey.owlsight.utils.socket.CameraSocket;
import com.fenralor.andrey.owlsight.utils.socket.data.SocketMessage;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import toothpick.Toothpick;

public class StreamPresenter extends BasePresenter<StreamView> implements StreamManagerListener {

    /**
     * Seconds between the end of one reconnect attempt and the start of the next; the other
     * constants are seconds too, as both schedules use TimeUnit.SECONDS.
     */
    private static final int DelayToReconnect = 30;
    private static final int InitialReconnectDelay = 10;
    /**
     * Zero makes the first status check run as soon as a connection succeeds.
     */
    private static final int InitialStatusCheckDelay = 0;
    private static final int StatusCheckDelay = 10;

    @Inject
    Preferences mPreferences;
    @Inject
    OwlsightRepository mRepository;

    /**
     * Bound to the looper of the thread that builds the presenter; scheduler, executor and socket
     * callbacks post view and repository work through it.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());

    /**
     * Set by each successful prepare and sent with later status and stop requests.
     */
    private String mStreamId;

    /**
     * The socket library calls this listener on its own thread, so view work below is posted to
     * mHandler.
     */
    private final CameraSocket mSocket =
            new CameraSocket(OwlsightSettings.host(OwlsightSettings.STREAM_SOCKET_URL), new WebSocketAdapter() {
                @Override
                public void onTextMessage(WebSocket websocket, String text) {
                    // Stays 0 when the text is not JSON or has no integer "type", and 0 then goes
                    // to byCode like any other code.
                    int code = 0;
                    try {
                        JSONObject json = new JSONObject(text);
                        code = json.getInt("type");
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    CameraCommands type = CameraCommands.byCode(code);
                    // Codes byCode does not recognise are dropped with no reply.
                    if (type == null) return;
                    Log.d("woipot", "Socket msg: " + type);
                    switch (type){
                        case ALARM_ON:
                            switchAlarm(true);
                            break;
                        case ALARM_OFF:
                            switchAlarm(false);
                            break;

                        case FLASHLIGHT_ON:
                            switchFlashLight(true);
                            break;
                        case FLASHLIGHT_OFF:
                            switchFlashLight(false);
                            break;
                    }
                    // Every recognised command, including ones with no case above, is answered by
                    // sending its code back with no payload.
                    mSocket.sendSocketMessage(new SocketMessage(code, null));
                }

                @Override
                public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
                    super.onConnectError(websocket, exception);
                    Log.e("woipot", "onConnectError: " ,exception);
                }
            }, ResourcesUtils.getUniqueId());

    /**
     * One thread serves both the status checker and the reconnect schedule, so their runs never
     * overlap; after onDestroy shuts it down, the start methods schedule nothing.
     */
    private final ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();

    /**
     * Non-null exactly while status polling is scheduled; stopStream reads it to decide whether to
     * send a server stop.
     */
    private ScheduledFuture<?> mStatusCheckerScheduled = null;
    private ScheduledFuture<?> mReconnectScheduled = null;

    /**
     * Runs the blocking socket connect off the presenter's thread.
     */
    ExecutorService mThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Only a granted permission result sets this, and nothing clears it, so prepareStream does
     * nothing until that result arrives.
     */
    private boolean mIsPermissionGranted = false;
    /**
     * Last internet state seen; onConnect and onDisconnect act only when it changes.
     */
    private boolean mIsConnected = false;

    /**
     * Non-null only while the alarm sound is on.
     */
    private MediaPlayer mMediaPlayer = null;



    public Handler getMessageHandler() {
        return mHandler;
    }

    public StreamPresenter() {
        // Fills mPreferences and mRepository from the app scope before any method reads them.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading stays shown until onConnectionSuccess clears it.
        getViewState().showLoading(true);
        if (!isExistFrontCamera()){
            getViewState().setEnabledCameraButton(false);
        }
        mHandler.postDelayed(() -> getViewState().hideHint(), 10000);
        mThreadExecutor.execute(() -> {
            try {
                mSocket.openConnection();
            } catch (Exception e) {
                Log.e("woipot", "onFirstViewAttach: socket error:", e);
                // Posted because this catch runs on the executor thread.
                mHandler.post(() ->
                        getViewState().showToast(R.string.socket_connection_error, ToastType.ERROR));

            }
        });
        // Media volume is raised to its maximum with the system volume panel shown; a null service
        // leaves the volume untouched.
        AudioManager audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                         audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                                         AudioManager.FLAG_SHOW_UI);
        }
        // A permission already held is answered in onCreate, before any view is attached.
        prepareStream();
    }

    @Override
    public void onInternetStateChanged(InternetStateChangedEvent internetEvent) {
        super.onInternetStateChanged(internetEvent);
        // Also receives the answer that prepareStream requests from the app.
        if (internetEvent.hasInternet) {
            onConnect();
        } else {
            onDisconnect();
        }
    }


    /********************************* Streaming Manager callbacks *********************************/

    @Override
    public void onMessage(String message) {
        // Posted so the toast runs on the presenter's thread.
        mHandler.post(() -> getViewState().showToast(message, ToastType.DEFAULT));
    }

    @Override
    public void onConnectionFailed() {
        Log.d("woipot", "StreamPresenter: on connection failed");
        // Only schedules retries; the loading indicator and status polling are left unchanged.
        startReconnecting();
    }

    @Override
    public void onConnectionSuccess() {
        Log.d("woipot", "StreamPresenter: on connection success");
        getViewState().showLoading(false);
        // If polling is already scheduled, a repeated success adds no second schedule.
        startStatusChecker();
    }

    @Override
    public void onDisconnected() {
        Log.d("woipot", "StreamPresenter: on disconnected");
        // Polling stops first so no status requests go out for a dropped stream, and then retries
        // begin.
        stopStatusChecker();
        getViewState().showLoading(true);
        startReconnecting();
    }

    @Override
    public void onNewData(Map<String, String> data) {
        // Builds one line of " key:= value" pairs in the map's iteration order; {fps=25,
        // bitrate=800} gives " fps:= 25 bitrate:= 800".
        StringBuilder dataString = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            dataString.append(" ").append(entry.getKey()).append(":= ").append(entry.getValue());
        }
        getViewState().showStreamData(dataString.toString());
    }

    void stopStream() {
        Log.d("woipot", "StreamPresenter: stop stream");
        // A server stop is sent only while polling is scheduled, between a connection success and
        // a drop or stop. It has to run before stopStatusChecker clears that future.
        if (mStatusCheckerScheduled != null) stopStreamApi();
        stopReconnecting();
        stopStatusChecker();
        releasePlayer();
        mSocket.closeConnection();
    }

    void permissionRequestResult(Permission permission) {
        // A denial closes the screen with the "required" message while a rationale may still be
        // shown, and with the "denied" message otherwise.
        if (permission.granted) {
            mIsPermissionGranted = true;
            prepareStream();
        } else if (permission.shouldShowRequestPermissionRationale) {
            getViewState().closeScreen(App.getInstance().getString(R.string.stream_permissions_required));
        } else {
            getViewState().closeScreen(App.getInstance().getString(R.string.stream_permissions_denied));
        }
    }

    private void prepareStreamApi() {
        // A cached URL/id pair skips the server request and is not saved again. This class never
        // clears the cache, so once a pair is stored every later prepare reuses it.
        Pair<String, String> cache = mPreferences.getStreamData();
        if (cache == null) {
            // Both failure callbacks, the message one and the throwable one, lead to the same
            // reconnect dialog.
            addDisposable(mRepository.prepareStream(null,
                                                    this::proceedPrepareStreamSuccess,
                                                    this::proceedPrepareStreamFailed,
                                                    e -> this.proceedPrepareStreamFailed(e.getMessage()),
                                                    null));
        } else {
            proceedPrepareStreamSuccess(cache.first, cache.second, false);
        }
    }

    private void checkStatusApi() {
        // Success and failure only log, so polling continues whatever the result.
        addDisposable(mRepository.statusStream(mStreamId,
                                               this::proceedStatusStreamSuccess,
                                               this::proceedStreamFailed,
                                               this::showError));
    }

    /**
     * Uses the id from the last successful prepare; its results only log.
     */
    private void stopStreamApi() {
        // Not kept with the other subscriptions: the presenter's destroy must not cancel it.
        mRepository.stopStream(mStreamId,
                               null,
                               this::proceedStopStreamSuccess,
                               this::proceedStreamFailed,
                               this::showError,
                               null);
    }

    private void startReconnecting() {
        // The null check makes repeated calls no-ops, so only one reconnect schedule exists. The
        // first attempt runs after 10 s, then 30 s after each attempt ends. A destroyed presenter
        // schedules nothing.
        if (mReconnectScheduled == null && !mService.isShutdown()) {
            Log.d("woipot", "StreamPresenter: start reconnecting");
            mReconnectScheduled =
                    mService.scheduleWithFixedDelay(this::handleReconnect,
                                                    InitialReconnectDelay,
                                                    DelayToReconnect,
                                                    TimeUnit.SECONDS);
        }
    }

    private void stopReconnecting() {
        if (mReconnectScheduled != null) {
            Log.d("woipot", "StreamPresenter: stop reconnecting");
            // cancel(true) also interrupts a run in progress, and clearing the field lets a later
            // start call schedule again.
            mReconnectScheduled.cancel(true);
            mReconnectScheduled = null;
        }
    }

    private void startStatusChecker() {
        // Uses the same single-schedule and shutdown guard as startReconnecting; the first check
        // runs at once, and each later one starts 10 s after the previous check finishes.
        if (mStatusCheckerScheduled == null && !mService.isShutdown()) {
            Log.d("woipot", "StreamPresenter: start status check");
            mStatusCheckerScheduled =
                    mService.scheduleWithFixedDelay(this::handleCheckStatus,
                                                    InitialStatusCheckDelay,
                                                    StatusCheckDelay,
                                                    TimeUnit.SECONDS);
        }
    }

    private void stopStatusChecker() {
        if (mStatusCheckerScheduled != null) {
            Log.d("woipot", "StreamPresenter: stop status check");
            mStatusCheckerScheduled.cancel(true);
            mStatusCheckerScheduled = null;
        }
    }

    private void handleCheckStatus() {
        // Runs on the scheduler thread, so the request is posted rather than made here.
        mHandler.post(this::checkStatusApi);
    }

    private void handleReconnect() {
        Log.d("woipot", "StreamPresenter: trying reconnect");
        // The reconnect dialog's YES answer also comes here; in both cases the prepare is posted
        // to mHandler.
        mHandler.post(this::prepareStream);
    }

    /**
     * When there is no front camera, onFirstViewAttach disables the view's camera button.
     */
    private boolean isExistFrontCamera() {
        return App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    private void onConnect() {
        if (!mIsConnected) {
            mIsConnected = true;
            Log.d("woipot", "StreamPresenter: merlin on connect");
            prepareStream();
        }
    }

    private void onDisconnect() {
        if (mIsConnected) {
            mIsConnected = false;
            Log.d("woipot", "StreamPresenter: merlin on disconnect");
            startReconnecting();
        }
    }

    private void prepareStream() {
        // On first attach mIsConnected is false, so the second branch asks the app for internet. A
        // true answer goes through onInternetStateChanged to onConnect, which sets the flag and
        // calls this again, and that call reaches the first branch. A false answer changes
        // nothing, because onDisconnect ignores an already-false state. Without the permission or
        // an attached view, nothing happens.
        if (mIsPermissionGranted && mIsConnected && !getAttachedViews().isEmpty()) {
            Log.d("woipot", "StreamPresenter: prepare stream");
            prepareStreamApi();
        } else if (mIsPermissionGranted && !getAttachedViews().isEmpty()) {
            Log.d("woipot", "StreamPresenter: Request connection status");
            App.getInstance().requestHasInternet(
                    (hasInternet) -> this.onInternetStateChanged(new InternetStateChangedEvent(hasInternet)));
        }
    }

    private void proceedPrepareStreamSuccess(StreamData data) {
        proceedPrepareStreamSuccess(data.getUrl(), data.getId(), true);
    }

    /**
     * A known URL ends any reconnect schedule; isSaveState is false for cached data, so that data
     * is not written back.
     */
    private void proceedPrepareStreamSuccess(String url, String id, boolean isSaveState) {
        Log.d("woipot", "StreamPresenter: prepare stream success " + url);
        if (isSaveState) mPreferences.setStreamData(url, id);
        stopReconnecting();
        mStreamId = id;
        getViewState().setupStream(url);
    }

    private void proceedPrepareStreamFailed(String msg) {
        Log.d("woipot", "StreamPresenter: prepare stream failed: " + msg);
        // YES retries once through handleReconnect; any other answer closes the screen with no
        // message.
        getViewState().showReconnectDialog(msg, results -> {
            if (results == AcceptDialog.DialogResults.YES) {
                handleReconnect();
            } else {
                getViewState().closeScreen(null);
            }
        });
    }

    /**
     * Shared by status and stop failures; it only logs, so neither schedule changes.
     */
    private void proceedStreamFailed(String msg) {
        Log.d("woipot", "StreamPresenter: proceed stream check/stop failed : " + msg);
    }

    private void proceedStatusStreamSuccess() {
        Log.d("woipot", "StreamPresenter: proceed status stream -> success");
    }

    private void proceedStopStreamSuccess() {
        Log.d("woipot", "StreamPresenter: proceed stop stream -> success");
    }

    private void switchFlashLight(boolean value){
        // Devices without a flash ignore the command. The toast and view call are posted because
        // this runs on the socket thread.
        if(App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
            mHandler.post(() -> {
                getViewState().showToast("Flashlight switch", ToastType.INFO);
                getViewState().switchFlashLight(value);
            });
        }
    }

    /**
     * Only a change acts: ON while the alarm plays, or OFF while it is silent, does nothing. The
     * sound loops until OFF, stopStream or onDestroy releases the player.
     */
    private void switchAlarm(boolean value){
        if(mMediaPlayer != null && !value){
            releasePlayer();
        }else if(mMediaPlayer == null && value){
            mMediaPlayer = MediaPlayer.create(App.getInstance(), R.raw.alarm);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.start();
        }

    }

    private void releasePlayer(){
        // Stops only while playing, then releases and clears the field so a later ALARM_ON creates
        // a new player.
        if(mMediaPlayer !=null){
            if(mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Both schedules are cancelled before shutdown, and the isShutdown guards then keep late
        // callbacks from scheduling again. Unlike stopStream, this sends no server stop.
        super.onDestroy();
        stopReconnecting();
        stopStatusChecker();
        mSocket.stopReconnecting();
        releasePlayer();
        mService.shutdown();
        mThreadExecutor.shutdown();
    }
}
