/*
 * Immutable snapshot of local USB storage and backup status; the unmounted-storage screen
 * navigates on its usbState, while equality and copy come from the data class.
 */
package com.talnonex.blink.device.sync

data class LocalStorageStatus(
    val enabled: Boolean,
    val usbState: LocalStorageState,
    val usbStorageUsedPercentage: Int,
    val isSmBackupEnabled: Boolean,
    val storageWarningLevel: Int,
    val isUsbStorageFull: Boolean,
    val canFormatUsb: Boolean,
    val smBackupInProgress: Boolean,
    val lastBackupCompletedTime: String?,
    val lastBackupResult: LastBackupResult?,
)
