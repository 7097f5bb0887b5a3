package com.fenralor.andrey.owlsight.utils.validators;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only when the whole field then holds a whole number from min to max.
 * Clearing the field is always allowed.
 */
public class ServicesDaysInputFilter implements InputFilter {

    private final int mMin;
    private final int mMax;

    public ServicesDaysInputFilter(int min, int max) {
        mMin = min;
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after the edit. Example: "5" typed after "1" gives "15".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        try {
            // Leading zeros and a sign parse, so "007" passes as 7. A value past the int range
            // throws and is refused.
            int value = Integer.parseInt(result);
            // With min above 9, the first digit typed is refused. For example, min 10 rejects "1".
            if (value >= mMin && value <= mMax) return null;
        } catch (NumberFormatException ignored) {
            // not a number: rejected below
        }
        // An empty return refuses the edit; returning null keeps it.
        return "";
    }
}
