/*
 * Holds the views of one camera row, fills them from a UniversalCamera and switches the row
 * between its thumbnail and the live player. onBind tags the row view with this holder, which is
 * how VideoPlayerRecyclerView finds the holder of a visible child and recognises the playing row
 * on detach. setPlayingLoading starts a blinking live icon while the stream loads. setPlaying
 * stops the blink, hides the thumbnail layers and inserts the shared player into the media
 * container, and stopPlaying undoes these changes except the insert.
 */
package com.fenralor.andrey.owlsight.utils.lists.exorecycler;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.databinding.ItemExoplayerCameraBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;

import org.joda.time.DateTime;
import org.joda.time.Days;

class VideoPlayerViewHolder extends RecyclerView.ViewHolder {

    final ItemExoplayerCameraBinding mBinding;

    VideoPlayerViewHolder(@NonNull View itemView) {
        super(itemView);

        mBinding= ItemExoplayerCameraBinding.bind(itemView);

        // Colors are resolved once per holder and reused on each bind.
        this.mHardDarkColor = ResourcesCompat.getColor(itemView.getResources(), R.color.colorManatee, null);
        this.mPrimaryColor = ResourcesCompat.getColor(itemView.getResources(), R.color.colorPrimary, null);
    }


    int mHardDarkColor;
    int mPrimaryColor;

    void onBind(UniversalCamera camera){
        // VideoPlayerRecyclerView reads this tag to find the holder of a child view and to compare
        // it with the playing holder.
        itemView.setTag(this);

        mBinding.exoCameraTitleView.setText(camera.getCamera().getName());

        // The calendar and detection buttons are shown only when the camera has recordings or
        // detections.
        mBinding.exoCameraCalendarButton.setVisibility(camera.getCamera().getHasRecordings()?View.VISIBLE:View.GONE);
        mBinding.exoCameraOwlButton.setVisibility(camera.getCamera().getHasDetections()?View.VISIBLE:View.GONE);

        // Without a bitmap, an unreachable camera gets a dark background with the no-connection
        // image and a reachable one gets the no-image placeholder; the thumbnail is cleared so a
        // recycled row does not keep an earlier camera's picture.
        if(camera.getBitMap() == null){
            if(!camera.getCamera().getIsReachable()){
                mBinding.exoCameraThumbnailHover.setBackgroundColor(mHardDarkColor);
                mBinding.exoCameraThumbnailHover.setImageResource(R.drawable.background_no_connection);
            }else {
                mBinding.exoCameraThumbnailHover.setImageResource(R.drawable.background_no_image);
                mBinding.exoCameraThumbnailHover.setBackgroundColor(Color.TRANSPARENT);
            }
            mBinding.exoCameraThumbnail.setImageBitmap(null);

        }
       else if(camera.getBitMap()!=null){
            mBinding.exoCameraThumbnail.setImageBitmap(camera.getBitMap());
            if(!camera.getCamera().getIsReachable()){
                mBinding.exoCameraThumbnailHover.setImageResource(R.drawable.background_no_connection);
                // Alpha 150 of 255 tints the overlay to about 59 percent opacity over the
                // thumbnail.
                mBinding.exoCameraThumbnailHover.setBackgroundColor(ColorUtils.setAlphaComponent(mPrimaryColor,150));
            }else {
                mBinding.exoCameraThumbnailHover.setBackgroundColor(Color.TRANSPARENT);
                mBinding.exoCameraThumbnailHover.setImageBitmap(null);
            }
        }


        // The recording icon needs the camera to be both reachable and recording.
        boolean isOnline = camera.getCamera().getIsReachable() && camera.getCamera().getIsRecording();
        mBinding.exoCameraRecordingImage.setVisibility(isOnline?View.VISIBLE:View.GONE);

        mBinding.exoCameraShareBadgeImage.setVisibility(camera.getCamera().isShared()?View.VISIBLE:View.GONE);

        // Counts whole days from the creation time, parsed with ResourcesUtils.FORMATTER, to now.
        // For example, 3 days shows the new badge, while 8 days hides it.
        int dayCount = Days.daysBetween(ResourcesUtils.FORMATTER.parseDateTime(camera.getCamera().getCreatedAt()), DateTime.now()).getDays();
        mBinding.exoCameraNewBadgeImage.setVisibility(dayCount<=7?View.VISIBLE:View.GONE);
    }

    void setPlayingLoading(){
        mBinding.exoCameraLiveVideoImage.setVisibility(View.VISIBLE);
        // Fades from fully visible to clear over 1000 ms and back, forever, giving a 2 second
        // blink.
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        mBinding.exoCameraLiveVideoImage.startAnimation(animation);
    }
    void setPlaying(View player){
        // Returns when the player is already in this container; addView throws for a view that
        // still has a parent, so the player must first be taken out of any other row.
        if(player.getParent()==mBinding.exoCameraMediaContainer){
            return;
        }
        if(mBinding.exoCameraLiveVideoImage.getAnimation()!=null)mBinding.exoCameraLiveVideoImage.getAnimation().cancel();
        mBinding.exoCameraThumbnail.setVisibility(View.INVISIBLE);
        mBinding.exoCameraThumbnailHover.setVisibility(View.INVISIBLE);
        // Index 0 draws the player beneath any other children of the container.
        mBinding.exoCameraMediaContainer.addView(player, 0);
    }

    void stopPlaying(){
        // Brings back the thumbnail layers and hides the live icon.
        if(mBinding.exoCameraLiveVideoImage.getAnimation()!=null)mBinding.exoCameraLiveVideoImage.getAnimation().cancel();
        mBinding.exoCameraLiveVideoImage.setVisibility(View.GONE);
        mBinding.exoCameraThumbnailHover.setVisibility(View.VISIBLE);
        mBinding.exoCameraThumbnail.setVisibility(View.VISIBLE);
    }
}
