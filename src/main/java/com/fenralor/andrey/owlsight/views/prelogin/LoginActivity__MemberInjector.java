/*
 * Sets LoginActivity's package-visible mPref from the given scope's Preferences binding; no other
 * field is touched.
 */
package com.fenralor.andrey.owlsight.views.prelogin;

import com.fenralor.andrey.owlsight.base.models.Preferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__MemberInjector implements MemberInjector<LoginActivity> {

  @Override public void inject(LoginActivity target, Scope scope) {
    target.mPref = scope.getInstance(Preferences.class);
  }
}
