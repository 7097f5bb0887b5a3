package com.fenralor.andrey.owlsight.utils.validators;

/**
 * Rules for the sign-up and password fields.
 */
public interface Validator {

    /**
     * Checks the shape only; nothing here confirms the address exists.
     */
    boolean validateEmail(String email);

    boolean validatePassword(String password);

    /**
     * True when both texts are the same; the order of the two does not matter.
     */
    boolean validateRePassword(String password, String rePassword);
}
