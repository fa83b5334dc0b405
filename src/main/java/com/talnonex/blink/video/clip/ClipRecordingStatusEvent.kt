/*
 * Screen names tracked when the recording countdown starts and when it ends.
 */
package com.talnonex.blink.video.clip

enum class ClipRecordingStatusEvent(val screenName: String) {
    RECORDING_COUNTDOWN_STARTED("clip_list_recording_countdown_started"),
    RECORDING_COUNTDOWN_COMPLETE("clip_list_recording_countdown_complete")
}
