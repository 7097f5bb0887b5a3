/*
 * Sets ServicesPresenter's injected fields from the given Toothpick scope; the fields are
 * package-visible, so this class in the same package can assign them directly.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServicesPresenter__MemberInjector implements MemberInjector<ServicesPresenter> {

  @Override public void inject(ServicesPresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
    target.mPreferences = scope.getInstance(Preferences.class);
  }
}
