/*
 * Toothpick factory that builds a StreamPresenter with its no-argument constructor and then runs
 * the member injector on it in the scope it is given, which is also the scope it returns as its
 * target.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StreamPresenter__Factory implements Factory<StreamPresenter> {

  /**
   * One injector is shared by every presenter this factory creates.
   */
  private MemberInjector<StreamPresenter> memberInjector = new StreamPresenter__MemberInjector();

  @Override public StreamPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StreamPresenter streamPresenter = new StreamPresenter();
    memberInjector.inject(streamPresenter, targetScope);
    return streamPresenter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so Toothpick builds a new presenter on each request instead of
   * caching one.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
