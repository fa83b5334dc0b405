/*
 * Deletes every LOTUS_MOUNTING_HELP message through the repository in viewModelScope. The call
 * returns at once, and the work is cancelled if the view model is cleared.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingCompleteViewModel @Inject constructor(
    val messageRepository: MessageRepository
) : BaseViewModel() {
    fun removeMountingHelpMessages() {
        viewModelScope.launch {
            messageRepository.removeAllWithPriority(Message.Priority.LOTUS_MOUNTING_HELP)
        }
    }
}
