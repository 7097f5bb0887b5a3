/*
 * Toothpick uses this to fill the presenter's mRepository field with the OwlsightRepository
 * instance from the given scope, as triggered by Toothpick.inject in the presenter's constructor.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CameraSharePresenter__MemberInjector implements MemberInjector<CameraSharePresenter> {
  @Override public void inject(CameraSharePresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
  }
}
