/*
 * Carries the secondary camera's id, serialized as secondary_id, for the pairing request.
 */
package com.talnonex.blink.common.device.camera

import com.google.gson.annotations.SerializedName

data class PairCameraBody(
    @SerializedName("secondary_id")
    val secondaryTargetId: Long
)
