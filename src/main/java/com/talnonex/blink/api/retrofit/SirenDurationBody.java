/*
 * Request body holding the duration value for a siren activation.
 */
package com.talnonex.blink.api.retrofit;

public class SirenDurationBody {
    public int duration;

    public SirenDurationBody(int duration) {
        this.duration = duration;
    }
}
