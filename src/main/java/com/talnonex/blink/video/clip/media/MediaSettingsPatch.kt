/*
 * Gson request body that carries only the new ttl_period value.
 */
package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName

class MediaSettingsPatch(
    @SerializedName("ttl_period")
    val ttlPeriod: Int,
)
