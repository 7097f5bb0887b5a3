/*
 * Sets the presenter's two package-private @Inject fields from the given scope, repository first
 * and preferences second, writing them directly, so those fields cannot be private.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StreamPresenter__MemberInjector implements MemberInjector<StreamPresenter> {
  @Override public void inject(StreamPresenter target, Scope scope) {
    target.mRepository = scope.getInstance(OwlsightRepository.class);
    target.mPreferences = scope.getInstance(Preferences.class);
  }
}
