/*
 * Posts an in-process broadcast with action QUICK_ACTION_FEEDBACK and the quick-action string
 * under the action extra. Only receivers registered with the same LocalBroadcastManager receive
 * it.
 */
package com.talnonex.blink.notification

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendUIFeedbackUseCase @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager
) {
    operator fun invoke(action: String) {
        // Send broadcast for UI feedback
        val feedbackIntent = Intent(QuickActionReceiver.FEEDBACK_INTENT_ACTION).apply {
            putExtra(QuickActionReceiver.EXTRA_ACTION, action)
        }
        localBroadcastManager.sendBroadcast(feedbackIntent)
    }
}
