/*
 * Polls the doorbell config on the IO dispatcher every 10 seconds until the device reports a
 * status other than asleep, then sets isLotusOnline to true for observers. A failed call is
 * retried after the same delay. The loop runs in viewModelScope, so it ends when the ViewModel is
 * cleared, and each call to startCheckingLotusAwake starts a separate loop.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class RingDoorbellToWakeViewModel @Inject constructor(
    private val doorbellApi: DoorbellApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Starts false and is only ever set to true. postValue is used because the write happens on
     * the IO dispatcher, not the main thread.
     */
    private val _isLotusOnline = MutableLiveData(false)
    val isLotusOnline: LiveData<Boolean> = _isLotusOnline

    fun startCheckingLotusAwake(networkId: Long, serverLotusId: Long) {
        viewModelScope.launch(ioDispatcher) {
            checkLotusAwake(networkId, serverLotusId)
        }
    }

    private suspend fun checkLotusAwake(networkId: Long, serverLotusId: Long) {
        val response = doorbellApi.getDoorbellConfig(networkId, serverLotusId)
        response.onSuccess {
            if (it.status == LOTUS_ASLEEP) {
                waitAndCheckAgain(networkId, serverLotusId)
            } else {
                _isLotusOnline.postValue(true)
            }
        }
        // A failure is not posted to observers; it only waits and checks again.
        response.exceptionOrNull()?.let {
            waitAndCheckAgain(networkId, serverLotusId)
        }
    }

    private suspend fun waitAndCheckAgain(networkId: Long, serverLotusId: Long) {
        delay(RETRY_DELAY)
        checkLotusAwake(networkId, serverLotusId)
    }

    private companion object {
        const val RETRY_DELAY = 10000L

        const val LOTUS_ASLEEP = "asleep"
    }
}
