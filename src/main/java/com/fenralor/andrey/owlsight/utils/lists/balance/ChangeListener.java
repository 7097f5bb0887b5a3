/*
 * Receives, after every days edit, whether any edit is pending and the total days.
 */
package com.fenralor.andrey.owlsight.utils.lists.balance;

public interface ChangeListener {
    void onChange(final boolean hasChanges, int totalDays);
}
