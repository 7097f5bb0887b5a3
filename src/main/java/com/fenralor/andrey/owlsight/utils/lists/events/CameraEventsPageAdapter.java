/*
 * Shows a paged list of camera events and can append one extra loader row after the paged items.
 * Whether that row is present is cached in mShowLoader and changes only inside updateLoader, so
 * updateLoader must be called after each change of the listener's hasError. getItemCount and
 * getItemViewType both read the cached flag, which keeps them in step with the insert and remove
 * notifications. Event rows send their taps to onItemClick, and the loader row's retry button
 * calls onRefresh.
 */
package com.fenralor.andrey.owlsight.utils.lists.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.databinding.ItemCameraEventBinding;
import com.fenralor.andrey.owlsight.databinding.ItemCameraEventLoadingBinding;

/**
 * Pages of camera events. While the last page request has failed, a loader row with a retry
 * button follows the events.
 */
public class CameraEventsPageAdapter extends PagedListAdapter<CameraEvent, RecyclerView.ViewHolder> {

    public interface ClickListener {
        void onRefresh();

        void onItemClick(CameraEvent item);

        /**
         * Whether the last page request failed.
         */
        boolean hasError();
    }

    private static final int TYPE_EVENT = 0;
    private static final int TYPE_LOADER = 1;

    private final ClickListener mListener;
    /**
     * The flag is cached instead of calling hasError in getItemCount, so the count changes only
     * together with a notification.
     */
    private boolean mShowLoader = false;

    public CameraEventsPageAdapter(DiffUtil.ItemCallback<CameraEvent> diffCallback, ClickListener listener) {
        super(diffCallback);
        mListener = listener;
    }

    /**
     * Shows or hides the loader row after the error state of the pages changed.
     */
    public void updateLoader() {
        boolean show = mListener.hasError();
        // Without this check, a repeated call would notify an insert or removal that never
        // happened.
        if (show == mShowLoader) return;
        mShowLoader = show;
        // super.getItemCount counts paged events only, so the loader sits right after them. For
        // example, with 40 events the loader is at position 40.
        int loaderPosition = super.getItemCount();
        if (show) notifyItemInserted(loaderPosition);
        else notifyItemRemoved(loaderPosition);
    }

    @Override
    public int getItemCount() {
        // Continuing the example, 40 events plus the loader gives a count of 41.
        return super.getItemCount() + (mShowLoader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 40 events, position 40 is the loader and positions 0 to 39 are events.
        return mShowLoader && position == super.getItemCount() ? TYPE_LOADER : TYPE_EVENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADER) {
            return new LoaderViewHolder(ItemCameraEventLoadingBinding.inflate(inflater, parent, false));
        }
        return new EventViewHolder(ItemCameraEventBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            ItemCameraEventLoadingBinding binding = ((LoaderViewHolder) holder).mBinding;
            // Both states are reset on every bind because the holder may come back still showing
            // the progress from an earlier retry.
            binding.itemCamEventLoadingErrorContainer.setVisibility(View.VISIBLE);
            binding.itemCamEventLoadingProgress.setVisibility(View.GONE);
            binding.itemCamEventLoadingRefreshButton.setOnClickListener(v -> {
                // The retry request starts at once, so the button gives way to the progress.
                binding.itemCamEventLoadingErrorContainer.setVisibility(View.GONE);
                binding.itemCamEventLoadingProgress.setVisibility(View.VISIBLE);
                mListener.onRefresh();
            });
        } else {
            // getItem also asks the paged list for the next page when the end comes near.
            CameraEvent event = getItem(position);
            // A null item, such as a placeholder, is left unbound.
            if (event != null) ((EventViewHolder) holder).bind(event, mListener);
        }
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final ItemCameraEventBinding mBinding;

        EventViewHolder(@NonNull ItemCameraEventBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(CameraEvent event, ClickListener listener) {
            mBinding.itemCamEventTitleText.setText(titleOf(event.getType()));
            mBinding.itemCamEventContentText.setText(event.getCameraName());
            // "yyyy-MM-dd HH:mm:ss": the date and the time are shown apart.
            String[] dateTime = event.getCreated().split(" ");
            mBinding.itemCamEventDateText.setText(dateTime[0]);
            // A value without a space splits into one part, so the whole string becomes the date
            // and the time is left empty.
            mBinding.itemCamEventTimeText.setText(dateTime.length > 1 ? dateTime[1] : "");
            mBinding.itemCamEventLinkText.setText(R.string.camera_event_open);
            // The link text and the whole row report the same event.
            mBinding.itemCamEventLinkText.setOnClickListener(v -> listener.onItemClick(event));
            itemView.setOnClickListener(v -> listener.onItemClick(event));
        }

        private static int titleOf(CameraEvent.Type type) {
            // Switching on a null enum throws, so null is handled before the switch.
            if (type == null) return R.string.camera_event_unknown;
            switch (type) {
                case CAMERA_AVAILABLE:
                    return R.string.camera_event_camera_available;
                case CAMERA_UNAVAILABLE:
                    return R.string.camera_event_camera_unavailable;
                case MOTION_DETECTED:
                    return R.string.camera_event_motion_detected;
                case OBJECT_DETECTED:
                    return R.string.camera_event_object_detected;
                // Any other enum constant is shown as unknown.
                default:
                    return R.string.camera_event_unknown;
            }
        }
    }

    static class LoaderViewHolder extends RecyclerView.ViewHolder {
        final ItemCameraEventLoadingBinding mBinding;

        LoaderViewHolder(@NonNull ItemCameraEventLoadingBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
