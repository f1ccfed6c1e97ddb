package com.jalvonor.common_lib.common;

/** The login reply: the token that later requests carry. */
public class LoginBean {
    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
