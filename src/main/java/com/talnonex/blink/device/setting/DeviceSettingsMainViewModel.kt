/*
 * Supplies a camera settings screen with which sections to show, keyed by the network and camera
 * ids taken from saved navigation arguments. Most flags are one-shot flows that read the camera's
 * capabilities from deviceModules once; the pan-tilt ones follow accessory status streams from the
 * repository. The flags are converted to LiveData tied to viewModelScope, while two values stay
 * plain flows for the caller to collect.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.LightAccessory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DeviceSettingsMainViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    featureResolver: FeatureResolver,
    accessoryRepository: AccessoryRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * cameraId must be set before the properties below, since some pass it to the repository as
     * soon as they are initialized.
     */
    private val args = DeviceSettingsMainFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val networkId = args.networkId
    val cameraId = args.cameraId

    val showAudioSettings: LiveData<Boolean> = flow {
        val capabilities = deviceModules.cameras(cameraId).capabilities
        // The audio section shows if either volume control exists, so speaker true and alert false
        // gives true.
        val showAudio = capabilities.speakerVolumeControl || capabilities.alertVolumeControl
        emit(showAudio)
    }.asLiveData(viewModelScope.coroutineContext)

    val showLightSettings: LiveData<Boolean> = flow {
        val capabilities = deviceModules.cameras(cameraId).capabilities
        emit(capabilities.light(cameraId))
    }.asLiveData(viewModelScope.coroutineContext)

    val showPanTiltSettings: LiveData<Boolean> = accessoryRepository.panTiltAccessoryStatus(
        cameraId
    ).map {
        // Any non-null pan-tilt status shows the section whether or not it is connected;
        // rosieOnline below also checks connected.
        it != null
    }
        .asLiveData(viewModelScope.coroutineContext)

    // Chime settings show for chime-capable cameras; modular-onboarding cameras also need both feature flags.
    val showDoorbellChimeSettings: LiveData<Boolean> = flow {
        val cameraModule = deviceModules.cameras(cameraId)
        val chime = cameraModule.capabilities.chime
        val modular = cameraModule.capabilities.supportsModularOnboarding
        val viceroy = featureResolver(Feature.MODULAR_ONBOARDING) && featureResolver(
            Feature.VICEROY
        )
        // With chime true, modular true and only one flag on, this gives false; with modular
        // false, the flags are ignored and it gives true.
        emit(chime && (!modular || viceroy))
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * As a cold flow, this repeats the capability lookup for each collector.
     */
    val supportsModularOnboarding: Flow<Boolean> = flow {
        emit(deviceModules.cameras(cameraId).capabilities.supportsModularOnboarding)
    }

    val lightAccessory: Flow<LightAccessory> = accessoryRepository.lightAccessoryStatus(cameraId)
    val rosieOnline: Flow<Boolean> = accessoryRepository.panTiltAccessoryStatus(cameraId).map {
        // A null status reads as offline.
        it?.connected ?: false
    }
}
