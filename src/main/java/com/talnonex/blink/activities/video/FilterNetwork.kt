package com.talnonex.blink.activities.video

import com.talnonex.blink.utils.NetworkInfo

/**
 * Represents a network that can be shown/hidden and it's devices
 */
data class FilterNetwork(
    val networkId: Long,
    val networkName: String,
    val devices: List<FilterDevice>
) {
    /**
     * Id and name come from the NetworkInfo. Network inclusion has no field of its own, so a
     * network with no devices always reads as excluded.
     */
    constructor(network: NetworkInfo, devices: List<FilterDevice>) :
            this(network.id, network.name, devices)

    /**
     * A network is show if at least one device is show
     */
    var include: Boolean
        get() = devices.any { it.include }
        set(value) = devices.forEach { it.include = value }
}
