/*
 * Wraps a single ExoPlayer instance that plays either progressive HTTP files or HLS streams
 * through one shared HTTP data source factory, which sends a cookie and fixed headers with each
 * request its sources make. Every initialize variant goes through startWithInitialize, which
 * builds the player on first use (or stops the existing one) and then prepares it with a new media
 * source. Listener and volume set before a player exists are held in fields and applied when
 * initialize builds one. releasePlayer saves the window index and position before releasing, and
 * initialize seeks to them on the next build.
 */
package com.fenralor.andrey.owlsight.utils.managers.player;

import android.content.Context;
import android.net.Uri;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ExoPlayerManager {

    /**
     * Format template filled with a recording path and an id; the result goes through
     * OwlsightSettings.host before being parsed into a Uri.
     */
    private static final String FILE_PATH = "https://video-portal.example/cabinet/record/get-file/?path=%s&id=%s";
    private static final String STREAM_PATH = "https://video-portal.example/cabinet/view/get-stream/%s/stream.m3u8";

    /**
     * Held weakly so the manager does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private final WeakReference<Context> mContext;
    private SimpleExoPlayer mPlayer;
    private final DefaultHttpDataSourceFactory mDataSourceFactory;

    private Player.EventListener mListener = null;
    /**
     * A negative value means no volume is pending; the stored value is only written while no
     * player exists, and it is not cleared after being applied.
     */
    private float mNextVolume = -1;

    /**
     * Written only by releasePlayer and read by initialize when a new player is built, so a fresh
     * manager starts at window 0, position 0.
     */
    private long mPlaybackPosition;
    private int mCurrentWindow;

    public ExoPlayerManager(Context context) {
        mContext = new WeakReference<>(context);
        // Headers set on this factory's default request properties go out with every request made
        // by sources built from it, so the cookie is read once here and later cookie changes are
        // not seen.
        mDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(mContext.get(), "Owlsight"));
        mDataSourceFactory.getDefaultRequestProperties().set("Cookie", new Preferences(mContext.get()).getCookie());
        mDataSourceFactory.getDefaultRequestProperties().set("Content-Type","application/x-mpegURL");
        mDataSourceFactory.getDefaultRequestProperties().set("Accept","*/*");
    }

    public void setPlayerListener(Player.EventListener listener) {
        // With a live player the old listener is swapped for the new one; the field is updated in
        // both cases so players built later also receive it.
        if (mPlayer != null) {
            mPlayer.removeListener(mListener);
            mPlayer.addListener(listener);
        }

        mListener = listener;
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * Applied directly when a player exists; otherwise kept for the next player built by
     * initialize.
     */
    public void setVolume(float audioVolume) {
        if (mPlayer != null) {
            mPlayer.setVolume(audioVolume);
        } else {
            mNextVolume = audioVolume;
        }
    }

    public void initializeHttp(PlayerView playerView, Uri uri) {
        startWithInitialize(playerView, uri, false);
    }

    public void initializeHttp(PlayerView playerView, String path, int id) {
        initializeHttp(playerView, Uri.parse(OwlsightSettings.host(String.format(FILE_PATH, path, id))));
    }

    /**
     * Plays the URI as HLS.
     */
    public void initializeHls(PlayerView playerView, Uri uri) {
        startWithInitialize(playerView, uri, true);
    }

    public void initializeHls(PlayerView playerView, int id) {
        initializeHls(playerView, Uri.parse(OwlsightSettings.host(String.format(STREAM_PATH, id))));
    }

    /**
     * Does nothing without a player; after this getPlayer returns null until an initialize call
     * builds a new one.
     */
    public void releasePlayer() {
        if (mPlayer == null) {
            return;
        }

        mPlaybackPosition = mPlayer.getCurrentPosition();
        mCurrentWindow = mPlayer.getCurrentWindowIndex();
        mPlayer.release();
        mPlayer = null;
    }

    public void initializeWithoutStart(PlayerView playerView) {
        initialize(playerView);
    }

    private void initialize(PlayerView playerView) {
        // Checks the WeakReference object itself, not the context it points to.
        Objects.requireNonNull(mContext);
        // A player is built only once per release cycle; a repeat call reuses it and just stops it
        // so a new source can be prepared.
        if (mPlayer == null) {
            mPlayer = new SimpleExoPlayer.Builder(mContext.get()).build();
            // Playback begins as soon as the source is prepared, without a separate play call.
            mPlayer.setPlayWhenReady(true);
            mPlayer.seekTo(mCurrentWindow, mPlaybackPosition);
            playerView.setPlayer(mPlayer);

            if (mListener != null) {
                mPlayer.addListener(mListener);
            }

            if (mNextVolume >= 0) {
                mPlayer.setVolume(mNextVolume);
            }
        } else {
            mPlayer.stop();
        }
    }

    /**
     * Callers must not assume a fresh player: initialize may return the existing, stopped one,
     * which then receives the new source.
     */
    private void startWithInitialize(PlayerView playerView, Uri uri, boolean isHls) {
        initialize(playerView);

        if (isHls) {
            HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(mDataSourceFactory)
                                                .setAllowChunklessPreparation(true)
                                                .createMediaSource(uri);
            mPlayer.prepare(hlsMediaSource, true, false);
        } else {
            ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(mDataSourceFactory)
                                                                .createMediaSource(uri);
            mPlayer.prepare(progressiveMediaSource);
        }
    }
}
