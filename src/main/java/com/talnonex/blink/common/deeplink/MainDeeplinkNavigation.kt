/*
 * Turns a deep link path or a set of notification extras into a DeeplinkInfo that names the
 * activity to open and its extras. getDeeplinkInfo checks URL paths first, then notification flags
 * in a fixed priority order, and hands each case to a private builder. Some builders act before
 * returning: the trial builder stores the day count, the clip list builder tracks the tap and
 * queues a RecordingItem, and the live view builder tracks taps and may redirect to the clip list.
 * Several repository lookups and writes are wrapped in runBlocking, so the calling thread waits
 * for them.
 */
package com.talnonex.blink.common.deeplink

import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.config.ConfigOverrideResolver
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.video.MediaRepository
import com.talnonex.blink.video.clip.item.RecordingItem
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import org.threeten.bp.OffsetDateTime

/**
 * Read by getNotificationExtras to mark a launch that came from a shortcut rather than a
 * notification.
 */
const val DEEPLINK_FROM_SHORTCUT = "deeplink_from_shortcut"
const val IS_SECURE_DEEPLINK = "is_secure_deeplink"

private const val DEFAULT_ADDITIONAL_TRIAL_DAYS = 7
private const val ONE_SECOND_IN_MILLIS = 1000
private const val CLIP_PROCESSING_TIME_SECONDS = 5
const val CLIP_REDIRECT_BUFFER_TIME_SECONDS = 2

const val NOTIFICATION_CAMERA_ID = "notification_camera_id"
const val OPEN_CONTACT_PREFERENCES = "open_contact_preferences"
const val OPEN_MANAGE_PLANS = "open_manage_plans"
const val OPEN_LOW_BATTERIES = "open_low_batteries"
const val OPEN_ADDITIONAL_TRIAL = "open_additional_trial"
const val OPEN_CHANGE_WIFI_FLOW = "open_change_wifi_flow"
private const val DAYS_PARAMETER = "days"

/**
 * Singleton with no mutable state of its own; every call works only from its arguments and the
 * injected repositories.
 */
