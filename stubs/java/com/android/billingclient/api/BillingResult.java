// Stand-in for com.android.billingclient.api.BillingResult (Play Billing 5): the response code of a billing call.
package com.android.billingclient.api;

public class BillingResult {

    private final int mResponseCode;

    BillingResult(int responseCode) {
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
