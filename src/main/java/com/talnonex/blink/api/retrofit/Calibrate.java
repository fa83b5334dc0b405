/*
 * Holds three final ints, temp_max, temp_min and current_temp, set once by the constructor with no
 * checks between them.
 */
package com.talnonex.blink.api.retrofit;

public class Calibrate {
    public final int temp_max;
    public final int temp_min;
    public final int current_temp;

    public Calibrate(int temp_max, int temp_min, int current_temp) {
        this.temp_max = temp_max;
        this.temp_min = temp_min;
        this.current_temp = current_temp;
    }
}
