/*
 * Represents one selectable storage destination and derives its display flags from its
 * StorageOptionInfo list. For example, [LEGACY cap 32, PLUS] gives infinite capacity, no limited
 * badge, and capacity 32.
 */
package com.talnonex.blink.video.clip.storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StorageOption(
    val storageOptionType: StorageOptionType,
    val storageInfo: List<StorageOptionInfo>,
    val networkId: Long = 0L,
    val syncModuleId: Long = 0L,
    val isSelected: Boolean = false
) : Parcelable {
    val isCloudStorage get() = storageOptionType == StorageOptionType.CLOUD_STORAGE
    val hasInfiniteCapacity get() = storageInfo.any { it.hasInfiniteCapacity }
    /**
     * This is true only when no plan entry exists and at least one legacy entry does.
     */
    val showLimitedCapacity get() = !hasInfiniteCapacity && storageInfo.any { it.storageOptionInfoType == StorageOptionInfoType.LEGACY_STORAGE }
    /**
     * Capacity is read from the first legacy entry. It is null if there is no legacy entry or that
     * entry has no capacity.
     */
    val capacity get() = storageInfo.firstOrNull {
        it.storageOptionInfoType == StorageOptionInfoType.LEGACY_STORAGE
    }?.capacity
}
