/*
 * One asynchronous fetch of a T per update call, with the outcome delivered to the given listener.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners.UpdateListener;

public interface UpdateStrategy<T> {
    void update(UpdateListener<T> listener);
}
