/*
 * Carries the help screen's two navigation arguments, a required email string and an optional
 * ShowCompanyPhone flag, in an untyped map keyed by the argument names. The static readers fill
 * the map from a Bundle or a SavedStateHandle, and toBundle and toSavedStateHandle write it back
 * out under the same keys, so a round trip gives an equal instance. Builder lets callers assemble
 * a new set, starting either from an email or from an existing instance.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HelpFragmentArgs implements NavArgs {
    /**
     * Keys are the literal argument names "email" and "ShowCompanyPhone"; the values are a String
     * (possibly null) and a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    private HelpFragmentArgs() {
    }

    private HelpFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so a Builder that keeps changing its own map after build does not
        // affect this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static HelpFragmentArgs fromBundle(Bundle bundle) {
        HelpFragmentArgs __result = new HelpFragmentArgs();
        // Set before any read so the bundle unpacks its values with this app's class loader.
        bundle.setClassLoader(HelpFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked: a bundle that maps "email" to null passes and yields
        // a null email.
        if (bundle.containsKey("email")) {
            String email;
            email = bundle.getString("email");
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ShowCompanyPhone")) {
            boolean ShowCompanyPhone;
            ShowCompanyPhone = bundle.getBoolean("ShowCompanyPhone");
            __result.arguments.put("ShowCompanyPhone", ShowCompanyPhone);
        } else {
            // An absent flag becomes false instead of leaving the key out, so getShowCompanyPhone
            // has a value to unbox.
            __result.arguments.put("ShowCompanyPhone", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HelpFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        HelpFragmentArgs __result = new HelpFragmentArgs();
        if (savedStateHandle.contains("email")) {
            String email;
            email = savedStateHandle.get("email");
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ShowCompanyPhone")) {
            boolean ShowCompanyPhone;
            ShowCompanyPhone = (boolean) savedStateHandle.get("ShowCompanyPhone");
            __result.arguments.put("ShowCompanyPhone", ShowCompanyPhone);
        } else {
            __result.arguments.put("ShowCompanyPhone", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCompanyPhone() {
        // Unboxes the stored Boolean; instances from fromBundle or fromSavedStateHandle always
        // hold one, because both default it to false.
        return (boolean) arguments.get("ShowCompanyPhone");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The email is written only if its key is present, while the flag is always written, with
        // false as the default; for example Builder("x").build().toBundle() holds email "x" and
        // ShowCompanyPhone false.
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.putString("email", email);
        }
        if (arguments.containsKey("ShowCompanyPhone")) {
            boolean ShowCompanyPhone = (boolean) arguments.get("ShowCompanyPhone");
            __result.putBoolean("ShowCompanyPhone", ShowCompanyPhone);
        } else {
            __result.putBoolean("ShowCompanyPhone", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("email")) {
            String email = (String) arguments.get("email");
            __result.set("email", email);
        }
        if (arguments.containsKey("ShowCompanyPhone")) {
            boolean ShowCompanyPhone = (boolean) arguments.get("ShowCompanyPhone");
            __result.set("ShowCompanyPhone", ShowCompanyPhone);
        } else {
            __result.set("ShowCompanyPhone", false);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HelpFragmentArgs that = (HelpFragmentArgs) object;
        // Compares key presence before values, so an email explicitly set to null is not equal to
        // one that was never set.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        if (arguments.containsKey("ShowCompanyPhone") != that.arguments.containsKey("ShowCompanyPhone")) {
            return false;
        }
        if (getShowCompanyPhone() != that.getShowCompanyPhone()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // A 31-based hash of the email, then the flag: a null email with the flag true gives 31 *
        // (31 * 1 + 0) + 1 = 962.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        result = 31 * result + (getShowCompanyPhone() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "HelpFragmentArgs{"
                + "email=" + getEmail()
                + ", ShowCompanyPhone=" + getShowCompanyPhone()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so edits made through this builder leave the original
         * untouched.
         */
        public Builder(HelpFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Seeds only the email; the flag key stays absent until setShowCompanyPhone is called, and
         * toBundle then writes false for it.
         */
        public Builder(String email) {
            this.arguments.put("email", email);
        }

        @SuppressWarnings("unchecked")
        public HelpFragmentArgs build() {
            HelpFragmentArgs result = new HelpFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setEmail(String email) {
            this.arguments.put("email", email);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setShowCompanyPhone(boolean ShowCompanyPhone) {
            this.arguments.put("ShowCompanyPhone", ShowCompanyPhone);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getEmail() {
            return (String) arguments.get("email");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowCompanyPhone() {
            return (boolean) arguments.get("ShowCompanyPhone");
        }
    }
}
