/*
 * Callbacks through which StreamManager reports connection results, status text and statistics
 * snapshots.
 */
package com.fenralor.andrey.owlsight.utils.managers.stream;

import java.util.Map;

public interface StreamManagerListener {
    void onConnectionSuccess();
    void onConnectionFailed();
    void onDisconnected();
    void onMessage(String message);
    void onNewData(Map<String, String> map);
}
