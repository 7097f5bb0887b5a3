/*
 * Builds QrScannerPresenter for Toothpick. createInstance uses the given scope as its target,
 * constructs the presenter and has QrScannerPresenter__MemberInjector set the repository from that
 * scope. Since the constructor already injects from the App scope, the field is assigned twice.
 * All five annotation checks return false, so each request makes a new unscoped instance.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class QrScannerPresenter__Factory implements Factory<QrScannerPresenter> {
  private MemberInjector<QrScannerPresenter> memberInjector = new QrScannerPresenter__MemberInjector();

  @Override public QrScannerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QrScannerPresenter qrScannerPresenter = new QrScannerPresenter();
    memberInjector.inject(qrScannerPresenter, targetScope);
    return qrScannerPresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
