// Stand-in for launchReview of com.google.android.play:review-ktx (not served): suspends until the
// served ReviewManager.launchReviewFlow task completes.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Shows the in-app review flow and returns once it ends; a failed flow throws its exception. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    val task = launchReviewFlow(activity, reviewInfo)
    suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            if (error == null) continuation.resume(Unit) else continuation.resumeWithException(error)
        }
    }
}
