/*
 * Plain field holder pairing a log text and tag with a command id.
 */
package com.talnonex.blink.api.retrofit;

public class LogsBody {
    public long command_id;
    public String tag;
    public String log;
}
