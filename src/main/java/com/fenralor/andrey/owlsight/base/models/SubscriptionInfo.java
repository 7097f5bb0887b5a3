/*
 * Describes one subscription option. Its type, name and image resource ids and its camera and
 * archive-day limits are fixed at construction. Price, the hot flag and current-subscription state
 * can be changed later, and makeCurrent and clearCurrent set the current flag and the expiry date
 * together.
 */
package com.fenralor.andrey.owlsight.base.models;

import com.fenralor.andrey.owlsight.utils.enums.Subscriptions;

public class SubscriptionInfo {
    public final Subscriptions SubscriptionType;
    public final int NameResource;
    public final int CamerasCount;
    public final int ArchiveDaysCount;
    public final int ImageResource;

    public String FormattedPrice;
    public boolean IsCurrentSubscription = false;
    public boolean IsHot = false;
    public String ExpireDate;

    public SubscriptionInfo(Subscriptions type, int name, int camerasCount, int archiveDaysCount, int image) {
        CamerasCount = camerasCount;
        ArchiveDaysCount = archiveDaysCount;
        ImageResource = image;
        NameResource = name;
        SubscriptionType = type;
    }

    public SubscriptionInfo(Subscriptions type, int name, int camerasCount, int archiveDaysCount, int image, boolean hot) {
        this(type, name, camerasCount, archiveDaysCount, image);
        IsHot = hot;
    }

    /**
     * Short form for options without limits: both counts are set to zero.
     */
    public SubscriptionInfo(Subscriptions type, int name, int imageResource) {
        this(type, name, 0, 0, imageResource);
    }

    public void setPrice(String price) {
        FormattedPrice = price;
    }

    public void makeCurrent(String expireDate) {
        IsCurrentSubscription = true;
        ExpireDate = expireDate;
    }

    /**
     * Resets both fields, so ExpireDate is null after this call.
     */
    public void clearCurrent() {
        IsCurrentSubscription = false;
        ExpireDate = null;
    }
}
