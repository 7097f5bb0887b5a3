/*
 * Builds navigation directions for the settings screen: one action that navigates back to the
 * settings destination itself, and one that opens the PIN code activity with a "Mode" argument.
 * The PIN action keeps its optional argument in a map and turns it into a Bundle only when the
 * navigator asks for it, writing CREATE when no mode was set. Equality and hashing cover both the
 * argument and the action id, so two directions built with the same mode compare equal.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.views.other.pin.PinCodeActivity;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  /**
   * Private constructor: callers use the static factory methods instead of creating this holder.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_self);
  }

  @NonNull
  public static ActionSettingsFragmentToPinCodeActivity actionSettingsFragmentToPinCodeActivity() {
    return new ActionSettingsFragmentToPinCodeActivity();
  }

  public static class ActionSettingsFragmentToPinCodeActivity implements NavDirections {
    /**
     * Holds at most one entry, under the key "Mode"; when that key is absent, getArguments falls
     * back to CREATE.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToPinCodeActivity() {
    }

    @NonNull
    public ActionSettingsFragmentToPinCodeActivity setMode(@NonNull PinCodeActivity.Modes Mode) {
      // Rejects null at runtime because the annotation alone does not stop callers, so the map
      // never holds a null mode.
      if (Mode == null) {
        throw new IllegalArgumentException("Argument \"Mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Mode", Mode);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("Mode")) {
        PinCodeActivity.Modes Mode = (PinCodeActivity.Modes) arguments.get("Mode");
        // Chooses the Bundle storage by checking the declared type: Parcelable is tried first,
        // then Serializable, and any other type throws when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(PinCodeActivity.Modes.class) || Mode == null) {
          __outBundle.putParcelable("Mode", (Parcelable) Parcelable.class.cast(Mode));
        } else if (Serializable.class.isAssignableFrom(PinCodeActivity.Modes.class)) {
          __outBundle.putSerializable("Mode", (Serializable) Serializable.class.cast(Mode));
        } else {
          throw new UnsupportedOperationException(PinCodeActivity.Modes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a setMode call the destination still receives "Mode" = CREATE, stored as a
        // Serializable.
        __outBundle.putSerializable("Mode", (Serializable) PinCodeActivity.Modes.CREATE);
      }
      return __outBundle;
    }

    @NonNull
    public PinCodeActivity.Modes getMode() {
      // Reads only the map, so it returns null when setMode was never called, even though
      // getArguments supplies CREATE.
      return (PinCodeActivity.Modes) arguments.get("Mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToPinCodeActivity that = (ActionSettingsFragmentToPinCodeActivity) object;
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
      // Worked example with no mode set: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToPinCodeActivity(actionId=" + getActionId() + "){"
          + "Mode=" + getMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_pinCodeActivity;
    }
  }
}
