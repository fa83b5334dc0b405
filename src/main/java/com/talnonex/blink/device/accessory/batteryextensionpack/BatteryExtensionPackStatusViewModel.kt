/*
 * Deletes one battery extension pack accessory and reports progress and failure to the screen as
 * LiveData. The network id and serial come from the screen's navigation arguments in the saved
 * state. deleteBep runs on the IO dispatcher: it sets the busy state to Deleting, then to Deleted
 * on success, or back to None followed by the error on failure.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class BatteryExtensionPackStatusViewModel @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _busyIndicator = MutableStateFlow<Progress>(Progress.None)
    val busyIndicator: LiveData<Progress> = _busyIndicator.asLiveData(ioDispatcher).distinctUntilChanged()

    /**
     * Has no replay, so an error emitted while nothing is observing the LiveData is dropped rather
     * than held for later.
     */
    private val _error = MutableSharedFlow<Throwable>()
    /**
     * distinctUntilChanged drops the same Throwable when it arrives twice in a row, since
     * Throwable compares by identity.
     */
    val error: LiveData<Throwable> = _error.asLiveData(ioDispatcher).distinctUntilChanged()
    private val networkId: Long = BatteryExtensionPackStatusFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    private val bepSerial: String = BatteryExtensionPackStatusFragmentArgs.fromSavedStateHandle(savedStateHandle).bepSerial

    fun deleteBep() {
        viewModelScope.launch(ioDispatcher) {
            _busyIndicator.emit(Progress.Deleting)
            accessoryRepository.delete(bepSerial, networkId).onSuccess {
                _busyIndicator.emit(Progress.Deleted)
            }.onFailure { error ->
                _busyIndicator.emit(Progress.None)
                _error.emit(error)
            }
        }
    }

}
