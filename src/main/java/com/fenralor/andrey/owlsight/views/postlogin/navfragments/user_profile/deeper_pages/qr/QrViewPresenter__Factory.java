/*
 * Lets Toothpick create a QrViewPresenter. createInstance calls the constructor, then has
 * QrViewPresenter__MemberInjector set the injected fields from the scope. Every flag method
 * returns false, so instances are neither singletons nor bound to a scope.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final  class QrViewPresenter__Factory implements Factory<QrViewPresenter> {
  private MemberInjector<QrViewPresenter> memberInjector = new QrViewPresenter__MemberInjector();

  @Override
  public QrViewPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QrViewPresenter qrViewPresenter = new QrViewPresenter();
    // Runs after the constructor, so mRepository is set again from the given scope after the
    // constructor's own App-scope injection.
    memberInjector.inject(qrViewPresenter, targetScope);
    return qrViewPresenter;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
