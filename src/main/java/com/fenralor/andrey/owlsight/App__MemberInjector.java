/*
 * Fills App.mPref by asking the given scope for a Preferences instance; App__Factory calls it
 * after construction.
 */
package com.fenralor.andrey.owlsight;

import com.fenralor.andrey.owlsight.base.models.Preferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__MemberInjector implements MemberInjector<App> {
  @Override public void inject(App target, Scope scope) {
    target.mPref = scope.getInstance(Preferences.class);
  }
}
