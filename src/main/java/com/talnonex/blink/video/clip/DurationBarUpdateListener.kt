package com.talnonex.blink.video.clip

import android.view.HapticFeedbackConstants
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.talnonex.blink.common.view.getMinutesAndSecondsString
import com.talnonex.blink.video.clip.player.ClipPlayerInfo
import kotlinx.coroutines.launch

/**
 * Seek bar listener that maps overall progress across back-to-back clips to a clip index and an
 * offset within that clip.
 */
class DurationBarUpdateListener(private val fragment: ClipListFragment) : SeekBar.OnSeekBarChangeListener {

    // Used to detect when seeking has crossed a notch on the duration bar, in order to issue the haptic feedback for crossing it
    var previousProgress: Int = 0

    /**
     * Runs for user drags and programmatic updates alike; the text and description always refresh,
     * but seeking happens only for user input.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val timeDuration =
            ClipUiUtils.calculateTimeDuration(progress, fragment.clipPlayerBinding.durationBar.max.toLong())
        fragment.binding.clipPlayer.timeDurationText.text = timeDuration

        // Update content description, so accessibility tools read out "x minutes and y seconds / z minutes and w seconds" instead of just "mm:ss / mm:ss"
        timeDuration?.split(":", "/")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?.takeIf { it.size == 4 }
            ?.let { (currentMinutes, currentSeconds, totalMinutes, totalSeconds) ->
                val currentString = fragment.resources.getMinutesAndSecondsString(
                    currentMinutes, currentSeconds
                )
                val totalString = fragment.resources.getMinutesAndSecondsString(
                    totalMinutes, totalSeconds
                )
                // Left unchanged when the text is null or does not parse into exactly four
                // numbers.
                fragment.binding.clipPlayer.timeDurationText.contentDescription =
                    "$currentString / $totalString"
            }

        if (fromUser) {
            // lifecycleScope dispatches on Main.immediate, so from the main thread this block runs
            // before previousProgress is updated below.
            fragment.lifecycleScope.launch {
                (fragment.viewModel.clipPlayerInfo.value as? ClipPlayerInfo.Video)
                    ?.clipLengths?.let { clipLengths ->
                        // Compute the index of the clip the progress falls into, and the start offset of that clip
                        var actualIndex = 0
                        var offset = 0L
                        for (entry in clipLengths) {
                            // Progress exactly on a boundary belongs to the next clip; e.g.
                            // lengths [5000, 3000] with progress 5000 give index 1 and clipOffset
                            // 0.
                            if (offset + entry <= progress) {
                                actualIndex++
                                offset += entry
                            } else {
                                break
                            }
                        }
                        // Compute the seek time within the actual clip
                        val clipOffset = progress - offset

                        // Provide haptic feedback when seeking to a different clip
                        if (fragment.player?.let { it.currentMediaItemIndex != actualIndex } != false) {
                            // Also fires when there is no player, since the null-safe comparison
                            // then yields null rather than false.
                            fragment.view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        }

                        // If the target clip is not loaded in the player, hand it to the view model and return
                        if (actualIndex >= (fragment.player?.mediaItemCount
                                ?: 0)
                        ) {
                            // With no player the item count is taken as 0, so every index ends up
                            // here.
                            fragment.viewModel.onNonLoadedVideoSelected(actualIndex, clipOffset)
                            fragment.player?.seekTo(progress.toLong())
                            fragment.binding.clipPlayer.durationBar.progress = progress
                            return@launch
                        }

                        // Otherwise, signal to the view model that we have returned to a loaded video
                        fragment.viewModel.onLoadedVideoReturnedTo()

                        // Seek the selected clip
                        fragment.player?.let {
                            it.seekTo(actualIndex, clipOffset)
                            return@launch
                        }
                    }


                // Reached only when the info is not a video or has no clip lengths, because every
                // path in the block above returns.
                fragment.player?.seekTo(progress.toLong())
                (fragment.viewModel.clipPlayerInfo.value as? ClipPlayerInfo.Video)
                    ?.notchPercentages?.let { percentages ->
                        val maxValue = seekBar.max.toFloat()
                        // Notches are fractions of the bar maximum; a crossing shows as a changed
                        // first-notch index, e.g. [0.5] with max 1000 from 400 to 600 gives 0 then
                        // -1.
                        val indexBefore =
                            percentages.indexOfFirst { it > previousProgress / maxValue }
                        val indexAfter = percentages.indexOfFirst { it > progress / maxValue }

                        if (indexBefore != indexAfter) {
                            fragment.view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        }
                    }

            }
        }
        // Remember the progress for notch crossing detection and highlight the matching moment details clip
        previousProgress = progress
        fragment.viewModel.highlightMomentDetailsClip(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.viewModel.onDurationBarTapped()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.viewModel.onDurationBarReleased()
    }

}
