/*
 * Reacts to the reply to an arm or disarm request by writing to the shared view model: a nonzero
 * command id starts polling, while other replies and errors set the arm state opposite to the
 * requested action.
 */
package com.talnonex.blink.apphome.ui.systems.system

import android.content.Context
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.models.Command
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.ArmDisarmUiState
import com.talnonex.blink.utils.CommandPollingType

class ArmDisarmSubscriber constructor(
    private val commandPollingType: CommandPollingType,
    private val networkId: Long,
    private val viewModel: SystemViewModel,
    context: Context
) : LoggingSubscriber<Command>("", false, context) {

    override fun onNext(data: Command?) {
        when {
            // A null command also matches this branch, but run then does nothing and control falls
            // through to the state reset below.
            data?.id != 0L -> data?.run {
                viewModel.startCommandPolling(
                    CommandPolling(
                        this.id,
                        commandPollingType,
                        2,
                        networkId
                    )
                )
                // Returning here skips the state reset below, so the arm state is not touched once
                // polling starts.
                return
            }
            data?.code != 0 -> {
                viewModel.syncManager.requestImmediateHomeScreenSync()
                viewModel.localizeAndDisplay.value = data?.code
            }
        }
        // For an Arm request this sets DISARMED, and for Disarm it sets ARMED; any other type
        // leaves the state unchanged.
        when(commandPollingType) {
            CommandPollingType.Arm ->  {
                viewModel.armDisarmUiState.value = ArmDisarmUiState.DISARMED
            }
            CommandPollingType.Disarm -> {
                viewModel.armDisarmUiState.value = ArmDisarmUiState.ARMED
            }
            else -> {} // to suppress when
        }
    }

    override fun onError(e: Throwable) {
        // The base handler runs first, so retrofitError is read only after it has handled e.
        super.onError(e)
        viewModel.restError.value = retrofitError

        when(commandPollingType) {
            CommandPollingType.Arm ->  {
               viewModel.armDisarmUiState.value = ArmDisarmUiState.DISARMED
            }
            CommandPollingType.Disarm -> {
                viewModel.armDisarmUiState.value = ArmDisarmUiState.ARMED
            }
            else -> {} // to suppress when
        }
    }
}
