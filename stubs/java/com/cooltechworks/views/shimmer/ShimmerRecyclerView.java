// Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView: while the shimmer adapter is shown the list holds 10
// placeholder rows of app:shimmer_demo_layout (a plain grey bar if none is given; the library also animates a shimmer
// over them); hiding it puts back the adapter the app set.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.R;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 10;

    private final int mDemoLayout;
    private final Adapter<ViewHolder> mShimmerAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (mDemoLayout != 0) {
                row = LayoutInflater.from(parent.getContext()).inflate(mDemoLayout, parent, false);
            } else {
                row = new View(parent.getContext());
                row.setBackgroundColor(0x22888888);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(72 * parent.getResources().getDisplayMetrics().density)));
            }
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };
    private Adapter<?> mActualAdapter;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShimmerRecyclerView);
        mDemoLayout = array.getResourceId(R.styleable.ShimmerRecyclerView_shimmer_demo_layout, 0);
        array.recycle();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != mShimmerAdapter) mActualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(mShimmerAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(mActualAdapter);
    }
}
