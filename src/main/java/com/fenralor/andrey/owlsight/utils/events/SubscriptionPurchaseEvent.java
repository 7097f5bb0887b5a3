/*
 * Bundles what launching a billing flow needs: the BillingClient, the details params of one
 * product, and the token of the purchase being replaced.
 */
package com.fenralor.andrey.owlsight.utils.events;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class SubscriptionPurchaseEvent {

    public final String oldPurchaseToken;
    public final WeakReference<BillingClient> billingProcessor;
    public final List<BillingFlowParams.ProductDetailsParams> productParamsList;

    public SubscriptionPurchaseEvent(BillingClient billingProcessor, BillingFlowParams.ProductDetailsParams productParams, String oldPurchaseToken) {
        // Held weakly so the event does not keep the client alive; get() can return null after
        // collection.
        this.billingProcessor = new WeakReference<>(billingProcessor);
        // An immutable one-element list, ready for the product details list of BillingFlowParams.
        productParamsList = Collections.singletonList(productParams);
        this.oldPurchaseToken = oldPurchaseToken;
    }
}
