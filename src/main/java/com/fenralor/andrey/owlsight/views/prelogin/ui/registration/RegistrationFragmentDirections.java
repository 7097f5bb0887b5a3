/*
 * Static factories for the navigation actions that leave the registration screen. Each returns an
 * ActionOnlyNavDirections that holds only an action id and no arguments; openScreen passes these
 * to the NavController.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  public static NavDirections actionRegistrationFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_mainActivity);
  }

  public static NavDirections actionRegistrationFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_webViewFragment);
  }
}
