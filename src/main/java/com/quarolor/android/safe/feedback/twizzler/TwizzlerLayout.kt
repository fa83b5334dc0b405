/*
 * Inflates the Twizzler view, applies a Config to its title, icon and background, sends taps on
 * the content container to an action listener, and runs the slide-in and slide-out animations on
 * that container. Both animations are loaded once and reused, and each run sets a new duration and
 * completion listener. The stored config is read at tap time, so the listener gets the payload
 * from the config set last.
 */
package com.quarolor.android.safe.feedback.twizzler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.TwizzlerLayoutBinding
import com.quarolor.android.safe.feedback.twizzler.parcelable.ActionClickListener
import com.quarolor.safe.core.utils.getColorListFromAttrs

internal class TwizzlerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val inAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top)
    private val outAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_top)
    private val binding: TwizzlerLayoutBinding =
        TwizzlerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val content: View = binding.twizzlerContentContainer
    private var config: Config? = null

    /**
     * Only the in-animation is checked; TwizzlerImpl uses this to defer or cancel a dismiss.
     */
    fun isInAnimating(): Boolean = inAnimation.hasStarted() && !inAnimation.hasEnded()

    fun cancelInOutAnimation() = content.animation?.cancel()

    fun setConfig(config: Config) {
        this.config = config
        config.textSetter?.setText(binding.titleTextView)
        config.backgroundSetter?.setBackground(binding.twizzlerContentContainer)
        config.imageSetter?.setImage(binding.iconImageView)
        // The icon is tinted from the theme attribute and hidden when no image setter was given.
        binding.iconImageView.imageTintList =
            context.getColorListFromAttrs(R.attr.colorButtonContentBase)
        binding.iconImageView.isVisible = config.imageSetter != null
    }

    fun setActionClickListener(listener: Twizzler.ActionClickListener?) {
        // A null listener leaves any earlier click handler in place.
        listener?.let { safeListener ->
            content.setOnClickListener { safeListener.onActionClick(config?.payload) }
        }
    }

    fun setActionClickListener(listener: ActionClickListener?) {
        listener?.let { safeListener ->
            content.setOnClickListener { safeListener.onActionClick(config?.payloadParcelable) }
        }
    }

    fun animateViewInOut(show: Boolean, duration: Long, onComplete: (() -> Unit)? = null) {
        val animation = if (show) inAnimation else outAnimation
        animation.duration = duration
        // Replaces the listener from any earlier run of this same Animation, so only the latest
        // onComplete fires.
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                onComplete?.let { it() }
            }

        })
        // Runs on the content container, so cancelInOutAnimation finds it through
        // content.animation.
        content.startAnimation(animation)
    }
}
