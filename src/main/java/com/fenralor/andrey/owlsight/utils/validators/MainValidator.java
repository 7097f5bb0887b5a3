package com.fenralor.andrey.owlsight.utils.validators;

import android.util.Patterns;

/**
 * The app's field rules: an e-mail address as Android's pattern knows it, a password of at least
 * MIN_PASSWORD_LENGTH characters, and a repeat equal to the password.
 */
public class MainValidator implements Validator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    @Override
    public boolean validateEmail(String email) {
        // A null email throws. matches() needs the whole text to fit the pattern, not just a part
        // of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public boolean validatePassword(String password) {
        // Counts UTF-16 chars, with spaces included.
        return password.length() >= MIN_PASSWORD_LENGTH;
    }

    @Override
    public boolean validateRePassword(String password, String rePassword) {
        // The password must not be null; a null repeat gives false.
        return password.equals(rePassword);
    }
}
