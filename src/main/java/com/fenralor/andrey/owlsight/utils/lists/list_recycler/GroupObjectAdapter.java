package com.fenralor.andrey.owlsight.utils.lists.list_recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.lists.list.GroupObject;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of named objects (groups, monitors) with their new events count and a three-point menu
 * button. A tap on the row reports isActionButton false, the menu button true.
 */
public class GroupObjectAdapter extends RecyclerView.Adapter<GroupObjectViewHolder> {

    private final OnListItemClick mListener;
    /**
     * The first row is the fixed "all" item, which has no menu: it can be neither edited nor
     * deleted.
     */
    private final boolean mHasMainItem;
    private List<GroupObject> mData;
    private boolean mNeedToHighlight;

    public GroupObjectAdapter(List<? extends GroupObject> data, OnListItemClick listener) {
        this(data, listener, false);
    }

    public GroupObjectAdapter(List<? extends GroupObject> data, OnListItemClick listener, boolean hasMainItem) {
        // Copied so that removing a row never changes the caller's list.
        mData = new ArrayList<>(data);
        mListener = listener;
        mHasMainItem = hasMainItem;
    }

    /**
     * With highlighting on, the names of rows with new events are drawn in the accent colour.
     */
    public void needToHightlight(boolean needToHighlight) {
        mNeedToHighlight = needToHighlight;
        notifyDataSetChanged();
    }

    public void updateData(List<? extends GroupObject> data) {
        // The data is copied here too, as in the constructor.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * This returns the adapter's own copy, and changing it sends no notification.
     */
    public List<? extends GroupObject> getData() {
        return mData;
    }

    /**
     * Removes the first equal row, or failing that the row with the same id.
     */
    public void remove(GroupObject item) {
        // indexOf uses GroupObject's equals. The id fallback covers an instance that is not equal
        // to the row, such as a newer copy of it.
        int index = mData.indexOf(item);
        if (index == -1) {
            for (int i = 0; i < mData.size(); i++) {
                // Each row's id is compared with equals, so row ids must not be null.
                if (mData.get(i).getId().equals(item.getId())) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1) {
            mData.remove(index);
            // The whole list is rebound so the separator of the new last row is hidden.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public GroupObjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new GroupObjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupObjectViewHolder holder, int position) {
        final GroupObject item = mData.get(position);
        holder.mBinding.itemListContentButton.setText(item.getName());

        int events = item.getEventsCount();
        holder.mBinding.itemListEventsTextView.setText(String.valueOf(events));
        // A count of zero hides the number.
        holder.mBinding.itemListEventsTextView.setVisibility(events > 0 ? View.VISIBLE : View.GONE);
        if (mNeedToHighlight && events > 0) {
            // The theme is null, so the colour resource is read without theme attributes.
            holder.mBinding.itemListContentButton.setTextColor(ResourcesCompat.getColor(
                    holder.itemView.getResources(), R.color.colorAccent, null));
        } else {
            // Each bind sets one colour or the other, so a reused row never keeps the accent.
            holder.mBinding.itemListContentButton.setTextColor(holder.mDefaultTextColor);
        }

        // INVISIBLE, not GONE, so the main row keeps the button's space in the layout and lines up
        // with the others.
        holder.mBinding.itemListThreePointButton.setVisibility(
                mHasMainItem && position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Hides the separator on the last row only.
        holder.mBinding.itemListSeparator.setVisibility(
                position == mData.size() - 1 ? View.GONE : View.VISIBLE);

        // The position is read at click time, so it stays right after rows are removed.
        holder.itemView.setOnClickListener(v ->
                mListener.onClick(item, holder.getAdapterPosition(), false));
        holder.mBinding.itemListThreePointButton.setOnClickListener(v ->
                mListener.onClick(item, holder.getAdapterPosition(), true));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
