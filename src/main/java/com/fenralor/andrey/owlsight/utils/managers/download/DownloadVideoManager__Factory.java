/*
 * Toothpick factory that builds a DownloadVideoManager with its no-argument constructor and then
 * fills its injected fields from the requesting scope. It reports no scope, singleton or
 * releasable annotation.
 */
package com.fenralor.andrey.owlsight.utils.managers.download;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DownloadVideoManager__Factory implements Factory<DownloadVideoManager> {
  private MemberInjector<DownloadVideoManager> memberInjector = new DownloadVideoManager__MemberInjector();

  @Override public DownloadVideoManager createInstance(Scope scope) {
    // The target scope is the requesting scope itself.
    Scope targetScope = getTargetScope(scope);
    DownloadVideoManager downloadVideoManager = new DownloadVideoManager();
    // Fields are injected only after construction, so they are still null while the constructor
    // runs.
    memberInjector.inject(downloadVideoManager, targetScope);
    return downloadVideoManager;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
