/*
 * Holds device serial details as a serializable record; decoding requires wasScanned and revision,
 * while serial number, type and subtype default to null.
 */
package com.talnonex.blink.common.device

import kotlinx.serialization.Serializable

@Serializable
data class SerialResponse(
    val serialNumber: String? = null,
    val wasScanned: Boolean,
    val revision: String,
    val deviceType: String? = null,
    val deviceSubtype: String? = null
)
