package com.talnonex.blink.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.talnonex.blink.db.MotionNotificationRepository
import com.talnonex.blink.video.clip.ClipListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MotionNotificationUtil {
    fun deleteClip(
        clipId: Long,
        clipListRepository: ClipListRepository,
        scope: CoroutineScope
    ) {
        // Returns at once. The deletion runs in the caller's scope and stops if that scope is
        // cancelled.
        scope.launch {
            clipListRepository.deleteMedia(listOf(clipId))
        }
    }

    /**
     * Cancels the motion notifications the table records (by each row's camera id, as
     * NotificationUtil.cancelAll does) and then empties the table.
     */
    @JvmStatic
    fun cancelAll(context: Context, motionNotificationRepository: MotionNotificationRepository) {
        val notificationManager = NotificationManagerCompat.from(context)
        motionNotificationRepository.getAll().forEach { notificationManager.cancel(it.camera_id.toInt()) }
        motionNotificationRepository.deleteAll()
    }

    /**
     * Creates a notification ID from the last 6 digits of the base id
     */
    fun Long.toNotificationId(): Int {
        val baseId = this.toString()
        // Keeps the last six characters, so 1234567 gives 234567. Ids shorter than six digits are
        // used whole.
        val lastSixDigits = baseId.takeIf { it.length >= 6 }?.substring(baseId.length - 6) ?: baseId
        return lastSixDigits.toInt()
    }

}
