/*
 * Holds one frame's rendering context as a serializable record: source and display frame sizes,
 * pixel format code, frame rate, timestamp and OpenGL driver strings.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses these property names as encoded keys, so renaming a property
 * changes the serialized form.
 */
@Serializable
data class GlRenderer(
    val displayFrameHeight: Long,
    val displayFrameWidth: Long,
    val fourCC: String,
    val fps: Double,
    val glExtensions: String,
    val glRenderer: String,
    val glShadingLanguageVersion: String,
    val glVendor: String,
    val glVersion: String,
    val pts: Long,
    val sourceFrameHeight: Long,
    val sourceFrameWidth: Long
)
