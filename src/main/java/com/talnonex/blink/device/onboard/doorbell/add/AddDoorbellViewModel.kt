/*
 * Adds a doorbell to a chosen system during onboarding and reports progress and the outcome to the
 * screen. The progress text is a nullable string resource held in a state flow. Errors go through
 * a channel, and the new device id goes through a shared flow that replays the latest value. Two
 * countdown timers swap in longer-wait messages after 15 and 30 seconds. The repository can call
 * back to replace them with a firmware update message. Any success or error cancels the timers and
 * clears the message.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.SupervisorKommandStatusType
import com.talnonex.blink.device.onboard.OnboardingRepository
import com.talnonex.blink.device.onboard.SelectSystemData
import com.talnonex.blink.device.onboard.SerialNumberData
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

@HiltViewModel
class AddDoorbellViewModel @Inject constructor(
    private val syncManager: SyncManager,
    private val onboardingRepository: OnboardingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private companion object {
        const val DELAY_UNTIL_SECOND_PROGRESS_MESSAGE_UPDATE = 30 * 1000L
        const val DELAY_UNTIL_FIRST_PROGRESS_MESSAGE_UPDATE = 15 * 1000L
    }

    /**
     * Only startTimers assigns these, so they stay null when addDevice runs with startTimers
     * false, and every later cancel call then does nothing.
     */
    private var timer1: ProgressTimer? = null
    private var timer2: ProgressTimer? = null

    private val _progressMessageFlow = MutableStateFlow<Int?>(null)
    val progressMessageFlow = _progressMessageFlow.asStateFlow()

    /**
     * The channel buffers each error until it is collected, and receiveAsFlow hands each error to
     * only one collector.
     */
    private val _errorFlow = Channel<Error>()
    val errorFlow = _errorFlow.receiveAsFlow()

    data class Success(val deviceId: Long)

    /**
     * Because replay is 1, a collector that subscribes after the add finished still receives the
     * device id.
     */
    private val _successFlow = MutableSharedFlow<Success>(replay = 1)
    val successFlow = _successFlow.asSharedFlow()

    fun addDevice(serialNumberData: SerialNumberData, selectSystemData: SelectSystemData, startTimers: Boolean = true) {
        val (serialNumber, registrationName) = serialNumberData.serialNumber to serialNumberData.registrationName
        // If either value is missing, the call returns silently with no timers, message or error.
        if (serialNumber == null || registrationName == null) return
        if (startTimers) startTimers()
        viewModelScope.launch(ioDispatcher) {
            _progressMessageFlow.emit(R.string.adding_your_doorbell)
            val deviceParameters = serialNumberData.deviceTypeResponse
            // onFwUpdate is passed so the repository can switch the progress text partway through
            // this call.
            val result = onboardingRepository.addDevice(
                deviceParameters,
                serialNumber,
                selectSystemData.systemId,
                registrationName,
                ::onFwUpdate,
            )

            // A successful Result only means the cloud call returned; onSuccess still checks the
            // supervisor command's own status.
            if (result.isSuccess) {
                val (doorbellId, superKommand) = result.getOrThrow()
                onSuccess(doorbellId, superKommand)
            }
            result.exceptionOrNull()?.let { onError(Error.CloudError(it)) }
        }
    }

    sealed class Error : Exception() {
        data class CloudError(override val cause: Throwable) : Error()
        data object CustomerSupport : Error()
        data object FirmwareUpdate : Error()
    }

    private suspend fun onSuccess(doorbellId: Long, superKommand: CameraActionSupervisorKommand) {
        // Failures are checked in order: the contact-support status comes first, then any
        // FW_UPDATE child, and anything else becomes a CloudError carrying statusMessage.
        if (!superKommand.isSuccessful()) {
            if (superKommand.statusType == SupervisorKommandStatusType.STATUS_CONTACT_CS.identifier) {
                onError(Error.CustomerSupport)
            } else {
                val children = superKommand.children
                if (children.any { it.actionType == CameraActionKommandType.FW_UPDATE }) {
                    onError(Error.FirmwareUpdate)
                    return
                }
                onError(Error.CloudError(Throwable(superKommand.statusMessage)))
            }
            return
        }

        cancelTimers()

        syncManager.requestImmediateHomeScreenSync()

        _successFlow.emit(Success(doorbellId))
    }

    private suspend fun onError(error: Error) {
        cancelTimers()
        _errorFlow.send(error)
    }

    private suspend fun onFwUpdate() {
        // Only the timers stop here, so the firmware text stays shown until onSuccess or onError
        // clears it.
        timer1?.cancel()
        timer2?.cancel()
        _progressMessageFlow.emit(R.string.updating_lotus_firmware)
    }

    private fun startTimers() {
        timer1 = ProgressTimer(DELAY_UNTIL_FIRST_PROGRESS_MESSAGE_UPDATE, R.string.looking_one_moment).apply { start() }
        timer2 = ProgressTimer(DELAY_UNTIL_SECOND_PROGRESS_MESSAGE_UPDATE, R.string.just_a_bit_longer_ellipsis).apply {
            start()
        }
    }

    private suspend fun cancelTimers() {
        timer1?.cancel()
        timer2?.cancel()
        _progressMessageFlow.emit(null)
    }

    /**
     * The countdown interval equals the total time, so onTick does no work and only onFinish
     * matters. For example, timer2 shows its text at 30000 ms, which is 15 s after timer1's text.
     */
    inner class ProgressTimer(time: Long, private val message: Int) : CountDownTimer(time, time) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // The emit is launched in a coroutine because it suspends, and onFinish is not a
            // suspend function.
            viewModelScope.launch(ioDispatcher) {
                _progressMessageFlow.emit(message)
            }
        }
    }
}
