/*
 * Frame layout that plays one camera stream through an ExoPlayerManager and acts as the view of a
 * PlayerPresenter. init(MvpDelegate) must come first, because it attaches a child MVP delegate
 * that creates and injects mPlayerPresenter; only after that may init(id, path) and the player
 * callbacks reach the presenter. The presenter decides when to fetch, start or restart the stream,
 * and it calls back into startVideo, restartVideo, showLoading and moveText. Player events from
 * the manager go to the presenter, to an optional outside listener, or to both. Detaching from the
 * window releases the ExoPlayer, and attaching again re-attaches the delegate.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.ItemPlayerBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.managers.player.ExoPlayerManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player.EventListener;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

public class Player extends FrameLayout implements PlayerView {

    /**
     * Filled by the delegate's onCreate during attach, so it stays null until init(MvpDelegate)
     * has run with a non-null parent.
     */
    @InjectPresenter
    PlayerPresenter mPlayerPresenter;

    private String mPath;
    /**
     * The value -1 marks that init(id, path) has not been called yet, and restartVideo then does
     * nothing.
     */
    private int mId = -1;
    private MvpDelegate mParentDelegate;
    private MvpDelegate<Player> mMvpDelegate;
    private ItemPlayerBinding mBinding;
    private ExoPlayerManager mPlayerManager;

    private EventListener mListeners;

    public Player(Context context) {
        super(context);
        startInit(context);
    }

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        startInit(context);
    }

    public Player(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startInit(context);
    }

    public Player(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        startInit(context);
    }

    public void init(MvpDelegate parentDelegate) {
        mParentDelegate = parentDelegate;
        attach();
    }

    /**
     * Created once and cached, so the parent delegate and the tag are read only on the first call.
     * The tag is this view's id as text.
     */
    public MvpDelegate<Player> getMvpDelegate() {
        if (mMvpDelegate != null) {
            return mMvpDelegate;
        }
        mMvpDelegate = new MvpDelegate<>(this);
        mMvpDelegate.setParentDelegate(mParentDelegate, String.valueOf(getId()));
        return mMvpDelegate;
    }

    @Override
    public void showLoading(boolean isVisible) {
        mBinding.playerItemProgress.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void startVideo(int id, String path) {
        Log.d("woipot", "Presenter startVideo: " + id);
        // A null path means the stream info was fetched from the API, and the manager opens the
        // HLS stream by id.
        if (path == null) {
            mPlayerManager.initializeHls(mBinding.playerItemMainPlayer, id);
        } else {
            mPlayerManager.initializeHttp(mBinding.playerItemMainPlayer, path, id);
        }
    }

    @Override
    public void restartVideo() {
        // Replays the last init with the stored id and path. A stream that was fetched by id is
        // therefore fetched again rather than reused.
        if (mId != -1) {
            init(mId, mPath);
        }
    }

    @Override
    public void moveText() {
        if (mBinding.playerItemCameraName.getVisibility() == VISIBLE) {
            // Half the width difference between the name label and the video surface, which is the
            // empty band on each side of a letterboxed video. Example: a 1080 px label over an 810
            // px surface gives 135, and 12 dp of spacing is added to that.
            int videoPadding = (mBinding.playerItemCameraName.getWidth() - mBinding.playerItemMainPlayer.getVideoSurfaceView().getWidth()) / 2;
            int space = ResourcesUtils.dipToPix(getResources(), 12);
            // The end padding jumps to the target at once, while the start padding animates below
            // from its current value to the same target.
            mBinding.playerItemCameraName.setPadding(mBinding.playerItemCameraName.getPaddingStart(), mBinding.playerItemCameraName.getPaddingTop(), space + videoPadding, mBinding.playerItemCameraName.getPaddingBottom());
            Log.d("woipot", "moveText: " + videoPadding + space);
            ValueAnimator va = ValueAnimator.ofInt(mBinding.playerItemCameraName.getPaddingStart(), space + videoPadding);
            va.addUpdateListener(animation -> {
                mBinding.playerItemCameraName.setPadding((Integer) animation.getAnimatedValue(), mBinding.playerItemCameraName.getPaddingTop(), mBinding.playerItemCameraName.getPaddingEnd(), mBinding.playerItemCameraName.getPaddingBottom());
                mBinding.playerItemCameraName.invalidate();
            });
            va.start();
        }
    }

    /**
     * Stores the id and path for restartVideo. The presenter then either starts the path directly
     * or polls the API when the path is null.
     */
    public void init(int id, String path) {
        mId = id;
        mPath = path;
        mPlayerPresenter.init(id, path);
    }

    /**
     * Stops the ExoPlayer and cancels any pending stream polling in the presenter; the presenter
     * itself stays alive.
     */
    public void release() {
        releaseVideo();
        mPlayerPresenter.release();
    }

    /**
     * Returns this so calls can be chained.
     */
    public Player setListeners(EventListener listeners) {
        mListeners = listeners;
        return this;
    }

    public void setName(String name) {
        mBinding.playerItemCameraName.setText(name);
        mBinding.playerItemCameraName.setVisibility(VISIBLE);
    }

    public void setResizeMod(int mode) {
        mBinding.playerItemMainPlayer.setResizeMode(mode);
    }

    public ExoPlayerManager getManager() {
        return mPlayerManager;
    }

    public View getVideoSurfaceView() {
        return mBinding.playerItemMainPlayer.getVideoSurfaceView();
    }

    /**
     * Sets margins, not padding, on all four sides of the player view. The cast needs the view's
     * layout params to be FrameLayout.LayoutParams.
     */
    public void setPlayerPadding(int padding) {
        LayoutParams params = ((LayoutParams) mBinding.playerItemMainPlayer.getLayoutParams());
        params.setMargins(padding, padding, padding, padding);
        mBinding.playerItemMainPlayer.setLayoutParams(params);
    }

    /**
     * Delivers exactly one result: a copied frame, or null in any of these cases: the surface is
     * not a SurfaceView, nothing is playing, the copy fails, or the device is below API 24 and has
     * no PixelCopy. The result arrives on the handler, except when the first checks fail; then it
     * is called at once on the calling thread.
     */
    public void getScreenshot(BitmapResult result, Handler handler) {
        if (mBinding.playerItemMainPlayer.getVideoSurfaceView() instanceof SurfaceView
                && mPlayerManager != null
                && mPlayerManager.getPlayer() != null
                && mPlayerManager.getPlayer().isPlaying()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SurfaceView surfaceView = (SurfaceView) getVideoSurfaceView();
                // The bitmap takes the surface's current size in pixels, so the frame is copied at
                // that size.
                Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(),
                        surfaceView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                PixelCopy.request(surfaceView, bitmap, copyResult -> {
                    if (copyResult == PixelCopy.SUCCESS) {
                        result.onBitmapResult(bitmap);
                    } else {
                        result.onBitmapResult(null);
                    }
                }, handler);
            } else {
                handler.post(() -> {
                    result.onBitmapResult(null);
                });
            }
        } else {
            result.onBitmapResult(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the ExoPlayer is released. The presenter and its state survive, so a later
        // restartVideo or init can start playback again.
        releaseVideo();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attach();
    }

    private void startInit(Context context) {
        fromLayout(context);
        mPlayerManager = new ExoPlayerManager(getContext());
        // onLoadingChanged goes only to the outside listener and onIsPlayingChanged only to the
        // presenter; the other two callbacks go to both.
        mPlayerManager.setPlayerListener(new EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (mListeners != null) {
                    mListeners.onLoadingChanged(isLoading);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                mPlayerPresenter.onPlayerStateChanged(playWhenReady, playbackState);
                if (mListeners != null) {
                    mListeners.onPlayerStateChanged(playWhenReady, playbackState);
                }
                Log.d("woipot", "onPlayerStateChanged: " + playbackState + " id = " + mBinding.playerItemMainPlayer.getId());
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (mListeners != null) {
                    mListeners.onPlayerError(error);
                }
                mPlayerPresenter.onError();
                Log.d("woipot", "onPlayerError: " + error);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                mPlayerPresenter.onIsPlayingChanged(isPlaying);
            }
        });
    }

    private void fromLayout(Context context) {
        mBinding = ItemPlayerBinding.bind(inflate(context, R.layout.item_player, this));
    }

    private void releaseVideo() {
        mPlayerManager.releasePlayer();
    }

    /**
     * Does nothing until a parent delegate is set. onAttachedToWindow runs it again after each
     * reattach, so the presenter reconnects to this view.
     */
    private void attach() {
        if (mParentDelegate != null) {
            getMvpDelegate().onCreate();
            getMvpDelegate().onAttach();
        }
    }

    public interface BitmapResult {
        void onBitmapResult(Bitmap bitmap);
    }
}
