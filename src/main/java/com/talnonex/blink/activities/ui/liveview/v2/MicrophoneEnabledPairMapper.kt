/*
 * Packs the siren-armed flag and the nullable audio-in-use flag into a Pair, unchanged, so two
 * flows can be combined into one value.
 */
package com.talnonex.blink.activities.ui.liveview.v2

internal class MicrophoneEnabledPairMapper {
    suspend operator fun invoke(
        isSirenArmed: Boolean,
        isAudioInUse: Boolean?
    ): Pair<Boolean, Boolean?> {
        return Pair(isSirenArmed, isAudioInUse)
    }
}
