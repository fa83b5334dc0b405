/*
 * Backs a device and system settings screen by turning repository data into LiveData for the UI
 * and writing the user's choices back. Network list, temperature unit and firmware-update flag are
 * read-only streams from the repositories, while the auto-delete period is loaded on demand and
 * changed through the clip repository. onStartDeviceAndSystemSettings has to finish loading the
 * option list before onAutoDeleteDaysOptionSelected can do anything. Results from background
 * coroutines reach the UI through postValue.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.video.clip.ClipListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeviceAndSystemSettingsViewModel @Inject constructor(
    accountOptionRepository: AccountOptionRepository,
    networkRepository: NetworkRepository,
    private val clipListRepository: ClipListRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _networks = networkRepository.getAllNetworksLive()
    private val _autoDeleteDayOptions = SingleLiveEvent<List<Int>>()
    private val _selectedAutoDeleteDayOption = SingleLiveEvent<Int>()
    private val _error = SingleLiveEvent<Throwable>()

    val networks: LiveData<List<Network>> = _networks
    val autoDeleteDayOptions: LiveData<List<Int>> = _autoDeleteDayOptions
    val selectedAutoDeleteDayOption: LiveData<Int> = _selectedAutoDeleteDayOption
    val error: LiveData<Throwable> = _error
    /**
     * A missing or null preference maps to false, so an unset unit reads as not Fahrenheit.
     */
    val fahrenheit: LiveData<Boolean> = clientOptionRepository.clientPreferences
        .get<Boolean>(ClientOption.Fahrenheit.toString())
        .map { it == true }
        .asLiveData()

    // Enabled when firmware updates are enabled for any device type
    val firmwareUpdateEnabled: LiveData<Boolean> = combine(
        accountOptionRepository.accountPreferences.get<Boolean>(AccountOption.SyncModuleFirmwareUpdate.toString()),
        accountOptionRepository.accountPreferences.get<Boolean>(AccountOption.OwlFirmwareUpdate.toString()),
        accountOptionRepository.accountPreferences.get<Boolean>(AccountOption.LotusFirmwareUpdate.toString())
    ) { syncModuleFirmwareUpdate, owlFirmwareUpdate, lotusFirmwareUpdate ->
        syncModuleFirmwareUpdate == true || owlFirmwareUpdate == true || lotusFirmwareUpdate == true
    }.asLiveData(viewModelScope.coroutineContext)

    // Loads the media settings and publishes the auto-delete day options and current selection
    fun onStartDeviceAndSystemSettings() {
        viewModelScope.launch(ioDispatcher) {
            clipListRepository.getMediaSettings()
                .onSuccess { response ->
                    _autoDeleteDayOptions.postValue(response.ttlPeriodOptions.sortedDescending())
                    // The current period is published as the server returned it and is not checked
                    // against the option list.
                    _selectedAutoDeleteDayOption.postValue(response.ttlPeriod)
                }
        }
    }

    /**
     * Persists the selected temperature unit.
     *
     * @param position of the selected temperature unit in UI; position 0 means Fahrenheit
     */
    fun onTemperatureUnitSelected(position: Int) {
        viewModelScope.launch {
            // Only position 0 stores true; every other position stores false.
            clientOptionRepository.set(ClientOption.Fahrenheit, position == 0, keyValuePairRepository.getAllKeyValuePair())
        }
    }

    /**
     * Updates the auto-delete period to the option at the given position.
     *
     * @param position of the selected AutoDeleteDaysOption
     */
    fun onAutoDeleteDaysOptionSelected(position: Int) {
        viewModelScope.launch(ioDispatcher) {
            // Returns without a request until the options from onStartDeviceAndSystemSettings have
            // been posted.
            val options = autoDeleteDayOptions.value ?: return@launch
            if (position >= options.size) return@launch
            clipListRepository.updateSelectedAutoDeleteDays(options[position])
                .onSuccess { _selectedAutoDeleteDayOption.postValue(options[position]) }
                .onFailure { _error.postValue(it) }
        }
    }

}
