/*
 * Holds the bound views of one balance row and at most one text watcher on its days field.
 * setListener replaces any earlier watcher, so a recycled holder never carries two listeners.
 * selectDaysInput swaps the field's background to mark an edited value.
 */
package com.fenralor.andrey.owlsight.utils.lists.balance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.ItemServiceBinding;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;

public class BalanceItemViewHolder extends RecyclerView.ViewHolder {

    private DefaultTextWatcher mWatcher;

    final ItemServiceBinding mBinding;

    public BalanceItemViewHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = ItemServiceBinding.bind(itemView);
    }

    public void setListener(DefaultTextWatcher defaultTextWatcher) {
        if (mWatcher != null) {
            removeListener();
        }
        mWatcher = defaultTextWatcher;
        mBinding.serviceItemDaysInput.addTextChangedListener(mWatcher);
    }

    public void removeListener() {
        if (mWatcher != null) {
            // Reset to null so a later removeListener does nothing and setListener sees that no
            // watcher is attached.
            mBinding.serviceItemDaysInput.removeTextChangedListener(mWatcher);
            mWatcher = null;
        }
    }

    public void selectDaysInput(boolean isSelect) {
        if (isSelect) {
            mBinding.serviceItemDaysInput.setBackgroundResource(R.drawable.background_number_input_selected);
        } else {
            mBinding.serviceItemDaysInput.setBackgroundResource(R.drawable.background_number_input);
        }
    }
}
