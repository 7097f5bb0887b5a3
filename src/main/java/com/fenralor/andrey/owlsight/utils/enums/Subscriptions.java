/*
 * Pairs each subscription tier with its product code string and resolves a given string back to a
 * tier.
 */
package com.fenralor.andrey.owlsight.utils.enums;

/**
 *
 * Purchase subscriptions key, names and other
 *
 */

public enum Subscriptions {

    FREE    ("subscription_free"),
    START   ("subscription_start"),
    STANDARD("subscription_standard"),
    EXTRA   ("subscription_extra"),
    PREMIUM ("subscription_premium"),
    BOSS    ("subscription_boss");


    private final String mSubscriptionCode;

    Subscriptions(String languageTag) {
        mSubscriptionCode = languageTag;
    }

    public String getSubscriptionCode() {
        return mSubscriptionCode;
    }

    /**
     * The test runs the other way round: the argument must be contained in a code, so
     * "subscription_boss" or just "boss" gives BOSS. Tiers are checked from FREE to BOSS, so a
     * fragment shared by all codes, such as "subscription", resolves to FREE.
     */
    public static Subscriptions toSubscription(String subscription) {
        if(FREE.getSubscriptionCode().contains(subscription)) return FREE;
        if(START.getSubscriptionCode().contains(subscription)) return START;
        if(STANDARD.getSubscriptionCode().contains(subscription)) return STANDARD;
        if(EXTRA.getSubscriptionCode().contains(subscription)) return EXTRA;
        if(PREMIUM.getSubscriptionCode().contains(subscription)) return PREMIUM;
        if(BOSS.getSubscriptionCode().contains(subscription)) return BOSS;

        // No code contains the argument, so callers must handle null.
        return null;
    }

}
