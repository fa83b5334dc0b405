package com.talnonex.blink.device.sync

/**
 * Public key; senders and readers of the network id must share this string.
 */
const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

private const val GET_HELP_BUTTON_PRESS = "sync_module_get_help_button_press"
private const val LOCAL_STORAGE_BUTTON_PRESS = "manage_local_storage_button_press"
private const val DELETE_CONFIRM_BUTTON_PRESS = "delete_sync_module_confirm_button_press"
private const val DELETE_CANCEL_STORAGE_BUTTON_PRESS = "delete_sync_module_cancel_button_press"
private const val DELETE_BUTTON_PRESS = "delete_sync_module_button_press"
private const val CHANGE_WIFI_NETWORK_BUTTON_PRESS = "change_wifi_network_button_press"
/**
 * Identifies the delete confirmation dialog among this fragment's dialogs.
 */
private const val SYNC_MODULE_DELETE_DIALOG_ID = 1
