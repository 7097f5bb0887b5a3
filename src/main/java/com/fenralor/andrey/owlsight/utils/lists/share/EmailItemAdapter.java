/*
 * Shows a list of email strings, each with a remove button and a separator line between rows. The
 * adapter works on its own copy of the given list; remove, add and addAll change only that copy. A
 * click on a row's remove button passes the row's string and position to the listener, which
 * decides what to do with it.
 */
package com.fenralor.andrey.owlsight.utils.lists.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

import java.util.ArrayList;
import java.util.List;

public class EmailItemAdapter extends RecyclerView.Adapter<EmailItemViewHolder> {
    private final OnListItemClick mListener;
    private final List<String> mObjects;

    public EmailItemAdapter(List<String> objects, OnListItemClick listener) {
        // Copied so that later edits here do not change the caller's list.
        this.mObjects = new ArrayList<>(objects);
        this.mListener = listener;
    }

    @NonNull
    @Override
    public EmailItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_email, parent, false);
        return new EmailItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmailItemViewHolder holder, int position) {
        final String item = mObjects.get(position);
        // The listener is called without a null check, so it must be non-null; position is the one
        // at bind time.
        holder.mBinding.itemEmailRemoveButton.setOnClickListener((v) -> mListener.onClick(item, position, false));
        holder.mBinding.itemEmailText.setText(item);

        // The last row hides its separator, so lines appear only between rows.
        if (position == mObjects.size() - 1)
            holder.mBinding.itemEmailSeparator.setVisibility(View.GONE);
        else
            holder.mBinding.itemEmailSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public void remove(String selectedItem) {
        // Removes the first equal entry; an absent value leaves the list unchanged, but all rows
        // are still redrawn.
        mObjects.remove(selectedItem);
        notifyDataSetChanged();
    }

    public void add(String email) {
        mObjects.add(email);
        notifyItemInserted(mObjects.size() - 1);
    }

    public void addAll(List<String> newEmails) {
        // contains is checked against the growing list, so duplicates within newEmails are also
        // skipped. No change notification is sent here.
        for (String e : newEmails)
            if (!mObjects.contains(e))
                mObjects.add(e);
    }
}
