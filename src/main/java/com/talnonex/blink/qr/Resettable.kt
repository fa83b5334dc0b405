/*
 * Lets a host return a screen to its starting state through reset.
 */
package com.talnonex.blink.qr

interface Resettable {
    fun reset()
}
