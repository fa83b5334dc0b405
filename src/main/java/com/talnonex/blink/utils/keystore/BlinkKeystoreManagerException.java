package com.talnonex.blink.utils.keystore;

/**
 * Exception class for BlinkKeystoreManager Errors
 */
public class BlinkKeystoreManagerException extends Exception {
    /**
     * Message When text to be encrypted is empty
     */
    static final String EXCEPTION_EMPTY_TEXT = "Error attempting to encrypt an empty String";

    /**
     * Takes a message and no cause. Callers pass text such as EXCEPTION_EMPTY_TEXT.
     */
    public BlinkKeystoreManagerException(String errorMessage) {
        super(errorMessage);
    }
}
