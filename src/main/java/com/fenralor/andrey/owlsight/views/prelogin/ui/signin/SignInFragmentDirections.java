/*
 * Builds the navigation directions for leaving the sign-in screen, one factory method per action
 * id. Five targets take no arguments and use ActionOnlyNavDirections. The PIN-code action carries
 * an optional Mode, kept in a map until getArguments turns it into a Bundle, with Modes.LOGIN
 * written when none was set. equals and hashCode compare the stored Mode and the action id, so two
 * directions with the same Mode are equal.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.other.pin.PinCodeActivity.Modes;

import java.io.Serializable;
import java.util.HashMap;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  /**
   * Returns the builder type rather than NavDirections so callers can chain setMode before
   * navigating.
   */
  public static ActionSignInFragmentToPinCodeActivity2 actionSignInFragmentToPinCodeActivity2() {
    return new ActionSignInFragmentToPinCodeActivity2();
  }

  public static NavDirections actionSignInFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_mainActivity);
  }

  public static NavDirections actionSignInFragmentToQrScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_qrScannerFragment);
  }

  public static NavDirections actionSignInFragmentToRegistrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_registrationFragment);
  }

  public static NavDirections actionSignInFragmentToForgotPassFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPassFragment);
  }

  public static NavDirections actionSignInFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_webViewFragment);
  }

  public static class ActionSignInFragmentToPinCodeActivity2 implements NavDirections {
    /**
     * Holds only the arguments set explicitly; a missing key is how getArguments knows to apply
     * the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToPinCodeActivity2() {
    }

    @NonNull
    public ActionSignInFragmentToPinCodeActivity2 setMode(@NonNull Modes Mode) {
      if (Mode == null) {
        throw new IllegalArgumentException("Argument \"Mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Mode", Mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Example: with no setMode call the key is missing, so the Bundle gets Mode = Modes.LOGIN as
      // a Serializable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Mode")) {
        Modes Mode = (Modes) arguments.get("Mode");
        // Chooses the Bundle entry type by what Modes implements: Parcelable first, then
        // Serializable, which every Java enum is; a type with neither throws.
        if (Parcelable.class.isAssignableFrom(Modes.class) || Mode == null) {
          __result.putParcelable("Mode", (Parcelable) Parcelable.class.cast(Mode));
        } else if (Serializable.class.isAssignableFrom(Modes.class)) {
          __result.putSerializable("Mode", (Serializable) Serializable.class.cast(Mode));
        } else {
          throw new UnsupportedOperationException(Modes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Mode", Modes.LOGIN);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Modes getMode() {
      // Reads the map only, so it does not see the LOGIN default that getArguments applies; it
      // holds nothing until setMode is called.
      return (Modes) arguments.get("Mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInFragmentToPinCodeActivity2 that = (ActionSignInFragmentToPinCodeActivity2) object;
      if (arguments.containsKey("Mode") != that.arguments.containsKey("Mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Uses the same fields as equals, so equal directions give equal hashes.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToPinCodeActivity2(actionId=" + getActionId() + "){"
          + "Mode=" + getMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed, so every instance navigates along the same action and only the Mode
      // varies.
      return R.id.action_signInFragment_to_pinCodeActivity2;
    }
  }
}
