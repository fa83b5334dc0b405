/*
 * Marks a new-device update popup as shown by writing a boolean flag through the key-value
 * repository, picking the flag from the update type passed in the navigation arguments.
 */
package com.talnonex.blink.apphome.ui.systems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.KeyValuePairRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewDeviceUpdatesViewModel @Inject constructor(
    val keyValuePairRepository: KeyValuePairRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction, so the update type stays fixed for this view model's life.
     */
    private val updateType: NewDeviceUpdateType = NewDeviceUpdatesDialogFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .updateType

    fun hasShownUpdate() {
        // The write runs off the main thread and is tied to viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // Only OWL_AS_CHIME has a branch, and it sets HAS_SHOWN_OWL_AS_CHIME_POPUP.
            when (updateType) {
                NewDeviceUpdateType.OWL_AS_CHIME ->
                    keyValuePairRepository.putBooleanSuspend(
                        "HAS_SHOWN_OWL_AS_CHIME_POPUP",
                        true,
                        true,
                        true,
                    )
            }
        }
    }
}
