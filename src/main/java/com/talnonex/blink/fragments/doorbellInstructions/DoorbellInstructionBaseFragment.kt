/*
 * Zooms a thumbnail into a full-size image that fills a container, and zooms it back when the
 * image is tapped. zoomImageFromThumb maps both the thumbnail and the container into container
 * coordinates and widens the start rectangle to the container's aspect ratio. It then hides the
 * thumbnail and the scroll view and runs zoom. The click listener it sets runs zoom in reverse and
 * restores the views. Both directions share currentAnimator, so starting either one cancels the
 * one in flight.
 */
package com.talnonex.blink.fragments.doorbellInstructions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * Base of the doorbell instruction pages: a tapped thumbnail zooms into a full-size image over the
 * page, and a tap on the full-size image zooms it back into the thumbnail.
 */
open class DoorbellInstructionBaseFragment : Fragment() {

    /**
     * This is null when no zoom is running; both end callbacks reset it.
     */
    private var currentAnimator: Animator? = null

    fun zoomImageFromThumb(
        thumbView: ImageView,
        @DrawableRes imageResId: Int,
        expandedImageView: ImageView,
        container: FrameLayout,
        scrollView: ScrollView
    ) {
        // A cancelled animator still calls its end callback. A zoom-out cut short here therefore
        // restores the thumbnail and scroll view before the new zoom hides them again.
        currentAnimator?.cancel()
        expandedImageView.setImageResource(imageResId)

        // Start bounds are the thumbnail's, end bounds the container's, both relative to the container.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()
        thumbView.getGlobalVisibleRect(startBounds)
        // globalOffset receives the container's screen origin; subtracting it puts the container's
        // top-left corner at (0,0).
        container.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // Keep the aspect ratio: widen the start bounds along the shorter side.
        val startScale: Float
        // Example: a container of 1000x2000 and a thumb of 100x100. The container ratio 0.5 is not
        // larger than 1.0, so the else branch runs: startScale = 100/1000 = 0.1, startHeight = 200
        // and deltaHeight = 50. The start bounds grow to 100x200.
        if (finalBounds.width().toFloat() / finalBounds.height() > startBounds.width().toFloat() / startBounds.height()) {
            startScale = startBounds.height().toFloat() / finalBounds.height()
            val startWidth = startScale * finalBounds.width()
            val deltaWidth = ((startWidth - startBounds.width()) / 2).toInt()
            startBounds.left -= deltaWidth
            startBounds.right += deltaWidth
        } else {
            startScale = startBounds.width().toFloat() / finalBounds.width()
            val startHeight = startScale * finalBounds.height()
            val deltaHeight = ((startHeight - startBounds.height()) / 2).toInt()
            startBounds.top -= deltaHeight
            startBounds.bottom += deltaHeight
        }

        // Alpha 0, rather than GONE, keeps the thumbnail's space in the layout.
        thumbView.alpha = 0f
        scrollView.visibility = View.INVISIBLE
        expandedImageView.visibility = View.VISIBLE
        // Scaling from the top-left corner keeps the view's X and Y matching the left and top of
        // the bounds.
        expandedImageView.pivotX = 0f
        expandedImageView.pivotY = 0f

        currentAnimator = zoom(expandedImageView, startBounds, finalBounds, startScale, 1f, zoomIn = true) {
            currentAnimator = null
        }

        expandedImageView.setOnClickListener {
            currentAnimator?.cancel()
            // Reverses using the bounds captured by this call; each zoom-in replaces this
            // listener.
            currentAnimator = zoom(expandedImageView, finalBounds, startBounds, 1f, startScale, zoomIn = false) {
                thumbView.alpha = 1f
                scrollView.visibility = View.VISIBLE
                expandedImageView.visibility = View.GONE
                currentAnimator = null
            }
        }
    }

    private fun zoom(
        view: ImageView,
        from: Rect,
        to: Rect,
        fromScale: Float,
        toScale: Float,
        zoomIn: Boolean,
        onEnd: () -> Unit
    ): Animator = AnimatorSet().apply {
        // Zoom-out gives only an end value, so X and Y start from wherever the view currently is,
        // such as partway through a cancelled zoom-in.
        val x = if (zoomIn) ObjectAnimator.ofFloat(view, View.X, from.left.toFloat(), to.left.toFloat())
        else ObjectAnimator.ofFloat(view, View.X, to.left.toFloat())
        val y = if (zoomIn) ObjectAnimator.ofFloat(view, View.Y, from.top.toFloat(), to.top.toFloat())
        else ObjectAnimator.ofFloat(view, View.Y, to.top.toFloat())
        play(x).with(y)
            .with(ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale))
            .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale))
        duration = view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        interpolator = DecelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            // also runs after cancel()
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
        start()
    }
}
