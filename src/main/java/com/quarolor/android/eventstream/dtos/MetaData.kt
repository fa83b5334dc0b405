/*
 * Parcelable device and app build details; Sys reads these fields to fill the clientDevice section
 * of each event.
 */
package com.quarolor.android.eventstream.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaData(
    val manufacturer: String,
    val model: String,
    val hardwareId: String,
    val userAgent: String,
    val appVersion: String,
    val appVersionCode: Int,
    val buildType: String,
    val brand: String
) : Parcelable
