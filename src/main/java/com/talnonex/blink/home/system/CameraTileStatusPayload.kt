/*
 * Carries one camera's id, names and status list between screens as a Parcelable navigation
 * argument.
 */
package com.talnonex.blink.home.system

import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Statuses default to an empty list and snooze time to null.
 */
@Parcelize
data class CameraTileStatusPayload(
    val cameraId: Long,
    val cameraName: String,
    @StringRes val genericDeviceNameRes: Int,
    @PluralsRes val genericDeviceNamePluralRes: Int,
    val statusUpdates: List<CameraTileStatus> = emptyList(),
    val remainingSnoozeTime: Int? = null
) : Parcelable
