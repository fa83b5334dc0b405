/*
 * Holds a single Command in a public, mutable field.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.models.Command;

public class ChildCommandStatus {
    public Command command;
    public ChildCommandStatus(Command command) {
        this.command = command;
    }
}
