/*
 * Toothpick factory that builds a CameraDataFetcher from the OwlsightRepository and Camera
 * resolved in the given scope. Because every scope and singleton flag is false, each
 * createInstance call builds a new fetcher.
 */
package com.fenralor.andrey.owlsight.utils.glide;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CameraDataFetcher__Factory implements Factory<CameraDataFetcher> {
  @Override
  public CameraDataFetcher createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both dependencies resolve from the requesting
    // scope.
    Scope parentScope = getTargetScope(scope);
    OwlsightRepository owlsightRepository = parentScope.getInstance(OwlsightRepository.class);
    // The Camera is resolved here just like the repository, so it must be available in that scope.
    Camera cam = parentScope.getInstance(Camera.class);
    return new CameraDataFetcher(owlsightRepository, cam);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // No releasable, singleton or scope annotations, so Toothpick caches nothing and has nothing
    // to release.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
