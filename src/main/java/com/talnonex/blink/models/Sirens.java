/*
 * Wraps an array of sirens; if never set, the field stays null.
 */
package com.talnonex.blink.models;

public class Sirens {
    public Siren[] sirens;
}
