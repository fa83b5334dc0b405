/*
 * Extends a supervisor command result with an optional list of child commands.
 */
package com.talnonex.blink.device.network.command

class SupervisorKommandWithChildren(
    networkId: Long,
    complete: Boolean,
    status: Int,
    statusMessage: String,
    statusType: String?,
    val commands: List<Kommand>? = null
) : SupervisorKommand(networkId, complete, status, statusMessage, statusType) {
    /**
     * Zero when commands is null or empty; otherwise the first child's id.
     */
    val id: Long get() = commands?.firstOrNull()?.id ?: 0L
}
