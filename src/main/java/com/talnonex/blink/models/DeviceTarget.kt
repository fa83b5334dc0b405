/*
 * Names five device kinds; reordering them changes each constant's ordinal.
 */
package com.talnonex.blink.models

enum class DeviceTarget {
    CAMERA,
    OWL,
    DOORBELL,
    SYNC_MODULE,
    OTHER
}
