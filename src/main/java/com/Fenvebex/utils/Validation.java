package com.Fenvebex.utils;

import android.support.design.widget.TextInputLayout;

public class Validation {

    /**
     * The app's password rules (sign-up and the password reset), checked in this order. The
     * first broken rule is shown on the layout; a valid password clears its error.
     */
    public static boolean passwordValidation(TextInputLayout layout, String password) {
        String error = null;
        if (password.length() < 8) {
            error = "Length must be atleast 8 characters";
        } else if (!password.matches(".*[A-Z].*")) {
            error = "Password must contain one capital letter";
        } else if (!password.matches(".*[0-9].*")) {
            error = "Password must be alphanumeric";
        } else if (password.contains(" ")) {
            error = "Space is not allowed";
        } else if (!password.matches(".*[!@#$%^&*+=?-].*")) {
            error = "Password must contain one special character";
        }
        layout.setError(error);
        return error == null;
    }
}
