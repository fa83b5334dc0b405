package com.talnonex.blink.network;

import android.content.Context;
import android.text.TextUtils;

/**
 * The error body the cloud sends with a failed call ({"code": .., "message": ..}), also built from
 * a bare code. The server words its message in the language of the request's LOCALE header.
 */
public class BlinkErrorResponse {
    private int code;
    private String message;

    public BlinkErrorResponse(int code) {
        this.code = code;
    }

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
     * The text to show for this error, or null when there is none, so the caller falls back to
     * its own.
     */
    public String generateLocalizedMessage(Context context) {
        return TextUtils.isEmpty(message) ? null : message;
    }
}
