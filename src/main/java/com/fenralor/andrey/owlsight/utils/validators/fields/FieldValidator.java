package com.fenralor.andrey.owlsight.utils.validators.fields;

import com.fenralor.andrey.owlsight.utils.validators.fields.enums.FieldValidationErrors;

/**
 * Checks one input field's value: null when it is accepted, otherwise what is wrong.
 */
public interface FieldValidator<T> {
    /**
     * A refused value must get one of FieldValidationErrors, never null.
     */
    FieldValidationErrors validate(T value);
}
