/*
 * Checks MainValidator's email, password-length and repeat-password rules, and that a
 * ServicesDaysInputFilter(0, 365) on an editable keeps its text within that range by refusing
 * edits.
 */
package com.fenralor.andrey.owlsight.utils.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-up / password rules and the archive-days field limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidatorsTest {

    @Test
    public void mainValidatorChecksEmailPasswordLengthAndRepeat() {
        MainValidator validator = new MainValidator();
        assertTrue(validator.validateEmail("user@mail.example"));
        assertFalse(validator.validateEmail("user@"));
        // Five characters fail and six pass, so six is the smallest accepted length for these
        // samples.
        assertFalse(validator.validatePassword("12345"));
        assertTrue(validator.validatePassword("123456"));
        assertTrue(validator.validateRePassword("secret1", "secret1"));
        assertFalse(validator.validateRePassword("secret1", "secret2"));
    }

    @Test
    public void daysFilterKeepsTheFieldWithinItsRange() {
        SpannableStringBuilder field = new SpannableStringBuilder("36");
        field.setFilters(new InputFilter[]{new ServicesDaysInputFilter(0, 365)});

        // "36" + "5" gives 365, which is on the upper bound and kept. "3650" and "1365" exceed it,
        // so those edits are refused and the text stays "365".
        field.append("5");
        assertEquals("365", field.toString());
        field.append("0");
        assertEquals("365", field.toString());
        field.insert(0, "1");
        assertEquals("365", field.toString());
        // Clearing is allowed, so an empty field passes the filter even though it is not a number.
        field.clear();
        assertEquals("", field.toString());
    }
}
