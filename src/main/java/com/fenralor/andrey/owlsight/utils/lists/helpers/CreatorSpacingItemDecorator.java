/*
 * Sets fixed side offsets on every item and a bottom offset on every item except the last.
 */
package com.fenralor.andrey.owlsight.utils.lists.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Creator list spacing: sideSpace pixels left and right of every item, itemSpace pixels between
 * rows.
 */
public class CreatorSpacingItemDecorator extends RecyclerView.ItemDecoration {

    private final int mSideSpace;
    private final int mItemSpace;

    public CreatorSpacingItemDecorator(int sideSpace, int itemSpace) {
        mSideSpace = sideSpace;
        mItemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = mSideSpace;
        outRect.right = mSideSpace;
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the bottom space and position 4 gets none. A view
        // with no adapter position, such as one being removed, also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = mItemSpace;
        }
    }
}
