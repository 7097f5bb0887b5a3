/*
 * Creates MainActivity instances for Toothpick. createInstance builds the activity with its
 * no-argument constructor and runs MainActivity__MemberInjector on it in the same scope, since
 * getTargetScope returns the given scope unchanged. Every annotation query answers false, so the
 * factory declares no singleton, scope or releasable behaviour.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__Factory implements Factory<MainActivity> {


    private MemberInjector<MainActivity> memberInjector = new MainActivity__MemberInjector();

    @Override
    public MainActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        MainActivity mainActivity = new MainActivity();
        memberInjector.inject(mainActivity, targetScope);
        return mainActivity;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
