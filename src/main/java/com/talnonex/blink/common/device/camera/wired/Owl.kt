/*
 * Serializable wired-camera record; each field has a default, so JSON may omit any.
 */
package com.talnonex.blink.common.device.camera.wired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Owl(val id: Long = 0, val token: String? = null,
               @SerialName("session_keys") val sessionKeys: SessionKeys? = null)
