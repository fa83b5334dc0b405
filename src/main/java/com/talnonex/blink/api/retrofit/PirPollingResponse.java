/*
 * Gson maps the poll reply into this class: command, video and media ids, server, join state and
 * timing values. Fields missing from the JSON keep the defaults set here.
 */
package com.talnonex.blink.api.retrofit;

import com.google.gson.annotations.SerializedName;

public class PirPollingResponse {
    public long command_id;
    public long video_id;
    public long media_id;
    @SerializedName("polling_interval")
    public long pollingIntervalInSeconds = 1; // default polling frequency
    public int duration = 300;
    public PirOptions options;
    public String server;
    public boolean new_command = false;
    public boolean join_available;
    public String join_state;
    public int continue_interval = 30;
    public int continue_warning = 10;
    /**
     * Read from the JSON key extended_duration, and stays 0 when that key is absent.
     */
    @SerializedName("extended_duration")
    public int extendedDurationInSeconds;
}
