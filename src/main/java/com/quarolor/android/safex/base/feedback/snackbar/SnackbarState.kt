/*
 * Shows a message-less Material 3 snackbar with its own dismissal timer, because the host is
 * always told to show indefinitely. showSnackbar first dismisses any current snackbar and starts
 * the show in a child coroutine. It then picks a timeout from the duration and accessibility
 * settings and launches a delayed dismiss. dismissJob is shared with dismiss(), so a manual
 * dismiss also cancels that timer.
 */
package com.quarolor.android.safex.base.feedback.snackbar

import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_CONTROLS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_ICONS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_TEXT
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Stable
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class SnackbarState(
    private val accessibilityManager: AccessibilityManager?,
) {
    internal val state: SnackbarHostState = SnackbarHostState()
    /**
     * Timer from the latest showSnackbar call with a finite timeout.
     */
    private var dismissJob: Job? = null

    fun dismiss() {
        dismissJob?.cancel()
        state.currentSnackbarData?.dismiss()
    }

    /**
     * [SnackbarHostState.showSnackbar] equivalent but without action functionality and update support.
     * */
    suspend fun showSnackbar(
        duration: SnackbarDuration = SnackbarDuration.Default,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Suspends until the show ends, and scopes the timer so it can be cancelled afterwards.
        coroutineScope {
            dismiss()
            val snackbarResultDeferred = async {
                state.showSnackbar(
                    message = "",
                    actionLabel = null,
                    withDismissAction = false,
                    duration = androidx.compose.material3.SnackbarDuration.Indefinite,
                )
            }
            // Default gives 6000 ms; null means no timer.
            var actualDurationMillis: Long? = when (duration) {
                is SnackbarDuration.Custom -> duration.duration
                SnackbarDuration.Default -> DEFAULT_DELAY_MS
                SnackbarDuration.Indefinite -> null
            }

            // With touch exploration on, the timer is removed; otherwise the system's recommended
            // timeout for icons, text and controls replaces the value.
            if (duration != SnackbarDuration.Indefinite) {
                actualDurationMillis = when {
                    accessibilityManager == null -> actualDurationMillis // No accessibility services - not touch explorer
                    // If touch exploration is enabled we should remove timeout completely
                    accessibilityManager.isTouchExplorationEnabled -> null
                    else -> accessibilityManager.getRecommendedTimeoutMillis(
                        actualDurationMillis?.toInt() ?: Int.MAX_VALUE,
                        // Consider all contents, interactive and controls to comply with a11y
                        // requirements regarding timeout.
                        FLAG_CONTENT_ICONS
                            .or(FLAG_CONTENT_TEXT)
                            .or(FLAG_CONTENT_CONTROLS),
                    ).toLong()
                }
            } else {
                actualDurationMillis = null
            }

            // Only a non-null duration launches the timer, which dismisses whatever snackbar is
            // current when the delay ends.
            actualDurationMillis?.let { duration ->
                dismissJob = launch {
                    delay(duration)
                    state.currentSnackbarData?.dismiss()
                }
            }

            val result = snackbarResultDeferred.await()
            // Cancels the timer if the snackbar ended first.
            coroutineContext.cancelChildren()
            // onDismiss runs for dismissals by the timer or by dismiss().
            if (result == SnackbarResult.Dismissed) {
                onDismiss?.invoke()
            }
        }
    }

    private companion object {
        private const val DEFAULT_DELAY_MS = 6000L
    }
}
