package com.talnonex.blink.common.deeplink

import android.content.Intent

/**
 * Missing extras become 0 or an empty string. Flag fields only test presence, so an extra set to
 * false still reads as true.
 */
fun Intent.getNotificationExtras(): NotificationExtras {
    // A non-numeric network_id makes toLong throw, unlike estimated_clip_length, which falls back
    // to 0.
    return NotificationExtras(
        earlyMotionNotificationIntent = hasExtra("early_motion_notification_intent"),
        liveViewDeeplink = hasExtra("live_view_deeplink"),
        deeplinkFromShortcut = hasExtra(DEEPLINK_FROM_SHORTCUT),
        targetId = getLongExtra("target_id", 0),
        serverTargetId = getStringExtra("server_target_id") ?: "",
        networkId = getStringExtra("network_id")?.toLong() ?: 0L,
        earlyCommandId = getLongExtra("early_command_id", 0),
        createdAt = getStringExtra("created_at") ?: "",
        estimatedClipLength = getStringExtra("estimated_clip_length")?.toIntOrNull() ?: 0,
        deviceType = getStringExtra("device") ?: "",
        clipListDeeplink = hasExtra("clip_list_deeplink"),
        mediaIdFromNotification = getLongExtra("media_id_from_notification", 0),
        systemOfflineIntent = hasExtra("system_offline_intent"),
        localStorageIntent = hasExtra("local_storage_intent"),
        syncModuleId = getLongExtra("sync_module_id", 0),
        openManagePlans = hasExtra(OPEN_MANAGE_PLANS),
        openLowBatteries = hasExtra("low_batteries_intent")
    )
}
