package com.fenralor.andrey.owlsight.views.base;

/**
 * A screen that wants the back press first. True means it handled the press and the host does
 * nothing more.
 */
public interface OnBackPressListener {
    /**
     * False lets the host go on with its own back handling.
     */
    boolean onBackPress();
}
