/*
 * Enumerates two power kinds, battery and wired, and no others.
 */
package com.talnonex.blink.db.accessories

enum class PowerType {
    BATTERY, WIRED
}
