package com.talnonex.blink.activities.home.miniaschime

import com.google.gson.annotations.SerializedName

/**
 * The ids of the minis chosen to ring as the doorbell's chime.
 */
data class MiniAsChimePostBody(@SerializedName("owl_ids") val owlIds: List<Long>)
