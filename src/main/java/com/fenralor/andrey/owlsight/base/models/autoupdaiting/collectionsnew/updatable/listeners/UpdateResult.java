/*
 * Immutable pairing of an outcome from UpdateResultEnum with a message; both are fixed at
 * construction and only read afterwards.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners;

public class UpdateResult {
    private final UpdateResultEnum mResultEnum;
    private final String mMessage;

    public UpdateResult(UpdateResultEnum resultEnum, String message) {
        mResultEnum = resultEnum;
        mMessage = message;
    }

    public UpdateResultEnum getResultEnum() {
        return mResultEnum;
    }

    public String getMessage() {
        return mMessage;
    }
}
