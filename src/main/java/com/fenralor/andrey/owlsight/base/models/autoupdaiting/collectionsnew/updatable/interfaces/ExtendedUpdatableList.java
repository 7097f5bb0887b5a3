package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces;

import com.fenralor.andrey.owlsight.base.models.lists.list.GroupObject;

import java.util.List;

/**
 * Updatable list of GroupObject elements that can be looked up by string id.
 */
public interface ExtendedUpdatableList<F extends GroupObject> extends ExtendedUpdatable<List<F>> {

    F find(String id);

    void remove(F element);

    void add(F element);

    void clearEvents();

    /**
     * Clears events only for the item with the given id.
     */
    void clearEvents(String itemId);

    /**
     * Replaces the item with the given id by the one passed in.
     */
    void directionalUpdate(String itemId, F selected);
}
