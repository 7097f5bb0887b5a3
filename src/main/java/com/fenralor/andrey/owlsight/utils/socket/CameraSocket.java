package com.fenralor.andrey.owlsight.utils.socket;

import android.net.Uri;
import android.util.Log;

import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.socket.data.SocketMessage;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Command socket of this phone as a camera. The client names itself with its id in the "id"
 * query parameter. Once open, a lost connection is opened again every
 * OwlsightSettings.STREAM_RECONNECT_DELAY_MILS until it is closed on purpose.
 */
public class CameraSocket {

    /**
     * Ten seconds for the opening connect.
     */
    private static final int CONNECTION_TIMEOUT_MILS = 10000;

    private final String mUrl;
    private final WebSocketAdapter mListener;
    private final Gson mGson = new Gson();
    /**
     * One thread, so reconnect attempts never overlap.
     */
    private final ScheduledExecutorService mReconnectService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mReconnectScheduled;
    /**
     * True only between a successful open and a close. It is read from the reconnect thread too,
     * hence volatile.
     */
    private volatile boolean mNeedToReconnect = false;
    /**
     * It is never cleared once set, so this object cannot be opened again after a close.
     */
    private volatile boolean mClosed = false;
    private volatile WebSocket mWebSocket;

    /**
     * This fires on every disconnect, including the one closeConnection causes. scheduleReconnect
     * ignores that one because mNeedToReconnect is already false.
     */
    private final WebSocketAdapter mReconnectListener = new WebSocketAdapter() {
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {
            scheduleReconnect();
        }
    };

    public CameraSocket(String url, WebSocketAdapter listener, String clientId) {
        // Uri.Builder encodes the id, and query parameters already in the url are kept.
        mUrl = Uri.parse(url).buildUpon().appendQueryParameter("id", clientId).build().toString();
        mListener = listener;
    }

    /**
     * Blocks until the socket is open, so it must not run on the main thread. Throws when the
     * connection cannot be made.
     */
    public void openConnection() throws Exception {
        mWebSocket = new WebSocketFactory()
                .setConnectionTimeout(CONNECTION_TIMEOUT_MILS)
                .createSocket(mUrl)
                .addListener(mListener)
                .addListener(mReconnectListener);
        mWebSocket.connect();
        // Set only after connect returns, so a failed first open never schedules a reconnect.
        mNeedToReconnect = true;
        // A close that came while connecting wins: the new socket is closed at once.
        if (mClosed) closeConnection();
    }

    /**
     * Closes the socket on purpose: it is not opened again.
     */
    public void closeConnection() {
        // An openConnection still connecting also sees this and then closes its socket.
        mClosed = true;
        // Cleared before the disconnect so that the onDisconnected that follows schedules nothing.
        mNeedToReconnect = false;
        cancelReconnect();
        if (mWebSocket != null) mWebSocket.disconnect();
    }

    /**
     * Ends the reconnecting for good; called when the owner is destroyed.
     */
    public void stopReconnecting() {
        mNeedToReconnect = false;
        cancelReconnect();
        // After shutdown, scheduleReconnect returns early, so no later disconnect schedules again.
        // The socket itself is not disconnected here.
        mReconnectService.shutdownNow();
    }

    /**
     * Dropped when the socket is not open.
     */
    public void sendSocketMessage(SocketMessage message) {
        // Read once so that the check and the send use the same socket, even if a reconnect swaps
        // the field in between.
        WebSocket socket = mWebSocket;
        if (socket != null && socket.isOpen()) socket.sendText(mGson.toJson(message));
    }

    /**
     * Synchronized with cancelReconnect, so a cancel cannot miss a future that is being stored.
     */
    private synchronized void scheduleReconnect() {
        if (!mNeedToReconnect || mReconnectService.isShutdown()) return;
        mReconnectScheduled = mReconnectService.schedule(this::reconnect,
                OwlsightSettings.STREAM_RECONNECT_DELAY_MILS, TimeUnit.MILLISECONDS);
    }

    private synchronized void cancelReconnect() {
        if (mReconnectScheduled != null) {
            // Passing true interrupts a reconnect that is already running on the executor thread.
            mReconnectScheduled.cancel(true);
            mReconnectScheduled = null;
        }
    }

    private void reconnect() {
        // A close between scheduling and running makes this a no-op.
        if (!mNeedToReconnect) return;
        try {
            // The new socket keeps the listeners of the old one.
            mWebSocket = mWebSocket.recreate().connect();
        } catch (Exception e) {
            Log.e("woipot", "CameraSocket: reconnect failed", e);
            // Retries until an attempt succeeds or reconnecting is turned off.
            scheduleReconnect();
        }
    }
}
