/*
 * Fills SignInPresenter's two @Inject fields, mRepos and mPref, by looking up OwlsightRepository
 * and Preferences in the given scope and assigning the package-visible fields directly.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInPresenter__MemberInjector implements MemberInjector<SignInPresenter> {

  @Override
  public void inject(SignInPresenter target, Scope scope) {
    target.mRepos = scope.getInstance(OwlsightRepository.class);
    target.mPref = scope.getInstance(Preferences.class);

  }
}
