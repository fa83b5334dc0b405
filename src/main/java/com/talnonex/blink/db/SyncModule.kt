/*
 * Room entity holding one sync module row, keyed by id and tied to a network through networkId,
 * with firmware, Wi-Fi strength and local storage details.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.device.sync.LocalStorageState

@Entity
data class SyncModule(
    @PrimaryKey var id: Long,
    var networkId: Long,
    var createdAt: String,
    var updatedAt: String,
    var onboarded: Boolean,
    var status: String,
    var wifiStrength: Int,
    var serial: String,
    var fwVersion: String,
    var supportsLocalStorage: Boolean,
    var localStorageEnabled: Boolean,
    var localStorageStatus: LocalStorageState?,
    var type: String?,
    var subscriptionId: Long?,
    var subtype: SyncModuleSubType,
    var vo9Compatible: Boolean
) {
    /**
     * Exact, case-sensitive match, so a status of "Online" or "offline" gives false.
     */
    val isOnline: Boolean
        get() = status == "online"
}
