// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing 5): a subscription with one offer of one
// pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {

    private final String mProductId;
    private final SubscriptionOfferDetails mOffer;

    ProductDetails(String productId, String formattedPrice) {
        mProductId = productId;
        // Here the offer token is made from the product id; the library's tokens are opaque
        // strings that come from Play.
        mOffer = new SubscriptionOfferDetails("offer-" + productId, formattedPrice);
    }

    public String getProductId() {
        return mProductId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(mOffer);
    }

    public static class SubscriptionOfferDetails {
        private final String mOfferToken;
        private final PricingPhases mPricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            mOfferToken = offerToken;
            mPricingPhases = new PricingPhases(new PricingPhase(formattedPrice));
        }

        public String getOfferToken() {
            return mOfferToken;
        }

        public PricingPhases getPricingPhases() {
            return mPricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> mPhases;

        PricingPhases(PricingPhase phase) {
            mPhases = Collections.singletonList(phase);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return mPhases;
        }
    }

    public static class PricingPhase {
        private final String mFormattedPrice;

        PricingPhase(String formattedPrice) {
            mFormattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return mFormattedPrice;
        }
    }
}
