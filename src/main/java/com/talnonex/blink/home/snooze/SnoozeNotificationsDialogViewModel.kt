/*
 * Stores true under the fixed key "HAS_SHOWN_SNOOZE_POPUP" in the key-value repository, which
 * records that the snooze popup has been shown; the write runs as a suspend call in a coroutine.
 */
package com.talnonex.blink.home.snooze

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.KeyValuePairRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class SnoozeNotificationsDialogViewModel @Inject constructor(
    val keyValuePairRepository: KeyValuePairRepository,
) : ViewModel() {
    fun markDialogAsViewed() {
        // viewModelScope cancels this write if the ViewModel is cleared before the write
        // completes.
        viewModelScope.launch {
            keyValuePairRepository.putBooleanSuspend(
                "HAS_SHOWN_SNOOZE_POPUP",
                true,
                true,
                true
            )
        }
    }
}
