package com.talnonex.blink.api.retrofit;

import android.content.Context;

import com.talnonex.blink.network.BlinkErrorResponse;

/**
 * The older form of the cloud's error body ({"code": .., "message": ..}); subclasses add the
 * fields of particular calls.
 */
public class ErrorResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Puts the text to show for this error into message: the same as BlinkErrorResponse gives.
     */
    public void setLocalizedMessage(Context context) {
        BlinkErrorResponse response = new BlinkErrorResponse(code);
        response.setMessage(message);
        message = response.generateLocalizedMessage(context);
    }
}
