/*
 * Pairs a command id with its polling type; cameraId stays null unless the caller supplies one.
 */
package com.talnonex.blink.utils

class CurrentCommandPoll(
    val commandId: Long,
    val type: CommandPollingType,
    val cameraId: Long? = null
)
