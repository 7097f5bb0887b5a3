/*
 * Builds the navigation requests that lead from the home screen to three player screens. Each
 * request is a NavDirections object that pairs a fixed action id from R.id with a map of named
 * arguments. A caller gets an action from a static factory method and may change arguments through
 * chained setters. The navigation library then reads getActionId and getArguments to pick the
 * action and receive the values. Each action keeps its arguments in a private HashMap whose keys
 * are the same strings later used as Bundle keys, so setters, getters, equals, hashCode and
 * toString all read and write that one map.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

import java.util.HashMap;

/**
 * Only holds the static factory methods and the three nested action types; it has no state of its
 * own.
 */
public class HomeFragmentDirections {
    /**
     * Private so the class is never instantiated; callers reach the actions only through the
     * static methods below.
     */
    private HomeFragmentDirections() {
    }

    /**
     * Starts a single-player action with all three arguments already present. A null camName
     * throws IllegalArgumentException, while deviceId may be null. For example, (7, "Gate", null)
     * yields an action whose Bundle holds id=7, camName="Gate" and a null deviceId.
     */
    @NonNull
    public static ActionNavigationHomeToSinglePlayerActivity actionNavigationHomeToSinglePlayerActivity(int id, @NonNull String camName, String deviceId) {
        return new ActionNavigationHomeToSinglePlayerActivity(id, camName, deviceId);
    }

    /**
     * Starts a neural-player action; every argument is required, and a null one throws
     * IllegalArgumentException from the constructor.
     */
    @NonNull
    public static ActionNavigationHomeToNeuralPlayerActivity actionNavigationHomeToNeuralPlayerActivity(@NonNull String camId, @NonNull String date, @NonNull String camName) {
        return new ActionNavigationHomeToNeuralPlayerActivity(camId, date, camName);
    }

    /**
     * Starts a records-player action with camId, date and camName set. The optional time argument
     * is added afterwards through setTime.
     */
    @NonNull
    public static ActionNavigationHomeToRecordsPlayerActivity actionNavigationHomeToRecordsPlayerActivity(@NonNull String camId, @NonNull String date, @NonNull String camName) {
        return new ActionNavigationHomeToRecordsPlayerActivity(camId, date, camName);
    }

    /**
     * Navigation request carrying an int id, a required camName and an optional deviceId to the
     * single-player destination.
     */
    public static class ActionNavigationHomeToSinglePlayerActivity implements NavDirections {
        /**
         * Raw map from argument name to value: an Integer under "id" and Strings under the other
         * keys. The casts in the getters and in getArguments rely on only the setters and the
         * constructor writing to it.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Stores id before checking camName. A null camName throws before deviceId is stored, but
         * the half-filled object is never returned. When construction succeeds, all three keys are
         * present.
         */
        private ActionNavigationHomeToSinglePlayerActivity(int id, @NonNull String camName, String deviceId) {
            this.arguments.put("id", id);
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camName", camName);
                this.arguments.put("deviceId", deviceId);
            }
        }

        @NonNull
        public ActionNavigationHomeToSinglePlayerActivity setId(int id) {
            // The int is boxed to Integer in the map; getId unboxes it again.
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        public ActionNavigationHomeToSinglePlayerActivity setCamName(@NonNull String camName) {
            // Required arguments are checked in the setter as well, so the @NonNull getter result
            // stays true after the object is built.
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camName", camName);
                return this;
            }
        }

        @NonNull
        public ActionNavigationHomeToSinglePlayerActivity setDeviceId(String deviceId) {
            // Accepts null. The key stays present, so getArguments still writes a "deviceId"
            // entry, with a null value.
            this.arguments.put("deviceId", deviceId);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so changes made to the returned Bundle do not
            // reach this action. Only keys present in the map are copied.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("id")) {
                // Safe to unbox here because the key was just found and only Integer values are
                // stored under "id".
                int id = (int) this.arguments.get("id");
                __outBundle.putInt("id", id);
            }

            if (this.arguments.containsKey("camName")) {
                String camName = (String) this.arguments.get("camName");
                __outBundle.putString("camName", camName);
            }

            if (this.arguments.containsKey("deviceId")) {
                String deviceId = (String) this.arguments.get("deviceId");
                __outBundle.putString("deviceId", deviceId);
            }

