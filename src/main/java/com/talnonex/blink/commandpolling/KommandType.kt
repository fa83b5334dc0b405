/*
 * Splits commands into firmware updates and everything else.
 */
package com.talnonex.blink.commandpolling

enum class KommandType {
    FW_UPDATE,
    OTHER
}
