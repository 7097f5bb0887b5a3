/*
 * Fills ThemePresenter's package-private mPref field with the Preferences instance from the given
 * scope; it is the only field this injector sets.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import com.fenralor.andrey.owlsight.base.models.Preferences;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemePresenter__MemberInjector implements MemberInjector<ThemePresenter> {
  @Override public void inject(ThemePresenter target, Scope scope) {
    target.mPref = scope.getInstance(Preferences.class);
  }
}
