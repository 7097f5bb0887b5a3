package com.fenralor.andrey.owlsight.utils.lists.list_recycler;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.databinding.ItemListBinding;

/**
 * Holds the view binding for one row of GroupObjectAdapter.
 */
class GroupObjectViewHolder extends RecyclerView.ViewHolder {
    final ItemListBinding mBinding;
    /**
     * The layout's name colour, restored when a highlighted row is reused for a plain one.
     */
    final ColorStateList mDefaultTextColor;

    GroupObjectViewHolder(@NonNull View itemView) {
        super(itemView);
        // The row is inflated from item_list, and its binding is attached here.
        mBinding = ItemListBinding.bind(itemView);
        // The colours are read at creation, before any bind can set the accent, so this is the
        // layout's own colour state.
        mDefaultTextColor = mBinding.itemListContentButton.getTextColors();
    }
}
