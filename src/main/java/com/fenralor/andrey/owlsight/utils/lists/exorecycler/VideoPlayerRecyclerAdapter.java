/*
 * Binds a list of UniversalCamera items to camera rows, each backed by a VideoPlayerViewHolder,
 * and sends taps on the parts of a row to one OnListItemClick listener. The list is held by
 * reference and serves the counts, the binding and the lookups by position.
 */
package com.fenralor.andrey.owlsight.utils.lists.exorecycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

import java.util.List;

public class VideoPlayerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Passed as the third argument of onClick to tell calendar and detection button taps apart
     * from the boolean variants.
     */
    public static final int NEURAL_ID = 302;
    public static final int CALENDAR_ID = 784;

    private final OnListItemClick mListener;

    private List<UniversalCamera> mMediaObjects;


    public VideoPlayerRecyclerAdapter(List<UniversalCamera> mediaObjects,OnListItemClick listener) {
        this.mMediaObjects = mediaObjects;
        this.mListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoPlayerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exoplayer_camera, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The camera and position are captured at bind time, so the click listeners report the
        // values from the last bind of this row.
        UniversalCamera camera = mMediaObjects.get(position);
        VideoPlayerViewHolder playerHolder = ((VideoPlayerViewHolder)holder);
        playerHolder.onBind(mMediaObjects.get(position));

        // false marks a tap on the media area and true a tap on the three-point button.
        playerHolder.mBinding.exoCameraMediaContainer.setOnClickListener(v -> mListener.onClick(camera,position,false));
        playerHolder.mBinding.exoCameraThreePointButton.setOnClickListener(v -> mListener.onClick(camera,position,true));
        playerHolder.mBinding.exoCameraCalendarButton.setOnClickListener(v -> mListener.onClick(camera,position, CALENDAR_ID));
        playerHolder.mBinding.exoCameraOwlButton.setOnClickListener(v -> mListener.onClick(camera,position,NEURAL_ID));
    }

    @Override
    public int getItemCount() {
        return mMediaObjects.size();
    }

    public List<UniversalCamera> getMediaObjects() {
        return mMediaObjects;
    }

    /**
     * Only swaps the reference; redrawing rows is left to the caller's notify calls.
     */
    public void setMediaObjects(List<UniversalCamera> mediaObjects){
        this.mMediaObjects = mediaObjects;
    }

    /**
     * VideoPlayerRecyclerView uses this to check whether the camera at a position is reachable and
     * to get its id before starting a stream.
     */
    public UniversalCamera get(int targetPosition) {
        return mMediaObjects.get(targetPosition);
    }

    /**
     * Returns the same live list as getMediaObjects.
     */
    public List<UniversalCamera> getAll() {
        return mMediaObjects;
    }
}
