package com.fenralor.andrey.owlsight.base.models.lists.list;

/**
 * Item of the group and monitor lists: an id, a name, a count of items and a count of unseen
 * events set locally.
 */
public interface GroupObject {

    String getId();

    String getName();

    int getItemsCount();

    /**
     * In Group this is whatever setEventsCount last stored, kept apart from getItemsCount.
     */
    int getEventsCount();

    void setEventsCount(int count);
}
