package com.talnonex.blink.video.live

/**
 * Pairs the siren flag with audio availability, which is the input shape MicrophoneStateFlow
 * expects.
 */
internal suspend fun combineMicrophoneState(sirenActive: Boolean, audioAvailable: Boolean?): Pair<Boolean, Boolean?> = Pair(sirenActive, audioAvailable)
