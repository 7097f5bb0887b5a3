/*
 * Describes the single navigation action from the FAQ screen to the help screen. The static
 * factory takes the required email, setters may add ShowCompanyPhone or replace the email, and
 * getArguments turns the map into the Bundle the navigation library delivers together with the
 * destination from getActionId.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

import java.util.HashMap;

public class FAQFragmentDirections {
  private FAQFragmentDirections() {
  }

  @NonNull
  public static ActionFAQFragmentToHelpFragment actionFAQFragmentToHelpFragment(
      String email) {
    return new ActionFAQFragmentToHelpFragment(email);
  }

  public static class ActionFAQFragmentToHelpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFAQFragmentToHelpFragment(String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFAQFragmentToHelpFragment setShowCompanyPhone(boolean ShowCompanyPhone) {
      this.arguments.put("ShowCompanyPhone", ShowCompanyPhone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFAQFragmentToHelpFragment setEmail(String email) {
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The flag is written as false when never set, so the destination always finds it in the
      // bundle.
      if (arguments.containsKey("ShowCompanyPhone")) {
        boolean ShowCompanyPhone = (boolean) arguments.get("ShowCompanyPhone");
        __result.putBoolean("ShowCompanyPhone", ShowCompanyPhone);
      } else {
        __result.putBoolean("ShowCompanyPhone", false);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowCompanyPhone() {
      return (boolean) arguments.get("ShowCompanyPhone");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id to pick the destination; the arguments from
      // getArguments travel with it.
      return R.id.action_FAQFragment_to_helpFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFAQFragmentToHelpFragment that = (ActionFAQFragmentToHelpFragment) object;
      // Each argument is compared by key presence first and then by value, and the action id last.
      if (arguments.containsKey("ShowCompanyPhone") != that.arguments.containsKey("ShowCompanyPhone")) {
        return false;
      }
      if (getShowCompanyPhone() != that.getShowCompanyPhone()) {
        return false;
      }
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
      // Folds the same three values equals compares with the factor 31; for example false and a
      // null email give 31 * (31 * 31 + 0) + id, that is 29791 plus the action id.
      result = 31 * result + (getShowCompanyPhone() ? 1 : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFAQFragmentToHelpFragment(actionId=" + getActionId() + "){"
          + "ShowCompanyPhone=" + getShowCompanyPhone()
          + ", email=" + getEmail()
          + "}";
    }
  }
}
