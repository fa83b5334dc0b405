/*
 * Holds a user's client settings as a kotlinx-serializable record: ordered camera and network
 * lists, key-value pairs, a temperature-unit flag and several seen or visited flags. Every
 * constructor field has a default, so input that lacks any of them still decodes.
 */
package com.talnonex.blink.common.account.client.option

import com.talnonex.blink.db.KeyValuePair
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Client options stored in version 2
 */
@Serializable
data class ClientOptionsV2(
    val cameraOrderList: List<Camera> = listOf(),
    val networkOrderList: List<Network> = listOf(),
    var keyValuePairMap: List<KeyValuePair> = listOf(),
    @SerialName("isfahrenheit")
    val isFahrenheit: Boolean = true,
    val coverageChange: String = "",
    val coverageLoss: String = "",
    val clipListVisited: Boolean = false,
    val momentsTooltipSeen: Boolean = false,
    val additionalTrialDays: Int = 0
) {
    // Serialized, but kept out of copy, equals, hashCode and toString
    val version: Int = 2

    /**
     * One camera's entry in the order list; networkId is nullable here, unlike in Network.
     */
    @Serializable
    data class Camera(
        val priority: Int = 0,
        @SerialName("network_id")
        val networkId: Long? = 0,
        @SerialName("camera_id")
        val cameraId: Long = 0
    )

    /**
     * One network's entry in the order list, keyed by network_id.
     */
    @Serializable
    data class Network(val priority: Int = 0, @SerialName("network_id") val networkId: Long = 0)
}
