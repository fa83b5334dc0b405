package com.talnonex.blink.models;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Error wrapping an onboarding failure, with a readable message and code.
 **/
public class BlinkError extends Exception implements Serializable {


    private static final long serialVersionUID = -4620063504420699924L;
    /**
     * Stays 0 unless setCode is called or a code is read from a parsed message.
     */
    private int code;


    /**
     * Treats the contents of onboardingError message from the WiFi Module
     */
    public BlinkError(OnboardingError e) {
        // Passing e makes it the cause. Exception's own getMessage() then returns e.toString(),
        // which is separate from errorMessage.
        super(e);
        String simpleName = e.getClass().getSimpleName();
        this.errorMessage = e.getMessage();
        if (this.errorMessage == null) {
            this.errorMessage = simpleName;
        } else if (errorMessage.startsWith("{")) {
            // the message may be a JSON structure; take its message and code
            MessageResponse msgResponse = new Gson().fromJson(errorMessage, MessageResponse.class);
            if (msgResponse != null && msgResponse.getMessage() != null) {
                this.errorMessage = msgResponse.getMessage();
                code = msgResponse.getCode();
            }
        }
    }

    private String errorMessage = null;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    private HashMap response;


}
