/*
 * Reads the network id from the screen's navigation arguments in the saved state. It lazily
 * obtains one LiveData list of a network's cameras from CameraRepository and keeps it for the
 * ViewModel's lifetime.
 */
package com.talnonex.blink.activities.systempicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllDevicesViewModel @Inject constructor(
   private val cameraRepository: CameraRepository,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    private var allCamerasLiveData: LiveData<List<Camera>>? = null
    val networkId: Long = AllDevicesFragmentArgs.fromSavedStateHandle(savedStateHandle).networkId
    fun getAllCameras(networkId: Long): LiveData<List<Camera>> {
        // Only the first call's networkId is used. Later calls return the cached LiveData whatever
        // id they pass.
        if (allCamerasLiveData == null) {
            allCamerasLiveData = cameraRepository.getAllCamerasLive(networkId)
        }
        return allCamerasLiveData!!
    }
}