@Singleton
class MainDeeplinkNavigation @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val featureResolver: FeatureResolver,
    private val trackingRepository: TrackingRepository,
    private val entitlementRepository: EntitlementRepository,
    private val mediaRepository: MediaRepository,
    private val cameraRepository: CameraRepository,
    private val configOverrideResolver: ConfigOverrideResolver,
    private val deviceModules: DeviceModules
) {
    /**
     * The order of branches sets priority. A recognised path always wins over notification extras.
     * RESET_PASSWORD and NONE have no branch, so they fall through to the extras checks. Clip list
     * and system offline links need a non-zero media id or network id, otherwise later branches
     * are tried. If nothing matches, the result is null.
     */
    fun getDeeplinkInfo(
        path: String?,
        queryParameters: List<Pair<String, String>>?,
        notificationExtras: NotificationExtras
    ): DeeplinkInfo? {
        val deeplinkPath = DeeplinkPaths.from(path)
        return when {
            deeplinkPath == DeeplinkPaths.HOME -> homeDeeplink()

            deeplinkPath == DeeplinkPaths.CONTACT_PREFERENCES -> contactPreferencesDeeplink()
            deeplinkPath == DeeplinkPaths.ADDITIONAL_TRIAL -> additionalTrialDeeplink(queryParameters)
            deeplinkPath == DeeplinkPaths.CLIP_LIST -> nothingSelectedClipListDeeplink()
            deeplinkPath == DeeplinkPaths.SETTINGS -> settingsDeeplink()
            notificationExtras.isEarlyMotion || notificationExtras.isLiveViewDeeplink -> liveViewDeeplink(
                notificationExtras
            )

            notificationExtras.isClipListDeeplink && notificationExtras.mediaId != 0L -> clipListDeeplink(
                notificationExtras
            )

            notificationExtras.isSystemOfflineDeeplink && notificationExtras.networkId != 0L -> systemOfflineDeeplink(
                notificationExtras
            )

            notificationExtras.isLocalStorageDeeplink -> localStorageDeeplink(notificationExtras)
            notificationExtras.isManagePlansDeeplink -> managePlansDeeplink()
            notificationExtras.isLowBatteriesDeeplink -> lowBatteriesDeeplink(notificationExtras)
            else -> null
        }
    }

    /**
     * finishApp makes this a no-animation launch of the home tab, with single-top/clear-top left
     * at its default of true.
     */
    private fun homeDeeplink() = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.HOME),
        booleanExtras = listOf("is_secure_deeplink" to true),
        finishApp = true
    )

    private fun contactPreferencesDeeplink() = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        booleanExtras = listOf(
            "is_secure_deeplink" to true,
            "open_contact_preferences" to true
        ),
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.SETTINGS),
        finishApp = true
    )

    /**
     * Takes the first "days" parameter. For example, days=14 gives 14, while days=abc or a missing
     * parameter gives 7. Zero or negative numbers are passed through unchanged. The value is
     * stored as a client option before the intent info is returned.
     */
    private fun additionalTrialDeeplink(queryParameters: List<Pair<String, String?>>?): DeeplinkInfo {
        val days = queryParameters
            ?.find { it.first == "days" }
            ?.second
            ?.toIntOrNull()

        val additionalDays = days ?: 7

        runBlocking {
            clientOptionRepository.set(
                ClientOption.AdditionalTrialDays,
                additionalDays,
                keyValuePairRepository.getAllKeyValuePair()
            )
        }
        return DeeplinkInfo(
            activityClass = HomeAppActivity::class.java,
            integerExtras = listOf("open_additional_trial" to additionalDays)
        )
    }

    /**
     * Decides whether an early motion or live view tap opens live view, a specific clip, or the
     * plain clip list.
     */
    private fun liveViewDeeplink(notificationExtras: NotificationExtras): DeeplinkInfo {
        val isEarlyMotion = notificationExtras.isEarlyMotion
        val isLiveView = notificationExtras.isLiveViewDeeplink

        // Extra seconds to wait for the clip when redirecting to it
        val bufferTimeStamp = runBlocking {
            2
        }.toLong()

        // The && chain short-circuits, so when the feature flag is off, no entitlement or settings
        // lookup happens. A failed settings result, or a camera list with no entries, counts as
        // not recording.
        val isCloudStorageSubscribedAndHasClipRecordingEnabled = runBlocking {
            featureResolver(Feature.NOTIFICATION_REDIRECT) &&
                entitlementRepository.cameraHasCloudStorageEnabled(notificationExtras.cameraId) &&
                deviceModules.getSettings(notificationExtras.cameraId).getOrNull()
                    ?.camera?.firstOrNull()?.video_recording_enable == true
        }

        // Epoch second after which the early motion notification is considered stale
        val bufferTime =
            if (isEarlyMotion) OffsetDateTime.parse(notificationExtras.createdAt)
                .plusSeconds(notificationExtras.estimatedClipLength.toLong())
                .plusSeconds(5L)
                .plusSeconds(if (!isCloudStorageSubscribedAndHasClipRecordingEnabled) 0L else bufferTimeStamp)
                .toEpochSecond() else null

        // Only early motion taps can expire. For example, createdAt 12:00:00Z with a 30 s
        // estimated clip and cloud recording gives 30 + 5 + 2, so a stale point of 12:00:37. A tap
        // at 12:00:40 is expired.
        val isExpired = bufferTime != null && System.currentTimeMillis() / 1000 > bufferTime

        // An expired tap is tracked as a cloud motion tap with no media id. Otherwise, the early
        // motion and shortcut events are tracked independently, so one tap can record both.
        when {
            isExpired -> {
                trackingRepository.trackCloudMotionNotificationTap(
                    notificationExtras.device,
                    notificationExtras.serverCameraId,
                    null
                )
            }

            else -> {
                if (isEarlyMotion) {
                    trackingRepository.trackLiveViewMotionNotificationTap(
                        notificationExtras.device,
                        notificationExtras.serverCameraId
                    )
                }
                if (notificationExtras.isDeeplinkFromShortcut) {
                    trackingRepository.trackShortcutTap(
                        notificationExtras.device,
                        notificationExtras.serverCameraId
                    )
                }
            }
        }

        // True when the command poll currently held for the last used network has the same command
        // id as this notification.
        val hasCurrentLiveViewFromNetwork =
            CommandPollManager.getCurrentCommandPoll(networkRepository.getLastNetworkId())?.commandId == notificationExtras.commandId
        // An explicit live view link always takes this branch. An early motion link takes it only
        // when it is not expired and no matching poll is running. Everything else lands on the
        // clip list with nothing selected.
        return if ((!isExpired && !hasCurrentLiveViewFromNetwork) || isLiveView) {
            when {
                // With cloud recording available, an early motion tap goes to the clip, and
                // bufferTime is passed on so the queued item can show a countdown.
                isCloudStorageSubscribedAndHasClipRecordingEnabled && isEarlyMotion -> {
                    clipListDeeplink(
                        notificationExtras = notificationExtras,
                        staleTime = bufferTime
                    )
                }

                else -> DeeplinkInfo(
                    activityClass = LiveViewActivity::class.java,
                    clearTask = true,
                    booleanExtras = listOf(
                        "is_secure_deeplink" to true,
                        "earlyMotionNotification" to notificationExtras.isEarlyMotion
                    ),
                    stringExtras = listOf("created_at" to notificationExtras.createdAt),
                    longExtras = listOf(
                        "liveViewCameraId" to notificationExtras.cameraId,
                        "liveViewNetworkId" to notificationExtras.networkId,
                        "liveViewCommandId" to notificationExtras.commandId
                    ),
                    serializableExtras = listOf(
                        "liveViewIngressSource" to if (notificationExtras.isDeeplinkFromShortcut.not()) {
                            // Shortcut launches are reported as UNKNOWN, and all other launches as
                            // NOTIFICATION.
                            LiveViewIngressSource.NOTIFICATION
                        } else {
                            LiveViewIngressSource.UNKNOWN
                        }
                    )
                )
            }
        } else {
            nothingSelectedClipListDeeplink()
        }
    }

    /**
     * Opens the clip list tab with no clip preselected, without animation.
     */
    private fun nothingSelectedClipListDeeplink() = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        booleanExtras = listOf(
            "is_secure_deeplink" to true
        ),
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.CLIP_LIST),
        finishApp = true
    )

    /**
     * Tracks the tap, queues a placeholder recording for the camera, then opens the clip list tab
     * on the given media.
     */
    private fun clipListDeeplink(notificationExtras: NotificationExtras, staleTime: Long? = null): DeeplinkInfo {
        trackingRepository.trackCloudMotionNotificationTap(
            notificationExtras.device,
            notificationExtras.serverCameraId,
            notificationExtras.mediaId
        )

        // Milliseconds left until the stale time (whole seconds), or -1 when there is none
        val remainingTime = if (staleTime != null) {
            (staleTime - System.currentTimeMillis() / 1000).coerceAtLeast(0L) * 1000
        } else {
            -1L
        }

        // For example, a stale time 7 s ahead gives 7000 ms, a stale time already passed gives 0,
        // and no stale time gives -1. Camera and network names fall back to empty when the lookup
        // finds nothing.
        runBlocking {
            mediaRepository.addRecordingItem(
                RecordingItem(
                    deviceName = cameraRepository.getCameraById(notificationExtras.cameraId)?.name.orEmpty(),
                    systemName = networkRepository.getNetworkName(notificationExtras.networkId)
                        .orEmpty(),
                    networkId = notificationExtras.networkId,
                    deviceId = notificationExtras.cameraId,
                    estimatedTime = remainingTime
                )
            )
        }

        // clearTask makes this a nested launch. A media id of 0 is only possible on the early
        // motion route from liveViewDeeplink, because the direct route requires a non-zero id. In
        // that case, -999 is sent instead.
        return DeeplinkInfo(
            activityClass = HomeAppActivity::class.java,
            clearTask = true,
            booleanExtras = listOf(
                "is_secure_deeplink" to true
            ),
            serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.CLIP_LIST),
            longExtras = listOf(
                "EXTRA_MEDIA_ID" to if (notificationExtras.mediaId == 0L) {
                    -999L
                } else {
                    notificationExtras.mediaId
                }
            )
        )
    }

    /**
     * showBackButton makes this a nested launch. The caller has already ensured that the network
     * id is non-zero.
     */
    private fun systemOfflineDeeplink(notificationExtras: NotificationExtras) = DeeplinkInfo(
        activityClass = SystemOfflineHelpActivity::class.java,
        booleanExtras = listOf("EXTRA_IS_FROM_SYNC_MODULE_OPTIONS" to false),
        longExtras = listOf("network" to notificationExtras.networkId),
        showBackButton = true
    )

    /**
     * Opens the home tab with the default launch flags. The sync module id is 0 when the
     * notification did not carry one.
     */
    private fun localStorageDeeplink(notificationExtras: NotificationExtras) = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        booleanExtras = listOf(
            "EXTRA_IS_LOCAL_STORAGE_DEEPLINK" to true
        ),
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.HOME),
        longExtras = listOf(
            "network" to notificationExtras.networkId,
            "EXTRA_SYNC_MODULE_ID" to notificationExtras.syncModuleId
        )
    )

    /**
     * Opens the settings tab with the manage plans flag set, without the secure deep link flag.
     */
    private fun managePlansDeeplink() = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.SETTINGS),
        booleanExtras = listOf(
            "open_manage_plans" to true
        )
    )

    /**
     * Opens the settings tab with the default flags and no further extras.
     */
    private fun settingsDeeplink() = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.SETTINGS)
    )

    /**
     * Opens the home tab for the low batteries view. The camera id is 0 when the notification did
     * not carry target_id.
     */
    private fun lowBatteriesDeeplink(notificationExtras: NotificationExtras) = DeeplinkInfo(
        activityClass = HomeAppActivity::class.java,
        booleanExtras = listOf(
            "open_low_batteries" to true
        ),
        longExtras = listOf(
            "notification_camera_id" to notificationExtras.cameraId
        ),
        serializableExtras = listOf("EXTRA_BOTTOM_TAB" to BottomTab.HOME)
    )
}
