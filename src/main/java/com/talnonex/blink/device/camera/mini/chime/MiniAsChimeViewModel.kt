/*
 * Loads the cameras that can act as chimes for one doorbell and saves the user's choice among them
 * through DoorbellService. loadChimeCameras fetches cameras for the doorbell id taken from the
 * navigation arguments and posts the filtered list to minis. saveChimeCameras reads the selected
 * flags back from that same posted list and sends only those ids. Either call posts its failure to
 * errors, and a successful save emits on minisSaved.
 */
package com.talnonex.blink.device.camera.mini.chime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.doorbell.DoorbellService
import com.talnonex.blink.common.device.camera.wired.ChimeCamera
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.unknown
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MiniAsChimeViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val doorbellService: DoorbellService,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction from the fragment's saved-state arguments; every service call in
     * this class uses this id.
     */
    private val doorbellId: Long = MiniAsChimeSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle).lotusId

    private val _minis = SingleLiveEvent<List<ChimeCamera>>()
    val minis: LiveData<List<ChimeCamera>> = _minis

    private val _errors = SingleLiveEvent<Throwable>()
    val errors: LiveData<Throwable> = _errors

    private val _minisSaved = MutableLiveData<Unit>()
    val minisSaved: LiveData<Unit> = _minisSaved

    fun loadChimeCameras() {
        viewModelScope.launch {
            // Cameras whose local id the device module lookup marks as unknown are dropped before
            // the list is posted.
            doorbellService.getChimeCameras(doorbellId)
                .onSuccess { cameras ->
                    _minis.postValue(cameras.filter { !deviceModules(it.localId).unknown })
                }
                .onFailure {
                    _errors.postValue(it)
                }
        }
    }

    fun saveChimeCameras() {
        viewModelScope.launch {
            // Selection comes from the last list posted to minis; before any load succeeds
            // nothing is saved.
            val selectedCameraIds = minis.value?.filter { it.selected }?.map { it.id } ?: return@launch

            // When no camera is selected, the filter leaves an empty list, which is still sent, so
            // saving clears all chimes.
            doorbellService.setChimeCameras(doorbellId, selectedCameraIds)
                .onSuccess {
                    _minisSaved.postValue(Unit)
                }
                .onFailure {
                    _errors.postValue(it)
                }
        }
    }
}
