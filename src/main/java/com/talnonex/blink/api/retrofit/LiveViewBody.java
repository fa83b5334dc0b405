/*
 * Request body with a motion event start time, null by default, and an intent string.
 */
package com.talnonex.blink.api.retrofit;

public class LiveViewBody {

    public String motion_event_start_time = null;
    public String intent;
}
