package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimePostBody
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeResponse
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.common.tracking.EventApi
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.owl.OwlApi
import com.talnonex.blink.flag.FeatureFlagApi
import com.talnonex.blink.flag.FeatureFlagsResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

/**
 * Forwards calls to the device, account, event and feature-flag APIs,
 * covering lotus, light, accessory, event, client and chime requests.
 */
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
@Singleton
class BlinkWebService @Inject constructor(
    private val doorbellApi: DoorbellApi,
    private val cameraApi: CameraApi,
    private val owlApi: OwlApi,
    private val clientDeviceManagementApi: ClientDeviceManagementApi,
    private val eventApi: EventApi,
    private val featureFlagApi: FeatureFlagApi
) {

    suspend fun keepLotusAwake(networkId: Long, doorbellId: Long): Result<Kommand> =
        doorbellApi.keepLotusAwake(networkId, doorbellId)

    suspend fun lotusClearCreds(networkId: Long, doorbellId: Long): Result<Kommand> =
        doorbellApi.lotusClearCreds(networkId, doorbellId)

    /**
     * Returns AddLotusResponse, not Kommand like the other lotus calls, so callers cannot handle
     * all three results the same way.
     */
    suspend fun lotusChangeMode(networkId: Long, doorbellId: Long): Result<AddLotusResponse> =
        doorbellApi.lotusChangeMode(networkId, doorbellId)

    suspend fun toggleLight(network: Long, camera: Long, lightControl: LightControl): Result<Kommand> =
        owlApi.toggleLight(network, camera, lightControl)

    /**
     * Accessory lights go through cameraApi while toggleLight goes through owlApi. Arguments are
     * passed on in the same order they are received.
     */
    suspend fun toggleAccessoryLight(
        network: Long,
        camera: Long,
        accessoryType: AccessoryType,
        accessoryId: Long,
        lightControl: LightControl
    ): Result<Kommand> = cameraApi.toggleAccessoryLight(network, camera, accessoryType, accessoryId, lightControl)

    suspend fun trackEvents(body: TrackingEvents): Result<Unit> =
        eventApi.trackEvents(body)

    /**
     * Unlike the other members, this one is not suspending and returns an rx Single instead of a
     * Result, so callers subscribe to it and receive failures through the Single rather than by
     * unwrapping a Result.
     */
    fun getFeatureFlags(): Single<FeatureFlagsResponse> = featureFlagApi.getFeatureFlags()

    suspend fun getClients(clientId: Long): Result<GetClientsResponse> =
        clientDeviceManagementApi.getClients(clientId)

    /**
     * Both the path id and the body are passed on unchanged.
     */
    suspend fun deleteClient(clientId: Long, body: DeleteClientBody): Result<Unit> =
        clientDeviceManagementApi.deleteClient(clientId, body)

    suspend fun getMinisListForDoorbellChime(networkId: Long, doorbellId: Long): Result<MiniAsChimeResponse> =
        doorbellApi.getMinisListForDoorbellChime(networkId, doorbellId)

    suspend fun setMinisForDoorbellChime(networkId: Long, doorbellId: Long, body: MiniAsChimePostBody): Result<Unit> =
        doorbellApi.setMinisForDoorbellChime(networkId, doorbellId, body)
}
