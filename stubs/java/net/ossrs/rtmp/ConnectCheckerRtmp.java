// Stand-in for net.ossrs.rtmp.ConnectCheckerRtmp (pedro rtmp-rtsp-stream-client, pre-2.0 API): the RTMP connection's
// events.
package net.ossrs.rtmp;

public interface ConnectCheckerRtmp {
    void onConnectionSuccessRtmp();

    void onConnectionFailedRtmp(String reason);

    void onNewBitrateRtmp(long bitrate);

    void onDisconnectRtmp();

    void onAuthErrorRtmp();

    void onAuthSuccessRtmp();
}
