/*
 * A tap-to-toggle control for two-way talk: tapping the idle microphone starts a session and
 * tapping the talking background ends it, swapping which view group is visible. While a session
 * runs, a one-second fixed-rate timer posts to the main thread and rewrites the label with the
 * time elapsed since the stored start. That start timestamp also serves as the session flag, with
 * DEFAULT_2WT_STARTED_TIME meaning idle. Attach and detach restart and cancel the timer, and the
 * start time survives detach so the count picks up where it was.
 */
package com.talnonex.blink.utils.liveview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.core.content.ContextCompat
import com.talnonex.blink.R
import com.talnonex.blink.databinding.LayoutToggleTalkBinding
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class ToggleTalkWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TalkWidget(
    R.layout.layout_toggle_talk, context, attrs, defStyleAttr
), OnAttachStateChangeListener {
    private lateinit var binding: LayoutToggleTalkBinding
    /**
     * Read by the tick and by onViewAttachedToWindow to tell whether a session is active.
     */
    private var currentTalkStartedAtEpochMs = DEFAULT_2WT_STARTED_TIME
    /**
     * Kept so that disableTalk and detach can cancel the running timer.
     */
    private var currentTalkTimer: Timer? = null

    init {
        binding = LayoutToggleTalkBinding.bind(findViewById(R.id.toggle_talk_root))

        // reset state at the object's creation
        currentTalkStartedAtEpochMs = DEFAULT_2WT_STARTED_TIME

        binding.notTalkingMicrophone.setOnClickListener { enableTalk() }
        binding.talkingBackground.setOnClickListener { disableTalk() }
        addOnAttachStateChangeListener(this)
    }

    /**
     * super runs even without permission, but the UI changes only once permission exists.
     * microphonePermissionGranted calls back here so the session starts after a grant.
     */
    override fun enableTalk() {
        super.enableTalk()
        if (!hasMicrophonePermission()) return

        // Set before the timer starts because its first tick fires with no initial delay and reads
        // this value.
        currentTalkStartedAtEpochMs = System.currentTimeMillis()
        currentTalkTimer = startTalkTimeTimer()

        binding.groupTalking.visibility = View.VISIBLE
        binding.groupNotTalking.visibility = View.GONE
        binding.talkText.visibility = View.VISIBLE
    }

    override fun disableTalk() {
        super.disableTalk()
        if (!hasMicrophonePermission()) return
        // cancel stops further ticks and purge clears cancelled tasks from the timer queue.
        // Runnables already posted to the main looper can still run, so the sentinel reset below
        // makes them return early instead of overwriting the tap_to_talk text.
        currentTalkTimer?.cancel()
        currentTalkTimer?.purge()
        currentTalkStartedAtEpochMs = DEFAULT_2WT_STARTED_TIME

        binding.talkText.setText(R.string.tap_to_talk)
        binding.groupTalking.visibility = View.GONE
        binding.groupNotTalking.visibility = View.VISIBLE
    }

    override fun showPushToTalkControls(state: PushToTalkVisibilityState) {
        when (state) {
            // Hiding leaves the enabled flags of the buttons as they were.
            PushToTalkVisibilityState.INVISIBLE -> visibility = View.INVISIBLE

            PushToTalkVisibilityState.VISIBLE_ENABLED -> {
                visibility = View.VISIBLE
                binding.talkingBackground.isEnabled = true
                binding.notTalkingBackground.isEnabled = true
                binding.notTalkingMicrophone.isEnabled = true
            }

            PushToTalkVisibilityState.VISIBLE_DISABLED -> {
                visibility = View.VISIBLE
                binding.talkingBackground.isEnabled = false
                binding.notTalkingBackground.isEnabled = false
                binding.notTalkingMicrophone.isEnabled = false
            }

            else -> {}
        }
    }

    override fun pushToTalkLandscapeUi() {
        binding.talkText.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.talkText.setBackgroundResource(R.drawable.push_to_talk_help_text_background)
    }

    override fun pushToTalkPortraitUi() {
        binding.talkText.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
        // Clears the label background set in landscape and zeroes any padding that background
        // applied.
        binding.talkText.background = null
        binding.talkText.setPadding(0, 0, 0, 0)
    }

    // hide the label
    override fun hidePushToTalkLabel() {
        binding.talkText.visibility = View.GONE
    }

    override fun microphonePermissionGranted() {
        enableTalk()
    }

    override fun onViewAttachedToWindow(v: View) {
        // Resumes ticking only for a session that was running, and elapsed time still counts from
        // the original start.
        if (currentTalkStartedAtEpochMs != DEFAULT_2WT_STARTED_TIME) {
            currentTalkTimer = startTalkTimeTimer()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Unlike disableTalk, the start time is kept so that reattaching can resume the count.
        currentTalkTimer?.cancel()
        currentTalkTimer?.purge()
    }

    private fun startTalkTimeTimer(): Timer {
        // The timer runs on its own non-daemon thread, so each tick posts to the main looper
        // before it touches views.
        return fixedRateTimer("2WT duration", false, initialDelay = 0L, period = ONE_SECOND_MS, action = {
            Handler(Looper.getMainLooper()).post {
                if (currentTalkStartedAtEpochMs == DEFAULT_2WT_STARTED_TIME) return@post
                // scheduledExecutionTime is the tick's planned time in milliseconds. For example,
                // a start of 10000 and a tick at 75500 give 65 seconds, which formatElapsedTime
                // shows as 01:05.
                val elapsedSec = (scheduledExecutionTime() - currentTalkStartedAtEpochMs) / ONE_SECOND_MS
                val strTime = DateUtils.formatElapsedTime(elapsedSec)
                binding.talkText.text = strTime
            }

        })
    }

    companion object {
        const val DEFAULT_2WT_STARTED_TIME = -1L
        const val ONE_SECOND_MS = 1000L
    }
}
