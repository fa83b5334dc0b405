package com.talnonex.blink.device.sync

/**
 * Analytics event name for the mount button.
 */
private const val MOUNT_BUTTON_PRESS = "local_storage_connect_button_press"
