package com.talnonex.blink.db.accessories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * High-level details of newly added accessories.
 */
@Parcelize
data class NewAccessory(
    val id: Long,
    val type: AccessoryType,
    val cameraName: String,
    val targetId: Long,
    val networkId: Long,
    val isConnected: Boolean,
    val subType: String?
): Parcelable
