/*
 * Drives a hold-to-talk button: a press calls enableTalk and a release or cancel calls
 * disableTalk. Each first runs the TalkWidget version, which checks microphone permission,
 * switches the talk state and asks the player for the microphone or gives it back. This class then
 * changes the button text, its pressed look and the height of the hot-mic icon, but only when
 * permission is held. A help label stays visible until one hold lasts at least
 * MINIMUM_PUSH_TO_TALK_HELP_DELTA, after which showPushToTalkControls keeps it hidden for as long
 * as this instance lives.
 */
package com.talnonex.blink.utils.liveview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.talnonex.blink.R
import com.talnonex.blink.databinding.PushToTalkLayoutBinding

class PushToTalkWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalkWidget(R.layout.push_to_talk_layout, context, attrs, defStyleAttr) {

    /**
     * View binding for [PushToTalkLayoutBinding]
     */
    private val binding = PushToTalkLayoutBinding.bind(findViewById(R.id.push_to_talk_widget_root_layout))

    // variables to track if the "hold for push to talk" message has each been viewed for this session
    private var hasPushedToTalkLabelShownForThisSession = false
    /**
     * Time in milliseconds of the last press made while the help label was still unused; it starts
     * at 0.
     */
    private var pushToTalkStartTime = 0L

    init {
        // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change the talk state, but every event is handled.
        binding.pushToTalkButton.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    enableTalk()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    disableTalk()
                }
            }
            // performClick runs on the widget itself for every touch event, not only on release.
            performClick()
            // Returning true consumes every event, so the button's own touch handling never runs;
            // that is why enableTalk and disableTalk set isPressed by hand.
            return@setOnTouchListener true
        }
    }

    /**
     * Hides the label without setting the session flag, so a later showPushToTalkControls call
     * shows it again.
     */
    override fun hidePushToTalkLabel() {
        binding.pushToTalkHelpText.visibility = View.INVISIBLE
    }

    override fun enableTalk() {
        super.enableTalk()
        if (!hasMicrophonePermission()) return
        binding.pushToTalkButtonText.text = null
        binding.pushToTalkButtonText.setTextColor(resources.getColor(R.color.black))
        binding.pushToTalkButton.isPressed = true
        // Grows the icon from its current height to the shown height to signal a live microphone.
        animateLiveViewPushToTalkHotMicIndicator(resources.getDimensionPixelSize(R.dimen.lv_mic_icon_shown_height))
        // The start time is only recorded until the label counts as used, and it is not updated
        // after that.
        if (!hasPushedToTalkLabelShownForThisSession) pushToTalkStartTime = System.currentTimeMillis()
    }

    override fun disableTalk() {
        super.disableTalk()
        if (!hasMicrophonePermission()) return
        binding.pushToTalkButtonText.setTextColor(resources.getColor(R.color.white))
        binding.pushToTalkButtonText.setText(R.string.talk)
        binding.pushToTalkButton.isPressed = false
        animateLiveViewPushToTalkHotMicIndicator(resources.getDimensionPixelSize(R.dimen.lv_mic_icon_hidden_height))
        // Example: a press at 10000 ms and a release at 11200 ms give 1200 >= 1000, so the label
        // is used up; a 500 ms tap leaves it visible.
        if (!hasPushedToTalkLabelShownForThisSession &&
            System.currentTimeMillis() - pushToTalkStartTime >= MINIMUM_PUSH_TO_TALK_HELP_DELTA
        ) {
            hasPushedToTalkLabelShownForThisSession = true
            binding.pushToTalkHelpText.visibility = View.INVISIBLE
        }
    }

    override fun pushToTalkLandscapeUi() {
        binding.pushToTalkHelpText.setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )
        // Landscape uses white text on a drawable background so the label stays readable over the
        // video.
        binding.pushToTalkHelpText.setBackgroundResource(R.drawable.push_to_talk_help_text_background)
    }

    override fun pushToTalkPortraitUi() {
        binding.pushToTalkHelpText.setTextColor(
            ContextCompat.getColor(context, R.color.primary_text)
        )
        binding.pushToTalkHelpText.background = null
        // A background drawable can add its own padding to the view, so portrait clears both the
        // background and the padding.
        binding.pushToTalkHelpText.setPadding(0, 0, 0, 0)
    }

    /**
     * Animates the hot microphone overlay open and closed at the height of the microphone icon.
     */
    private fun animateLiveViewPushToTalkHotMicIndicator(heightToAnimateTo: Int) {
        val lvMicIcon = binding.lvMicIcon
        // Each call starts a new animator from the icon's last measured height.
        val valueAnimator = ValueAnimator.ofInt(lvMicIcon.measuredHeight, heightToAnimateTo)
        valueAnimator.addUpdateListener { updeatedAnimator: ValueAnimator ->
            val animatedValue = updeatedAnimator.animatedValue as Int
            val layoutParams = lvMicIcon.layoutParams
            // change only the height of the icon not the width
            layoutParams.height = animatedValue
            // Setting the layout params again triggers a new layout, so each frame shows the new
            // height.
            lvMicIcon.setLayoutParams(layoutParams)
        }
        // set the duration of the value animator
        valueAnimator.duration = HOT_MIC_INDICATOR_ANIMATION_DURATION
        // start the value animator
        valueAnimator.start()
    }

    override fun showPushToTalkControls(state: PushToTalkVisibilityState) {
        with(binding.pushToTalkWidgetRootLayout) {
            when (state) {
                // GONE takes the whole control out of the layout, not just out of sight.
                PushToTalkVisibilityState.INVISIBLE -> visibility = View.GONE
                PushToTalkVisibilityState.VISIBLE_DISABLED -> {
                    visibility = View.VISIBLE
                    // When disabled, the button still shows but takes no presses, and the mic icon
                    // is removed.
                    binding.pushToTalkButton.isEnabled = false
                    binding.lvMicIcon.visibility = View.GONE
                }
                PushToTalkVisibilityState.VISIBLE_ENABLED -> {
                    visibility = View.VISIBLE
                    binding.pushToTalkButton.isEnabled = true
                    binding.lvMicIcon.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // The label follows the session flag in every state; when the root is GONE it stays hidden
        // anyway.
        if (hasPushedToTalkLabelShownForThisSession) {
            binding.pushToTalkHelpText.visibility = View.INVISIBLE
        } else
            binding.pushToTalkHelpText.visibility = View.VISIBLE
    }

    /**
     * Both durations are in milliseconds.
     */
    private companion object {
        @Deprecated("Fade hot mic indicator in and out will deprecate")
        const val HOT_MIC_INDICATOR_ANIMATION_DURATION = 200L

        /**
         * A minimum delta between enableTalk and disableTalk for the push to talk help text to be
         * treated as "consumed"
         */
        @Deprecated("Push to talk help text removal will deprecate")
        const val MINIMUM_PUSH_TO_TALK_HELP_DELTA = 1000L
    }
}
