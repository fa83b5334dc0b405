package com.talnonex.blink.models;

/**
 * A reply that is a message and a code, such as a server error body or the password-reset reply.
 */
public class MessageResponse extends BlinkData {
    private String message;
    private int code;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
