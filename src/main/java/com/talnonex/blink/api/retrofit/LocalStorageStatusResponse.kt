/*
 * Maps the JSON reply describing a sync module's local USB storage state and its backup status,
 * using Gson key mappings.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class LocalStorageStatusResponse(
        val enabled: Boolean,
        @SerializedName("usb_state") val usbState: String,
        @SerializedName("usb_storage_used") val usbStorage: Int,
        @SerializedName("sm_backup_enabled") val smBackupEnabled: Boolean,
        @SerializedName("sync_module_id") val syncModuleId: Long,
        @SerializedName("network_id") val networkId: Long,
        @SerializedName("storage_warning") val storageWarningLevel: Int,
        @SerializedName("usb_storage_full") val usbStorageFull: Boolean = false,
        @SerializedName("usb_format_compatible") val canFormatUsb: Boolean = true,
        @SerializedName("sm_backup_in_progress") val smBackupInProgress: Boolean = false,
        @SerializedName("last_backup_completed") val lastBackupCompleted: String?,
        @SerializedName("last_backup_result") val lastBackupResult: String?)
