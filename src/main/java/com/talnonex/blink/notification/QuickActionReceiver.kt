/*
 * Handles a notification quick-action broadcast. It copies the intent's extras into a
 * QuickActionInput, dismisses the originating notification, hands the input to the enqueue use
 * case, and broadcasts an in-app feedback event carrying the action string. The three use cases
 * are field-injected and can only be used after super.onReceive has run.
 */
package com.talnonex.blink.notification

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class QuickActionReceiver : Hilt_QuickActionReceiver() {

    @Inject
    lateinit var enqueueQuickActionUseCase: EnqueueQuickActionUseCase

    @Inject
    lateinit var dismissNotificationUseCase: DismissNotificationUseCase

    @Inject
    lateinit var sendUIFeedbackUseCase: SendUIFeedbackUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the lateinit use-case fields here, so this call must stay
        // before any of them is touched.
        super.onReceive(context, intent)

        // With no action the broadcast is dropped entirely, and nothing is dismissed, queued or
        // reported.
        val action = intent.action ?: return
        // When the extra is missing, -1 (the same value as DEFAULT_NOTIFICATION_ID) is still
        // passed to the dismiss use case.
        val notificationId = intent.getIntExtra(NOTIFICATION_ID, -1)

        Timber.d("QuickActionReceiver - Action: %s, NotificationId: %d", action, notificationId)

        // Extract all necessary data from source intent
        val quickActionInput = QuickActionInput(
            action = action,
            cameraId = intent.getLongExtra(TARGET_ID, 0),
            networkId = intent.getLongExtra(NETWORK_ID, 0),
            deviceName = intent.getStringExtra(EXTRA_TARGET_NAME) ?: "",
            target = intent.getStringExtra(EXTRA_DEVICE) ?: "",
            cameraServerId = intent.getStringExtra(EXTRA_SERVER_TARGET_ID) ?: "",
        )

        // Dismiss notification
        dismissNotificationUseCase.invoke(notificationId)

        // Enqueue work to execute quick action
        enqueueQuickActionUseCase.invoke(quickActionInput)

        // Send UI feedback via broadcast
        sendUIFeedbackUseCase.invoke(action)
    }

    companion object {
        const val EXTRA_ACTION = "action"

        private const val NOTIFICATION_ID = "notification_id"
        /**
         * The target_id extra feeds cameraId, target_name feeds deviceName and device feeds
         * target. Absent longs become 0 and absent strings become empty.
         */
        private const val TARGET_ID = "target_id"
        private const val NETWORK_ID = "network_id"
        private const val EXTRA_DEVICE = "device"
        private const val EXTRA_TARGET_NAME = "target_name"
        private const val EXTRA_SERVER_TARGET_ID = "server_target_id"

        const val DEFAULT_NOTIFICATION_ID = -1
        const val FEEDBACK_INTENT_ACTION = "QUICK_ACTION_FEEDBACK"
    }
}
