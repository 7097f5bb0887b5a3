package com.fenralor.andrey.owlsight.utils.lists.events;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates EventsPageKeysDataSource in the scope it is asked from; with no singleton or scope flags, the module's
 * binding decides how long an instance lives.
 */
public final class EventsPageKeysDataSource__Factory implements Factory<EventsPageKeysDataSource> {
  @Override
  public EventsPageKeysDataSource createInstance(Scope scope) {
    // EventsStorage is taken from the same scope the data source is asked from, so both share that
    // scope's storage binding.
    EventsStorage storage = getTargetScope(scope).getInstance(EventsStorage.class);
    return new EventsPageKeysDataSource(storage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no target scope annotation, so the requesting scope is used as is.
    return scope;
  }

  /**
   * All flags are false, so this factory caches no instance itself.
   */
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
