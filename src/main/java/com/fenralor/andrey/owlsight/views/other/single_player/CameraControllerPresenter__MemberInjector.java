/*
 * Fills the presenter's injected repository field by asking the given scope for its
 * OwlsightRepository instance.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CameraControllerPresenter__MemberInjector implements MemberInjector<CameraControllerPresenter> {
  @Override public void inject(CameraControllerPresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
  }
}
