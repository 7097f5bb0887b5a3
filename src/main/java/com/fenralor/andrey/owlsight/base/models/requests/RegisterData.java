/*
 * Holds the four registration form values as strings set once in the constructor and read back
 * through getters. Nothing here checks them, so whether the two passwords match or the email is
 * well formed is left to the code that builds or sends it.
 */
package com.fenralor.andrey.owlsight.base.models.requests;

/**
 * Data of the registration form.
 */
public class RegisterData {

    private final String mEmail;
    private final String mPassword;
    private final String mRePassword;
    private final String mLanguage;

    public RegisterData(String email, String password, String rePassword, String language) {
        mEmail = email;
        mPassword = password;
        mRePassword = rePassword;
        mLanguage = language;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getRePassword() {
        return mRePassword;
    }

    public String getLanguage() {
        return mLanguage;
    }
}
