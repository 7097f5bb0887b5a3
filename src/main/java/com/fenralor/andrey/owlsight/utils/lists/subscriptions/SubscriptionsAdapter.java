/*
 * Shows SubscriptionInfo items as SubscriptionCard rows. The adapter keeps the caller's list
 * itself rather than a copy, so getItems returns that same list and outside changes are shared.
 * setCostForSubscription and setActiveSubscription change items in place and notify only the rows
 * they touch.
 */
package com.fenralor.andrey.owlsight.utils.lists.subscriptions;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.base.models.SubscriptionInfo;
import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.custom.SubscriptionCard;

import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionViewHolder> {

    private final OnListItemClick mListener;
    private final List<SubscriptionInfo> mSubscriptions;


    public SubscriptionsAdapter(OnListItemClick listener, List<SubscriptionInfo> values) {
        this.mListener = listener;
        this.mSubscriptions = values;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is built in code rather than inflated, and viewType is not used.
        SubscriptionCard cardView = new SubscriptionCard(parent.getContext());
        return new SubscriptionViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        holder.bind(mSubscriptions.get(position), mListener);
    }

    @Override
    public int getItemCount() {
        return mSubscriptions.size();
    }

    public void setCostForSubscription(String subscriptionCode, String costString) {
        for (int i = 0; i < mSubscriptions.size(); i++)
            if (mSubscriptions.get(i).SubscriptionType.getSubscriptionCode().equals(subscriptionCode)) {
                mSubscriptions.get(i).setPrice(costString);
                notifyItemChanged(i);
                break;
            }
    }


    public List<SubscriptionInfo> getItems() {
        return mSubscriptions;
    }

    public void setActiveSubscription(Subscriptions subscription, String expiration) {
        for (int i = 0; i < mSubscriptions.size(); i++)
            if (mSubscriptions.get(i).IsCurrentSubscription && mSubscriptions.get(i).SubscriptionType != subscription) {
                mSubscriptions.get(i).clearCurrent();
                notifyItemChanged(i);
            } else if (mSubscriptions.get(i).SubscriptionType == subscription) {
                mSubscriptions.get(i).makeCurrent(expiration);
                notifyItemChanged(i);
            }
    }
}
