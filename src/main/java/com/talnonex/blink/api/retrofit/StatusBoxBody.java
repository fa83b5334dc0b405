/*
 * Status message with its code, parameters, link and next-check timing, all as public fields.
 */
package com.talnonex.blink.api.retrofit;

public class StatusBoxBody {
    public String message;
    public int message_code;
    public String[] message_params;
    public String url;
    public String mon_last_update;
    public long check_interval;
    public String next_check_time;
}
