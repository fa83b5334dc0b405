/*
 * Serializable body holding a serial, a doorbell mode sent as "doorbell_mode" and an optional
 * name.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddLotusBody(val serial: String, @SerialName("doorbell_mode") val doorbellMode: String, val name: String? = null)
