/*
 * Wraps one SubscriptionCard row; bind hands the subscription data and the click listener to the
 * card's setup.
 */
package com.fenralor.andrey.owlsight.utils.lists.subscriptions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.custom.SubscriptionCard;

class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    private final SubscriptionCard mSubscriptionCard;

    public SubscriptionViewHolder(@NonNull View view) {
        super(view);
        // A view of any other type leaves the field null, and bind then does nothing for that row.
        if (view instanceof SubscriptionCard) mSubscriptionCard = (SubscriptionCard) view;
        else mSubscriptionCard = null;
    }

    public void bind(SubscriptionInfo subscriptionInfo, OnListItemClick listener) {
        if (mSubscriptionCard != null) mSubscriptionCard.setup(subscriptionInfo, listener);
    }
}
