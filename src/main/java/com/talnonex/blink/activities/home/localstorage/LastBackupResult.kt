/*
 * Lists the possible outcomes of the last backup, matched case-insensitively by name in
 * LocalStorageInteractor.
 */
package com.talnonex.blink.activities.home.localstorage

enum class LastBackupResult {
    SUCCESS,
    NO_USB,
    USB_REMOVED,
    USB_EJECTED,
    GENERAL,
    MEMORY_FULL,
    SM_OFFLINE
}
