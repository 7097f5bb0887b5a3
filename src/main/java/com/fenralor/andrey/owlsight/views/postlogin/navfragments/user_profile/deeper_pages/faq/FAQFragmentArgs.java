/*
 * Carries the FAQ destination's one argument, the email, in a string-keyed map and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the
 * email key is missing, while both writers copy the email only when the key is present. Builder
 * starts from an email or from an existing instance and builds a new instance over its own copy of
 * the map.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FAQFragmentArgs implements NavArgs {
  /**
   * Keys are argument names; toBundle, toSavedStateHandle and equals test whether a key is
   * present, so a stored null email still counts as set.
   */
  private final HashMap arguments = new HashMap();

  private FAQFragmentArgs() {
  }

  private FAQFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FAQFragmentArgs fromBundle(Bundle bundle) {
    FAQFragmentArgs __result = new FAQFragmentArgs();
    // The class loader is set before reading so values in the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(FAQFragmentArgs.class.getClassLoader());
    // A key present with a null value passes this check, and null becomes the email.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FAQFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FAQFragmentArgs __result = new FAQFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key the bundle has no email, and fromBundle on it would throw.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    }
    return __result;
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
    FAQFragmentArgs that = (FAQFragmentArgs) object;
    // An absent email and a stored null both make getEmail return null, so this presence check is
    // what tells them apart.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null email gives 31 * 1 + 0 = 31.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FAQFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FAQFragmentArgs original) {
      // Copies the map so later setEmail calls on the builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    public FAQFragmentArgs build() {
      // The constructor copies the builder's map, so setEmail after build does not reach the built
      // instance.
      FAQFragmentArgs result = new FAQFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