            return __outBundle;
        }

        /**
         * Unboxes without a presence check; this works because the constructor always stores "id".
         */
        public int getId() {
            return (int) this.arguments.get("id");
        }

        @NonNull
        public String getCamName() {
            return (String) this.arguments.get("camName");
        }

        public String getDeviceId() {
            return (String) this.arguments.get("deviceId");
        }

        /**
         * Two actions are equal only when they are the same class, agree on the presence and value
         * of every argument, and share the action id. Strings are compared with equals, and two
         * nulls count as equal. For example, (1, "A", null) equals a second (1, "A", null) but not
         * (1, "A", "x").
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                HomeFragmentDirections.ActionNavigationHomeToSinglePlayerActivity that = (HomeFragmentDirections.ActionNavigationHomeToSinglePlayerActivity) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else if (this.arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
                    return false;
                } else if (this.getCamName() != null ? !this.getCamName().equals(that.getCamName()) : that.getCamName() != null) {
                    return false;
                } else if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
                    return false;
                } else if (this.getDeviceId() != null ? !this.getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Folds each argument into a running value with multiplier 31, with a null string
         * contributing 0. Int overflow simply wraps. For example, id=5 with null camName and
         * deviceId gives 1 then 36, then 1116, then 34596, then 1072476 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getId();
            result = 31 * result + (this.getCamName() != null ? this.getCamName().hashCode() : 0);
            result = 31 * result + (this.getDeviceId() != null ? this.getDeviceId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Shows the action id and each argument; null values print as "null".
         */
        public String toString() {
            return "ActionNavigationHomeToSinglePlayerActivity(actionId=" + this.getActionId() + "){id=" + this.getId() + ", camName=" + this.getCamName() + ", deviceId=" + this.getDeviceId() + "}";
        }

        /**
         * The resource id that the navigation library uses to find this action in the navigation
         * graph. It is the same for every instance of this class.
         */
        @Override
        public int getActionId() {
            return R.id.action_navigation_home_to_singlePlayerActivity;
        }
    }

    /**
     * Navigation request to the neural-player destination that carries three required strings:
     * camId, date and camName.
     */
    public static class ActionNavigationHomeToNeuralPlayerActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in the order camId, date, camName, so the exception names the first null
         * argument. Earlier arguments may already be stored when it throws, but the object is
         * never returned.
         */
        private ActionNavigationHomeToNeuralPlayerActivity(@NonNull String camId, @NonNull String date, @NonNull String camName) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camId", camId);
                if (date == null) {
                    throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("date", date);
                    if (camName == null) {
                        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("camName", camName);
                    }
                }
            }
        }

        @NonNull
        public ActionNavigationHomeToNeuralPlayerActivity setCamId(@NonNull String camId) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camId", camId);
                return this;
            }
        }

        @NonNull
        public ActionNavigationHomeToNeuralPlayerActivity setDate(@NonNull String date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("date", date);
                return this;
            }
        }

        @NonNull
        public ActionNavigationHomeToNeuralPlayerActivity setCamName(@NonNull String camName) {
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camName", camName);
                return this;
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // All three keys are always present after construction, so in practice every call
            // copies all three strings.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("camId")) {
                String camId = (String) this.arguments.get("camId");
                __outBundle.putString("camId", camId);
            }

            if (this.arguments.containsKey("date")) {
                String date = (String) this.arguments.get("date");
                __outBundle.putString("date", date);
            }

            if (this.arguments.containsKey("camName")) {
                String camName = (String) this.arguments.get("camName");
                __outBundle.putString("camName", camName);
            }

            return __outBundle;
        }

        /**
         * The cast relies on only Strings being stored under "camId". A null result cannot occur
         * because the constructor and the setter reject null.
         */
        @NonNull
        public String getCamId() {
            return (String) this.arguments.get("camId");
        }

        @NonNull
        public String getDate() {
            return (String) this.arguments.get("date");
        }

        @NonNull
        public String getCamName() {
            return (String) this.arguments.get("camName");
        }

        /**
         * Compares presence and then value for camId, date and camName in that order, and finally
         * the action id. Any mismatch returns false at the first differing argument.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                HomeFragmentDirections.ActionNavigationHomeToNeuralPlayerActivity that = (HomeFragmentDirections.ActionNavigationHomeToNeuralPlayerActivity) object;
                if (this.arguments.containsKey("camId") != that.arguments.containsKey("camId")) {
                    return false;
                } else if (this.getCamId() != null ? !this.getCamId().equals(that.getCamId()) : that.getCamId() != null) {
                    return false;
                } else if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
                    return false;
                } else if (this.getDate() != null ? !this.getDate().equals(that.getDate()) : that.getDate() != null) {
                    return false;
                } else if (this.arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
                    return false;
                } else if (this.getCamName() != null ? !this.getCamName().equals(that.getCamName()) : that.getCamName() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Uses the same 31-multiplier scheme as the single-player action, over camId, date,
         * camName and the action id. Equal actions therefore always produce equal hashes.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCamId() != null ? this.getCamId().hashCode() : 0);
            result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
            result = 31 * result + (this.getCamName() != null ? this.getCamName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionNavigationHomeToNeuralPlayerActivity(actionId=" + this.getActionId() + "){camId=" + this.getCamId() + ", date=" + this.getDate() + ", camName=" + this.getCamName() + "}";
        }

        @Override
        public int getActionId() {
            // Fixed action id for the neural-player route in the navigation graph.
            return R.id.action_navigation_home_to_neuralPlayerActivity;
        }
    }

    /**
     * Navigation request to the records-player destination. It carries camId, date and camName,
     * which are required, and a time string, which is optional.
     */
    public static class ActionNavigationHomeToRecordsPlayerActivity implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Does not store "time", so a new action has no "time" key until setTime is called.
         */
        private ActionNavigationHomeToRecordsPlayerActivity(@NonNull String camId, @NonNull String date, @NonNull String camName) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camId", camId);
                if (date == null) {
                    throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("date", date);
                    if (camName == null) {
                        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("camName", camName);
                    }
                }
            }
        }

        @NonNull
        public ActionNavigationHomeToRecordsPlayerActivity setCamId(@NonNull String camId) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camId", camId);
                return this;
            }
        }

        @NonNull
        public ActionNavigationHomeToRecordsPlayerActivity setDate(@NonNull String date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("date", date);
                return this;
            }
        }

        /**
         * The only setter without a null check; passing null stores a present key with a null
         * value.
         */
        @NonNull
        public ActionNavigationHomeToRecordsPlayerActivity setTime(String time) {
            this.arguments.put("time", time);
            return this;
        }

        @NonNull
        public ActionNavigationHomeToRecordsPlayerActivity setCamName(@NonNull String camName) {
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("camName", camName);
                return this;
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("camId")) {
                String camId = (String) this.arguments.get("camId");
                __outBundle.putString("camId", camId);
            }

            if (this.arguments.containsKey("date")) {
                String date = (String) this.arguments.get("date");
                __outBundle.putString("date", date);
            }

            // Always writes "time" to the Bundle, using null when it was never set. The receiving
            // side therefore finds the key either way, with the same null value it would get from
            // an explicit setTime(null).
            if (this.arguments.containsKey("time")) {
                String time = (String) this.arguments.get("time");
                __outBundle.putString("time", time);
            } else {
                __outBundle.putString("time", null);
            }

            if (this.arguments.containsKey("camName")) {
                String camName = (String) this.arguments.get("camName");
                __outBundle.putString("camName", camName);
            }

            return __outBundle;
        }

        @NonNull
        public String getCamId() {
            return (String) this.arguments.get("camId");
        }

        @NonNull
        public String getDate() {
            return (String) this.arguments.get("date");
        }

        /**
         * Returns null both when time was never set and when it was set to null; the getter cannot
         * tell these apart.
         */
        public String getTime() {
            return (String) this.arguments.get("time");
        }

        @NonNull
        public String getCamName() {
            return (String) this.arguments.get("camName");
        }

        /**
         * Because presence is compared before value, an action given setTime(null) is not equal to
         * one on which setTime was never called, even though both getTime calls return null. Both
         * actions still produce identical Bundles.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                HomeFragmentDirections.ActionNavigationHomeToRecordsPlayerActivity that = (HomeFragmentDirections.ActionNavigationHomeToRecordsPlayerActivity) object;
                if (this.arguments.containsKey("camId") != that.arguments.containsKey("camId")) {
                    return false;
                } else if (this.getCamId() != null ? !this.getCamId().equals(that.getCamId()) : that.getCamId() != null) {
                    return false;
                } else if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
                    return false;
                } else if (this.getDate() != null ? !this.getDate().equals(that.getDate()) : that.getDate() != null) {
                    return false;
                } else if (this.arguments.containsKey("time") != that.arguments.containsKey("time")) {
                    return false;
                } else if (this.getTime() != null ? !this.getTime().equals(that.getTime()) : that.getTime() != null) {
                    return false;
                } else if (this.arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
                    return false;
                } else if (this.getCamName() != null ? !this.getCamName().equals(that.getCamName()) : that.getCamName() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * A null or missing time contributes 0, so the two actions described at equals hash the
         * same. This is allowed because unequal objects may share a hash.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCamId() != null ? this.getCamId().hashCode() : 0);
            result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
            result = 31 * result + (this.getTime() != null ? this.getTime().hashCode() : 0);
            result = 31 * result + (this.getCamName() != null ? this.getCamName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Lists time between date and camName, and prints "null" when it is absent.
         */
        public String toString() {
            return "ActionNavigationHomeToRecordsPlayerActivity(actionId=" + this.getActionId() + "){camId=" + this.getCamId() + ", date=" + this.getDate() + ", time=" + this.getTime() + ", camName=" + this.getCamName() + "}";
        }

        /**
         * Fixed action id for the records-player route, which the navigation library uses together
         * with the Bundle from getArguments.
         */
        @Override
        public int getActionId() {
            return R.id.action_navigation_home_to_recordsPlayerActivity;
        }
    }
}
