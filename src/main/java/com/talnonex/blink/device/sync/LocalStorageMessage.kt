/*
 * Storage message kinds: almost full, backing up, or none.
 */
package com.talnonex.blink.device.sync

enum class LocalStorageMessage {
    ALMOST_FULL, BACKING_UP, NONE
}
