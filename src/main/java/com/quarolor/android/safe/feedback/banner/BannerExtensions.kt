package com.quarolor.android.safe.feedback.banner

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.ScrollingView
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.container.SafeScrollView
import com.quarolor.android.safe.feedback.R

private const val SLIDE_ANIMATION_DURATION_MS = 250L

/**
 * Bottom padding of the scrolling content, shared by every container. Each showBanner overwrites
 * it and dismiss writes it back, so the last banner shown decides what gets restored.
 */
private var contentPadding = 0

/**
 * Call this method to display banner in [CoordinatorLayout]. If a banner is already displayed, it will be
 * dismissed with a slide-out animation and replaced with a new one with a slide-in animation.
 *
 * [onAnimationEnd] will be called when the banner has appeared.
 */
fun Banner.showIn(
    coordinator: CoordinatorLayout,
    onAnimationEnd: () -> Unit = {}
) = showInInternal(this, coordinator, onAnimationEnd)

/**
 * Call this method to display banner in [FrameLayout]. If a banner is already displayed, it will be
 * dismissed with a slide-out animation and replaced with a new one with a slide-in animation.
 *
 * [onAnimationEnd] will be called when the banner has appeared.
 */
fun Banner.showIn(
    frameLayout: FrameLayout,
    onAnimationEnd: () -> Unit = {}
) = showInInternal(this, frameLayout, onAnimationEnd)

private fun showBanner(banner: Banner, group: ViewGroup, onAnimationEnd: () -> Unit) {
    // Kept invisible until it is moved below the edge in the post block, so it does not flash at
    // its final position for a frame.
    banner.visibility = View.INVISIBLE
    // Record the padding before the banner is added, so dismiss can put it back. Nothing
    // scrollable gives 0.
    contentPadding = findScrollingContent(group)?.paddingBottom ?: 0
    val lp = if (group is CoordinatorLayout) {
        CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    } else {
        FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    }
    val margin = banner.resources.getDimensionPixelSize(R.dimen.safe_feedback_banner_side_margin)
    lp.setMargins(margin, lp.topMargin, margin, margin)

    group.addView(banner, lp)

    // Wait for layout so the banner height is known before sliding it in from below
    banner.post {
        banner.translationY = banner.translationYBottom.toFloat()
        banner.visibility = View.VISIBLE
        if (group is CoordinatorLayout) {
            findScrollingContent(group)?.let {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, contentPadding + banner.translationYBottom)
            }
        }

        val animationLen = SLIDE_ANIMATION_DURATION_MS

        ValueAnimator().apply {
            setIntValues(banner.translationYBottom, 0)
            interpolator = FastOutSlowInInterpolator()
            duration = animationLen
            addUpdateListener { banner.translationY = (it.animatedValue as? Int)?.toFloat() ?: 0f }
            doOnEnd { onAnimationEnd() }
            start()
        }
    }
}

private fun showInInternal(
    banner: Banner,
    viewGroup: ViewGroup,
    onAnimationEnd: () -> Unit
) {
    // A lazy sequence over the live children; count, first, take and last each walk the children
    // again.
    val existingBanners = viewGroup.children.filterIsInstance<Banner>()
    when (val bannerCount = existingBanners.count()) {
        0 -> showBanner(banner, viewGroup, onAnimationEnd)
        // The new banner is added only after the old one has slid out and been removed.
        1 -> existingBanners.first().dismiss {
            showBanner(banner, viewGroup, onAnimationEnd)
        }
        else -> {
            // remove all except the last one, then dismiss it
            existingBanners.take(bannerCount - 1).toList().forEach { viewGroup.removeView(it) }
            // toList above collects the extras before removing them, so removal does not change
            // the children mid-walk; last then finds the single banner left.
            existingBanners.last().dismiss {
                showBanner(banner, viewGroup, onAnimationEnd)
            }
        }
    }
}

/**
 * Call on displayed banner to hide it with a slide-out animation
 */
fun Banner.dismiss(onAnimationEnd: () -> Unit = {}) {
    ValueAnimator().apply {
        setIntValues(0, this@dismiss.translationYBottom)
        interpolator = FastOutSlowInInterpolator()
        duration = SLIDE_ANIMATION_DURATION_MS
        addUpdateListener { this@dismiss.translationY = (it.animatedValue as? Int)?.toFloat() ?: 0f }
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    // With no parent, only the callback runs. Padding is restored only in a
                    // CoordinatorLayout.
                    val parentView = this@dismiss.parent as? ViewGroup
                    parentView?.run {
                        removeView(this@dismiss)
                        if (this is CoordinatorLayout) {
                            findScrollingContent(this)?.let {
                                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, contentPadding)
                            }
                        }
                    }
                    onAnimationEnd()
                }
            }
        )
        start()
    }
}

/**
 * Only the first direct child that is a SafeScrollView or ScrollingView is considered.
 */
private fun findScrollingContent(container: ViewGroup): View? =
    container.children.find { it is SafeScrollView || it is ScrollingView }?.let { view ->
        when (view) {
            is SafeScrollView -> view.children.filterIsInstance<NestedScrollView>().firstOrNull()?.get(0)
            is RecyclerView -> view
            is ScrollingView -> (view as? ViewGroup)?.get(0)
            else -> null
        }
    }

/**
 * Distance that puts the banner fully below the edge, e.g. height 120 plus bottom margin 16 gives
 * 136.
 */
private val Banner.translationYBottom
    get() =
        height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
