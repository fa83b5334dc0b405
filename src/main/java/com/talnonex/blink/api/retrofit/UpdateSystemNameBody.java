/*
 * Plain holder for a system's name, locale and description.
 */
package com.talnonex.blink.api.retrofit;

public class UpdateSystemNameBody {
    public String name;
    public String locale;
    public String description;
}
