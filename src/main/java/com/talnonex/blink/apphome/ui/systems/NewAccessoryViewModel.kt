/*
 * Takes the new accessory's id and type from the dialog's navigation arguments at construction
 * and, when the dialog is dismissed, asks the repository to mark that accessory as no longer new.
 */
package com.talnonex.blink.apphome.ui.systems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewAccessoryViewModel @Inject constructor(
    val accessoryRepo: AccessoryRepository,
    savedState: SavedStateHandle
) : ViewModel() {

    private val accessoryId : Long
    private val type: AccessoryType

    init {
        val args = NewAccessoryDialogFragmentArgs.fromSavedStateHandle(savedState)
        val newAccessoryArgs = args.newAccessory
        this.accessoryId = newAccessoryArgs.id
        this.type = newAccessoryArgs.type
    }

    fun dialogDismissed() {
        // The repository write runs on the IO dispatcher within viewModelScope, off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            accessoryRepo.markNotNew(accessoryId, type)
        }
    }
}
