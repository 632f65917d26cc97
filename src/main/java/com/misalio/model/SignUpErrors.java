package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sign-up validation errors. A 400 body is parsed straight into this class, so it reads
 * {"errors": {"email": [...], "password": [...]}}.
 */
public class SignUpErrors {
    @SerializedName("errors")
    @Expose
    private Errors errors;

    public Errors getErrors() {
        return errors;
    }

    /**
     * The messages per field; a list is null when its key is absent.
     */
    public static class Errors {
        @SerializedName("email")
        @Expose
        private List<String> email;
        @SerializedName("password")
        @Expose
        private List<String> password;

        public List<String> getEmail() {
            return email;
        }

        public List<String> getPassword() {
            return password;
        }
    }
}
