/*
 * Updatable that also holds a value of type T, publishes it through a BehaviorSubject, and can
 * have it force-set or cleared.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces;

import io.reactivex.subjects.BehaviorSubject;

public interface ExtendedUpdatable<T> extends Updatable {

    BehaviorSubject<T> getDataObservableWithUpdate();

    T getData();

    void forceUpdate(T data);

    void clear();

}
