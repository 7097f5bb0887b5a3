/*
 * Receives an update's outcome: new data on success, ignored by default, or an error message.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.listeners;

public interface UpdateListener<T> {

    default void onSuccess(T newData) {
    }

    /**
     * @param message описание ошибки
     */
    void onError(String message);
}
