/*
 * Pairs a ChimeType, read from the chime_type JSON key, with an integer duration.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.adddevice.lotus.chime.ChimeType

data class TestLotusDingConfig(
    @SerializedName("chime_type")
    val chimeType: ChimeType,
    val duration: Int
)
