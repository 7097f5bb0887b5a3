package com.fenralor.andrey.owlsight.utils.lists.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space pixels between the items of a horizontal list, none before the first or after the
 * last.
 */
public class HorizontalSpacingItemDecorator extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public HorizontalSpacingItemDecorator(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For example, with 4 items, positions 0 to 2 get space on the right. The last item and a
        // view with NO_POSITION get none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = mSpace;
        }
    }
}
