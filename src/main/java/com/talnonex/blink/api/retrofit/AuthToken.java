/*
 * Immutable holder pairing an auth token string with a message; both are set once in the
 * constructor and only read afterwards.
 */
package com.talnonex.blink.api.retrofit;

public class AuthToken {
    private final String authtoken;
    private final String message;

    public AuthToken(String authToken, String message) {
        this.authtoken = authToken;
        this.message = message;
    }

    public String getAuthtoken() {
        return authtoken;
    }

    public String getMessage() {
        return message;
    }
}
