/*
 * Toggle-style two-way talk control: a tap on the microphone starts talking and shows a running
 * mm:ss duration, and a tap on the talking background stops it. The base class inflates the layout
 * and checks permission, then this class swaps the talking and not-talking view groups and runs a
 * one-second timer. The start time field is shared by the click handlers, the timer task and the
 * attach callbacks, and -1 in it means no talk is in progress.
 */
package com.talnonex.blink.utils.liveview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.talnonex.blink.R
import com.talnonex.blink.databinding.LayoutToggleTalkBinding

import java.util.Timer

import kotlin.concurrent.fixedRateTimer

/**
 * A 2 Way Talk widget used for the liveview.
 */
class ToggleTalkWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalkWidgetView(
    R.layout.layout_toggle_talk, context, attrs, defStyleAttr
), View.OnAttachStateChangeListener {
    private var currentTalkTimer: Timer? = null
    private lateinit var binding: LayoutToggleTalkBinding
    private var currentTalkStartedAtEpochMs: Long = DEFAULT_2WT_STARTED_TIME

    companion object {
        const val DEFAULT_2WT_STARTED_TIME = -1L
        const val ONE_SECOND_MS = 1000L
    }

    init {
        // This lookup works only because the superclass init has already inflated the layout into
        // this view before this block runs.
        binding = LayoutToggleTalkBinding.bind(findViewById(R.id.toggle_talk_root))
        currentTalkStartedAtEpochMs = DEFAULT_2WT_STARTED_TIME
        binding.notTalkingMicrophone.setOnClickListener { enableTalk() }
        binding.talkingBackground.setOnClickListener { disableTalk() }
    }

    override fun enableTalk() {
        super.enableTalk()
        // The permission check is repeated so the UI switches to talking only when the base class
        // actually started talking.
        if (!hasMicrophonePermission()) return
        currentTalkStartedAtEpochMs = System.currentTimeMillis()
        currentTalkTimer = startTalkTimeTimer()
        binding.groupTalking.visibility = View.VISIBLE
        binding.groupNotTalking.visibility = View.GONE
        binding.talkText.visibility = View.VISIBLE
    }

    override fun disableTalk() {
        super.disableTalk()
        if (!hasMicrophonePermission()) return
        currentTalkTimer?.cancel()
        currentTalkTimer?.purge()
        currentTalkStartedAtEpochMs = DEFAULT_2WT_STARTED_TIME
        binding.talkText.setText(R.string.tap_to_talk)
        binding.groupTalking.visibility = View.GONE
        binding.groupNotTalking.visibility = View.VISIBLE
    }

    override fun showPushToTalkControls(state: PushToTalkVisibilityState) {
        when (state) {
            // Only the whole view is hidden here, and the enabled flags keep whatever the last
            // visible state set.
            PushToTalkVisibilityState.INVISIBLE -> visibility = INVISIBLE
            PushToTalkVisibilityState.VISIBLE_ENABLED -> {
                visibility = VISIBLE
                binding.talkingBackground.isEnabled = true
                binding.notTalkingBackground.isEnabled = true
                binding.notTalkingMicrophone.isEnabled = true
            }
            PushToTalkVisibilityState.VISIBLE_DISABLED -> {
                visibility = VISIBLE
                binding.talkingBackground.isEnabled = false
                binding.notTalkingBackground.isEnabled = false
                binding.notTalkingMicrophone.isEnabled = false
            }
        }
    }

    override fun pushToTalkLandscapeUi() {
        binding.talkText.setTextColor(ContextCompat.getColor(context, R.color.blink_white_900))
        binding.talkText.setBackgroundResource(R.drawable.push_to_talk_help_text_background)
    }

    override fun pushToTalkPortraitUi() {
        binding.talkText.setTextColor(ContextCompat.getColor(context, R.color.blink_content_base))
        binding.talkText.background = null
        binding.talkText.setPadding(0, 0, 0, 0)
    }

    override fun hidePushToTalkLabel() {
        // enableTalk makes the label visible again, so this lasts only until the next talk starts.
        binding.talkText.visibility = View.GONE
    }

    override fun microphonePermissionGranted() = enableTalk()

    private fun startTalkTimeTimer(): Timer {
        // Updates the elapsed talk time label once a second on the main thread
        return fixedRateTimer("2WT duration", false, 0L, ONE_SECOND_MS) {
            // The timer thread is not the UI thread, so each tick posts the label update to the
            // main looper.
            Handler(Looper.getMainLooper()).post {
                // A tick that is already queued when talk stops would otherwise overwrite the
                // tap-to-talk text restored by disableTalk.
                if (currentTalkStartedAtEpochMs == DEFAULT_2WT_STARTED_TIME) return@post
                // For example, a talk started at 10,000 ms and a tick scheduled for 75,000 ms give
                // 65,000 ms, which is 65 seconds and is shown as 01:05.
                val msDiff: Long = (scheduledExecutionTime() - currentTalkStartedAtEpochMs)
                binding.talkText.text = DateUtils.formatElapsedTime(msDiff / ONE_SECOND_MS)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // The duration timer restarts only if talking was in progress, and the label keeps
        // counting from the stored start time.
        if (currentTalkStartedAtEpochMs != DEFAULT_2WT_STARTED_TIME) {
            currentTalkTimer = startTalkTimeTimer()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        currentTalkTimer?.cancel()
        currentTalkTimer?.purge()
    }
}
