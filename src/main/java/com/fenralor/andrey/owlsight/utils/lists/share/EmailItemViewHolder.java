/*
 * Holds one item_email row, binding the view once so EmailItemAdapter reaches its text, separator
 * and remove button through mBinding.
 */
package com.fenralor.andrey.owlsight.utils.lists.share;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.databinding.ItemEmailBinding;

class EmailItemViewHolder extends RecyclerView.ViewHolder {
    final ItemEmailBinding mBinding;

    public EmailItemViewHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = ItemEmailBinding.bind(itemView);
    }
}
