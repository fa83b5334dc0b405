/*
 * Plain holder for an id, a token and a SessionKeys pair.
 */
package com.talnonex.blink.api.retrofit;

public class Owl {
    public long id;
    public String token;
    public SessionKeys session_keys;
}
