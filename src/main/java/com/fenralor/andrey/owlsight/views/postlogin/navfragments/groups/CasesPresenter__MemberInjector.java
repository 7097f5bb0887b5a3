/*
 * Fills CasesPresenter's one injected field, mPref, by asking the given Scope for Preferences;
 * Toothpick.inject in the presenter's constructor reaches this injector.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import com.fenralor.andrey.owlsight.base.models.Preferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CasesPresenter__MemberInjector implements MemberInjector<CasesPresenter> {
  @Override public void inject(CasesPresenter target, Scope scope) {
    target.mPref = (com.fenralor.andrey.owlsight.base.models.Preferences) scope.getInstance(com.fenralor.andrey.owlsight.base.models.Preferences.class);
  }
}
