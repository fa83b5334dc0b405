/*
 * Holds a single public string field for an encrypted session key, with no behavior.
 */
package com.talnonex.blink.utils;

public class SMSetKeyBody {

    public String encrypted_session_key;

}
