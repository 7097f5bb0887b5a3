/*
 * Toothpick factory that builds an OwlsightRepositoryImpl from the OwlsightAPI and Preferences
 * found in the scope it is asked from. Each createInstance call constructs a new repository. The
 * flag methods all return false, reporting no scope, singleton or releasable annotation.
 */
package com.fenralor.andrey.owlsight.base.repository;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.repository.api.OwlsightAPI;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OwlsightRepositoryImpl__Factory implements Factory<OwlsightRepositoryImpl> {
  @Override
  public OwlsightRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OwlsightAPI api = targetScope.getInstance(OwlsightAPI.class);
    Preferences preferences = targetScope.getInstance(Preferences.class);
    return new OwlsightRepositoryImpl(api, preferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, so the API and Preferences come from wherever the
    // repository is requested.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
