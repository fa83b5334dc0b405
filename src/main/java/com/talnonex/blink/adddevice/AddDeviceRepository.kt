/*
 * Forwards each add-device request to exactly one injected API client and returns that client's
 * Result unchanged. It keeps no caching, retries or state of its own, so the one @Singleton
 * instance can serve any caller in any order. Sync module, Owl and Lotus onboarding, and the Owl
 * and Lotus Wi-Fi changes, all send a request body scoped to a networkId. The Wi-Fi changes also
 * take the id of the device already on that network. createSystem is the only call without a
 * networkId, since it makes the network itself, while createCamera adds a camera to a given
 * network.
 */
package com.talnonex.blink.adddevice

import com.talnonex.blink.api.retrofit.AddLotusResponse
import com.talnonex.blink.api.retrofit.OwlAddBody
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.system.AddNetworkBody
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.onboard.OnboardingBody
import com.talnonex.blink.device.onboard.camera.AddCameraBody
import com.talnonex.blink.device.onboard.doorbell.add.AddLotusBody
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.ANetwork
import com.talnonex.blink.models.AddCameraResponseBody
import com.talnonex.blink.models.Command

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddDeviceRepository @Inject constructor(
    private val cameraApi: CameraApi,
    private val doorbellApi: DoorbellApi,
    private val networkApi: NetworkApi,
    private val owlApi: OwlApi,
    private val syncModuleApi: SyncModuleApi
) {

    suspend fun startSyncModuleOnboarding(
        onboardingBody: OnboardingBody,
        networkId: Long,
        onboardingType: String
    ): Result<Command> {
        // onboardingType travels as a separate argument next to the body and network id; nothing
        // here checks or maps its value.
        return syncModuleApi.startSyncModuleOnboarding(onboardingBody, networkId, onboardingType)
    }

    suspend fun startOwlOnboarding(
        onboardingBody: OnboardingBody,
        networkId: Long
    ): Result<OwlAddBody> {
        return owlApi.startOwlOnboardingOld(onboardingBody, networkId)
    }

    suspend fun changeOwlWifi(
        onboardingBody: OnboardingBody,
        networkId: Long,
        owlId: Long
    ): Result<OwlAddBody> {
        return owlApi.changeOwlWifi(onboardingBody, networkId, owlId)
    }

    suspend fun startLotusOnboarding(
        addLotusBody: AddLotusBody,
        networkId: Long
    ): Result<AddLotusResponse> {
        // Lotus onboarding sends its own AddLotusBody, whereas the Lotus Wi-Fi change below reuses
        // the shared OnboardingBody plus the doorbell's id.
        return doorbellApi.addLotus(addLotusBody, networkId)
    }

    suspend fun changeLotusWifi(
        onboardingBody: OnboardingBody,
        networkId: Long,
        doorbellId: Long
    ): Result<AddLotusResponse> {
        return doorbellApi.changeLotusWifi(onboardingBody, networkId, doorbellId)
    }

    suspend fun createSystem(addNetworkBody: AddNetworkBody): Result<ANetwork> {
        return networkApi.createSystem(addNetworkBody)
    }

    suspend fun createCamera(
        addCameraBody: AddCameraBody,
        networkId: Long
    ): Result<AddCameraResponseBody> {
        return cameraApi.addCamera(addCameraBody, networkId)
    }
}
