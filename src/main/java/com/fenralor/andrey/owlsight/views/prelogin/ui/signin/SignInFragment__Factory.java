/*
 * Toothpick factory for SignInFragment. createInstance constructs the fragment with its
 * no-argument constructor, then fills its @Inject fields through SignInFragment__MemberInjector
 * using the given scope, which getTargetScope returns unchanged. Every scope, singleton and
 * releasable flag is false, so each request builds a new, unscoped instance.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignInFragment__Factory implements Factory<SignInFragment> {

  private MemberInjector<SignInFragment> memberInjector = new SignInFragment__MemberInjector();

  @Override
  public SignInFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignInFragment signInFragment = new SignInFragment();
    memberInjector.inject(signInFragment, targetScope);
    return signInFragment;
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
