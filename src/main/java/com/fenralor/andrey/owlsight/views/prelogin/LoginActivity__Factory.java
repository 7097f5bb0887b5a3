/*
 * Builds LoginActivity instances for Toothpick: createInstance constructs the activity and fills
 * its injected fields through LoginActivity__MemberInjector in the scope it was given. Every
 * annotation query returns false, so Toothpick neither binds the activity to a particular scope
 * nor keeps it as a singleton.
 */
package com.fenralor.andrey.owlsight.views.prelogin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LoginActivity__Factory implements Factory<LoginActivity> {

  private MemberInjector<LoginActivity> memberInjector = new LoginActivity__MemberInjector();

  @Override public LoginActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginActivity loginActivity = new LoginActivity();
    memberInjector.inject(loginActivity, targetScope);
    return loginActivity;
  }

  /**
   * Returns the caller's scope unchanged, so members resolve from whatever scope requested the
   * instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
