/*
 * Supplies the single navigation action out of archive settings, to the subscriptions screen, as a
 * NavDirections that carries only its action id without arguments.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;

public class ArchiveSettingsFragmentDirections {
  private ArchiveSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionArchiveSettingsFragmentToSubscriptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_archiveSettingsFragment_to_subscriptionsFragment);
  }
}
