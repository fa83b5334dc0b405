/*
 * Builds one skeleton row by inflating an icon placeholder and two text-row placeholders into this
 * layout, then pulsing their alpha together through a single AnimatorSet. The set is built once.
 * start records that animation was requested, onDetachedFromWindow cancels the set, and
 * onAttachedToWindow restarts it only if start had been called.
 */
package com.quarolor.android.safe.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.loading.databinding.SafeLoadingSkeletonIconCellBinding

/**
 * Skeleton item made of an icon placeholder and two text row placeholders,
 * all pulsing together.
 */
internal class IconCellSkeleton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), SkeletonLoaderItem {

  private val animator: AnimatorSet

  private var started = false

  /**
   * Declared before the init block, so the binding already exists when the animators are built.
   */
  private val binding = SafeLoadingSkeletonIconCellBinding.inflate(LayoutInflater.from(context), this)

  init {
    animator = AnimatorSet().apply {
      playTogether(
        animator(binding.iconView),
        animator(binding.topRow),
        animator(binding.bottomRow),
      )
    }
  }

  override fun start(delayMillis: Long) {
    started = true
    animator.startDelay = delayMillis
    animator.start()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Restarts with the last startDelay, and the isStarted check avoids restarting a set that is
    // still running.
    if (started && !animator.isStarted) {
      animator.start()
    }
  }

  override fun onDetachedFromWindow() {
    animator.cancel()
    super.onDetachedFromWindow()
  }

  private fun animator(view: View): Animator =
    ObjectAnimator
      .ofFloat(view, ALPHA, *ALPHA_VALUES)
      .setDuration(SkeletonLoaderItem.ANIM_DURATION_MS)
      .apply {
        // Reversing forever makes each pulse rise for 1000 ms and then fall for 1000 ms.
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
      }
}
