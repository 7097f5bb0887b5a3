package com.fenralor.andrey.owlsight.utils;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed settings of the app: the phone-camera stream and the plan catalogue.
 */
public final class OwlsightSettings {

    /**
     * Command socket of the phone-camera stream.
     */
    public static final String STREAM_SOCKET_URL = "wss://video-service.example/ws";
    public static final long STREAM_RECONNECT_DELAY_MILS = 5000L;
    /**
     * Kilobits per second.
     */
    public static final int STREAM_VIDEO_BITRATE = 1500;
    public static final int STREAM_FPS_LIMIT = 25;
    /**
     * Kilobits per second.
     */
    public static final int STREAM_AUDIO_BITRATE = 64;
    /**
     * Hertz.
     */
    public static final int STREAM_SAMPLE_RATE = 44100;

    /**
     * The one setting that points every host the app names (video-service, video-portal,
     * camera-service, camera-cloud, signin-host) at another server, such as the local stand-in:
     * the system property "owlsight.server" = "http://127.0.0.1:PORT". Unset, the hosts stay.
     */
    public static final String SERVER_PROPERTY = "owlsight.server";

    private OwlsightSettings() {
    }

    /**
     * The url with its scheme and host replaced by the server of SERVER_PROPERTY when that is set
     * (ws/wss urls get ws/wss of it), read at each call; else the url unchanged.
     */
    public static String host(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property counts as unset.
        if (server == null || server.isEmpty()) return url;
        // The ws or wss choice follows the server's scheme, not the url's: http gives ws and https
        // gives wss.
        if (url.startsWith("ws")) server = server.replaceFirst("^http", "ws");
        return server.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/?#]+", "");
    }

    /**
     * A new list on each call, one plan per Subscriptions constant in their order; the caller
     * fills in prices and the current plan. BOSS is the custom plan, agreed on by contact.
     */
    public static List<SubscriptionInfo> getSubscriptions() {
        List<SubscriptionInfo> list = new ArrayList<>();
        list.add(new SubscriptionInfo(Subscriptions.FREE, R.string.subscription_name_free, 1, 1, R.drawable.base_subscription_plan));
        list.add(new SubscriptionInfo(Subscriptions.START, R.string.subscription_name_start, 1, 7, R.drawable.base_subscription_plan));
        list.add(new SubscriptionInfo(Subscriptions.STANDARD, R.string.subscription_name_standard, 4, 7, R.drawable.base_subscription_plan, true));
        list.add(new SubscriptionInfo(Subscriptions.EXTRA, R.string.subscription_name_extra, 8, 14, R.drawable.base_subscription_plan));
        list.add(new SubscriptionInfo(Subscriptions.PREMIUM, R.string.subscription_name_premium, 16, 30, R.drawable.base_subscription_plan));
        list.add(new SubscriptionInfo(Subscriptions.BOSS, R.string.subscription_name_boss, R.drawable.base_subscription_plan));
        return list;
    }
}
