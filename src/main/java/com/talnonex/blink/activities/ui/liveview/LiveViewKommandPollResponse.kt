/*
 * Bundles a live view poller, a pair of session values or an error; each field defaults to null.
 */
package com.talnonex.blink.activities.ui.liveview

import kotlin.Pair

data class LiveViewKommandPollResponse(
    val kommandPoller: LiveViewKommandPolling? = null,
    val sessionValues: Pair<Long, Long>? = null,
    val error: Throwable? = null
)
