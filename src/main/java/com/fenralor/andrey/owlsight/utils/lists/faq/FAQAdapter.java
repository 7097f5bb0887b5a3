/*
 * Flattens the questions into mRows, a mixed list of headers and elements that every RecyclerView
 * callback indexes, and buildRows rebuilds it from each question's expanded flag. A header tap
 * flips that flag on the shared FAQData, rebuilds the rows, and sends range notifications sized by
 * the question's element count. Element view types follow the element type, and their views are
 * created in code with padding or margins set there.
 */
package com.fenralor.andrey.owlsight.utils.lists.faq;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.base.models.faq.FAQData;
import com.fenralor.andrey.owlsight.base.models.faq.FAQElement;
import com.fenralor.andrey.owlsight.databinding.ItemFaqHeaderBinding;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable FAQ: one header row per question, followed by its elements while it is expanded. A
 * tap on a header opens or closes it. A button reports onClick(element, position, id) with the
 * hash code of its XML id, so the listener tells buttons apart by id. A link's text is made
 * clickable; an image's content is the name of a drawable.
 */
public class FAQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_LINK = 3;
    private static final int TYPE_IMAGE = 4;

    /**
     * The expanded state lives in these FAQData objects, which onHeaderClick changes directly.
     */
    private final List<FAQData> mQuestions;
    private final OnListItemClick mListener;
    /**
     * The rows shown: FAQData for a header, FAQElement for an element of an expanded question.
     */
    private final List<Object> mRows = new ArrayList<>();

    public FAQAdapter(List<FAQData> questions, OnListItemClick listener) {
        mQuestions = questions;
        mListener = listener;
        // Rows are built at once, so questions that start expanded already show their elements.
        buildRows();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = mRows.get(position);
        if (row instanceof FAQData) return TYPE_HEADER;
        // Every row that is not FAQData is an FAQElement, because buildRows adds only these two
        // kinds.
        switch (((FAQElement) row).getType()) {
            case BUTTON:
                return TYPE_BUTTON;
            case LINK:
                return TYPE_LINK;
            case IMAGE:
                return TYPE_IMAGE;
            // Every element type not listed above is shown as plain text.
            default:
                return TYPE_TEXT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ItemFaqHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
        // No layouts exist for the element rows, so their views are built here.
        View view;
        switch (viewType) {
            case TYPE_BUTTON:
                view = new MaterialButton(parent.getContext());
                break;
            case TYPE_IMAGE:
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setAdjustViewBounds(true);
                view = imageView;
                break;
            default:
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                // Without this movement method, the spans added by Linkify would not respond to
                // taps.
                if (viewType == TYPE_LINK) textView.setMovementMethod(LinkMovementMethod.getInstance());
                view = textView;
        }
        // The value is applied whole on the left and right and halved at the top and bottom. For
        // example, 32 gives 16 above and below, and an odd 33 also gives 16 because the division
        // is on integers.
        int padding = ResourcesUtils.dipToPix(parent.getResources(), 16);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A button gets outer margins, while the other rows get inner padding instead.
        if (viewType == TYPE_BUTTON) {
            params.setMargins(padding, padding / 2, padding, padding / 2);
        } else {
            view.setPadding(padding, padding / 2, padding, padding / 2);
        }
        view.setLayoutParams(params);
        return new ElementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder, (FAQData) row);
            return;
        }
        FAQElement element = (FAQElement) row;
        View view = holder.itemView;
        switch (element.getType()) {
            case BUTTON:
                ((MaterialButton) view).setText(element.getContent());
                // The position is read at tap time, so it stays right after rows are inserted or
                // removed above this one.
                view.setOnClickListener(v -> mListener.onClick(element,
                        holder.getAdapterPosition(), element.getId().hashCode()));
                break;
            case IMAGE:
                // getIdentifier returns 0 when no drawable has that name, and a null content also
                // gives 0.
                int drawable = element.getContent() == null ? 0 : view.getResources().getIdentifier(
                        element.getContent(), "drawable", view.getContext().getPackageName());
                ((ImageView) view).setImageResource(drawable);
                // Resource 0 sets no image, so the row is hidden rather than left empty.
                view.setVisibility(drawable == 0 ? View.GONE : View.VISIBLE);
                break;
            case LINK:
                ((AppCompatTextView) view).setText(element.getContent());
                // Web addresses and e-mail addresses in the text become link spans.
                Linkify.addLinks((AppCompatTextView) view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                break;
            default:
                ((AppCompatTextView) view).setText(element.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    private void bindHeader(HeaderViewHolder holder, FAQData question) {
        holder.mBinding.faqHeaderItemTitleText.setText(question.getTitle());
        // The arrow is turned 180 degrees while the question is expanded.
        holder.mBinding.faqHeaderItemImage.setRotation(question.isExpanded() ? 180 : 0);
        holder.mBinding.faqHeaderItemTitleContainer.setOnClickListener(v -> onHeaderClick(question));
    }

    private void onHeaderClick(FAQData question) {
        // The index is taken before the rebuild, and it stays valid afterwards because the rows
        // above this header do not change.
        int headerPosition = mRows.indexOf(question);
        // For example, if question A is expanded with 3 elements and B sits at index 4 with 2
        // elements, expanding B inserts rows 5 and 6.
        int count = question.getElements().size();
        question.setExpanded(!question.isExpanded());
        // The rows must be rebuilt before notifying, so getItemCount already matches the inserted
        // or removed range.
        buildRows();
        // The header itself is rebound so its arrow rotation follows the new state.
        notifyItemChanged(headerPosition);
        if (question.isExpanded()) {
            notifyItemRangeInserted(headerPosition + 1, count);
        } else {
            notifyItemRangeRemoved(headerPosition + 1, count);
        }
    }

    private void buildRows() {
        // Rows are rebuilt from scratch, so an element is never listed twice.
        mRows.clear();
        for (FAQData question : mQuestions) {
            mRows.add(question);
            if (question.isExpanded()) mRows.addAll(question.getElements());
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final ItemFaqHeaderBinding mBinding;

        HeaderViewHolder(@NonNull ItemFaqHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    static class ElementViewHolder extends RecyclerView.ViewHolder {
        ElementViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
