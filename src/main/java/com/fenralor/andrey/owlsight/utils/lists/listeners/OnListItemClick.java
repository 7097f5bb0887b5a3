package com.fenralor.andrey.owlsight.utils.lists.listeners;

/**
 * Click on a list item. isActionButton tells the item's own extra button from the item itself;
 * the int form carries the id of one of several buttons and does nothing unless overridden.
 */
public interface OnListItemClick {

    <T> void onClick(T object, int position, boolean isActionButton);

    /**
     * Listeners with only one button per item need not override this form.
     */
    default <T> void onClick(T object, int position, int id) {
    }
}
