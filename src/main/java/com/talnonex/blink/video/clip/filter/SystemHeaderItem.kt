/*
 * Filter row that names one system above its devices.
 */
package com.talnonex.blink.video.clip.filter

class SystemHeaderItem(val systemName: String) : FilterItem {
    fun plus(deviceFilterItems: Collection<DeviceFilterItem>): List<FilterItem> {
        // The header is always placed first, with the devices kept in the given order.
        return listOf<FilterItem>(this, *deviceFilterItems.toTypedArray())
    }
}
