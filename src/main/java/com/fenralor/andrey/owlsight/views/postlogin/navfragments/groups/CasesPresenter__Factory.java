/*
 * Builds CasesPresenter for Toothpick: createInstance calls the constructor, which already injects
 * from the app scope, then runs CasesPresenter__MemberInjector with the given scope, which sets
 * mPref again. Every annotation check returns false, so the presenter is unscoped and a new
 * instance is made per request.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CasesPresenter__Factory implements Factory<CasesPresenter> {
  private MemberInjector<CasesPresenter> memberInjector =  new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.CasesPresenter__MemberInjector();

  @Override public CasesPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CasesPresenter casesPresenter = new CasesPresenter();
    memberInjector.inject(casesPresenter, targetScope);
    return casesPresenter;
  }

  /**
   * With no scope annotation, the requesting scope is used as is.
   */
  @Override public Scope getTargetScope(Scope scope) {

    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
