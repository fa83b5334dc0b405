/*
 * Plain mutable record with public fields: an id, timestamps kept as strings, an enabled flag, a
 * name and a network id.
 */
package com.talnonex.blink.utils.sync;

public class SirensV3 {
    public long id;
    public String created_at;
    public String updated_at;
    public boolean enabled;
    public String name;
    public long network_id;
}
