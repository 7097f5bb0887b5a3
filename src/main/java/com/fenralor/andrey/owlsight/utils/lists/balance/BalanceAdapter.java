/*
 * Shows one row per camera with an editable count of record days and keeps the user's edits apart
 * from the cameras' stored values. mChangeCameras holds only cameras whose entered days differ
 * from getRecordDays. Each text change updates that map, highlights the field and tells the
 * ChangeListener whether any edit exists, along with the total days across all cameras. updateData
 * drops edits for cameras that are no longer listed, clearChanges discards all of them, and both
 * rebind every row.
 */
package com.fenralor.andrey.owlsight.utils.lists.balance;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.AvailableCamera;
import com.fenralor.andrey.owlsight.utils.validators.ServicesDaysInputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceItemViewHolder> {

    private final ChangeListener mListener;
    private List<AvailableCamera> mCameras;
    /**
     * Keys are the camera objects themselves, so lookups here and the contains check in updateData
     * depend on AvailableCamera's equals and hashCode.
     */
    private final Map<AvailableCamera, Integer> mChangeCameras = new HashMap<>();

    public BalanceAdapter(@NonNull List<AvailableCamera> cameras, @NonNull ChangeListener listener) {
        mCameras = cameras;
        mListener = listener;
    }

    @NonNull
    @Override
    public BalanceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new BalanceItemViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BalanceItemViewHolder holder, int position) {
        final AvailableCamera camera = mCameras.get(position);
        holder.mBinding.serviceItemTitle.setText(camera.getName());
        // The previous watcher comes off before setText, so restoring a recycled row's value does
        // not fire the old row's listener and record a false edit.
        holder.removeListener();
        final Integer editedDays = mChangeCameras.get(camera);
        // A pending edit wins over the stored value, so a row scrolled back into view shows what
        // the user typed.
        holder.mBinding.serviceItemDaysInput.setText(String.valueOf(editedDays != null ? editedDays : camera.getRecordDays()));
        holder.mBinding.serviceItemDaysInput.setFilters(new InputFilter[]{new ServicesDaysInputFilter(0, 365)});
        holder.selectDaysInput(mChangeCameras.containsKey(camera));
        holder.setListener((s, start, before, count) -> {
            int days;
            try {
                // Empty or non-numeric text counts as 0 days. For example, clearing a field whose
                // stored value is 30 records an edit of 0.
                days = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                days = 0;
            }
            // Typing the stored value back removes the entry, so hasChanges turns false again once
            // every row matches its camera.
            final boolean isChanged = days != camera.getRecordDays();
            if (isChanged) {
                mChangeCameras.put(camera, days);
            } else {
                mChangeCameras.remove(camera);
            }
            holder.selectDaysInput(isChanged);
            mListener.onChange(mChangeCameras.size() != 0, calculateTotalDaysCount());
        });
        holder.mBinding.serviceItemDaysInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // When focus leaves an empty field it is filled with "0". That fires the watcher
                // and stores the same 0 the parse fallback already recorded.
                if (holder.mBinding.serviceItemDaysInput.getText() == null || holder.mBinding.serviceItemDaysInput.getText().length() == 0) {
                    holder.mBinding.serviceItemDaysInput.setText("0");
                }
            }
        });
        // Only the last row hides its separator. The else branch is needed because recycled
        // holders may come from the last position.
        if (position == mCameras.size() - 1) {
            holder.mBinding.serviceItemSeparator.setVisibility(View.GONE);
        } else {
            holder.mBinding.serviceItemSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the edited days where an edit exists and the stored days elsewhere. Cameras storing 10
     * and 20 days, with the second edited to 5, give 15.
     */
    public int calculateTotalDaysCount() {
        Integer totalDaysCount = 0;
        for (AvailableCamera camera : mCameras) {
            if (mChangeCameras.containsKey(camera)) {
                totalDaysCount += mChangeCameras.get(camera);
            } else {
                totalDaysCount += camera.getRecordDays();
            }
        }
        return totalDaysCount;
    }

    @Override
    public int getItemCount() {
        return mCameras.size();
    }

    public void updateData(@NonNull List<AvailableCamera> cameras) {
        mCameras = cameras;
        // Delete information about not actual cameras
        final List<AvailableCamera> notActualCameras = new ArrayList<>();
        for (AvailableCamera changedCamera : mChangeCameras.keySet()) {
            if (!cameras.contains(changedCamera)) {
                notActualCameras.add(changedCamera);
            }
        }
        for (AvailableCamera notActualCamera : notActualCameras) {
            mChangeCameras.remove(notActualCamera);
        }
        notifyDataSetChanged();
    }

    public Map<AvailableCamera, Integer> getChangedServices() {
        // Returns the live map, not a copy, so a caller that modifies it changes the adapter's
        // pending edits.
        return mChangeCameras;
    }

    public void clearChanges() {
        mChangeCameras.clear();
        notifyDataSetChanged();
    }
}
