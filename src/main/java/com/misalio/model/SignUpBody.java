package com.misalio.model;

/**
 * Sign-up request. Under Gson the keys are "email" and "password".
 */
public class SignUpBody {
    private String email;
    private String password;

    public SignUpBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
