/*
 * Turns an accessory push payload into a posted notification. The Bundle is parsed into an event
 * type, accessory type and parent name. A title, message, channel and tap intent are then chosen
 * per event type. A home screen sync is requested before the notification is published through
 * NotificationUtil. Missing or unknown payload values throw IllegalStateException before anything
 * is synced or shown.
 */
package com.talnonex.blink.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.NotificationUtil
import com.talnonex.blink.utils.SyncManager

object AccessoryNotifications {

    const val EVENT_ACCESSORY = "accessory"
    const val EVENT_ACCESSORY_CONNECTED = "accessory_connected"
    const val EVENT_ACCESSORY_DISCONNECTED = "accessory_disconnected"
    const val EVENT_ACCESSORY_LOW_BATTERY = "accessory_low_battery"
    private const val ACCESSORY_CATEGORY = "accessory_category"
    private const val ACCESSORY_TYPE = "accessory_type"
    private const val PARENT_NAME = "parent_name"

    @JvmStatic
    fun sendAccessoryNotification(
        bundle: Bundle,
        sharedPrefsWrapper: SharedPrefsWrapper,
        context: Context,
        syncManager: SyncManager,
        checkAppForegroundedUseCase: CheckAppForegroundedUseCase
    ) {
        val notification = bundle.toAccessoryNotification()
        val externalName = notification.accessoryType.externalName(context)
        val message: String
        val channelId: String
        val title: String
        val pendingIntent: PendingIntent
        // Every branch assigns each of the four vals. The exhaustive when lets the compiler check
        // that, so a new NotificationType needs its own branch here.
        when (notification.type) {
            NotificationType.CONNECTED -> {
                channelId = "channel_general"
                title = context.getString(R.string.x_connected, externalName)
                // Accessory types not listed here get the empty_string resource as their message,
                // while the title still uses externalName.
                message = when (notification.accessoryType) {
                    AccessoryType.LIGHT_ACCESSORY,
                    AccessoryType.STORM ->
                        context.getString(R.string.floodlight_connected_notification_exclamation, notification.parentName)
                    AccessoryType.PAN_TILT_ACCESSORY,
                    AccessoryType.ROSIE ->
                        context.getString(R.string.x_connected_to_your_y, externalName, notification.parentName)
                    else -> context.getString(R.string.empty_string)
                }
                // MainActivity receives the event name as a boolean extra set to true, so it can
                // tell which accessory event opened it.
                pendingIntent = accessoryAddedPendingIntent(context, EVENT_ACCESSORY_CONNECTED)
            }
            NotificationType.DISCONNECTED -> {
                channelId = "channel_health"
                title = context.getString(R.string.x_disconnected, externalName)
                message = when (notification.accessoryType) {
                    AccessoryType.LIGHT_ACCESSORY,
                    AccessoryType.STORM ->
                        context.getString(R.string.floodlight_disconnected_notification_exclamation, notification.parentName)
                    AccessoryType.PAN_TILT_ACCESSORY,
                    AccessoryType.ROSIE ->
                        context.getString(R.string.x_disconnected_from_your_y, externalName, notification.parentName)
                    else -> context.getString(R.string.empty_string)
                }
                pendingIntent = accessoryAddedPendingIntent(context, EVENT_ACCESSORY_DISCONNECTED)
            }
            NotificationType.LOW_BATTERY -> {
                channelId = "channel_health"
                title = context.getString(R.string.x_low_battery, externalName)
                message = context.getString(R.string.accessory_low_battery_notification, notification.parentName, externalName)
                pendingIntent = accessoryAddedPendingIntent(context, EVENT_ACCESSORY_LOW_BATTERY)
            }
        }

        // The sync is requested before publishing, so it still happens if publishing returns
        // early.
        syncManager.requestImmediateHomeScreenSync()
        NotificationUtil.makeAndPublishNotification(
            bundle,
            sharedPrefsWrapper,
            context,
            title,
            channelId,
            message,
            null,
            null,
            pendingIntent,
            checkAppForegroundedUseCase,
            false
        )
    }

    /**
     * The request code is the current time in milliseconds, truncated to an Int. Notifications
     * created in different milliseconds therefore get separate PendingIntents instead of replacing
     * each other's extras. FLAG_ONE_SHOT lets each one fire once.
     */
    private fun accessoryAddedPendingIntent(context: Context, event: String): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(event, true)
        return PendingIntent.getActivity(context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The event_type key is mandatory. The accessory type is matched case-insensitively, first
     * against accessory_category and then against accessory_type if that finds nothing. For
     * example, a category of "storm" matches STORM. A null or unknown category falls back to the
     * type key, which must exist and match, or an error is thrown.
     */
    private fun Bundle.toAccessoryNotification(): Notification {
        val type = NotificationType.fromEventType(getString("event_type") ?: error("Event type not found"))
        val accessoryType = AccessoryType.values()
            .find { it.name.equals(getString(ACCESSORY_CATEGORY), ignoreCase = true) }
                ?: run {
                    val typeName = NotificationUtil.getStringOrError(this, ACCESSORY_TYPE)
                    AccessoryType.values()
                        .find { it.name.equals(typeName, ignoreCase = true) }
                        ?: error("$typeName is unrecognized as a ${AccessoryType::class.java}")
                }
        val parentName = NotificationUtil.getStringOrError(this, PARENT_NAME)
        return Notification(type, accessoryType, parentName)
    }

    /**
     * Only the floodlight and pan-tilt families have display names. Any other type gives the
     * empty_string resource.
     */
    private fun AccessoryType.externalName(context: Context): String {
        val id = when(this) {
            AccessoryType.LIGHT_ACCESSORY,
            AccessoryType.STORM -> R.string.floodlight
            AccessoryType.PAN_TILT_ACCESSORY,
            AccessoryType.ROSIE -> R.string.pan_tilt_mount
            else -> R.string.empty_string
        }
        return context.getString(id)
    }

    private data class Notification(
        val type: NotificationType,
        val accessoryType: AccessoryType,
        val parentName: String,
    )

    private enum class NotificationType {
        CONNECTED,
        DISCONNECTED,
        LOW_BATTERY;

        companion object {
            /**
             * Only the connected, disconnected and low battery event strings are accepted. Any
             * other value, including EVENT_ACCESSORY, throws.
             */
            fun fromEventType(eventType: String): NotificationType =
                when (eventType) {
                    EVENT_ACCESSORY_CONNECTED -> CONNECTED
                    EVENT_ACCESSORY_DISCONNECTED -> DISCONNECTED
                    EVENT_ACCESSORY_LOW_BATTERY -> LOW_BATTERY
                    else -> error("Unrecognized event type: $eventType")
                }
        }
    }
}
