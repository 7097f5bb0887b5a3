/*
 * Builds a NavDirections object for each navigation action that leaves the user profile screen,
 * for use with NavController.navigate. Each action without arguments wraps only its action id in
 * an ActionOnlyNavDirections. The FAQ action carries an email string through a nested class. That
 * class keeps the email in a map and copies it into a Bundle when navigation asks for the
 * arguments.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

import java.util.HashMap;

public class UserProfileFragmentDirections {
  /**
   * The constructor is private, so only the static factories are used.
   */
  private UserProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToLoginActivity() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_loginActivity);
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToSubscriptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_subscriptionsFragment);
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToArchiveSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_archiveSettingsFragment);
  }

  /**
   * The factory returns the concrete type instead of NavDirections, so a caller can still call
   * setEmail before navigating.
   */
  @NonNull
  public static ActionNavigationUserProfileToFAQFragment actionNavigationUserProfileToFAQFragment(
      String email) {
    return new ActionNavigationUserProfileToFAQFragment(email);
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToQrViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_qrViewFragment);
  }

  @NonNull
  public static NavDirections actionNavigationUserProfileToWebViewFragment2() {
    return new ActionOnlyNavDirections(R.id.action_navigation_user_profile_to_webViewFragment2);
  }

  public static class ActionNavigationUserProfileToFAQFragment implements NavDirections {
    /**
     * The raw map goes from argument name to value. The constructor always stores the "email" key,
     * even when the email is null, so the key is always present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationUserProfileToFAQFragment(String email) {
      arguments.put("email", email);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserProfileToFAQFragment setEmail(String email) {
      // Overwrites the stored email and returns this, so calls can be chained.
      arguments.put("email", email);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call. Because the key is always present, the email is put
      // even when it is null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("email")) {
        __outBundle.putString("email", (String) arguments.get("email"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_user_profile_to_FAQFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionNavigationUserProfileToFAQFragment that = (ActionNavigationUserProfileToFAQFragment) object;
      // Two directions are equal when they agree on whether the email key exists, hold equal or
      // both-null emails, and share the action id.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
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
      // As an example, a null email gives 31 * (31 * 1 + 0) + actionId, which is 961 plus the
      // action id.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationUserProfileToFAQFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail() + "}";
    }
  }
}
