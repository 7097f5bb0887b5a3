/*
 * Contract for objects that report whether they need refreshing and refresh on request.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces;

public interface Updatable {

    boolean isNeedUpdate();

    void update();

}
