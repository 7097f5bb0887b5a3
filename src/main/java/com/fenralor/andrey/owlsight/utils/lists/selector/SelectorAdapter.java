/*
 * Shows a fixed list of strings as single-choice radio buttons that can be narrowed by a text
 * filter. mStrings always holds every value and mStringsFiltered holds the rows on screen, while
 * the selection is kept as an index into mStrings so it survives filtering. Binding maps each
 * shown string back to its full-list index to decide whether its button is checked. Checking a
 * button goes through onCheckedChanged, which unchecks the button recorded before, and then
 * reports the pick to the listener. getFilter builds one Filter on first use; it computes
 * case-insensitive substring matches and then swaps the shown list and redraws.
 */
package com.fenralor.andrey.owlsight.utils.lists.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectorAdapter extends RecyclerView.Adapter<SelectorButtonViewHolder> implements Filterable {
    private final OnListItemClick mListener;
    private final List<String> mStrings;
    private List<String> mStringsFiltered;
    /**
     * -1 means nothing is selected; any other value indexes mStrings, not the filtered list.
     */
    private int mLastSelectedPosition = -1;
    /**
     * Held weakly so that this field alone does not keep a detached row view from being collected.
     */
    private WeakReference<CompoundButton> mLastButton;
    private Filter mFilter;

    public SelectorAdapter(String[] values, OnListItemClick listener, String selected) {
        super();
        // Arrays.asList wraps the array in a fixed-size list backed by it, so the full list never
        // grows or shrinks here.
        this.mStrings = Arrays.asList(values);
        this.mStringsFiltered = mStrings;
        this.mListener = listener;
        // With a null or unmatched value, the selection stays at -1.
        if (selected != null)
            setSelected(selected);
    }

    @NonNull
    @Override
    public SelectorButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable, parent, false);
        return new SelectorButtonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectorButtonViewHolder holder, int position) {
        final String current = mStringsFiltered.get(position);
        // indexOf returns the first match, so equal strings share the index of their first
        // occurrence.
        final int index = mStrings.indexOf(current);
        holder.mBinding.selectableItemRadioButton.setText(current);
        // The listener is removed before setChecked so that restoring a recycled button's state
        // does not fire the previous row's listener and change the selection.
        holder.mBinding.selectableItemRadioButton.setOnCheckedChangeListener(null);
        holder.mBinding.selectableItemRadioButton.setChecked(mLastSelectedPosition == index);
        // Records the button for the selected row each time it is bound, so a later pick can
        // uncheck it; a recycled button that no longer shows it is dropped.
        if (mLastSelectedPosition == index)
            mLastButton = new WeakReference<>(holder.mBinding.selectableItemRadioButton);
        else if (mLastButton != null && mLastButton.get() == holder.mBinding.selectableItemRadioButton)
            mLastButton = null;
        holder.mBinding.selectableItemRadioButton.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking the old button in onCheckedChanged fires this listener with false;
            // returning here keeps that from being handled as a new pick.
            if (!b)
                return;
            // The selection is kept as an index into the full list; the position reported to the
            // listener is the position in the filtered list at bind time.
            SelectorAdapter.this.onCheckedChanged(index, compoundButton);
            if (mListener != null)
                mListener.onClick(current, position, false);
        });
    }

    @Override
    public int getItemCount() {
        return mStringsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null)
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String filtering = constraint.toString();
                    List<String> result;
                    if (filtering.isEmpty()) {
                        // The filtered list is only replaced in publishResults, on the main
                        // thread.
                        result = mStrings;
                    } else {
                        List<String> filtered = new ArrayList<>();
                        for(String s : mStrings) {
                            // Both sides are lowercased, so the filter "ow" keeps "Owl" and "Slow"
                            // but drops "Bat".
                            if (s.toLowerCase().contains(filtering.toLowerCase()))
                                filtered.add(s);
                        }
                        result = filtered;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The cast holds because performFiltering only ever stores a List<String> in
                    // values.
                    mStringsFiltered = (List<String>) results.values;
                    SelectorAdapter.this.notifyDataSetChanged();
                }
            };
        return mFilter;
    }

    /**
     * Despite its name, position receives the full-list index from onBindViewHolder.
     */
    private void onCheckedChanged(int position, CompoundButton buttonView) {
        // get() may return null once the old button has been collected, and then there is nothing
        // to uncheck.
        if (mLastButton != null && mLastButton.get() != null)
            mLastButton.get().setChecked(false);
        mLastSelectedPosition = position;
        mLastButton = new WeakReference<>(buttonView);
    }

    /**
     * Linear search that keeps the first equal entry.
     */
    private void setSelected(String value) {
        for (int i = 0; i < mStrings.size(); i++)
            if (mStrings.get(i).equals(value)) {
                mLastSelectedPosition = i;
                break;
            }
    }
}
