/*
 * Deletes every stored message that has the Lotus mounting-help priority.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class LotusConnectedViewModel @Inject constructor(
    val messageRepository: MessageRepository
) : BaseViewModel() {
    fun removeMountingHelpMessages() {
        // The deletion runs in viewModelScope, so this returns before it finishes and is cancelled
        // if the view model is cleared.
        viewModelScope.launch {
            messageRepository.removeAllWithPriority(Message.Priority.LOTUS_MOUNTING_HELP)
        }
    }
}
