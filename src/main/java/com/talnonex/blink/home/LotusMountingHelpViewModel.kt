/*
 * Backs a dialog for one network, whose id comes from the navigation arguments in the saved state.
 * The screen can ask whether that network is armed, clear the related banner messages and request
 * a disarm. Each disarm outcome is posted as a one-off event, on systemDisarm for success or
 * systemDisarmError for failure.
 */
package com.talnonex.blink.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.network.DisarmSystemUseCase
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LotusMountingHelpViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val networkRepository: NetworkRepository,
    private val disarmSystemUseCase: DisarmSystemUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction; every call below acts on this id.
     */
    val networkId = LotusMountingHelpDialogFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId

    private val _systemDisarm = SingleLiveEvent<Unit>()
    private val _systemDisarmError = SingleLiveEvent<Throwable>()

    val systemDisarm: LiveData<Unit> = _systemDisarm
    val systemDisarmError: LiveData<Throwable> = _systemDisarmError

    fun isSystemArmed() = networkRepository.isNetworkArmed(networkId)

    fun removeBanners() {
        // Runs on the injected IO dispatcher, and nothing reports when the deletion finishes.
        viewModelScope.launch(ioDispatcher) {
            messageRepository.removeAllWithPriority(Message.Priority.LOTUS_MOUNTING_HELP)
        }
    }

    fun disarmSystem() {
        viewModelScope.launch {
            // Each result posts to exactly one of the two events, and postValue delivers it on the
            // main thread.
            disarmSystemUseCase(networkId)
                .onSuccess { _systemDisarm.postValue(Unit) }
                .onFailure { _systemDisarmError.postValue(it) }
        }
    }
}
