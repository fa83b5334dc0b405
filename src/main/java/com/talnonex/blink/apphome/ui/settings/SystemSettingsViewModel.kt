package com.talnonex.blink.apphome.ui.settings

import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.utils.onboarding.DeviceType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SystemSettingsViewModel @Inject constructor(val networkRepository: NetworkRepository,val cameraRepository: CameraRepository) :
    BaseViewModel() {

    // define an enum class that we can use to trigger different scheduling states
    enum class NetworkSchedulingState {
        //the network has a sync module or a camera that is capable of picking up schedules
        HAS_CAPABLE_DEVICES,

        //the network does not have any sync modules and there are no capable cameras
        NO_CAPABLE_DEVICES,

        //the network only has lotus cameras in standalone mode
        ONLY_STANDALONE_LOTUSES
    }

    private val _schedulingState = MutableLiveData<NetworkSchedulingState>()
    val schedulingState: LiveData<NetworkSchedulingState> = _schedulingState

    fun determineSchedulingState(networkId: Long) {
        // Repository reads run off the main thread, which is why results are published with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val cameras = cameraRepository.getAllCamerasWithPriorityOrder(networkId)
            // An empty camera list yields false here, so a network with no cameras and no sync
            // module reports NO_CAPABLE_DEVICES.
            val onlyStandaloneLotusesNetwork = cameras.isNotEmpty() && cameras.all { it.standalone }
            val anyOwl = cameras.any { DeviceType.fromCameraTypeString(it.type) == DeviceType.OWL }
            val hasSyncModule = networkRepository.networkHasSyncModule(networkId)
            // An Owl camera makes the network capable even without a sync module, so it is checked
            // before the sync module result.
            if (anyOwl) {
                _schedulingState.postValue(NetworkSchedulingState.HAS_CAPABLE_DEVICES)
            } else if (!hasSyncModule) {
                _schedulingState.postValue(if (onlyStandaloneLotusesNetwork) NetworkSchedulingState.ONLY_STANDALONE_LOTUSES else NetworkSchedulingState.NO_CAPABLE_DEVICES)
            } else {
                _schedulingState.postValue(NetworkSchedulingState.HAS_CAPABLE_DEVICES)
            }
        }
    }
}
