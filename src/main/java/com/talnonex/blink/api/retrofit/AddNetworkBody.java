/*
 * Plain request body of public fields; network and dst use boxed types, so unlike primitives they
 * can be left null.
 */
package com.talnonex.blink.api.retrofit;

public class AddNetworkBody {
    public String name;
    public String description;
    public String time_zone;
    public String locale;
    public Integer network;
    public Boolean dst;
}
