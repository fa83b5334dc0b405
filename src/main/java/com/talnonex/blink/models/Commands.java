/*
 * Holds a polled command's reply as Gson fills it, with public fields named after the JSON keys
 * and plain getters and setters over them. Success needs both the completed flag and a zero
 * status.
 */
package com.talnonex.blink.models;

import com.google.gson.annotations.SerializedName;

/**
 * Poll reply of a network command (GET .../networks/{network}/commands/{command}): the parent
 * command's state and its child commands.
 */
public class Commands extends BlinkData
{
    private static final long serialVersionUID = 1L;

    public long id;
    public boolean complete;
    public int status;
    public String status_msg;
    public String status_type;
    public Command[] commands;
    /**
     * Gson reads this from the JSON key media_id; every other field takes its JSON key from its
     * own name.
     */
    @SerializedName("media_id")
    public long mediaId;

    public long getId() {
        return id;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean getComplete() {
        return complete;
    }

    /**
     * A command succeeded once it completed with status 0.
     */
    public boolean isSuccessful() {
        // With complete true and status 5 this gives false, and with complete false and status 0
        // it also gives false.
        return complete && status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    /**
     * Returns the same status_msg as getStatus_msg.
     */
    public String getErrorMessage() {
        return status_msg;
    }

    public Command[] getCommands() {
        return commands;
    }
}
