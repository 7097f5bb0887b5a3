/*
 * A list holder built on UpdatableObject that identifies elements by getId and keeps a per-id
 * count of unseen events alongside the published list. Items can be added, replaced or removed one
 * at a time, and each change republishes the same list object. forceUpdate replaces the whole list
 * and derives new event counts by comparing item counts in the new and previous lists.
 * mEventsState keeps the running counts so they survive a list replacement, and clearEvents resets
 * them.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces.ExtendedUpdatableList;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners.UpdateResultEnum;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.UpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.lists.list.GroupObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UpdatableList<F extends GroupObject> extends UpdatableObject<List<F>> implements ExtendedUpdatableList<F> {

    private static final int NOT_FOUND = -1;

    /**
     * Removes the first element whose id equals the given id and reports whether one was found.
     */
    protected static <F extends GroupObject> boolean removeById(List<F> dataForAction, String id) {
        int dataExistIndex = find(dataForAction, id);
        boolean dataExist = dataExistIndex != NOT_FOUND;
        if (dataExist) dataForAction.remove(dataExistIndex);
        return dataExist;
    }

    /**
     * Linear search by id that returns the index of the first match, or NOT_FOUND when there is no
     * match or the list is null.
     */
    protected static <F extends GroupObject> int find(List<F> dataForAction, String id) {
        if (dataForAction != null) {
            for (int i = 0; i < dataForAction.size(); i++) {
                if (dataForAction.get(i).getId().equals(id)) {
                    return i;
                }
            }
        }
        return NOT_FOUND;
    }

    /**
     * Unseen event count per item id; an id absent from the map is read as zero.
     */
    private HashMap<String, Integer> mEventsState = new HashMap<>();

    public UpdatableList(UpdateStrategy<List<F>> listUpdateStrategy) {
        super(listUpdateStrategy);
    }

    @Override
    public void add(F additionalItem) {
        List<F> dataForAction = getData();
        // Does nothing before any data is published, since there is no list to change.
        if (dataForAction != null) {
            int dataExistIndex = find(dataForAction, additionalItem.getId());
            // A new id starts with all of its items counted as unseen events.
            if (dataExistIndex == NOT_FOUND) {
                dataForAction.add(additionalItem);
                mEventsState.put(additionalItem.getId(), additionalItem.getItemsCount());
                additionalItem.setEventsCount(additionalItem.getItemsCount());
            } else {
                Integer rawCurrentState = mEventsState.get(additionalItem.getId());
                int currentState = rawCurrentState != null ? rawCurrentState : 0;
                int newItemsCount = additionalItem.getItemsCount();
                int oldItemsCount = dataForAction.get(dataExistIndex).getItemsCount();
                // Only growth adds events. Example: stored state 2 and old count 5; a new count of
                // 8 gives delta 3 and state 5, while a new count of 4 gives delta 0 and leaves the
                // state at 2.
                int delta = Math.max(newItemsCount - oldItemsCount, 0);
                currentState += delta;
                mEventsState.put(additionalItem.getId(), currentState);
                additionalItem.setEventsCount(currentState);
                dataForAction.set(dataExistIndex, additionalItem);
            }
            // The changed list is the same object the publisher already holds, so publishing it
            // again is what notifies observers.
            publishNewData(dataForAction);
        }
    }

    @Override
    public void remove(F itemForRemove) {
        List<F> dataForAction = getData();
        if (dataForAction != null) {
            // Tries equals first, then falls back to matching by id when the given instance is not
            // equal to the stored one.
            boolean removed = dataForAction.remove(itemForRemove);
            if (!removed) removed = removeById(dataForAction, itemForRemove.getId());
            if (removed) publishNewData(dataForAction);
        }
    }

    @Override
    public void directionalUpdate(String itemId, F itemForUpdate) {
        List<F> dataForAction = getData();
        // getData may be null here; find then returns NOT_FOUND and the method exits.
        int dataExistIndex = find(dataForAction, itemId);
        if (dataExistIndex == NOT_FOUND) return;
        // Replaces the element only when it differs, but republishes in either case.
        if (!itemForUpdate.equals(dataForAction.get(dataExistIndex))) {
            dataForAction.set(dataExistIndex, itemForUpdate);
        }
        publishNewData(dataForAction);
    }

    @Override
    public void forceUpdate(List<F> newData) {
        // A null list is treated as empty, so a null result empties the list rather than being
        // ignored as in UpdatableObject.
        if (newData == null) newData = new ArrayList<>();
        if (newData.equals(getData())) {
            publishState(UpdateResultEnum.SAME_DATA, null);
        } else {
            if (getData() != null) {
                // Counts are derived only when a previous list exists; items of the first
                // published list keep the events count they arrive with.
                calculateEvents(newData, getData());
            }
            publishNewData(newData);
        }
    }

    @Override
    public F find(String itemId) {
        List<F> dataForAction = getData();
        int dataExistIndex = find(dataForAction, itemId);
        return dataExistIndex == NOT_FOUND ? null : dataForAction.get(dataExistIndex);
    }

    @Override
    public void clearEvents(String itemId) {
        // Forgets the stored count, so later growth for this id is counted from zero.
        mEventsState.remove(itemId);
        List<F> dataForAction = getData();
        int dataExistIndex = find(dataForAction, itemId);
        if (dataExistIndex != NOT_FOUND)
            dataForAction.get(dataExistIndex).setEventsCount(0);
    }

    @Override
    public void clearEvents() {
        mEventsState.clear();
        if (getData() == null) return;
        for (GroupObject item : getData()) {
            item.setEventsCount(0);
        }
    }

    // Recomputes the unseen events counters from the item count changes between old and new data
    @SuppressWarnings("Duplicates")
    private void calculateEvents(List<F> newData, List<F> oldData) {
        // Iterates over a copy of the key set so entries can be removed during the loop; counts
        // for ids missing from the new list are dropped.
        Set<String> idsForRemove = new HashSet<>(mEventsState.keySet());
        for (String id : idsForRemove) {
            int newDataExistIndex = find(newData, id);
            if (newDataExistIndex == NOT_FOUND) mEventsState.remove(id);
        }
        for (F item : newData) {
            int oldDataExistIndex = find(oldData, item.getId());
            if (oldDataExistIndex == NOT_FOUND) {
                // An item that was not in the old list counts all of its items as events.
                item.setEventsCount(item.getItemsCount());
                mEventsState.put(item.getId(), item.getItemsCount());
            } else {
                F oldItem = oldData.get(oldDataExistIndex);
                int delta = item.getItemsCount() - oldItem.getItemsCount();
                if (delta != 0) {
                    // Unlike add, a decrease lowers the count, with zero as the floor. With 3 old
                    // events and an old count of 10, a new count of 8 gives 1; a new count of 5
                    // gives 0, and the id is removed from the map.
                    int currentState = Math.max(delta + oldItem.getEventsCount(), 0);
                    if (currentState == 0) {
                        mEventsState.remove(item.getId());
                    } else {
                        mEventsState.put(item.getId(), currentState);
                    }
                    item.setEventsCount(currentState);
                } else {
                    // With no count change, the stored state is carried over to the new item
                    // instance; when none is stored, the item keeps the events count it arrived
                    // with.
                    Integer rawCurrentState = mEventsState.get(item.getId());
                    if (rawCurrentState != null)
                        item.setEventsCount(rawCurrentState);
                }
            }
        }
    }

}
