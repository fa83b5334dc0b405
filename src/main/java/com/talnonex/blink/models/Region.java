/*
 * One region record with a name, friendly name, DNS string and display position, ordered by that
 * position.
 */
package com.talnonex.blink.models;

public class Region extends BlinkData implements Comparable<Region> {
    private static final long serialVersionUID = 2085090200871262095L;

    public String regionName;

    public String friendly_name;

    public String dns;

    public int display_order;

    @Override
    public int compareTo(Region region) {
        // Sorts ascending by display_order: orders 1 and 3 compare as -1, so 1 comes first; equal
        // orders return 0.
        if (display_order > region.display_order) {
            return 1;
        } else if (display_order < region.display_order) {
            return -1;
        } else return 0;
    }
}
