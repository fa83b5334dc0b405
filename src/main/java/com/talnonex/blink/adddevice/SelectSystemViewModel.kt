/*
 * Backs the system-selection step of adding a device. It exposes stored networks as live data and
 * runs system creation, camera registration, disarming and sync-module deletion as coroutines.
 * Each coroutine posts its outcome to an event stream that the UI observes. Creation, registration
 * and disarming report success and failure on separate streams, while deletion posts its whole
 * Result. The four synchronous helpers query repositories directly on the caller's thread.
 */
package com.talnonex.blink.adddevice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.system.AddNetworkBody
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.device.network.DisarmSystemUseCase
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.ANetwork
import com.talnonex.blink.models.AddCameraResponseBody
import com.talnonex.blink.utils.SyncManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SelectSystemViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    internal val addDeviceRepository: AddDeviceRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val cameraRepository: CameraRepository,
    private val syncManager: SyncManager,
    private val disarmSystemUseCase: DisarmSystemUseCase,
    private val deviceModules: DeviceModules,
    internal val featureResolver: FeatureResolver,
    @ApplicationContext
    private val appContext: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Taken from the repository once, at construction, and never reassigned by this ViewModel.
     */
    val networks: LiveData<List<Network>> = networkRepository.getAllNetworksLive()

    private val _createdNetwork = SingleLiveEvent<ANetwork>()
    val createdNetwork: LiveData<ANetwork> get() = _createdNetwork

    /**
     * Internal rather than private, so other code in the same module can post to this stream as
     * well as addCamera.
     */
    internal val _addedCameraResponseBody = SingleLiveEvent<AddCameraResponseBody>()
    val addedCameraResponseBody: LiveData<AddCameraResponseBody> get() = _addedCameraResponseBody

    private val _systemDisarm = SingleLiveEvent<Long>()
    val systemDisarm: LiveData<Long> get() = _systemDisarm

    private val _systemDisarmError = SingleLiveEvent<Throwable>()
    val systemDisarmError: LiveData<Throwable> get() = _systemDisarmError

    /**
     * Shared by createSystem and addCamera failures, so an observer cannot tell from the stream
     * alone which call failed; internal like the camera stream.
     */
    internal val _networkError = SingleLiveEvent<Throwable>()
    val networkError: LiveData<Throwable> get() = _networkError

    private val _deleteSyncModuleResult = SingleLiveEvent<Result<Unit>>()
    val deleteSyncModuleResult: LiveData<Result<Unit>> get() = _deleteSyncModuleResult

    /**
     * Create the network and sync the home screen on success
     */
    fun createSystem(body: AddNetworkBody) {
        // Runs on the IO dispatcher, so outcomes are delivered with postValue, because setting a
        // LiveData value directly requires the main thread.
        viewModelScope.launch(ioDispatcher) {
            // attempt to create the system
            val result = addDeviceRepository.createSystem(body)
            // If the network creation succeeded
            result.onSuccess { newNetwork ->
                syncManager.requestImmediateHomeScreenSync()
                // The home-screen sync is requested before the new network is posted, so observers
                // get the event only after the refresh has been asked for.
                _createdNetwork.postValue(newNetwork)
            }.onFailure { error ->
                _networkError.postValue(error)
            }
        }
    }

    /**
     * Unlike the launch-based methods, this and the next three helpers call the repositories
     * synchronously on whatever thread invokes them.
     */
    fun syncModule(networkId: Long): SyncModule? {
        return syncModuleRepository.getSyncModuleForNetwork(networkId)
    }

    fun numberOfCamerasForNetwork(networkId: Long): Int {
        // Loads the full camera list for the network just to take its size; an empty list gives 0.
        return cameraRepository.getAllCamerasForNetwork(networkId).size
    }

    fun isNetworkArmed(networkId: Long): Boolean {
        return networkRepository.isNetworkArmed(networkId)
    }

    fun disarmSystem(networkId: Long) {
        // Launched without ioDispatcher, so the use case is called from viewModelScope's default
        // main dispatcher.
        viewModelScope.launch {
            // attempt to disarm the system
            val result = disarmSystemUseCase(networkId)
            result.onSuccess {
                // On success the disarmed network's id is posted, not a result object, so
                // observers learn which network changed.
                _systemDisarm.postValue(networkId)
            }.onFailure { error ->
                _systemDisarmError.postValue(error)
            }
        }
    }

    fun networkHasSyncModule(networkId: Long): Boolean {
        return networkRepository.networkHasSyncModule(networkId)
    }

    fun addCamera(
        networkId: Long,
        serialNumber: String,
        registrationName: String? = null
    ) {
        viewModelScope.launch(ioDispatcher) {
            // The registration name is only applicable if the feature resolver is true
            // If the registration name is not applicable, pass a null name
            val cameraName = registrationName.takeIf { featureResolver(Feature.AUTOMATIC_DEVICE_NAME) }
            // networkId goes both into the request body and, separately, as the second argument to
            // createCamera.
            val body = AddCameraBody(networkId, serialNumber, cameraName)

            val result = addDeviceRepository.createCamera(body, networkId)
            result.onSuccess {
                _addedCameraResponseBody.postValue(it)
            }.onFailure { error ->
                _networkError.postValue(error)
            }
        }
    }

    fun deleteSyncModule(syncModule: SyncModule) {
        viewModelScope.launch(ioDispatcher) {
            // deviceModules is invoked with the module to pick its service, and deleteDevice's
            // Result is posted unchanged, so success and failure both arrive on
            // deleteSyncModuleResult.
            val result = deviceModules(syncModule).service.deleteDevice(syncModule.id)
            _deleteSyncModuleResult.postValue(result)
        }
    }

    companion object {
        const val FW_UPDATE = "fw_update"
    }
}
