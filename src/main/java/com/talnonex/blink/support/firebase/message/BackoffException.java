/*
 * Checked exception that only wraps an underlying cause and carries no other data.
 */
package com.talnonex.blink.support.firebase.message;

/**
 * Backoff requested exception.
 */
public class BackoffException extends Exception {
    public BackoffException(Throwable cause) {
        super(cause);
    }
}
