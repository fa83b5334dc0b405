/*
 * Sends a disarm request for a network and reports the outcome through two one-shot LiveData
 * streams. The repository returns a Kommand. When that command has an id, it is polled through
 * CommandApi once per second until done before success is reported. On success, the network id is
 * emitted paired with the caller's PostDisarmAction, so the observer knows which step comes next.
 * A failure of either the request or the polling emits a RetrofitError wrapping the exception
 * instead.
 */
package com.talnonex.blink.adddevice.disarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.CommandPollingType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class DisarmSystemViewModel @Inject constructor(
    private val disarmSystemRepository: DisarmSystemRepository,
    private val commandApi: CommandApi,
) : BaseViewModel() {

    /**
     * Pairs the network id with the follow-up step chosen by the caller, so the observer can
     * continue without keeping its own state.
     */
    private val _systemDisarm = SingleLiveEvent<Pair<Long, PostDisarmAction>>()
    val systemDisarm: LiveData<Pair<Long, PostDisarmAction>> = _systemDisarm

    private val _systemDisarmError = SingleLiveEvent<RetrofitError>()
    val systemDisarmError: LiveData<RetrofitError> = _systemDisarmError

    fun disarmSystem(
        networkId: Long,
        postDisarmAction: PostDisarmAction = PostDisarmAction.NONE,
    ) {
        // The work runs on the IO dispatcher, so every emission below uses postValue; setValue
        // would require the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            disarmSystemRepository.disarmSystem(networkId).apply {
                onSuccess { kommand ->
                    // A Kommand without an id needs no polling, so we can simply
                    // proceed to the next step.
                    if (kommand.id == 0L) {
                        _systemDisarm.postValue(networkId to postDisarmAction)
                    } else {
                        kommand.pollUntilDone(
                            commandApi = commandApi,
                            networkId = networkId,
                            type = CommandPollingType.Disarm,
                            pollingInterval = Duration.ofSeconds(1),
                        ).toResult().apply {
                            // The polled Result is either success or failure, so exactly one of
                            // this branch and the one below posts for a polled command.
                            onSuccess {
                                _systemDisarm.postValue(networkId to postDisarmAction)
                            }
                            exceptionOrNull()?.let {
                                _systemDisarmError.postValue(RetrofitError(it))
                            }
                        }
                    }
                }
                // This handles only a failure of the disarm request itself; polling failures are
                // posted inside the success branch above.
                exceptionOrNull()?.let {
                    _systemDisarmError.postValue(RetrofitError(it))
                }
            }

        }
    }

    enum class PostDisarmAction {
        GO_TO_CHIME_CONFIG,
        GO_TO_MOUNT_WITH_WIRING,
        NONE
    }

}
