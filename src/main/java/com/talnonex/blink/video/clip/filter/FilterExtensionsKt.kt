/*
 * Builds the device filter list grouped by system, one named header before each group's cameras.
 */
@file:JvmName("FilterExtensionsKt")

package com.talnonex.blink.video.clip.filter

import com.talnonex.blink.db.NetworkRepository

suspend fun Collection<DeviceFilterItem>.toGroupedFilterItems(networkRepository: NetworkRepository): List<FilterItem> {
    // Sorting first makes groupBy emit groups in ascending networkId order, e.g. networks 2,1,2
    // give header 1 then header 2.
    val sortedBySystem = sortedBy { it.device.networkId }
    // Each system gets a header followed by its devices, highest priority first
    return sortedBySystem.groupBy { it.device.networkId }
        .flatMap { entry ->
            val systemName = networkRepository.getNetworkSuspend(entry.key)?.name ?: ""
            // A system the repository cannot find still gets a header, with an empty name.
            return@flatMap SystemHeaderItem(systemName).plus(entry.value.sortedByDescending { it.device.priority })
        }
}
