package com.talnonex.blink.common.account.verification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a coroutine that executes every second decrementing the timer.
 * Cancellable.
 */
fun CoroutineScope.pinResendTimer(condition: () -> Boolean, decrementAction: () -> Unit): Job = launch {
    // Checked before each tick, so a false condition at start never decrements; cancellation takes
    // effect during delay.
    while (condition()) {
        decrementAction()
        delay(1000)
    }
}
