/*
 * A RecyclerView that owns one shared Player view and moves it into the most visible camera row
 * when scrolling stops. playVideo picks the target row, releases the player and takes it out of
 * its old row, then starts the stream of a reachable camera while the row shows a loading blink.
 * The player view is inserted into the row only after the player reports STATE_READY and the view
 * has no parent, through tryAddView. The fields holder, playPosition and waitStart carry this
 * state between the scroll, attach and player callbacks, and initPlayer must run before playVideo
 * does anything.
 */
package com.fenralor.andrey.owlsight.utils.lists.exorecycler;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class VideoPlayerRecyclerView extends RecyclerView {

    private static final String TAG = "vrv";

    private Player mPlayerView;

    /**
     * The row currently given the player, or null when no row is playing or waiting.
     */
    private VideoPlayerViewHolder holder;

    /**
     * Adapter position of the playing row; -1 means none, so the next playVideo call always picks
     * a row.
     */
    private int playPosition = -1;

    /**
     * Screen width in pixels, used as the assumed height of a row's video when measuring how much
     * of it is visible.
     */
    private int videoSurfaceDefault;
    private int screenDefaultHeight;

    /**
     * True once the player is ready and a row is waiting to receive it; cleared after the insert
     * or on release.
     */
    private boolean waitStart;

    public VideoPlayerRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void initPlayer(Player playerView){
        this.mPlayerView =playerView;
        // Zooms the video to fill the container and starts muted.
        this.mPlayerView.setResizeMod(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        this.mPlayerView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            // When the player view leaves its old parent after it is already ready, it is inserted
            // into the waiting row here, which covers readiness arriving before the detach.
            @Override
            public void onViewDetachedFromWindow(View v) {
                tryAddView(true);
            }
        });

        mPlayerView.setListeners(new com.google.android.exoplayer2.Player.EventListener() {
            @Override

            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Any playback state other than READY clears the flag, so only a ready player is
                // ever inserted.
                waitStart = holder!=null && playbackState == com.google.android.exoplayer2.Player.STATE_READY;
                // Passes true only when the view has no parent; otherwise onViewDetachedFromWindow
                // does the insert once the view is detached.
                if(waitStart) tryAddView(mPlayerView.getParent() == null);
            }

        });
        mPlayerView.getManager().setVolume(0f);
    }

    private void tryAddView(boolean detached){
        Log.d("devlog", "vrv tryAddView: detached - "+(mPlayerView.getParent() == null? null : ((ViewGroup)mPlayerView.getParent()).getId()) +" : waitStart - "+waitStart);

        // Both conditions must hold, and resetting waitStart stops later events from inserting the
        // player a second time.
        if(detached && waitStart) {
            holder.setPlaying(mPlayerView);
            Log.d("devlog", "vrv add to view: "+ holder.mBinding.exoCameraMediaContainer.getId());
            waitStart = false;

        }
    }

    private void init(Context context) {
        // Screen size in pixels is read once, when the view is created.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        videoSurfaceDefault = point.x;
        screenDefaultHeight = point.y;

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the list cannot scroll further down, the last item is chosen even if an
                    // earlier row shows more.
                    playVideo(!recyclerView.canScrollVertically(1), false);
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // When the playing row scrolls off, the player is removed and the position reset, so
            // the row plays again when it comes back.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (holder != null && holder.equals(view.getTag())) {
                    Log.d("devlog", "vrv onChildViewDetachedFromWindow: "+holder.mBinding.exoCameraMediaContainer.getId());
                    removeVideoView();
                    playPosition = -1;
                }
            }
        });
    }

    /**
     * Picks at most the first two visible rows and keeps the one with more visible video; force
     * replays even when the target is unchanged. For example, visible rows 4 to 6 are cut to 4 and
     * 5, and with visible heights 300 and 700 row 5 wins, with ties also going to the later row.
     */
    public void playVideo(boolean isEndOfList,boolean force) {
        if (getLayoutManager()==null) return;

        int targetPosition;
        if (!isEndOfList) {
            int startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

            if (endPosition - startPosition > 1){
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(getLayoutManager(), startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(getLayoutManager(), endPosition);

                targetPosition = startPositionVideoHeight > endPositionVideoHeight?startPosition:endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            // At the end of the list the last adapter index is chosen, or 0 when there is no
            // adapter.
            targetPosition = getAdapter()==null? 0 : getAdapter().getItemCount() - 1;
        }
        if ((targetPosition != playPosition || force) && mPlayerView!=null) {
            playPosition = targetPosition;
            Log.d("devlog", "vrv playVideo: target position: " + targetPosition);

            // The player is released and removed from its old row before any new row is checked.
            removeVideoView();
            Log.d("devlog", "vrv playVideo: remove view: " + mPlayerView.getParent());
            // Child views are indexed from the first visible row; for example, target 5 with first
            // visible 4 gives child 1.
            int currentPosition = targetPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();

            View child = getChildAt(currentPosition);
            if (child == null) {
                return;
            }

            VideoPlayerViewHolder holder = (VideoPlayerViewHolder) child.getTag();
            if(holder==null){
                // With no holder tag the position is reset so the next scroll tries this row
                // again.
                playPosition = -1;
                return;
            }
            this.holder = holder;
            // An unreachable camera keeps its holder set but gets no stream and no loading blink.
            if(getAdapter()!=null && targetPosition<getAdapter().getItemCount() && ((VideoPlayerRecyclerAdapter)getAdapter()).get(targetPosition).getCamera().getIsReachable()) {
                mPlayerView.init(((VideoPlayerRecyclerAdapter)getAdapter()).get(targetPosition).getCamera().getIntId(),null);
                holder.setPlayingLoading();
            }
        }
    }

    /**
     * Uses the row's top in the window. When the top is above the window, the visible part is top
     * plus screen width, so -200 with width 1080 gives 880. Otherwise it is screen height minus
     * top, so 1500 with height 1920 gives 420.
     */
    private int getVisibleVideoSurfaceHeight(RecyclerView.LayoutManager layoutManager, int playPosition) {
        int at = playPosition - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

        View child = getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        if (location[1] < 0) {
            return location[1] + videoSurfaceDefault;
        } else {
            return screenDefaultHeight - location[1];
        }
    }

    public void removeVideoView() {
        // Releasing first clears waitStart, so the detach that removeView triggers does not put
        // the player back through tryAddView.
        releasePlayer();
        ViewGroup parent = (ViewGroup) mPlayerView.getParent();
        if (parent == null) {
            return;
        }
        Log.d("devlog", "vrv remove from: "+parent.getId());
        parent.removeView(mPlayerView);
    }

    /**
     * Resets the old row to its thumbnail state and forgets it; the player view itself stays in
     * its parent until removeVideoView takes it out.
     */
    public void releasePlayer() {
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        if(holder!=null) {
            holder.stopPlaying();
            holder = null;
        }
        waitStart = false;
    }

}
