/*
 * Holds the shared state of a device onboarding flow: one state flow per onboarding data class,
 * the detected device module, and the device id and type. Screens read data with onboardingData
 * and change it with updateOnboardingData, which creates a missing entry from the default data of
 * the first module of the requested type. onboardingDestination first asks the camera module's
 * navigation rules for a next step from the module's entry point. Only when they give none does it
 * use the module's own destination for the current data. Resource lookups emit null until one of
 * the two setDeviceModule methods has run.
 */
package com.talnonex.blink.device.onboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talnonex.blink.DeviceOnboardingNavGraphArgs
import com.talnonex.blink.common.device.IdentifyDeviceResponse
import com.talnonex.blink.common.device.module.DeviceModule
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.OnboardingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.CameraModule
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class DeviceOnboardingViewModel @Inject constructor(
    val onboardingModules: DeviceOnboardingModules,
    val deviceModules: DeviceModules,
    val cameraRepository: CameraRepository,
    private val trackOnboardingStep: TrackOnboardingStepUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Set only by setDeviceModuleFromId, so it stays null when the module came from an identify
     * response.
     */
    var deviceId: Long? = null
        private set
    var deviceType: String? = null
        private set

    private val source: OnboardingSource =
        DeviceOnboardingNavGraphArgs.fromSavedStateHandle(savedStateHandle).source

    /**
     * Keyed by data class, each value holding the latest data of that class; the EmptyData entry
     * lets modules that need no data read a flow at once.
     */
    val deviceOnboardingData: MutableMap<KClass<out DeviceOnboardingData>, MutableStateFlow<out DeviceOnboardingData>> =
        mutableMapOf(EmptyData::class to MutableStateFlow(EmptyData))

    /**
     * When D has no entry yet, this returns a fixed flowOf(null), so an entry added later is not
     * seen by that flow.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified D : DeviceOnboardingData> onboardingData(): Flow<D?> =
        deviceOnboardingData[D::class]?.map { data ->
            data as D
        } ?: flowOf(null)

    /**
     * The entry is created only on the first call for D; later calls apply function to the current
     * value through update. The cast relies on each key D holding a flow of D.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified D : DeviceOnboardingData, reified M : DeviceOnboardingModule<D>> updateOnboardingData(
        function: D.() -> D
    ) {
        (deviceOnboardingData.computeIfAbsent(D::class) {
            // Seed the state with the default data of the first module of type M
            MutableStateFlow(onboardingModules.deviceOnboardingModules.filterIsInstance<M>().first().defaultData())
        } as MutableStateFlow<D>).let { state ->
            state.update { it.function() }
        }
    }

    /**
     * Returns an [NavDirections] to hop into a device onboarding destination based on a DeviceOnboardingData object.
     * The parameter type D establishes what kind of Data the module requires
     * The parameter type M establishes what module to use
     */
    suspend inline fun <reified D : DeviceOnboardingData, reified M : DeviceOnboardingModule<D>> onboardingDestination(): NavDirections? {
        // first() throws NoSuchElementException when no registered module is of type M, as it does
        // in updateOnboardingData.
        val onboardingModule: M = onboardingModules.deviceOnboardingModules.filterIsInstance<M>().first()

        // Consider existing device type
        nextDestinationFromDevice(onboardingModule.entryPoint)?.navDirections?.let { navDirections ->
            return navDirections
        }

        // If there is a brand new device, rely on module to determine destination
        val onboardingData: D = onboardingData<D>().firstOrNull() ?: onboardingModule.defaultData()
        // Uses the stored data, or the module's default when nothing of type D is stored yet.
        return onboardingModule.destination(onboardingData).navDirections
    }

    private val deviceModuleState = MutableStateFlow<DeviceModule?>(null)

    /**
     * Emits null while no module is set or when the module has no resources for screenKey.
     */
    fun onboardingResources(screenKey: OnboardingScreenKey): Flow<OnboardingScreenResources?> = deviceModuleState.map { module ->
        module?.resources?.onboardingMap?.get(screenKey)
    }

    fun setDeviceModuleFromDeviceTypeResponse(deviceTypeResponse: IdentifyDeviceResponse) {
        deviceModuleState.value = deviceModules(deviceTypeResponse)
        deviceType = deviceTypeResponse.subtype
    }

    suspend fun setDeviceModuleFromId(id: Long) {
        deviceModuleState.value = deviceModules(id)
        deviceId = id
        // Left null when the repository has no camera with this id.
        deviceType = cameraRepository.getCameraByIdSuspend(id)?.type
    }

    suspend fun getLocalDeviceIdFromOnboardingData(): Long {
        val deviceType = onboardingData<SerialNumberData>().firstOrNull()?.deviceTypeResponse?.subtype ?: ""
        val doorbellId = onboardingData<AddDoorbellData>().firstOrNull()?.doorbellId
        val connectToWifiDeviceId = onboardingData<ConnectToWifiData>().firstOrNull()?.deviceId

        //Load Device Id from ConnectToWifiData if doorbell id is not available
        val syncModuleId = doorbellId ?: connectToWifiDeviceId
        // -1 is passed when neither id is stored; the device type read above goes with it into the
        // conversion.
        return Camera.convertServerToLocalId(syncModuleId ?: -1, deviceType)
    }

    suspend fun getCameraModuleFromOnboardingData(): CameraModule {
        val deviceTypeResponse = onboardingData<SerialNumberData>().firstOrNull()?.deviceTypeResponse
        // deviceTypeResponse is null when no SerialNumberData has been stored.
        return deviceModules.cameras(deviceTypeResponse)
    }

    suspend fun nextDestinationFromDevice(from: DeviceOnboardingDestination?): DeviceOnboardingDestination? {
        // A null from skips the camera module lookup entirely and returns null.
        return from?.let { getCameraModuleFromOnboardingData().navigationRules.nextDestination(it) }
    }

    suspend fun trackOnboardingStep(screenName: String) {
        val deviceType = onboardingData<SerialNumberData>().firstOrNull()?.deviceTypeResponse?.subtype ?: ""
        // source was read from the navigation arguments when the view model was built, so it is
        // fixed for the whole flow.
        trackOnboardingStep.invoke(screenName, deviceType, source)
    }
}
