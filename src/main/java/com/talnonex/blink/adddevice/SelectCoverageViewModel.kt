/*
 * Drives a screen that loads a camera's video network options and saves the chosen coverage type
 * for that camera. initializeCoverageOptions fetches the config, which feeds videoNetworksConfig
 * and mcs2Enabled, or stores the error in failedToGetOptions. selectCoverageByTag sets
 * coverageSelection, then saveCoverage sends it and reports progress through _coverageState. A
 * first save that ends in PollingCompletedException leaves the state at
 * NETWORK_IS_SET_FIRST_CONNECT_FAILED, so the next saveCoverage call only refreshes the camera
 * status instead of setting the network again.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.network.command.PollingCompletedException
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.VideoNetworksConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectCoverageViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    featureResolver: FeatureResolver
) : BaseViewModel() {
    val cameraId = SelectCoverageFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId
    val networkId = SelectCoverageFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId

    /**
     * Stays WIFI until a non-null tag is selected, and is the value saveCoverage sends in the
     * first-attempt branch.
     */
    var coverageSelection: VideoNetworkType = VideoNetworkType.WIFI
        private set

    private val _videoNetworksConfig = SingleLiveEvent<VideoNetworksConfig>()
    val videoNetworksConfig: LiveData<VideoNetworksConfig> = _videoNetworksConfig
    /**
     * Recomputed each time a config is posted: true only when the VO900 feature is on and the
     * config has a non-null mcs2 network, so a missing config or missing networks yields false.
     */
    val mcs2Enabled: LiveData<Boolean> = _videoNetworksConfig.switchMap {
        liveData {
            val vo900FeatureEnabled = featureResolver(Feature.VO900)
            val mcs2NetworkExists = vo900FeatureEnabled && it?.networks?.mcs2 != null
            emit(mcs2NetworkExists)
        }
    }

    /**
     * Starts at IDLE, which routes the first saveCoverage call to the setVideoNetwork branch.
     */
    private val _coverageState = MutableStateFlow(SelectCoverageState.IDLE)
    val coverageState: LiveData<SelectCoverageState> =
        _coverageState.asLiveData(ioDispatcher)

    private val _failedToGetOptions = MutableStateFlow<Throwable?>(null)
    val failedToGetOptions: StateFlow<Throwable?> = _failedToGetOptions

    fun initializeCoverageOptions() {
        // Runs on the IO dispatcher, which is why the config is delivered with postValue rather
        // than setValue.
        viewModelScope.launch(ioDispatcher) {
            val service = deviceModules.cameras(cameraId).service
            service.getVideoNetwork(cameraId)
                .onSuccess { _videoNetworksConfig.postValue(it) }
                .onFailure { _failedToGetOptions.emit(it) }
        }
    }

    fun saveCoverage() {
        viewModelScope.launch(ioDispatcher) {
            // After a first failed connect the network is already set, so only the status is refreshed
            if (_coverageState.value == SelectCoverageState.NETWORK_IS_SET_FIRST_CONNECT_FAILED) {
                _coverageState.emit(SelectCoverageState.SECOND_ATTEMPT)

                val service = deviceModules.cameras(cameraId).service
                service.refreshStatus(cameraId)
                    .onSuccess {
                        _coverageState.emit(SelectCoverageState.SUCCESS)
                    }
                    .onFailure {
                        _coverageState.emit(SelectCoverageState.NETWORK_IS_SET_SECOND_CONNECT_FAILED)
                    }
            } else {
                _coverageState.emit(SelectCoverageState.FIRST_ATTEMPT)

                val service = deviceModules.cameras(cameraId).service
                service.setVideoNetwork(cameraId, coverageSelection)
                    .onSuccess {
                        _coverageState.emit(SelectCoverageState.SUCCESS)
                    }
                    .onFailure {
                        // PollingCompletedException is mapped to the set-but-not-connected state
                        // that enables the refresh-only retry; every other failure becomes
                        // NETWORK_SET_FAILED, which keeps the next save on the full
                        // setVideoNetwork path.
                        if (it is PollingCompletedException) {
                            _coverageState.emit(SelectCoverageState.NETWORK_IS_SET_FIRST_CONNECT_FAILED)
                        } else {
                            _coverageState.emit(SelectCoverageState.NETWORK_SET_FAILED)
                        }
                    }
            }
        }
    }

    fun selectCoverageByTag(tag: Any?) {
        // A null tag is ignored and keeps the previous selection; a non-null tag must be a String
        // or the cast throws.
        if (tag != null) {
            coverageSelection = VideoNetworkType.get(tag as String)
        }
    }
}
