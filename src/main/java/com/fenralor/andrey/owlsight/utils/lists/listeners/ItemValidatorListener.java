package com.fenralor.andrey.owlsight.utils.lists.listeners;

import java.util.Set;

/**
 * Asked before one more item is selected, with the items selected so far. Every click is allowed
 * unless overridden.
 */
public interface ItemValidatorListener<T> {

    /**
     * Returning false refuses this click; the default never refuses.
     */
    default boolean needToClick(Set<T> selected) {
        return true;
    }
}
