/*
 * Backs a doorbell chime settings screen. load() fetches device settings on the IO dispatcher,
 * keeps the first camera entry's chime configuration, and publishes the chime type plus one
 * type-specific value. disarmSystem() disarms the network and emits postDisarmDestination as a
 * one-shot event. Both show progress as Loading, then None, and report failures through the
 * single-shot error event.
 */
package com.talnonex.blink.device.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.network.DisarmSystemUseCase
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.LotusChimeConfig
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeviceSettingsDoorbellChimeViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val networkRepository: NetworkRepository,
    private val disarmSystemUseCase: DisarmSystemUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Both ids are navigation arguments restored from the saved state, so they survive process
     * recreation.
     */
    val networkId = DeviceSettingsDoorbellChimeFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    val cameraId = DeviceSettingsDoorbellChimeFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * Keeps at most two decimals and drops trailing zeros, e.g. 3.0 formats as "3" and 1.256 as
     * "1.26".
     */
    private val chimeLengthFormat = DecimalFormat("#.##")

    private val _chimeType = MutableLiveData<ChimeType>()
    private val _chimeLength = MutableLiveData<String>()
    /**
     * Starts at 0 and is only updated when the loaded type is MECHANICAL.
     */
    private val _chimePower = MutableLiveData(0)
    private val _systemDisarmed = SingleLiveEvent<LotusScreenFlow>()

    val chimeType: LiveData<ChimeType> = _chimeType
    val chimeLength: LiveData<String> = _chimeLength
    val chimePower: LiveData<Int> = _chimePower
    val systemDisarmed: LiveData<LotusScreenFlow> = _systemDisarmed

    private val _progress = MutableLiveData<Progress>()
    private val _error = SingleLiveEvent<Throwable>()

    val progress: LiveData<Progress> = _progress
    val error: LiveData<Throwable> = _error

    /**
     * Assigned only by a successful load(), so it stays null before that or after a failure.
     */
    var chimeConfig: LotusChimeConfig? = null
        private set
    var device: Camera? = null
        private set
    /**
     * Queries the repository on every call rather than caching the armed state.
     */
    fun isArmed(): Boolean {
        return networkRepository.isNetworkArmed(networkId)
    }
    /**
     * Callers set this before disarmSystem(), which emits whatever value it holds, including null.
     */
    var postDisarmDestination: LotusScreenFlow? = null

    fun load() {
        // Set directly because load() is called on the main thread, while later updates come from
        // the IO coroutine and must use postValue.
        _progress.value = Progress.Loading
        viewModelScope.launch(ioDispatcher) {
            deviceModules.getSettings(cameraId).mapCatching {
                // A null camera list or an empty one throws here, and mapCatching turns that into
                // a failure handled by onFailure.
                it.camera!![0]
            }.onSuccess {
                chimeConfig = it.lotusChimeConfig
                device = cameraRepository.getCameraByIdSuspend(cameraId)
                // A missing config is shown as DISABLED, and then neither a length nor a power is
                // posted.
                val type = chimeConfig?.chimeType ?: ChimeType.DISABLED
                _chimeType.postValue(type)
                if (type == ChimeType.DIGITAL) _chimeLength.postValue(
                    chimeLengthFormat.format(
                        chimeConfig?.currentDisplayValue
                    )
                )
                if (type == ChimeType.MECHANICAL) _chimePower.postValue(chimeConfig?.currentDisplayValue?.toInt())
                _progress.postValue(Progress.None)
            }.onFailure {
                _progress.postValue(Progress.None)
                _error.postValue(it)
            }
        }
    }

    fun disarmSystem() {
        _progress.value = Progress.Loading
        // Unlike load(), this uses the scope's default dispatcher.
        viewModelScope.launch {
            disarmSystemUseCase(networkId)
                .onSuccess {
                    _systemDisarmed.postValue(postDisarmDestination)
                    _progress.postValue(Progress.None)
                }
                .onFailure {
                    _progress.postValue(Progress.None)
                    _error.postValue(it)
                }
        }
    }

}
