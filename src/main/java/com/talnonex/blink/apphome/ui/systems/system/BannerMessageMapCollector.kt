/*
 * Picks the banner message to show from each upstream list and emits it once per list, or emits
 * null when no message qualifies.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.db.Message

import kotlinx.coroutines.flow.FlowCollector

class BannerMessageMapCollector(
    val upstreamCollector: FlowCollector<Message?>,
    val viewModel: SystemViewModel
) :
    FlowCollector<List<Message>> {

    override suspend fun emit(value: List<Message>) {
        val shouldShowsCameraHighUsage = viewModel.sharedPrefsWrapper.isCameraUsageWarningEnabled()

        // High usage messages are dropped unless the preference is on; maxByOrNull returns the
        // first of any tied maximums, or null when nothing remains.
        val messageWithHighestPriority =
            value.filter { message ->
                message.priority != Message.Priority.CAMERA_HIGH_USAGE || shouldShowsCameraHighUsage
            }.maxByOrNull { it.priority }

        val currentMessage = viewModel.bannerMessage.value

        val updatedMessage =
            if (currentMessage?.priority != messageWithHighestPriority?.priority || currentMessage?.message != messageWithHighestPriority?.message || currentMessage?.subMessage != messageWithHighestPriority?.subMessage) {
                // Any difference in priority, message or subMessage emits the new choice;
                // otherwise the current instance is emitted again below.
                return upstreamCollector.emit(messageWithHighestPriority)
            } else {
                currentMessage
            }

        upstreamCollector.emit(updatedMessage)
    }
}
