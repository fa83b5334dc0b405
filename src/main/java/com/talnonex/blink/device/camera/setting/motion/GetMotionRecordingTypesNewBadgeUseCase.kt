/*
 * Decides on the IO dispatcher whether to show the new badge for motion recording types on a
 * camera. It shows only when the camera's CV detection entitlement is active or needs a
 * subscription and the stored first-used flag is not set. The first qualifying call stores the
 * current time as first access and returns true. Later calls return true until the badge limit in
 * days has passed, then set the first-used flag so every later call stops early. Both stored keys
 * are global, not tied to the camera id.
 */
package com.talnonex.blink.device.camera.setting.motion

import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.OffsetDateTimeConverter
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class GetMotionRecordingTypesNewBadgeUseCase @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        cameraId: Long,
    ): Boolean = withContext(ioDispatcher) {
        val entitlement = entitlementRepository.getEntitlementForCamera(cameraId, EntitlementName.CV_DETECTION) ?: return@withContext false

        if (entitlement.status != EntitlementStatus.ACTIVE &&
            entitlement.status != EntitlementStatus.SUBSCRIPTION_REQUIRED
        ) return@withContext false

        val isSettingsFirstUsed =
            keyValuePairRepository.getBooleanSuspend("MOTION_SETTINGS_FIRST_USED") ?: false
        if (isSettingsFirstUsed) return@withContext false

        val firstAccessTimestampString =
            keyValuePairRepository.getStringSuspend("MOTION_SETTINGS_FIRST_ACCESSED")

        val firstAccessTimestamp =
            OffsetDateTimeConverter.toOffsetDateTime(firstAccessTimestampString)

        if (firstAccessTimestamp != null) {

            // ChronoUnit.DAYS counts whole days, so a first access 59 days and 23 hours ago gives
            // 59 and still shows the badge, while exactly 60 days hides it.
            val daysPassed = ChronoUnit.DAYS.between(firstAccessTimestamp, getCurrentDateTime())
            if (daysPassed < NEW_BADGE_MAX_VISIBILITY_DAYS) {
                return@withContext true
            } else {
                // Persisting this flag makes every later call return at the first-used check, so
                // the stored timestamp is not read again.
                keyValuePairRepository.putBooleanSuspend(
                    "MOTION_SETTINGS_FIRST_USED",
                    true,
                    immediately = true,
                    persistToClientOptions = true,
                )
            }

        } else {
            val newFirstAccessTimestampString = OffsetDateTimeConverter.fromOffsetDateTime(
                getCurrentDateTime(),
            )

            keyValuePairRepository.putStringSuspend(
                "MOTION_SETTINGS_FIRST_ACCESSED",
                newFirstAccessTimestampString,
                immediately = true,
                persistToClientOptions = true,
            )

            return@withContext true
        }

        false
    }

    /**
     * Both the day count and the new first-access timestamp read the clock through this one
     * method.
     */
    fun getCurrentDateTime(): OffsetDateTime = OffsetDateTime.now()
}
