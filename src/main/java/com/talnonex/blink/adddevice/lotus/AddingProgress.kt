/*
 * Progress stages reported while a Lotus device is added.
 */
package com.talnonex.blink.adddevice.lotus

enum class AddingProgress {
    ADDING_INTERVAL_1,
    ADDING_INTERVAL_2,
    ADDING_INTERVAL_3,
    UPDATING_FIRMWARE,
    COMPLETE
}
