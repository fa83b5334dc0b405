package com.talnonex.blink.activities.home.miniaschime

import com.google.gson.annotations.SerializedName

/**
 * A mini camera that can ring as the doorbell's chime: selected when it is one of the doorbell's chimes.
 */
data class MiniAsChime(
    val id: Long,
    val name: String,
    val status: String?,
    @SerializedName("firmware_supported") val firmwareSupported: Boolean,
    var selected: Boolean,
)
