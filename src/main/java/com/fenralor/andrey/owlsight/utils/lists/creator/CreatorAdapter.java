/*
 * Keeps a set of chosen camera ids apart from the camera list itself. Binding reads that set to
 * check each row, and a tap changes the set and then redraws only the tapped row's check.
 * getSelectedCamerasSet maps the ids back onto whatever list is current, so an id whose camera is
 * missing from the current data stays stored but is not returned.
 */
package com.fenralor.andrey.owlsight.utils.lists.creator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.databinding.ItemCreatorBinding;
import com.fenralor.andrey.owlsight.utils.lists.listeners.ItemValidatorListener;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Cameras to choose for a group or a monitor. A tap toggles a camera; choosing one more is first
 * asked of the validator with the cameras chosen so far. The choice is kept by camera id, so it
 * survives new data.
 */
public class CreatorAdapter extends RecyclerView.Adapter<CreatorAdapter.CreatorViewHolder> {

    /**
     * Ids may belong to cameras that are not in mCameras. Because it is a set, duplicate ids
     * passed to the constructor collapse into one entry.
     */
    private final Set<String> mSelectedIds = new HashSet<>();
    private final ItemValidatorListener<UniversalCamera> mValidator;
    private List<UniversalCamera> mCameras;

    /**
     * selectedIds may be null, meaning nothing is chosen yet.
     */
    public CreatorAdapter(List<UniversalCamera> cameras, List<String> selectedIds,
                          ItemValidatorListener<UniversalCamera> validator) {
        mCameras = cameras;
        mValidator = validator;
        if (selectedIds != null) mSelectedIds.addAll(selectedIds);
    }

    /**
     * The chosen cameras among the current data, in list order.
     */
    public Set<UniversalCamera> getSelectedCamerasSet() {
        // LinkedHashSet keeps the order of mCameras. The set is rebuilt on every call, including
        // on every tap that tries to add a camera.
        Set<UniversalCamera> selected = new LinkedHashSet<>();
        for (UniversalCamera camera : mCameras) {
            // For example, with ids {a, c} stored and cameras a, b listed, only camera a is
            // returned.
            if (mSelectedIds.contains(camera.getCamera().getId())) selected.add(camera);
        }
        return selected;
    }

    public void updateData(List<UniversalCamera> cameras) {
        mCameras = cameras;
        // Every row is rebound, and each row's check comes back from mSelectedIds because the
        // choice is kept by id, not by position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreatorViewHolder(ItemCreatorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreatorViewHolder holder, int position) {
        final UniversalCamera camera = mCameras.get(position);
        holder.mBinding.creatorItemCameraName.setText(camera.getCamera().getName());
        holder.mBinding.creatorItemCameraGroupName.setText(camera.getGroup().getName());
        if (camera.hasBitmap()) {
            holder.mBinding.creatorItemThumbnail.setImageBitmap(camera.getBitMap());
        } else {
            holder.mBinding.creatorItemThumbnail.setImageResource(R.drawable.background_no_image);
        }
        // The check is set on every bind because a recycled view may still show the state of
        // another camera.
        holder.mBinding.creatorItemSelectableLayout.setCheckedWithoutAnimation(
                mSelectedIds.contains(camera.getCamera().getId()));
        // The lambda captures this bind's camera and holder, and the next bind of the holder
        // replaces it.
        holder.mBinding.creatorItemSelectableLayout.setOnClickListener(v -> onCameraClick(camera, holder));
    }

    @Override
    public int getItemCount() {
        return mCameras.size();
    }

    private void onCameraClick(UniversalCamera camera, CreatorViewHolder holder) {
        String id = camera.getCamera().getId();
        // Unchecking never asks the validator.
        if (mSelectedIds.contains(id)) {
            mSelectedIds.remove(id);
        } else if (mValidator.needToClick(getSelectedCamerasSet())) {
            mSelectedIds.add(id);
        } else {
            // When refused, neither the set nor the row changes.
            return;
        }
        // Only this row's check is redrawn, so no notify call is made.
        holder.mBinding.creatorItemSelectableLayout.setCheckedWithoutAnimation(mSelectedIds.contains(id));
    }

    static class CreatorViewHolder extends RecyclerView.ViewHolder {
        final ItemCreatorBinding mBinding;

        CreatorViewHolder(@NonNull ItemCreatorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
