/*
 * Toothpick factory that builds an EventsStorage by resolving OwlsightRepository from the scope it
 * is given. Because it reports no scope, singleton or releasable annotation, Toothpick treats the
 * binding as unscoped and calls createInstance for each injection.
 */
package com.fenralor.andrey.owlsight.utils.lists.events;

import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsStorage__Factory implements Factory<EventsStorage> {
  @Override
  public EventsStorage createInstance(Scope scope) {
    OwlsightRepository ownsightRepository = getTargetScope(scope).getInstance(OwlsightRepository.class);
    return new EventsStorage(ownsightRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is resolved in the caller's own scope, not in a parent scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
