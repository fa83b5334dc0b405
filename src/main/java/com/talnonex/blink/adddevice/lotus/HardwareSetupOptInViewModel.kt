/*
 * Saves a mounting-help message for a network by passing it to the message repository with the
 * LOTUS_MOUNTING_HELP priority.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class HardwareSetupOptInViewModel @Inject constructor(
    val messageRepository: MessageRepository
): BaseViewModel() {

    fun addMountingHelpMessage(networkId: Long, title: String) {
        // The write runs in viewModelScope, so the call returns at once and the write is cancelled
        // if the view model is cleared.
        viewModelScope.launch {
            messageRepository.add(Message.Priority.LOTUS_MOUNTING_HELP, networkId, title)
        }
    }
}
