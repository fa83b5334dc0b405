/*
 * Plain holder for a system's name, time zone, DST flag and locale.
 */
package com.talnonex.blink.api.retrofit;

public class UpdateTimezoneBody {
    public String name;
    public String time_zone;
    public String description;
    public String locale;
    public boolean dst;
}
