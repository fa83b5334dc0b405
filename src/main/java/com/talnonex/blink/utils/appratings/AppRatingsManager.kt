/*
 * Fetches an in-app review handle from Play Core ahead of time and keeps it in this singleton. It
 * later uses that handle to show the rating prompt. If no earlier warmup has stored a handle, the
 * prompt call does nothing and returns null.
 */
package com.talnonex.blink.utils.appratings

import android.app.Activity
import android.content.Context
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.MainDispatcher

@Singleton
class AppRatingsManager @Inject constructor(
    @ApplicationContext context: Context,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    private var reviewInfo: ReviewInfo? = null
    private var reviewManager: ReviewManager =
        ReviewManagerFactory.create(context)

    suspend fun warmupReviewInfo() {
        if (reviewInfo == null) {
            withContext(mainDispatcher) {
                // This only registers a listener, so warmup returns before the result arrives. A
                // failure leaves the handle null, and the next warmup tries again.
                reviewManager.requestReviewFlow().addOnCompleteListener {
                    if (it.isSuccessful) {
                        reviewInfo = it.result
                    }
                }
            }
        }
    }

    suspend fun tryShowingRatingsPrompt(hostActivity: Activity) =
        withContext(mainDispatcher) {
            // Copying the field into a local gives the launch a non-null handle.
            val reviewInfo = reviewInfo ?: return@withContext null
            // Waits two seconds on the main dispatcher before launching the review flow.
            delay(DELAY_BEFORE_PROMPT_MS)
            reviewManager.launchReview(hostActivity, reviewInfo)
        }

    private companion object {
        const val DELAY_BEFORE_PROMPT_MS = 2000L
    }
}
