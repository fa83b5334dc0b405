/*
 * Holds one network record as public mutable fields with no logic. Its timestamps are kept as
 * strings.
 */
package com.talnonex.blink.utils.sync;

public class NetworksV3 {
    public long id;
    public String name;
    public String time_zone;
    public boolean dst;
    public boolean armed;
    public boolean lv_save;
    public String created_at;
    public String updated_at;
}
