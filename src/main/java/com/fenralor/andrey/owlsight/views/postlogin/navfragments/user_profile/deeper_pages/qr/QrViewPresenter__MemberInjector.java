/*
 * Sets QrViewPresenter's mRepository field from the given Toothpick scope; the field's
 * package-private access lets this class assign it.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final  class QrViewPresenter__MemberInjector implements MemberInjector<QrViewPresenter> {
  @Override
  public void inject(QrViewPresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
  }
}
