/*
 * Toothpick factory for SignInPresenter. createInstance calls the no-argument constructor, which
 * runs its own Toothpick injection from the App and Registration scopes, then applies
 * SignInPresenter__MemberInjector with the scope passed in, which getTargetScope returns
 * unchanged. With every scope, singleton and releasable flag false, each request yields a new
 * presenter.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInPresenter__Factory implements Factory<SignInPresenter> {

  private MemberInjector<SignInPresenter> memberInjector = new SignInPresenter__MemberInjector();

  @Override
  public SignInPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignInPresenter signInPresenter = new SignInPresenter();
    memberInjector.inject(signInPresenter, targetScope);
    return signInPresenter;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
