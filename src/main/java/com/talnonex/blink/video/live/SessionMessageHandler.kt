/*
 * Dispatches a numeric live view session command to view model state. Save and discard commands
 * set the save flag and the button state, and audio commands set audio availability. Start
 * commands restart the live view, and failures report an extended live view error. Ids that match
 * no branch have no effect.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.utils.liveview.LiveViewSessionMessage
import com.talnonex.blink.video.live.save.SaveDiscardButtonState
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource

internal suspend fun LiveViewV2ViewModel.handleLVSessionMessage(command: Int) {
    when (command) {
        LiveViewSessionMessage.SAVE_CLIP.id -> {
            _shouldSaveLiveView.postValue(true)
            // The Pair's second value is the flag from before this message. So the first save or
            // discard message posts false, later ones post true, and then the flag is set.
            _saveButtonState.postValue(Pair(if (isELV()) SaveDiscardButtonState.DISCARD else SaveDiscardButtonState.SAVE_UNLOCKED, initialSaveDiscardStateReceived))
            initialSaveDiscardStateReceived = true
        }

        LiveViewSessionMessage.DISCARD_CLIP.id -> {
            // On the first save or discard message while a recording is already in progress, the
            // discard is overridden and handled as a save, posting SAVE_UNLOCKED with false.
            if (currentIngressSource == LiveViewIngressSource.RECORDING_IN_PROGRESS && !initialSaveDiscardStateReceived) {
                _shouldSaveLiveView.postValue(true)
                shouldSaveLiveView(true, false)
                _saveButtonState.postValue(
                    Pair(
                        SaveDiscardButtonState.SAVE_UNLOCKED,
                        false
                    )
                )
            } else {
                // Any later discard, or a first discard with no recording in progress, clears the
                // save flag.
                _shouldSaveLiveView.postValue(false)
                _saveButtonState.postValue(Pair(SaveDiscardButtonState.DISCARD, initialSaveDiscardStateReceived))
            }
            initialSaveDiscardStateReceived = true
        }

        LiveViewSessionMessage.SAVE_CLIP_WAIT.id -> {
            _shouldSaveLiveView.postValue(true)
            _saveButtonState.postValue(Pair(SaveDiscardButtonState.SAVE_LOCKED, initialSaveDiscardStateReceived))
            initialSaveDiscardStateReceived = true
        }

        LiveViewSessionMessage.AUDIO_WAIT.id -> _liveviewAudioAvailable.postValue(false)
        LiveViewSessionMessage.START_AUDIO.id -> _liveviewAudioAvailable.postValue(true)
        LiveViewSessionMessage.START_EXTENDED.id -> restartLiveView(true)
        LiveViewSessionMessage.START.id -> restartLiveView(false)
        LiveViewSessionMessage.START_FAILURE.id -> errorOccurredELV(LiveViewV2ViewModel.ExtendedLiveViewError.LIVEVIEW_START_ERROR)
        LiveViewSessionMessage.START_EXTENDED_FAILURE.id -> errorOccurredELV(
            LiveViewV2ViewModel.ExtendedLiveViewError.EXTENDED_LIVEVIEW_START_ERROR
        )

        LiveViewSessionMessage.START_EXTENDED_FAILURE_CLIP_SAVED.id -> errorOccurredELV(
            LiveViewV2ViewModel.ExtendedLiveViewError.EXTENDED_LIVEVIEW_ERROR_CLIP_SAVED
        )
    }
}
