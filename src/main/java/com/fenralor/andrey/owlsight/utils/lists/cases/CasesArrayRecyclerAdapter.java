package com.fenralor.andrey.owlsight.utils.lists.cases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;

import java.util.List;

/**
 * Cards of the cases carousel, one layout each; the layout id is also the view type. Every card
 * layout has a hide button, reported as an action-button click with the card's layout id.
 */
public class CasesArrayRecyclerAdapter extends RecyclerView.Adapter<CasesArrayRecyclerAdapter.CaseViewHolder> {

    private final List<Integer> mLayouts;
    private OnListItemClick mListener;

    public CasesArrayRecyclerAdapter(List<Integer> layouts) {
        // The list is kept, not copied. Changes to it need the matching notify call.
        mLayouts = layouts;
    }

    public void setListener(OnListItemClick listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as view type, so cards that share a layout also share recycled
        // holders.
        return mLayouts.get(position);
    }

    @NonNull
    @Override
    public CaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is always a layout id, as getItemViewType returns one. RecyclerView attaches
        // the view, hence false.
        return new CaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CaseViewHolder holder, int position) {
        final Integer layout = mLayouts.get(position);
        // Set on every bind, since holders are reused for other cards. The position is read at
        // click time and is -1 when the card has been removed.
        holder.mHideButton.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still applies; with
            // none, clicks are ignored.
            if (mListener != null) mListener.onClick(layout, holder.getAdapterPosition(), true);
        });
    }

    @Override
    public int getItemCount() {
        return mLayouts.size();
    }

    static class CaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up by id, since each card has its own binding class with the same ids.
         */
        final View mHideButton;

        CaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // A card layout without casesHideButton leaves this null, and binding that card then
            // fails.
            mHideButton = itemView.findViewById(R.id.casesHideButton);
        }
    }
}
