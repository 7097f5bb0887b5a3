/*
 * Holds one item_selectable row, binding the view once so SelectorAdapter reaches its radio button
 * through mBinding.
 */
package com.fenralor.andrey.owlsight.utils.lists.selector;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.databinding.ItemSelectableBinding;

class SelectorButtonViewHolder extends RecyclerView.ViewHolder {
    final ItemSelectableBinding mBinding;

    SelectorButtonViewHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = ItemSelectableBinding.bind(itemView);
    }
}
