package com.fenralor.andrey.owlsight.utils.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only hears onTextChanged, so it can be written as a lambda.
 */
public interface DefaultTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The only method left to implement. At start, count new characters replaced old text of
     * length before.
     */
    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    default void afterTextChanged(Editable s) {
    }
}
