/*
 * Toothpick factory that resolves a Context from the given scope and passes it to the Preferences
 * constructor, so each call returns a new instance. getTargetScope returns the scope unchanged,
 * and every has*Annotation query returns false.
 */
package com.fenralor.andrey.owlsight.base.models;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class Preferences__Factory implements Factory<Preferences> {
  @Override public Preferences createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new Preferences(context);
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
