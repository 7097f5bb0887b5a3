package com.fenralor.andrey.owlsight.utils.lists.events;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates EventsPageList in the scope it is asked from; with no singleton or scope flags, the module's
 * binding decides how long an instance lives.
 */
public final class EventsPageList__Factory implements Factory<EventsPageList> {
  @Override
  public EventsPageList createInstance(Scope scope) {
    // EventsStorage is taken from the same scope this list is asked from.
    EventsStorage storage = getTargetScope(scope).getInstance(EventsStorage.class);
    return new EventsPageList(storage);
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
