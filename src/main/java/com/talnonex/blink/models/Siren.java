/*
 * Plain data holder for one siren. Its public fields carry ids, status, battery state, firmware,
 * serial and timestamps, the timestamps kept as unparsed strings.
 */
package com.talnonex.blink.models;

public class Siren {
    public long id;
    public int sync_module_id;
    public String name;
    public int unit_number;
    public String status;
    public String battery_state;
    public String siren_key;
    public boolean onboarded;
    public int duration;
    public String fw_version;
    public String serial;
    public long network_id;
    public String created_at;
    public String updated_at;
}
