/*
 * Declares the region, timezone and hardware ID an environment exposes.
 */
package com.quarolor.android.eventstream.dtos

interface EnvES {
    val region: String
    val timezone: String
    val hardwareId: String
}
