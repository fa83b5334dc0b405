/*
 * Adds a doorbell to a network and reports how the attempt is going through LiveData. addLotus
 * sends the add request, then polls the returned command until the backend marks it complete.
 * Meanwhile two one-shot timers move the progress value forward on a fixed schedule. Each terminal
 * outcome cancels the timers. Success posts COMPLETE after requesting a home-screen sync. A
 * failure goes to one of three single-fire error streams, chosen by status type and by whether a
 * firmware update command was seen. The timers are created once per instance, and a cancelled
 * java.util.Timer rejects new tasks, so scheduling only works before the first cancel.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.adddevice.AddingDeviceFragment
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.onboard.doorbell.add.AddLotusBody
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddingStepViewModel @Inject constructor(
    val commandApi: CommandApi,
    val doorbellApi: DoorbellApi,
    val syncManager: SyncManager,
    private val featureResolver: FeatureResolver,
    @ApplicationContext private val appContext: Context
) : BaseViewModel() {

    private val _addedLotusId = MutableLiveData<Long>()
    val addedLotusId: LiveData<Long> get() = _addedLotusId

    private val _addError = SingleLiveEvent<RetrofitError>()
    val addError: LiveData<RetrofitError> get() = _addError

    private val _firmwareUpdateError = SingleLiveEvent<RetrofitError>()
    val firmwareUpdateError: LiveData<RetrofitError> get() = _firmwareUpdateError

    /**
     * Carries the backend's status_msg, which may be null, when a failed command reports
     * status_type "contact_customer_service".
     */
    private val _contactCustomerSupportErrorStatus = SingleLiveEvent<String?>()
    val contactCustomerSupportErrorStatus: LiveData<String?> get() = _contactCustomerSupportErrorStatus

    private val _progress = MutableLiveData<AddingProgress>()
    val progress: LiveData<AddingProgress> get() = _progress

    /**
     * Each timer holds a single task, so each can be cancelled on its own schedule.
     */
    private val firstTimer: Timer = Timer()
    private val secondTimer: Timer = Timer()

    /**
     * Timer() starts a non-daemon thread, so the timers are cancelled here to stop pending tasks
     * from posting progress after the ViewModel is gone.
     */
    override fun onCleared() {
        cancelTimers()
        super.onCleared()
    }

    fun addLotus(networkId: Long, serialNumber: String, registrationName: String) {
        // Progress starts at INTERVAL_1. The timers then move it to INTERVAL_2 at 15 s and
        // INTERVAL_3 at 30 s, unless a firmware update or a terminal outcome cancels them first.
        _progress.postValue(AddingProgress.ADDING_INTERVAL_1)
        startTimers()

        viewModelScope.launch {
            // Network call runs on the IO dispatcher.
            val response = withContext(Dispatchers.IO) {
                doorbellApi.addLotus(
                    body = AddLotusBody(
                        serial = serialNumber,
                        doorbellMode = LotusDoorbellMode.LFR.mode,
                        // The registration name is only sent when automatic device naming is enabled
                        name = registrationName
                            .takeIf { featureResolver.invoke(Feature.AUTOMATIC_DEVICE_NAME) }
                    ),
                    network = networkId
                )
            }

            // The new doorbell id is posted as soon as the add call succeeds, before polling, so
            // addedLotusId can hold a value even if the command later fails.
            if (response.isSuccess) {
                val lotusCommand = response.getOrThrow()
                _addedLotusId.postValue(lotusCommand.doorbell.id)
                // Poll for command completion...
                pollForLotusDiscovery(lotusCommand.id, networkId)
            }
            else if (response.isFailure) {
                cancelTimers()
                _addError.postValue(RetrofitError(response.exceptionOrNull(), appContext, false))
            }
        }
    }

    private fun startTimers() {
        firstTimer.schedule(object : TimerTask() {
            override fun run() {
                _progress.postValue(AddingProgress.ADDING_INTERVAL_2)
            }
        }, DELAY_UNTIL_FIRST_PROGRESS_MESSAGE_UPDATE)

        secondTimer.schedule(object : TimerTask() {
            override fun run() {
                _progress.postValue(AddingProgress.ADDING_INTERVAL_3)
            }
        }, DELAY_UNTIL_SECOND_PROGRESS_MESSAGE_UPDATE)
    }

    private fun cancelTimers() {
        firstTimer.cancel()
        firstTimer.purge()
        secondTimer.cancel()
        secondTimer.purge()
    }

    /**
     * Polls the add command's status and reacts to each emission. The resulting subscription is
     * passed to addSubscription.
     */
    private fun pollForLotusDiscovery(commandId: Long, networkId: Long) {
        val discoverySub = CommandPolling(commandId, networkId)
            .startCommandPollingWithoutEventBus(commandApi)
            .subscribe(object : LoggingSubscriber<Commands>(
                AddingDeviceFragment::class.java.name,
                false,
                appContext
            ) {
                override fun onNext(commands: Commands) {
                    super.onNext(commands)
                    // This is recomputed on every emission, so the error chosen at completion
                    // depends only on the final emission's command list. For example, fw_update
                    // present earlier but absent at completion routes the failure to addError.
                    val hasFwUpdateCommand = commands.commands.any { command ->
                        command.command == Command.COMMAND_TYPE.fw_update
                    }

                    // Stopping the timers here keeps a later INTERVAL_2 or INTERVAL_3 post from
                    // replacing UPDATING_FIRMWARE.
                    if (hasFwUpdateCommand) {
                        cancelTimers()
                        _progress.postValue(AddingProgress.UPDATING_FIRMWARE)
                    }

                    if (commands.isComplete) {
                        if (commands.isSuccessful) {
                            onSuccessfullyAdded()
                        } else {
                            cancelTimers()
                            // Failure precedence is contact_customer_service first, then firmware
                            // update error, then generic add error.
                            if (commands.status_type == "contact_customer_service") {
                                _contactCustomerSupportErrorStatus.postValue(commands.status_msg)
                            } else {
                                if (hasFwUpdateCommand) {
                                    _firmwareUpdateError.postValue(
                                        RetrofitError(
                                            Throwable(commands.errorMessage),
                                            appContext,
                                            false
                                        )
                                    )
                                } else {
                                    _addError.postValue(
                                        RetrofitError(
                                            Throwable(commands.errorMessage),
                                            appContext,
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // A failure of the polling stream itself is always reported as an add error, even
                // if a firmware update was seen.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    cancelTimers()
                    _addError.postValue(RetrofitError(e, appContext, false))
                }
            })

        addSubscription(discoverySub)
    }

    /**
     * Timers are cancelled before COMPLETE is posted, so a pending interval task cannot overwrite
     * it.
     */
    private fun onSuccessfullyAdded() {
        cancelTimers()
        syncManager.requestImmediateHomeScreenSync()
        _progress.postValue(AddingProgress.COMPLETE)
    }

    private companion object {
        /**
         * Both delays are in milliseconds, measured from the addLotus call: 15000 is 15 s and
         * 30000 is 30 s.
         */
        const val DELAY_UNTIL_FIRST_PROGRESS_MESSAGE_UPDATE: Long = 15000
        const val DELAY_UNTIL_SECOND_PROGRESS_MESSAGE_UPDATE: Long = 30000
    }
}
