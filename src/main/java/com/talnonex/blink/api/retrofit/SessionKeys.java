/*
 * Plain holder for a session key and its encrypted form.
 */
package com.talnonex.blink.api.retrofit;

public class SessionKeys {
    public String session_key;
    public String encrypted_session_key;
}
