/*
 * Update-status reply exposing its message and flags for an available or a required update; the
 * code field can be set but not read.
 */
package com.talnonex.blink.api.retrofit;

public class UpdateStatusBody {
    private int code;
    private String message;
    private boolean update_available;
    private boolean update_required;

    public String getMessage() {
        return message;
    }

    public boolean isUpdate_available() {
        return update_available;
    }

    public boolean isUpdate_required() {
        return update_required;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
