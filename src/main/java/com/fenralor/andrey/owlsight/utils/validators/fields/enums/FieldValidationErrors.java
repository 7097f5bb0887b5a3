package com.fenralor.andrey.owlsight.utils.validators.fields.enums;

/**
 * Why a field value was refused.
 */
public enum FieldValidationErrors {
    /**
     * Not a value of the field's kind at all, or one the field may not take.
     */
    NOT_ACCEPTABLE,
    /**
     * The right kind of value in the wrong shape.
     */
    PATTERN_ERROR,
    /**
     * A value outside the span the field allows, e.g. a port past 65535 or a local IP address.
     */
    NOT_IN_RANGE
}
