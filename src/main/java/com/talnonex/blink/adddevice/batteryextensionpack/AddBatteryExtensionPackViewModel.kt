/*
 * Lists outdoor cameras that can take a battery extension pack and adds a pack to the chosen one.
 * When constructed, the view model collects the camera list on the IO dispatcher. It keeps Sedona
 * cameras with neither a light nor a pack accessory, groups them by network name and posts them.
 * The UI sets selectedOutdoorCamera and then calls addAccessory, which shows the Adding spinner,
 * calls the accessory repository, clears progress and emits the outcome on addSuccess.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.R
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.utils.onboarding.DeviceType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.talnonex.blink.inject.IoDispatcher

class AddBatteryExtensionPackViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val cameraRepository: CameraRepository,
    private val accessoryRepository: AccessoryRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The Boolean says whether any Sedona camera exists, even when none is eligible; the item
     * holds the eligible cameras grouped by network.
     */
    private val _outdoorListItems = MutableLiveData<Pair<Boolean, BEPListItem>>()
    val outdoorListItems: LiveData<Pair<Boolean, BEPListItem>> = _outdoorListItems

    /**
     * A shared flow with no replay, so an outcome emitted while nothing collects is lost.
     */
    private val _addSuccess = MutableSharedFlow<Boolean>()
    val addSuccess = _addSuccess as Flow<Boolean>

    private val _progress = MutableStateFlow<Progress>(Progress.None)
    /**
     * distinctUntilChanged stops observers from getting the same Progress value twice in a row.
     */
    val progress: LiveData<Progress> = _progress.asLiveData(context = ioDispatcher).distinctUntilChanged()

    var selectedOutdoorCamera = MutableLiveData<Camera>()

    init {
        viewModelScope.launch(ioDispatcher) {
            var hasSedonas = false
            cameraRepository.getAllCamerasFlow().distinctUntilChanged().collect {
                val compatibleNetworksAndCameras = mutableListOf<Pair<String, List<Camera>>>()
                // This is checked over all cameras before filtering, so the UI can tell "no
                // outdoor cameras" apart from "every outdoor camera already has an accessory".
                hasSedonas = it.any {
                    DeviceType.fromCameraTypeString(it.type) == DeviceType.Sedona
                }

                // Outdoor cameras that have neither a light nor a battery extension pack attached
                val cameras = it.filter {
                    DeviceType.fromCameraTypeString(it.type) == DeviceType.Sedona &&
                            accessoryRepository.accessoryForTarget(
                                it.id,
                                AccessoryType.LIGHT_ACCESSORY
                            ) == null &&
                            accessoryRepository.accessoryForTarget(
                                it.id,
                                AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY
                            ) == null
                }

                // groupBy keeps networks in the order their first camera appears; a network the
                // repository cannot find is listed under an empty name.
                cameras.groupBy { it.networkId }.forEach {
                        (networkId, cameras) ->
                    val networkName = networkRepository.getNetwork(networkId)?.name
                    compatibleNetworksAndCameras.add(Pair(networkName.orEmpty(), cameras))
                }
                _outdoorListItems.postValue(
                    Pair(
                        hasSedonas,
                        BEPListItem(compatibleNetworksAndCameras)
                    )
                )
            }
        }
    }

    fun addAccessory(accessorySerial: String) {
        viewModelScope.launch {
            // With no selected camera it reports failure at once and never shows the spinner.
            val networkId = selectedOutdoorCamera.value?.networkId ?: run {
                _addSuccess.emit(false); return@launch
            }
            _progress.emit(Adding)
            val result = accessoryRepository.addAccessory(
                accessorySerial,
                selectedOutdoorCamera.value?.serialNumber.orEmpty(),
                networkId
            ).toResult()

            // Both branches reset progress before emitting the result, so the spinner is already
            // cleared when observers react to addSuccess.
            if (result.isSuccess) {
                _progress.emit(Progress.None)
                _addSuccess.emit(true)
            } else {
                _progress.emit(Progress.None)
                _addSuccess.emit(false)
            }
        }
    }

    object Adding : Progress.Spinning(R.string.adding_bep_progress)
}
