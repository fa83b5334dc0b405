/*
 * Pairs a Command with a Siren in one response object.
 */
package com.talnonex.blink.models;

public class AddSirenResponse {
    public Command command;
    public Siren siren;
}
