/*
 * Describes one line of storage information: a type, free text and an optional capacity.
 */
package com.talnonex.blink.video.clip.storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageOptionInfo(
    val storageOptionInfoType: StorageOptionInfoType? = null,
    val inputString: String = "",
    val capacity: Int? = null
) : Parcelable {
    /**
     * A null type is not in the list, so it gives false.
     */
    val hasInfiniteCapacity get() = storageOptionInfoType in listOf(
        StorageOptionInfoType.PLUS_PLAN,
        StorageOptionInfoType.BASIC_PLAN,
        StorageOptionInfoType.TRIAL,
    )
    /**
     * This depends only on capacity, whatever the type.
     */
    val hasLimitedCapacity get() = capacity != null
}
