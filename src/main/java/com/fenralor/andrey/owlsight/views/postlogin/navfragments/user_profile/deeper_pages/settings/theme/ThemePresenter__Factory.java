/*
 * Creates ThemePresenter instances for Toothpick. The no-argument constructor runs first and
 * injects from the app scope itself, then the member injector sets mPref again from the scope
 * passed in. Every has* flag returns false, so the presenter is neither a singleton nor scoped,
 * and each call builds a new instance.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemePresenter__Factory implements Factory<ThemePresenter> {
  private MemberInjector<ThemePresenter> memberInjector = new ThemePresenter__MemberInjector();

  @Override public ThemePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThemePresenter themePresenter = new ThemePresenter();
    memberInjector.inject(themePresenter, targetScope);
    return themePresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
