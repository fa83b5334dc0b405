/*
 * Serializable record holding nothing but a count of registered players.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class PlayerLifecycleManager(
    val numRegisteredPlayers: Long
)
