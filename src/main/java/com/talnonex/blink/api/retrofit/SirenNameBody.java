/*
 * Request body holding the new name sent when renaming a siren.
 */
package com.talnonex.blink.api.retrofit;

public class SirenNameBody {
    public String name;

    public SirenNameBody(String name) {
        this.name = name;
    }
}
