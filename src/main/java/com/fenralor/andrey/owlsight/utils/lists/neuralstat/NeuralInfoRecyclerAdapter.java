/*
 * Feeds a RecyclerView of statistic tiles. The row count is the size of the list given at
 * construction, and every row gets the same listener, which is set through setListener.
 */
package com.fenralor.andrey.owlsight.utils.lists.neuralstat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.databinding.ItemNeuralInfoBinding;
import com.fenralor.andrey.owlsight.views.custom.statistic.NeuralStatisticListener;

import java.util.List;

/**
 * Statistic tiles of the neural block, one row per item; each tile's hide and info taps go to the
 * listener.
 */
public class NeuralInfoRecyclerAdapter extends RecyclerView.Adapter<NeuralInfoRecyclerAdapter.NeuralInfoViewHolder> {

    /**
     * Only its size is read; the Integer values themselves never reach a row.
     */
    private final List<Integer> mData;
    private NeuralStatisticListener mListener;

    public NeuralInfoRecyclerAdapter(List<Integer> data) {
        mData = data;
    }

    /**
     * Takes effect only for rows bound after the call. Rows already on screen keep the listener
     * they were bound with until they are bound again, for example after notifyDataSetChanged.
     */
    public void setListener(NeuralStatisticListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public NeuralInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NeuralInfoViewHolder(ItemNeuralInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NeuralInfoViewHolder holder, int position) {
        // The position is not used, so each row is bound the same way.
        holder.mBinding.itemNeuralInfo.setListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NeuralInfoViewHolder extends RecyclerView.ViewHolder {
        final ItemNeuralInfoBinding mBinding;

        NeuralInfoViewHolder(@NonNull ItemNeuralInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
