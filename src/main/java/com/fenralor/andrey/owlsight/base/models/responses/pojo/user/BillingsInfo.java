/*
 * Holds the billing answer parsed by Gson: a list of own cameras and the plan. Equality runs
 * through the list, where List.equals compares AvailableCamera elements in order, and through
 * Subscription. Two answers are therefore equal only when every camera, its day count and the plan
 * all match. Nothing here adds up the days or checks them against the plan.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Own cameras with their recording days, and the plan that limits the sum of those days.
 */
public class BillingsInfo {

    /**
     * Null when the JSON omits it; Objects.equals then treats two missing lists as equal.
     */
    @SerializedName("available_cameras")
    @Expose
    private List<AvailableCamera> availableCameras;
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    public List<AvailableCamera> getAvailableCameras() {
        return availableCameras;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingsInfo)) return false;
        BillingsInfo that = (BillingsInfo) o;
        // List equality depends on order, so the same cameras in another order make two infos
        // unequal.
        return Objects.equals(availableCameras, that.availableCameras) &&
                Objects.equals(subscription, that.subscription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(availableCameras, subscription);
    }

    /**
     * The plan: its name and how many recording days it gives in all.
     */
    public static class Subscription {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * A boxed Integer, so in equals a missing count (null) stays distinct from 0.
         */
        @SerializedName("record_days_count")
        @Expose
        private Integer recordDaysCount;

        public String getName() {
            return name;
        }

        public Integer getRecordDaysCount() {
            return recordDaysCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Subscription)) return false;
            Subscription that = (Subscription) o;
            return Objects.equals(name, that.name) &&
                    Objects.equals(recordDaysCount, that.recordDaysCount);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, recordDaysCount);
        }
    }
}
