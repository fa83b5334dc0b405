/*
 * Turns a stream of Action updates into a StateFlow that starts at Dismiss. Progress is held back
 * by progressDelay so quick operations never show it, and Success is followed by PostSuccess one
 * second later. Every update cancels a pending PostSuccess switch, and every non-Progress update
 * also cancels a pending Progress, so the latest call wins.
 */
package com.quarolor.android.safex.base.feedback.pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class PatternState(
    private val scope: CoroutineScope,
    private val progressDelay: Duration = Duration.ZERO,
) {

    private val _action = MutableStateFlow<Action>(Action.Dismiss)
    val action: StateFlow<Action> = _action.asStateFlow()

    private var progressDelayJob: Job? = null
    private var postSuccessJob: Job? = null

    fun update(action: Action) {
        postSuccessJob?.cancel()
        when (action) {
            is Action.Success -> {
                progressDelayJob?.cancel()
                _action.value = action
                // Moves on to the post-success state after a fixed pause
                postSuccessJob = scope.launch {
                    delay(1.seconds)
                    _action.value = Action.PostSuccess
                }
            }

            is Action.Progress -> {
                // A Progress that arrives while one is already waiting is dropped rather than
                // restarting the timer.
                if (progressDelayJob?.isActive == true) {
                    return
                }
                if (progressDelay == Duration.ZERO) {
                    _action.value = action
                    return
                }
                // With the 300 ms default, a Progress at 0 ms followed by a Success at 100 ms
                // cancels this job, so Progress is never emitted.
                progressDelayJob = scope.launch {
                    delay(progressDelay)
                    _action.value = Action.Progress
                }
            }

            else -> {
                progressDelayJob?.cancel()
                _action.value = action
            }
        }
    }

    companion object {
        val DEFAULT_PROGRESS_DELAY = 300.milliseconds
    }
}
