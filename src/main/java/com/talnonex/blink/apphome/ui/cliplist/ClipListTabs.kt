/*
 * Models clip list tabs as an optional leading cloud tab, followed by sync module tabs.
 */
package com.talnonex.blink.apphome.ui.cliplist

import com.talnonex.blink.db.SyncModule

data class ClipListTabs(val hasCloudClipList: Boolean, val syncModuleClipLists: List<SyncModule>) {
    val syncModuleListOffset = if (hasCloudClipList) 1 else 0

    fun getNetworkIdForTab(position: Int): Long {
        // With a cloud tab, position 2 reads module index 1.
        return syncModuleClipLists[position - syncModuleListOffset].networkId
    }
}
