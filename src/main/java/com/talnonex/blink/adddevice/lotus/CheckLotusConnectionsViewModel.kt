/*
 * Checks whether the device identified by networkId and lotusId is connected. A refresh command is
 * sent through the doorbell API, and that command is then polled until it completes. Each failed
 * attempt retries after ten seconds, until five minutes have passed and the timeout flag is
 * posted. checkLotusConnection sends the command off the main thread, pollLotusStatus follows it,
 * and retryOrFail either loops back to checkLotusConnection or ends the process. All three share
 * startTime, which is set once when the view model is built.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.rx.subscribeWithLogging
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckLotusConnectionsViewModel @Inject constructor(
    val commandApi: CommandApi,
    val doorbellApi: DoorbellApi,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    private companion object {
        private val TIMEOUT_IN_MILLIS = TimeUnit.MINUTES.toMillis(5)
        private val RETRY_DELAY_IN_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }

    private val _isLotusConnected = MutableLiveData(false)
    val isLotusConnected: LiveData<Boolean> = _isLotusConnected

    private val _connectionTimedOut = MutableLiveData(false)
    val connectionTimedOut: LiveData<Boolean> = _connectionTimedOut

    /**
     * This is never reset in this class, so the five-minute window runs from when the view model
     * is built. For example, a failure 301 seconds after it is built posts a timeout instead of
     * retrying.
     */
    private var startTime: Long = System.currentTimeMillis()

    private val hasTimedOut: Boolean
        get() = System.currentTimeMillis() - startTime > TIMEOUT_IN_MILLIS

    fun checkLotusConnection(networkId: Long, lotusId: Long) {
        viewModelScope.launch {
            val refreshLotusStatusCommand = withContext(Dispatchers.IO) {
                doorbellApi.refreshLotusStatusSuspend(networkId, lotusId)
            }
            // Any failed refresh goes to the retry path, so a single network error does not end
            // the check.
            if (refreshLotusStatusCommand.isSuccess) {
                pollLotusStatus(
                    refreshLotusStatusCommand.getOrThrow().id,
                    networkId,
                    lotusId
                )
            } else if (refreshLotusStatusCommand.isFailure) {
                retryOrFail(networkId, lotusId)
            }
        }
    }

    /**
     * Polling uses the id of the refresh command, and updates that are not yet complete are
     * ignored.
     */
    private fun pollLotusStatus(commandId: Long, networkId: Long, lotusId: Long) {
        addSubscription(
            CommandPolling(commandId, networkId)
                .startCommandPollingWithoutEventBus(commandApi)
                .subscribeWithLogging(CheckLotusConnectionsViewModel::class.java.name, context = appContext, onNext = { commands ->
                    if (commands.isComplete() && commands.isSuccessful()) {
                        // postValue can be called from whatever thread the polling emits on.
                        _isLotusConnected.postValue(true)
                    }
                    else if (commands.isComplete() && !commands.isSuccessful()) {
                        // A failed command and a polling error, in the onError below, both take
                        // the same retry-or-timeout path.
                        retryOrFail(networkId, lotusId)
                    }
                }, onError = { _, _ ->
                    retryOrFail(networkId, lotusId)
                })
        )
    }

    private fun retryOrFail(networkId: Long, lotusId: Long) {
        if (hasTimedOut) {
            _connectionTimedOut.postValue(true)
        } else {
            viewModelScope.launch {
                // This suspends without blocking the thread. It then starts over from a new
                // refresh command, not from polling the old one.
                delay(RETRY_DELAY_IN_MILLIS)
                checkLotusConnection(networkId, lotusId)
            }
        }
    }
}
