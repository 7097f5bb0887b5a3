/*
 * Creates UserNavigationPresenter for Toothpick: it calls the no-argument constructor, then fills
 * the injected field from the given scope through the member injector. It declares no scope,
 * singleton or releasable annotations, so each createInstance call returns a new instance.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UserNavigationPresenter__Factory implements Factory<com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter> {
  private MemberInjector<com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter> memberInjector = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter__MemberInjector();

  @Override
  public com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter userNavigationPresenter = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.UserNavigationPresenter();
    // Runs after the constructor's own Toothpick.inject call, so mGoogleClient ends up holding the
    // instance from targetScope.
    memberInjector.inject(userNavigationPresenter, targetScope);
    return userNavigationPresenter;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, since no scope annotation binds the presenter elsewhere.
    return scope;
  }
}
