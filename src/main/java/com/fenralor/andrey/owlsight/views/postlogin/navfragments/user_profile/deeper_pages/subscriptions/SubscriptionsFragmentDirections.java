/*
 * Type-safe navigation actions that leave the subscriptions screen, for the Android Navigation
 * component. The archive settings action carries no arguments. The help action keeps its arguments
 * in a map keyed by argument name and turns them into a Bundle in getArguments. equals and
 * hashCode compare which keys are set, their values and the action id.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

import java.util.HashMap;

public class SubscriptionsFragmentDirections {
  /**
   * The private constructor stops instances of this class; only the static factories are called.
   */
  private SubscriptionsFragmentDirections() {
  }

  @NonNull
  public static ActionSubscriptionsFragmentToHelpFragment actionSubscriptionsFragmentToHelpFragment(
      @NonNull String email) {
    return new ActionSubscriptionsFragmentToHelpFragment(email);
  }

  @NonNull
  public static NavDirections actionSubscriptionsFragmentToArchiveSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_subscriptionsFragment_to_archiveSettingsFragment);
  }

  public static class ActionSubscriptionsFragmentToHelpFragment implements NavDirections {
    /**
     * A raw map from argument name to value; keys that were never set are absent, and getArguments
     * relies on that to apply the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSubscriptionsFragmentToHelpFragment(@NonNull String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    public ActionSubscriptionsFragmentToHelpFragment setShowCompanyPhone(
        boolean ShowCompanyPhone) {
      this.arguments.put("ShowCompanyPhone", ShowCompanyPhone);
      return this;
    }

    @NonNull
    public ActionSubscriptionsFragmentToHelpFragment setEmail(@NonNull String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When ShowCompanyPhone was never set, it defaults to true; for example, an action built
      // only from an email gives a Bundle with ShowCompanyPhone=true plus that email.
      if (arguments.containsKey("ShowCompanyPhone")) {
        boolean ShowCompanyPhone = (boolean) arguments.get("ShowCompanyPhone");
        __result.putBoolean("ShowCompanyPhone", ShowCompanyPhone);
      } else {
        __result.putBoolean("ShowCompanyPhone", true);
      }
      // email is present after every construction, because both the constructor and setEmail put
      // it.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    public boolean getShowCompanyPhone() {
      // Unboxes the stored value, so if setShowCompanyPhone was never called the missing entry
      // throws NullPointerException; getArguments instead falls back to true. equals, hashCode and
      // toString call this method as well.
      return (boolean) arguments.get("ShowCompanyPhone");
    }

    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubscriptionsFragmentToHelpFragment that = (ActionSubscriptionsFragmentToHelpFragment) object;
      // Key presence is compared before the values, so a flag that was set never equals one that
      // was left unset.
      if (arguments.containsKey("ShowCompanyPhone") != that.arguments.containsKey("ShowCompanyPhone")) {
        return false;
      }
      if (getShowCompanyPhone() != that.getShowCompanyPhone()) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Compares the email values and treats null safely.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the flag, the email and the action id with the usual multiplier of 31, matching
      // the fields that equals compares.
      result = 31 * result + (getShowCompanyPhone() ? 1 : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubscriptionsFragmentToHelpFragment(actionId=" + getActionId() + "){"
          + "ShowCompanyPhone=" + getShowCompanyPhone()
          + ", email=" + getEmail()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed action id from the navigation graph; equals and hashCode both include it.
      return R.id.action_subscriptionsFragment_to_helpFragment;
    }
  }
}
