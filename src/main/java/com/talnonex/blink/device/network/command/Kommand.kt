/*
 * Open base class that carries the command id, which pollUntilDone passes on as commandId.
 */
package com.talnonex.blink.device.network.command

open class Kommand(
    open val id: Long,
)
