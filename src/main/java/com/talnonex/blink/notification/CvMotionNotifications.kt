/*
 * Turns the extras of a computer-vision motion push into a posted alert. sendCVMotionNotification
 * first parses the bundle on the caller's thread into the private Notification record (camera ids,
 * event time, detection tags and a tap PendingIntent to MainActivity). It then continues on
 * appScope, checks that the camera resolves to a known device module, and picks the alert text
 * from the tags. The alert is published through NotificationUtil on "channel_motion".
 */
package com.talnonex.blink.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.unknown
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase
import com.talnonex.blink.db.Camera
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.NotificationUtil
import com.talnonex.blink.video.clip.media.CvDetectionType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

@Singleton
class CvMotionNotifications @Inject constructor(

    private val deviceModules: DeviceModules,
    private val checkAppForegroundedUseCase: CheckAppForegroundedUseCase,
    private val gson: Gson,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    private val appScope: CoroutineScope
) {

    /**
     * Parsing happens before the coroutine starts, so a bundle without a usable camera id yields
     * null and the launched block does nothing.
     */
    fun sendCVMotionNotification(bundle: Bundle, context: Context) {
        val notification = toCVMotionNotification(bundle, context, gson)
        appScope.launch {
            if (notification != null) {
                val cameraLocalId = notification.cameraLocalId
                val module = deviceModules(cameraLocalId)
                // Cameras that resolve to an unknown module produce no notification at all.
                if (module.unknown) {
                    return@launch
                }
                // Branch order sets priority: an empty tag list gives the generic motion text, and
                // a person tag wins over a vehicle tag when both are present. Null tags, or tags
                // with neither type, match no branch and publish nothing.
                if (notification.cvMotionTags?.isEmpty() == true) {
                    val text = context.getString(R.string.motion_detected_at_your, notification.cameraName)
                    NotificationUtil.makeAndPublishNotification(
                        bundle, sharedPrefsWrapper, context, text, "channel_motion", null,
                        text, notification.timestamp, notification.pendingIntent,
                        checkAppForegroundedUseCase, true
                    )
                } else if (notification.cvMotionTags?.contains(CvDetectionType.PERSON_DETECTED) == true) {
                    val text = context.getString(R.string.person_detected, notification.cameraName)
                    NotificationUtil.makeAndPublishNotification(
                        bundle, sharedPrefsWrapper, context, text, "channel_motion", null,
                        text, notification.timestamp, notification.pendingIntent,
                        checkAppForegroundedUseCase, true
                    )
                } else if (notification.cvMotionTags?.contains(CvDetectionType.VEHICLE_DETECTED) == true) {
                    val text = context.getString(R.string.vehicle_detected, notification.cameraName)
                    NotificationUtil.makeAndPublishNotification(
                        bundle, sharedPrefsWrapper, context, text, "channel_motion", null,
                        text, notification.timestamp, notification.pendingIntent,
                        checkAppForegroundedUseCase, true
                    )
                }
            }
        }
    }

    private fun toCVMotionNotification(
        extras: Bundle, context: Context, gson: Gson
    ): Notification? {
        // A missing or non-numeric "camera" extra falls back to 0, and so does a literal "0"; all
        // of these abort parsing.
        val cameraServerId = extras.getString("camera")?.toLongOrNull() ?: INVALID_CAMERA_ID
        if (cameraServerId == INVALID_CAMERA_ID) {
            return null
        }

        val targetId = NotificationUtil.getStringOrError(extras, "target")
        // The local id combines the server id with the "target" string and is also put on the tap
        // intent as "target_id".
        val cameraLocalId = Camera.convertServerIdWithTargetToLocalId(cameraServerId, targetId)

        val tagsType = object : TypeToken<List<String>>() {}.type
        // Gson returns null for a missing "detections" string, which leaves cvDetectionTypes null
        // rather than empty, so the send step skips it.
        val detections = gson.fromJson<List<String>>(extras.getString(KEY_CV_DETECTION_TAGS), tagsType)
        val cvDetectionTypes = detections?.map { CvDetectionType.from(it) }
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("deeplink_from_notification", true)
            .putExtra("early_motion_notification_intent", true)
            .putExtra("device", extras.getString("target"))
            .putExtra("target_id", cameraLocalId)
            .putExtra("server_target_id", extras.getString("camera"))
            .putExtra("early_command_id", extras.getString("command"))
            .putExtra("network_id", extras.getString("network"))
            .putExtra("created_at", extras.getString("created_at"))
            .putExtra("estimated_clip_length", extras.getString("estimated_clip_length"))
            .putExtra("EXTRA_SKIP_APP_UPDATE", true)

        // The request code comes from the current time truncated to Int, so each alert normally
        // gets its own PendingIntent instead of replacing an earlier one's extras. ONE_SHOT lets a
        // tap deliver it once.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // A missing or malformed "created_at" throws inside parse and is turned into a null
        // timestamp instead of failing the whole notification.
        val timestamp = try {
            OffsetDateTime.parse(extras.getString("created_at")).toInstant().toEpochMilli()
        } catch (e: Exception) {
            null
        }
        return Notification(
            NotificationUtil.getStringOrError(extras, "target_name"),
            cameraLocalId,
            cameraServerId,
            timestamp,
            cvDetectionTypes,
            pendingIntent
        )
    }

    /**
     * An immutable snapshot of one parsed push, passed from toCVMotionNotification to the
     * coroutine in sendCVMotionNotification.
     */
    private data class Notification(
        val cameraName: String,
        val cameraLocalId: Long,
        val cameraServerId: Long,
        val timestamp: Long?,
        val cvMotionTags: List<CvDetectionType>?,
        val pendingIntent: PendingIntent?
    )
}

/**
 * Holds a JSON array of tag strings, each mapped through CvDetectionType.from.
 */
private const val KEY_CV_DETECTION_TAGS = "detections"

/**
 * Sentinel meaning the push carried no usable camera server id.
 */
private const val INVALID_CAMERA_ID: Long = 0
