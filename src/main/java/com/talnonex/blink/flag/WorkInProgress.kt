/*
 * Lists the work-in-progress flags the debug repository reads and sets, typed as Flaggable.
 */
package com.talnonex.blink.flag

enum class WorkInProgress : Flaggable {
    SUPERIOR_WIP,
    CAMERA_SETTINGS_V2_WIP
}
