package com.talnonex.blink.utils.liveview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.talnonex.blink.R
import com.talnonex.blink.databinding.PushToTalkLayoutBinding

/**
 * Press-and-hold talk button. Its help text is hidden for the rest of the session once a single
 * press lasts at least one second.
 */
class PushToTalkWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalkWidgetView(R.layout.push_to_talk_layout, context, attrs, defStyleAttr) {

    private lateinit var binding: PushToTalkLayoutBinding

    /**
     * Start of the current press. It is only recorded while the help text is still being shown.
     */
    private var pushToTalkStartTime: Long = 0L
    /**
     * Only ever set to true, so once the help text is dismissed it stays hidden for the life of
     * this view.
     */
    private var hasPushedToTalkLabelShownForThisSession = false

    init {
        binding = PushToTalkLayoutBinding.bind(findViewById(R.id.push_to_talk_widget_root_layout))
        // Only DOWN, UP and CANCEL change state; other actions are consumed without any effect.
        binding.pushToTalkButton.setOnTouchListener { _, event ->

            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    enableTalk()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disableTalk()
                }
            }
            performClick()
            //We need to manually call performClick here otherwise we get accessibility errors
            return@setOnTouchListener true
        }
    }

    override fun enableTalk() {
        super.enableTalk()
        //To enable talk, we need microphone permissions
        if (hasMicrophonePermission()) {
            // The label is cleared while talking, and disableTalk puts the talk text back.
            binding.pushToTalkButtonText.text = null
            binding.pushToTalkButtonText.setTextColor(resources.getColor(R.color.blink_black_900))
            binding.pushToTalkButton.isPressed = true
            animateLiveViewPushToTalkHotMicIndicator(resources.getDimensionPixelSize(R.dimen.lv_mic_icon_shown_height))
            if (!hasPushedToTalkLabelShownForThisSession) {
                pushToTalkStartTime = System.currentTimeMillis()
            }
        }
    }

    override fun disableTalk() {
        super.disableTalk()
        // super.disableTalk always runs, but without microphone permission the button's look is
        // left unchanged.
        if (hasMicrophonePermission()) {
            binding.pushToTalkButtonText.setTextColor(resources.getColor(R.color.blink_white_900))
            binding.pushToTalkButtonText.setText(R.string.talk)
            binding.pushToTalkButton.isPressed = false
            animateLiveViewPushToTalkHotMicIndicator(resources.getDimensionPixelSize(R.dimen.lv_mic_icon_hidden_height))
            if (!hasPushedToTalkLabelShownForThisSession) {
                // Example: a press at 5000 ms released at 5800 ms gives 800, which is below 1000,
                // so the help text stays; a 1000 ms hold hides it.
                if (System.currentTimeMillis() - pushToTalkStartTime >= MINIMUM_PUSH_TO_TALK_HELP_DELTA) {
                    //After the button has been pushed for a minimum amount of time, we can hide the to-help text for the rest of the session.
                    hasPushedToTalkLabelShownForThisSession = true
                    binding.pushToTalkHelpText.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun pushToTalkLandscapeUi() {
        binding.pushToTalkHelpText.setTextColor(ContextCompat.getColor(context, R.color.blink_white_900))
        binding.pushToTalkHelpText.setBackgroundResource(R.drawable.push_to_talk_help_text_background)
    }

    override fun pushToTalkPortraitUi() {
        binding.pushToTalkHelpText.setTextColor(ContextCompat.getColor(context, R.color.blink_content_base))
        binding.pushToTalkHelpText.background = null
        // Drops the padding along with the landscape background.
        binding.pushToTalkHelpText.setPadding(0, 0, 0, 0)
    }

    override fun hidePushToTalkLabel() {
        binding.pushToTalkHelpText.visibility = View.INVISIBLE
    }

    private fun animateLiveViewPushToTalkHotMicIndicator(height: Int) {
        val view = binding.lvMicIcon
        // The animation starts from the icon's current measured height, so a quick press and
        // release continues from wherever the icon is.
        ValueAnimator.ofInt(view.measuredHeight, height).apply {
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = animatedValue
                view.layoutParams = layoutParams
            }
            duration = HOT_MIC_INDICATOR_ANIMATION_DURATION
            start()
        }
    }

    /**
     * sets the visibility state of the PushToTalk widget within the Liveview fragment,
     * this widget is visible only for certain types of liveview types
     * Also shows the push to talk help text unless it was already dismissed for this particular live
     * view session.
     */
    override fun showPushToTalkControls(state: PushToTalkVisibilityState) {
        val pushToTalkWidgetRootLayout = binding.pushToTalkWidgetRootLayout

        when (state) {
            PushToTalkVisibilityState.INVISIBLE -> {
                pushToTalkWidgetRootLayout.visibility = View.GONE
            }
            PushToTalkVisibilityState.VISIBLE_ENABLED -> {
                pushToTalkWidgetRootLayout.visibility = View.VISIBLE
                binding.pushToTalkButton.isEnabled = true
                binding.lvMicIcon.visibility = View.VISIBLE
            }
            PushToTalkVisibilityState.VISIBLE_DISABLED -> {
                pushToTalkWidgetRootLayout.visibility = View.VISIBLE
                binding.pushToTalkButton.isEnabled = false
                binding.lvMicIcon.visibility = View.GONE
            }
        }

        // This is reapplied on every call, so changing visibility cannot bring back help text that
        // was dismissed this session.
        if (hasPushedToTalkLabelShownForThisSession) {
            binding.pushToTalkHelpText.visibility = View.INVISIBLE
        } else {
            binding.pushToTalkHelpText.visibility = View.VISIBLE
        }
    }

    private companion object {
        // A minimum time we want the widget to guide through the process of pushing the talk button.
        const val MINIMUM_PUSH_TO_TALK_HELP_DELTA = 1000L

        //The Hot Mic visual indicator isn't drawn in the software instantly so we animate it
        const val HOT_MIC_INDICATOR_ANIMATION_DURATION = 200L
    }
}
