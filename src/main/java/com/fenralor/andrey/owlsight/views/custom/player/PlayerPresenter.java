/*
 * Decides when a Player starts and restarts its stream. Given a path, init starts the stream at
 * once. Without a path, it polls the repository for stream info once a second on its own executor
 * until the first reply, then stops polling and asks the view to open the stream by id. Player
 * errors trigger an immediate restart when the app has internet; otherwise a flag waits for an
 * internet-restored event from EventBus. onDestroy unregisters from EventBus and stops the
 * executor and the subscriptions.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import android.util.Log;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.google.android.exoplayer2.Player;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import moxy.MvpPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toothpick.Toothpick;

public class PlayerPresenter extends MvpPresenter<PlayerView> implements Player.EventListener {

    /**
     * Set only when an error happens offline and cleared when playback reaches STATE_READY. Until
     * then, every internet-restored event asks for another restart.
     */
    private boolean mIsError;
    private CompositeDisposable mDisposable;
    /**
     * Handle of the polling task, which is non-null only while polling runs. This both blocks a
     * second poll and lets late replies be ignored.
     */
    private ScheduledFuture<?> mRestartScheduler;
    private final OwlsightRepository mRepository;
    private ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();

    public PlayerPresenter() {
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        release();
        mService.shutdownNow();
        if (mDisposable != null) {
            mDisposable.clear();
        }
    }

    @Override
    public void attachView(PlayerView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(PlayerView view) {
        super.detachView(view);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            getViewState().showLoading(false);
            mIsError = false;
        } else if (playbackState == Player.STATE_IDLE) {
            // Errors reach onError through onPlayerError; a restart here as well would come back
            // to this state through the restart's own stop and restart again, without end.
            getViewState().showLoading(true);
        } else {
            getViewState().showLoading(true);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            getViewState().moveText();
        }
    }

    public void init(int id, String url) {
        if (url == null) {
            fetchStreamDataApi(id);
        } else {
            onStreamDataFetched(id, url);
        }
    }

    public void release() {
        if (mRestartScheduler != null) {
            mRestartScheduler.cancel(true);
            mRestartScheduler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternetStateChanged(InternetStateChangedEvent internetStateChangedEvent) {
        if (internetStateChangedEvent.hasInternet && mIsError) {
            getViewState().restartVideo();
        }
    }

    public void onError() {
        getViewState().showLoading(true);
        // With internet the restart is immediate, and the view replays its last init.
        if (App.getInstance().hasInternet()) {
            getViewState().restartVideo();
        } else {
            mIsError = true;
        }
    }

    private void fetchStreamDataApi(int id) {
        Log.d("woipot", "fetchStreamData: fetch " + id);
        getViewState().showLoading(true);
        String strId = String.valueOf(id);
        // Polls the stream info every second until it arrives
        Runnable task = () -> getComposite().add(mRepository.getStreamInfo(strId,
                null,
                streamInfo -> {
                    // release() in onStreamDataFetched nulls the handle, so only the first reply
                    // starts the video and later replies from earlier ticks are dropped. The
                    // stream info itself is not passed on; the null url makes the view open HLS by
                    // id.
                    if (mRestartScheduler != null) {
                        onStreamDataFetched(id, null);
                    }
                },
                () -> {
                },
                throwable -> {
                },
                null));
        if (mRestartScheduler == null) {
            // The first run starts at once, and each later run begins one second after the
            // previous one ends.
            mRestartScheduler = mService.scheduleWithFixedDelay(task, 0, 1, TimeUnit.SECONDS);
        }
    }

    private void onStreamDataFetched(int id, String url) {
        Log.d("woipot", "startVideo: fetch " + id);
        release();
        getViewState().startVideo(id, url);
    }

    private CompositeDisposable getComposite() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        return mDisposable;
    }
}
