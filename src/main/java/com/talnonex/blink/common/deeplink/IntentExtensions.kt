/*
 * Collects the notification and shortcut extras of an incoming intent into a single
 * NotificationExtras value.
 */
package com.talnonex.blink.common.deeplink

import android.content.Intent

/**
 * Flags such as isEarlyMotion depend only on whether the key is present, not on its stored value.
 * Missing numbers become 0 and missing strings become empty. network_id and estimated_clip_length
 * arrive as strings and are converted to numbers here.
 */
fun Intent.getNotificationExtras(): NotificationExtras {
    return NotificationExtras(
        isEarlyMotion = hasExtra("early_motion_notification_intent"),
        isLiveViewDeeplink = hasExtra("live_view_deeplink"),
        isDeeplinkFromShortcut = hasExtra(DEEPLINK_FROM_SHORTCUT),
        cameraId = getLongExtra("target_id", 0),
        serverCameraId = getStringExtra("server_target_id") ?: "",
        networkId = getStringExtra("network_id")?.toLong() ?: 0L,
        commandId = getLongExtra("early_command_id", 0),
        createdAt = getStringExtra("created_at") ?: "",
        estimatedClipLength = getStringExtra("estimated_clip_length")?.toIntOrNull() ?: 0,
        device = getStringExtra("device") ?: "",
        isClipListDeeplink = hasExtra("clip_list_deeplink"),
        mediaId = getLongExtra("media_id_from_notification", 0),
        isSystemOfflineDeeplink = hasExtra("system_offline_intent"),
        isLocalStorageDeeplink = hasExtra("local_storage_intent"),
        syncModuleId = getLongExtra("sync_module_id", 0),
        isManagePlansDeeplink = hasExtra(OPEN_MANAGE_PLANS),
        isLowBatteriesDeeplink = hasExtra("low_batteries_intent")
    )
}
