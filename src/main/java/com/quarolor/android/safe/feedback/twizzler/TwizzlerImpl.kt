/*
 * Attaches a TwizzlerLayout to the parent ViewGroup, animates it in and out, and reports
 * completion through OnShowListener. The showing flag tracks the requested state and membership in
 * the parent tracks the real one, so isShowing needs both. A dismiss asked for during the
 * in-animation is put off through dismissAfterInAnimationEnd, and detaching from the window forces
 * an immediate dismiss.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.ViewCompat
import com.quarolor.android.safe.feedback.twizzler.parcelable.ActionClickListener

class TwizzlerImpl @JvmOverloads constructor(
    private val parent: ViewGroup,
    listener: Twizzler.ActionClickListener?,
    config: Config,
    listenerParcelable: ActionClickListener? = null
) {

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    private val twizzlerView = TwizzlerLayout(context = parent.context).apply {
        setConfig(config)
        setActionClickListener(listener)
        // Both calls replace the content click handler, so when both listeners are non-null the
        // Parcelable one set here wins.
        setActionClickListener(listenerParcelable)
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
        ViewCompat.setImportantForAccessibility(
            this,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
    }

    private var showing = false
    private var dismissAfterInAnimationEnd = false
    var onShowListener: OnShowListener? = null

    fun isShowing(): Boolean = showing && parent.containsInParent(twizzlerView)

    fun show(animated: Boolean) {
        // A repeated show still reports onShown, so a caller waiting for that callback gets it.
        if (showing) {
            onShowListener?.onShown()
            return
        }
        showing = true
        // The view may still be in the parent from an unfinished out-animation, and adding a view
        // that already has a parent throws.
        if (!parent.containsInParent(twizzlerView)) {
            addTwizzlerToParent()
        }
        twizzlerView.bringToFront()
        if (animated) {
            twizzlerView.animateViewInOut(
                show = true,
                duration = ANIMATION_DURATION
            ) {
                onShowListener?.onShown()
                // A dismiss requested while this in-animation ran is carried out now, animated.
                if (dismissAfterInAnimationEnd) {
                    dismissAfterInAnimationEnd = false
                    dismiss(true)
                }
            }
        } else {
            onShowListener?.onShown()
        }
    }

    private val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) = dismiss(false)

    }

    private fun addTwizzlerToParent() {
        parent.addView(twizzlerView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        twizzlerView.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    fun dismiss(animated: Boolean) {
        // Already hidden: only report onHidden so the callback still fires.
        if (!showing) {
            onShowListener?.onHidden()
            return
        }
        if (twizzlerView.isInAnimating()) {
            // By some reason, the previous show operation has not been completed, delay dismissing
            if (animated) {
                dismissAfterInAnimationEnd = true
                return
            } else {
                twizzlerView.cancelInOutAnimation()
            }
        }
        showing = false
        // A parent that is not attached to a window gets immediate removal instead of the
        // out-animation.
        if (animated && parent.isAttachedToWindow) {
            twizzlerView.animateViewInOut(
                show = false,
                duration = ANIMATION_DURATION
            ) {
                // Skip removal if show ran again during the out-animation; the view then stays in
                // place and is shown anew.
                if (!showing) {
                    removeTwizzlerFromParent()
                }
            }
        } else {
            removeTwizzlerFromParent()
        }
    }

    private fun removeTwizzlerFromParent() {
        // The listener is removed first so that removeView's own detach does not re-enter dismiss.
        twizzlerView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        parent.removeView(twizzlerView)
        onShowListener?.onHidden()
    }

    private fun ViewGroup.containsInParent(view: View) = indexOfChild(view) >= 0

    interface OnShowListener {

        fun onShown()

        fun onHidden()

    }
}
