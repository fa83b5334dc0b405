/*
 * Holds one recorded clip parsed by Gson, mapping snake_case JSON keys to properties; dsn, target
 * and targetId may be absent.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class Clip(
    val id: String,
    val size: String,
    @SerializedName("camera_name")
    val cameraName: String,
    @SerializedName("created_at")
    val createdAt: String,
    val dsn: String? = null,
    val target: String? = null,
    @SerializedName("target_id")
    val targetId: Int? = null,
)
