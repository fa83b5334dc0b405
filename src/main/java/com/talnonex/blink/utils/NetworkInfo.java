/*
 * Value holder for one network's id, name, time zone, armed flag and save-all-live-views flag,
 * copied field by field from a Network.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.db.Network;

public class NetworkInfo {
    public long id;
    public String name;
    public String timezone;
    public boolean armed;
    public boolean saveAllLiveViews;

    public NetworkInfo() {
    }

    public NetworkInfo(Network network) {
        this.id = network.getId();
        this.name = network.getName();
        this.timezone = network.getTimeZone();
        this.armed = network.getArmed();
        this.saveAllLiveViews = network.getSaveAllLiveViews();
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses only the id, so two entries with the same id but different names are
        // equal.
        return other instanceof NetworkInfo && ((NetworkInfo) other).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int, e.g. id 5 gives 5, matching equals.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        // Returns null when the no-arg constructor was used and name was never set.
        return name;
    }
}
