/*
 * Adds a scroll listener that pauses Glide requests for the view's context while scrolling is
 * fast, and resumes them when scrolling slows or stops. Speed is the dy summed over windows of at
 * least MINIMUM_TIME_DELTA ms, compared with dp/ms thresholds converted to pixels. Speeds that
 * fall between the two thresholds keep the current state. When scrolling stops after a pause, the
 * visible rows are rebound so their thumbnails load.
 */
@file:JvmName("RecyclerViewUtilKt")

package com.talnonex.blink.utils

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import timber.log.Timber

/**
 * If scrolling speed exceeds the threshold defined in RecyclerViewUtil, Glide image loading requests will be
 * paused. Upon completing scrolling, they will resume and the thumbnails will refresh.
 */
fun RecyclerView.disableImageLoadingWhileFastScrolling() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var pixelDy: Int = 0
        private var previousEventTimestamp: Long = 0
        // On a density-2.0 screen, resume is 2 px/ms and pause is 6 px/ms.
        private val resumePixels = RecyclerViewUtil.RESUME_DP_PER_MILLISECOND * context.resources.displayMetrics.density
        private val pausePixels = RecyclerViewUtil.PAUSE_DP_PER_MILLISECOND * context.resources.displayMetrics.density
        private var isImageLoadingDisabled = false
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            pixelDy += dy
            val currentTimeMillis = System.currentTimeMillis()
            val timeDelta = currentTimeMillis - previousEventTimestamp
            // Events inside the window return early and keep their dy summed. The first event is
            // measured against a timestamp of 0, so its speed is near zero.
            if (timeDelta < RecyclerViewUtil.MINIMUM_TIME_DELTA) return
            // Example: 700 px summed over 100 ms gives 7 px/ms, which is above the 6 px/ms pause
            // threshold at density 2.0.
            val scrollSpeed = Math.abs(pixelDy) / timeDelta.toDouble()
            if (scrollSpeed > pausePixels && !isImageLoadingDisabled) {
                // Glide is called only when the context is an active Activity, but the flag
                // changes either way.
                if (context.isActivityActive()) Glide.with(context).pauseRequests()
                isImageLoadingDisabled = true
                Timber.d("Pausing thumbnail requests because scrolling is too fast ($scrollSpeed).")
            } else if (scrollSpeed < resumePixels && isImageLoadingDisabled) {
                if (context.isActivityActive()) Glide.with(context).resumeRequests()
                isImageLoadingDisabled = false
                Timber.d("Resuming thumbnail requests because scrolling is slow enough ($scrollSpeed).")
            }
            previousEventTimestamp = currentTimeMillis
            pixelDy = 0
        }

        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                // Stopping does nothing unless loading was paused.
                if (isImageLoadingDisabled) {
                    if (context.isActivityActive()) Glide.with(context).resumeRequests()
                    isImageLoadingDisabled = false
                    // Other layout managers skip the refresh. For visible positions 3 to 8, rows 3
                    // to 8 are rebound with a count of 6.
                    val layoutManager = layoutManager as? LinearLayoutManager
                    layoutManager?.apply {
                        val firstVisibleItemPosition = findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = findLastVisibleItemPosition()
                        adapter?.notifyItemRangeChanged(
                            firstVisibleItemPosition,
                            lastVisibleItemPosition - firstVisibleItemPosition + 1
                        )
                    }
                    Timber.d("Resuming thumbnail requests because scrolling has stopped.")
                }
            }
        }
    })
}

private fun Context.isActivityActive(): Boolean {
    // A context that is not an Activity is passed as null.
    return LifecycleUtil.isActivityActive(this as? Activity)
}
