/*
 * Toothpick factory that builds a ServicesPresenter with its no-argument constructor and then runs
 * ServicesPresenter__MemberInjector on it in the given scope.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServicesPresenter__Factory implements Factory<ServicesPresenter> {

  private MemberInjector<ServicesPresenter> memberInjector = new ServicesPresenter__MemberInjector();

  @Override public ServicesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServicesPresenter servicesPresenter = new ServicesPresenter();
    memberInjector.inject(servicesPresenter, targetScope);
    return servicesPresenter;
  }

  /**
   * Every flag is false, so the presenter is bound to no scope and is neither a singleton nor
   * releasable; each createInstance call builds a new one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
