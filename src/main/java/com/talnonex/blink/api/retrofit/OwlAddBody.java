/*
 * Plain holder wrapping an Owl object together with a separate id.
 */
package com.talnonex.blink.api.retrofit;

public class OwlAddBody {
    public long id;
    public Owl owl;
}
