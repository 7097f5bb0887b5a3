/*
 * Carries the profile that Gson reads from JSON, with a nested subscription object, and moves it
 * between Android components as a Parcel. Each class writes its fields in a fixed order and reads
 * them back in that order through its Parcel constructor, which its CREATOR calls. The outer class
 * nests the plan by writing it as a Parcelable. Equality goes through Subscription.equals, so two
 * profiles match only when their plans match too.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Profile of the signed-in user: e-mail, account id and current plan.
 */
public class UserProfileData implements Parcelable {

    @SerializedName("mail")
    @Expose
    private String mail;
    /**
     * Account id shown on the profile.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("subscription")
    @Expose
    private Subscription subscription;

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     * newArray only allocates an empty typed array.
     */
    public static final Creator<UserProfileData> CREATOR = new Creator<UserProfileData>() {
        @Override
        public UserProfileData createFromParcel(Parcel in) {
            return new UserProfileData(in);
        }

        @Override
        public UserProfileData[] newArray(int size) {
            return new UserProfileData[size];
        }
    };

    /**
     * Field order must match writeToParcel.
     */
    protected UserProfileData(Parcel in) {
        mail = in.readString();
        token = in.readString();
        // Subscription's class loader is passed so the Parcel can load the class whose name
        // writeParcelable recorded. A null subscription reads back as null.
        subscription = in.readParcelable(Subscription.class.getClassLoader());
    }

    public String getMail() {
        return mail;
    }

    public String getToken() {
        return token;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfileData)) return false;
        UserProfileData that = (UserProfileData) o;
        return Objects.equals(mail, that.mail) &&
                Objects.equals(token, that.token) &&
                Objects.equals(subscription, that.subscription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mail, token, subscription);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mail);
        dest.writeString(token);
        dest.writeParcelable(subscription, flags);
    }

    /**
     * Current plan: name, Play product id, end date (ResourcesUtils.FORMATTER) and where it was
     * bought (1 = web portal, 3 = Google Play, other = iOS).
     */
    public static class Subscription implements Parcelable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("google_id")
        @Expose
        private String googleId;
        @SerializedName("end_dt")
        @Expose
        private String endDt;
        /**
         * A primitive, so it is never null. When the JSON lacks the key, it keeps the int default
         * 0.
         */
        @SerializedName("origin")
        @Expose
        private int origin;

        public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
            @Override
            public Subscription createFromParcel(Parcel in) {
                return new Subscription(in);
            }

            @Override
            public Subscription[] newArray(int size) {
                return new Subscription[size];
            }
        };

        /**
         * Reads name, googleId, endDt and then origin, the same order writeToParcel uses. A
         * mismatch would shift every later value.
         */
        protected Subscription(Parcel in) {
            name = in.readString();
            googleId = in.readString();
            endDt = in.readString();
            origin = in.readInt();
        }

        public String getName() {
            return name;
        }

        public String getGoogleId() {
            return googleId;
        }

        public String getEndDt() {
            return endDt;
        }

        public int getOrigin() {
            return origin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Subscription)) return false;
            Subscription that = (Subscription) o;
            // origin is compared with == because it is an int. The strings go through
            // Objects.equals, so two nulls match.
            return origin == that.origin &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(googleId, that.googleId) &&
                    Objects.equals(endDt, that.endDt);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, googleId, endDt, origin);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(googleId);
            dest.writeString(endDt);
            dest.writeInt(origin);
        }
    }
}
