/*
 * Runs an accessory-add request on the IO dispatcher and reports the outcome through three
 * LiveData streams. addAccessory first shows a spinner, then calls the repository. It emits true
 * on success, false for two specific error codes, and forwards any other failure to error. It
 * clears the spinner once either branch finishes.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.network.toBlinkErrorStatusCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val KOMMAND_FAILURE_ERROR = 1304

private const val ADD_BEP_FAILED = 3401

/**
 * ViewModel used on Adding Device Screen to add an accessory
 */
class AddingDeviceViewModel @Inject constructor(
    private val accessoryRepository: AccessoryRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * With no replay, a result emitted while nothing is collecting is not kept for later
     * observers.
     */
    private val _addAccessoryResult= MutableSharedFlow<Boolean>()
    /**
     * Because of distinctUntilChanged, a second identical outcome, such as false twice in a row,
     * is not delivered to observers again.
     */
    val addAccessoryResult = _addAccessoryResult.asLiveData(ioDispatcher).distinctUntilChanged()

    /**
     * Starts at None, so observers see no spinner until an add begins.
     */
    private val _progress = MutableStateFlow<Progress>(Progress.None)
    val progress = _progress.asLiveData(ioDispatcher).distinctUntilChanged()

    private val _error = MutableSharedFlow<Throwable>()
    val error = _error.asLiveData(ioDispatcher).distinctUntilChanged()

    /**
     * Start the accessory add process with the specified accessory and target.
     */
    fun addAccessory(accessorySerial: String, targetSerial: String, networkId: Long) {
        viewModelScope.launch(ioDispatcher) {

            _progress.emit(Progress.Spinning(R.string.adding_bep_progress))
            accessoryRepository.addAccessory(accessorySerial, targetSerial, networkId).toResult().onSuccess {
                _addAccessoryResult.emit(true)
            }.onFailure {
                // Codes 1304 and 3401 count as an ordinary failed add that is shown through the
                // result, not as an error.
                when (it.toBlinkErrorStatusCode()) {
                    KOMMAND_FAILURE_ERROR, ADD_BEP_FAILED -> {
                        _addAccessoryResult.emit(false)
                    }
                    else -> {
                        _error.emit(it)
                    }
                }
            }
            // This is reached after both the success and failure branches, so the spinner is
            // cleared either way.
            _progress.emit(Progress.None)
        }
    }
}
