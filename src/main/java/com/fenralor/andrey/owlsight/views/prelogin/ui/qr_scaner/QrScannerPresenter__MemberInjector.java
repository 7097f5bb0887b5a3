/*
 * Sets QrScannerPresenter's package-private mRepository to the OwlsightRepository that the given
 * Toothpick scope supplies.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class QrScannerPresenter__MemberInjector implements MemberInjector<QrScannerPresenter> {
  @Override public void inject(QrScannerPresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
  }
}
