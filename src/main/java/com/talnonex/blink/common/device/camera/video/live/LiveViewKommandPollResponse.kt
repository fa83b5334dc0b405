/*
 * Holds a poll outcome as a poller, a session value pair or an error, each null by default.
 */
package com.talnonex.blink.common.device.camera.video.live

data class LiveViewKommandPollResponse(
    val kommandPoller: LiveViewKommandPolling? = null,
    val sessionValues: Pair<Long, Long?>? = null,
    val error: Throwable? = null
)
