// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing 5). There is no Play store here: the client
// connects at once, prices the plan ids listed in products.properties beside this class, and the account owns no
// purchase, so restore finds none and a launched purchase flow ends unpaid (USER_CANCELED). Only a test's own call to
// setOwnedPurchasesForTest gives the account purchases: restore then lists them, and a flow for one of their products
// ends paid with it. Every answer arrives on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private static final List<Purchase> sOwnedPurchases = new ArrayList<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mPurchasesUpdatedListener;
    private boolean mReady;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        mPurchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is unused here; Play Billing needs it to reach the Play service.
        return new Builder();
    }

    /** Test hook (not in the real API): the purchases the Play account owns from now on; none resets it. */
    public static void setOwnedPurchasesForTest(Purchase... purchases) {
        synchronized (sOwnedPurchases) {
            sOwnedPurchases.clear();
            sOwnedPurchases.addAll(Arrays.asList(purchases));
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mReady = true;
        mMainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return mReady;
    }

    public void endConnection() {
        mReady = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        Properties prices = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("products.properties")) {
            if (in != null) prices.load(in);
        } catch (IOException ignored) {
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String price = prices.getProperty(product.getProductId());
            if (price != null) found.add(new ProductDetails(product.getProductId(), price));
        }
        mMainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = ownedPurchases();
        mMainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        Purchase paid = null;
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.getProducts().contains(productId)) paid = purchase;
        }
        List<Purchase> purchases = paid == null ? null : Collections.singletonList(paid);
        int code = paid == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        mMainHandler.post(() -> mPurchasesUpdatedListener.onPurchasesUpdated(new BillingResult(code), purchases));
        return new BillingResult(BillingResponseCode.OK);
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (sOwnedPurchases) {
            return new ArrayList<>(sOwnedPurchases);
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /** Pending purchases never occur here. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Nothing is checked here, unlike Play Billing, which throws IllegalArgumentException
            // without a listener or without enablePendingPurchases.
            return new BillingClient(mListener);
        }
    }
}
