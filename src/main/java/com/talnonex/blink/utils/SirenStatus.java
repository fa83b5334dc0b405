/*
 * One network's siren entry: siren keeps polling going, and sounding sets the label.
 */
package com.talnonex.blink.utils;

public class SirenStatus {

    public long network;
    public boolean siren;
    public boolean sounding;
}
