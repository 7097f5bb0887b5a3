/*
 * Outcome kinds: data updated, an error, or unchanged data.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners;

public enum UpdateResultEnum {
    UPDATED, ERROR, SAME_DATA
}
