/*
 * Toothpick factory that builds an App with its no-argument constructor and then fills its fields
 * through App__MemberInjector, using the scope passed in, which getTargetScope returns unchanged.
 * Every has*Annotation query returns false.
 */
package com.fenralor.andrey.owlsight;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__Factory implements Factory<App> {
  private MemberInjector<App> memberInjector = new App__MemberInjector();

  @Override public App createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    App app = new App();
    // Fields are set only after construction, so the constructor cannot use mPref.
    memberInjector.inject(app, targetScope);
    return app;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
