/*
 * Records that the snooze popup was viewed by storing true under HAS_SHOWN_SNOOZE_POPUP in the
 * key-value repository.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.KeyValuePairRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SnoozeNotificationsDialogViewModel @Inject constructor(
    val keyValuePairRepository: KeyValuePairRepository
) : ViewModel() {
    fun markDialogAsViewed() {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            keyValuePairRepository.putBooleanSuspend("HAS_SHOWN_SNOOZE_POPUP", true, true, true)
        }
    }
}
