package com.talnonex.blink.utils.appratings

import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository class used to interact with the application rating system.
 *
 * The rating system logic resides in [isEligibleForPrompt] and will return true only if the review prompt is enabled,
 * at least one camera exists and ALL of the following conditions are met:
 * - The app version differs from the one stored at the last reset
 * - The total number of times the user has armed the system is >= [TARGET_NUM_SYSTEM_ARM]
 *   or the total number of times the user has viewed live video is >= [TARGET_NUM_LIVE_VIEWS]
 * - The number of days between the stored rating start time and the current date is >= [MIN_NUM_DAYS_BEFORE_PROMPT]
 */
@Singleton
class AppRatingsRepository @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val keyValuePairRepository: KeyValuePairRepository
) {

    companion object {
        const val TARGET_NUM_LIVE_VIEWS = 25
        const val TARGET_NUM_SYSTEM_ARM = 15
        const val MIN_NUM_DAYS_BEFORE_PROMPT = 15
    }

    /**
     * Storing the current version code makes the version check false until the version code
     * changes. With no stored version, the check is true.
     */
    suspend fun resetRatingsValues() {
        keyValuePairRepository.removeKeySuspend("RATINGS_ARMED_COUNT")
        keyValuePairRepository.removeKeySuspend("RATINGS_LIVE_VIEW_COUNT")
        keyValuePairRepository.removeKeySuspend("RATINGS_APP_USAGE_START_DATE")
        // Current app version code
        keyValuePairRepository.putIntSuspend(
            "RATINGS_PROMPT_LAST_APP_VERSION",
            27931374
        )
    }

    /**
     * The checks short-circuit left to right, so the start time is only written once the earlier
     * checks pass. A missing enabled flag counts as disabled.
     */
    @Deprecated("See https://issues.example/browse/APP-5163")
    suspend fun isEligibleForPrompt() = isAppReviewPromptEnabled() == true && cameraRepository.getAllCameraIDs()
        .isNotEmpty() && (promptOnVersion() && (promptOnInteraction() && promptOnTime()))

    suspend fun isAppReviewPromptEnabled() =
        keyValuePairRepository.getBooleanSuspend("APP_REVIEW_PROMPT_ENABLED")

    /**
     * An unset count reads as 1, while the first increment stores 1.
     */
    suspend fun armCount(): Int = keyValuePairRepository.getIntSuspend("RATINGS_ARMED_COUNT") ?: 1

    suspend fun liveViewCount(): Int = keyValuePairRepository.getIntSuspend("RATINGS_LIVE_VIEW_COUNT") ?: 1

    suspend fun ratingStartTime(): Long? = keyValuePairRepository.getLongSuspend("RATINGS_APP_USAGE_START_DATE")

    suspend fun ratingsPromptLastAppVersion(): Int? =
        keyValuePairRepository.getIntSuspend("RATINGS_PROMPT_LAST_APP_VERSION")

    @Deprecated("See https://issues.example/browse/APP-5163")
    suspend fun promptOnInteraction(): Boolean {
        return armCount() >= TARGET_NUM_SYSTEM_ARM || liveViewCount() >= TARGET_NUM_LIVE_VIEWS
    }

    @Deprecated("See https://issues.example/browse/APP-5163")
    suspend fun promptOnTime() = numberOfElapsedDays() >= MIN_NUM_DAYS_BEFORE_PROMPT

    // Compares the current app version code with the one stored at the last reset
    @Deprecated("See https://issues.example/browse/APP-5163")
    private suspend fun promptOnVersion() = 27931374 != (ratingsPromptLastAppVersion() ?: Int.MIN_VALUE)

    @Deprecated("See https://issues.example/browse/APP-5163")
    suspend fun numberOfElapsedDays(): Long {
        // Kept in seconds to match the stored start time and the SECONDS unit below.
        val currentTime = System.currentTimeMillis() / 1000

        // With no stored start time, the current time is saved as the start and 0 days is
        // returned. Reading elapsed days therefore starts the waiting period as a side effect.
        val startTime: Long = ratingStartTime() ?: currentTime.also { setAppRatingStartTime(it) }
        // Whole days, rounded down: a difference of 1,296,000 s gives 15 days, but one second less
        // gives 14.
        return TimeUnit.DAYS.convert(currentTime - startTime, TimeUnit.SECONDS)
    }

    private suspend fun setAppRatingStartTime(currentTime: Long) {
        keyValuePairRepository.putLongSuspend("RATINGS_APP_USAGE_START_DATE", currentTime)
    }

    suspend fun incrementSystemArmCount() {
        keyValuePairRepository.putIntSuspend(
            "RATINGS_ARMED_COUNT",
            (keyValuePairRepository.getIntSuspend("RATINGS_ARMED_COUNT") ?: 0) + 1
        )
    }

    suspend fun incrementLiveViewCount() {
        keyValuePairRepository.putIntSuspend(
            "RATINGS_LIVE_VIEW_COUNT",
            (keyValuePairRepository.getIntSuspend("RATINGS_LIVE_VIEW_COUNT") ?: 0) + 1
        )
    }
}
