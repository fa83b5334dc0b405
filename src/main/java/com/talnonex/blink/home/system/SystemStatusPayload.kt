/*
 * Parcelable holder of one network id, so it can go into a Bundle.
 */
package com.talnonex.blink.home.system

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemStatusPayload(val networkId: Long) : Parcelable
