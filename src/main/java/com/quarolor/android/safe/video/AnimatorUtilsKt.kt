@file:JvmName("AnimatorUtilsKt")

package com.quarolor.android.safe.video

import android.animation.Animator
import android.view.ViewPropertyAnimator

/**
 * Sets listener to android animator.
 *
 * @param onAnimationStart Will be invoked on animation start.
 * @param onAnimationEnd Will be invoked on animation end. Boolean parameter indicates is animation was cancelled.
 * @param onAnimationRepeat Will be invoked on animation repeat.
 * @param onAnimationCancel Will be invoked on animation cancel.
 */
fun ViewPropertyAnimator.withListener(
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: ((Boolean) -> Unit)? = null,
    onAnimationRepeat: (() -> Unit)? = null,
    onAnimationCancel: (() -> Unit)? = null
): ViewPropertyAnimator {
    // A ViewPropertyAnimator keeps one listener, so this replaces any listener set earlier.
    return setListener(
        animatorListener(
            onAnimationStart,
            onAnimationEnd,
            onAnimationRepeat,
            onAnimationCancel
        )
    )
}

/**
 * Creates new instance of class that implements android listener class.
 *
 * @param onAnimationStart Will be invoked on animation start.
 * @param onAnimationEnd Will be invoked on animation end. Boolean parameter indicates is animation was cancelled.
 * @param onAnimationRepeat Will be invoked on animation repeat.
 * @param onAnimationCancel Will be invoked on animation cancel.
 */
fun animatorListener(
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: ((isCancelled: Boolean) -> Unit)? = null,
    onAnimationRepeat: (() -> Unit)? = null,
    onAnimationCancel: (() -> Unit)? = null
): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
        /**
         * Android calls onAnimationEnd after onAnimationCancel, so this flag lets the end callback
         * receive true for a cancelled run.
         */
        private var isCancelled = false

        override fun onAnimationRepeat(animation: Animator) { onAnimationRepeat?.invoke() }
        override fun onAnimationEnd(animation: Animator) { onAnimationEnd?.invoke(isCancelled) }
        override fun onAnimationCancel(animation: Animator) {
            isCancelled = true
            onAnimationCancel?.invoke()
        }
        override fun onAnimationStart(animation: Animator) {
            // Reset on each start so a reused listener does not report an earlier cancel on the
            // next run.
            isCancelled = false
            onAnimationStart?.invoke()
        }
    }
}
