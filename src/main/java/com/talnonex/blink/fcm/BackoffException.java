/*
 * A checked exception that only wraps an underlying failure as its cause.
 */
package com.talnonex.blink.fcm;

public class BackoffException extends Exception {
    public BackoffException(Throwable cause) {
        super(cause);
    }
}
