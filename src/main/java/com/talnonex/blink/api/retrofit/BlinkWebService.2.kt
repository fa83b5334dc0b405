package com.talnonex.blink.api.retrofit

import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.common.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.common.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.owl.OwlApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import com.talnonex.blink.models.UpdateLotusBody
import com.talnonex.blink.models.UpdateLotusChimeConfig
import com.talnonex.blink.models.UpdateOwlBody
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable

/**
 * Forwards calls to the doorbell, camera, owl and sync module APIs, covering
 * zones, accessories, settings, status, thumbnails and deletion.
 */
@Suppress("RemoveRedundantQualifierName")
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
    private val cameraApi: CameraApi,
    private val doorbellApi: DoorbellApi,
    private val syncModuleApi: SyncModuleApi,
    private val owlApi: OwlApi
) {
    /**
     * The suspend methods return the API's Result as is. This class adds no retry, mapping or
     * error handling, so callers must handle the failure case themselves.
     */
    suspend fun getLotusChimeConfig_BWLJW6A(
        chimeType: ChimeType,
        networkId: Long,
        doorbellId: Long
    ): Result<LotusChimeConfig> {
        return doorbellApi.getLotusChimeConfig_BWLJW6A(
            chimeType,
            networkId,
            doorbellId
        )
    }

    /**
     * Returns a Kommand, not the Command that the Observable setters emit, so callers of this
     * class deal with two distinct command types.
     */
    suspend fun setLotusChimeConfig_yxL6bBk(
        chimeType: ChimeType,
        networkId: Long,
        doorbellId: Long,
        chimeConfig: UpdateLotusChimeConfig
    ): Result<com.talnonex.blink.commandpolling.Kommand> {
        return doorbellApi.setLotusChimeConfig_yxL6bBk(
            chimeType,
            networkId,
            doorbellId,
            chimeConfig
        )
    }

    suspend fun testLotusDing_BWLJW6A(
        networkId: Long,
        doorbellId: Long,
        dingConfig: TestLotusDingConfig
    ): Result<Kommand> {
        return doorbellApi.testLotusDing_BWLJW6A(
            networkId,
            doorbellId,
            dingConfig
        )
    }

    suspend fun performLotusPowerAnalysis_0E7RQCE(
        networkId: Long,
        doorbellId: Long
    ): Result<Kommand> {
        return doorbellApi.performLotusPowerAnalysis_0E7RQCE(
            networkId,
            doorbellId
        )
    }

    /**
     * Observable methods return the API's stream unchanged. No scheduler, subscription or caching
     * is applied here.
     */
    fun getZones(network: Long, camera: Long): Observable<AdvancedCameraZones> {
        return cameraApi.getZones(network, camera)
    }

    /**
     * The body comes before the ids, in the same order cameraApi.setZones takes them. This uses
     * AdvancedCameraZones, which is not interchangeable with the ZoneV2Response used by the V2
     * pair below.
     */
    fun setZones(
        body: AdvancedCameraZones,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.setZones(body, network, camera)
    }

    suspend fun getZonesV2_0E7RQCE(
        network: Long,
        camera: Long
    ): Result<ZoneV2Response> {
        return cameraApi.getZonesV2_0E7RQCE(network, camera)
    }

    /**
     * Takes the same ZoneV2Response type that getZonesV2_0E7RQCE returns, so a fetched response
     * can be edited and sent back.
     */
    suspend fun setZonesV2_BWLJW6A(
        body: ZoneV2Response,
        network: Long,
        camera: Long
    ): Result<com.talnonex.blink.commandpolling.Kommand> {
        return cameraApi.setZonesV2_BWLJW6A(body, network, camera)
    }

    /**
     * Lotus zones go through doorbellApi rather than cameraApi, even though they share the
     * AdvancedCameraZones type with camera zones.
     */
    fun getLotusZones(networkId: Long, lotusId: Long): Observable<AdvancedCameraZones> {
        return doorbellApi.getLotusZones(networkId, lotusId)
    }

    fun setLotusZones(
        body: AdvancedCameraZones,
        networkId: Long,
        lotusId: Long
    ): Observable<Command> {
        return doorbellApi.setLotusZones(body, networkId, lotusId)
    }

    fun saveCalibrateTemperature(
        calibrate: Calibrate,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.saveCalibrateTemperature(calibrate, network, camera)
    }

    fun tempAlertEnable(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.tempAlertEnable(network, camera)
    }

    fun tempAlertDisable(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.tempAlertDisable(network, camera)
    }

    fun deleteCamera(network: Long, camera: Long): Observable<BlinkData> {
        return cameraApi.deleteCamera(network, camera)
    }

    fun deleteOwl(network: Long, owlId: Long): Observable<BlinkData> {
        return owlApi.deleteOwl(network, owlId)
    }

    fun deleteLotus(networkId: Long, lotusId: Long): Observable<BlinkData> {
        return doorbellApi.deleteLotus(networkId, lotusId)
    }

    /**
     * Result<Unit> carries no payload, so success or failure is all the caller learns.
     */
    suspend fun deleteAccessory_yxL6bBk(
        network: Long,
        camera: Long,
        accessoryType: AccessoryType,
        accessoryId: Long
    ): Result<Unit> {
        return cameraApi.deleteAccessory_yxL6bBk(
            network,
            camera,
            accessoryType,
            accessoryId
        )
    }

    fun saveCameraSettings(
        updateCameraBody: UpdateCameraBody,
        network: Long,
        camera: Long
    ): Observable<Command> {
        return cameraApi.saveCameraSettings(updateCameraBody, network, camera)
    }

    fun saveOwlSettings(
        updateOwlBody: UpdateOwlBody,
        networkId: Long,
        owlId: Long
    ): Observable<Command> {
        return owlApi.saveOwlSettings(updateOwlBody, networkId, owlId)
    }

    fun saveLotusSettings(
        updateLotusBody: UpdateLotusBody,
        networkId: Long,
        lotusId: Long
    ): Observable<Command> {
        return doorbellApi.saveLotusSettings(updateLotusBody, networkId, lotusId)
    }

    fun refreshCameraStatus(network: Long, camera: Long): Observable<Command> {
        return cameraApi.refreshCameraStatus(network, camera)
    }

    fun refreshOwlStatus(networkId: Long, owlId: Long): Observable<Command> {
        return owlApi.refreshOwlStatus(networkId, owlId)
    }

    fun refreshLotusStatus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.refreshLotusStatus(networkId, lotusId)
    }

    /**
     * Suspend counterpart of refreshLotusStatus. Both go to doorbellApi, one wrapped as an
     * Observable and this one as a Result.
     */
    suspend fun refreshLotusStatusSuspend_0E7RQCE(
        networkId: Long,
        lotusId: Long
    ): Result<Command> {
        return doorbellApi.refreshLotusStatusSuspend_0E7RQCE(networkId, lotusId)
    }

    /**
     * type is passed through with no validation in this class.
     */
    fun cameraMotion(network: Long, camera: Long, type: String): Observable<Command> {
        return cameraApi.cameraMotion(network, camera, type)
    }

    fun enableLotus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.enableLotus(networkId, lotusId)
    }

    fun disableLotus(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.disableLotus(networkId, lotusId)
    }

    fun takeThumbnail(network: Long, camera: Long): Observable<Command> {
        return cameraApi.takeThumbnail(network, camera)
    }

    fun takeOwlThumbnail(networkId: Long, owlId: Long): Observable<Command> {
        return owlApi.takeOwlThumbnail(networkId, owlId)
    }

    fun takeLotusThumbnail(networkId: Long, lotusId: Long): Observable<Command> {
        return doorbellApi.takeLotusThumbnail(networkId, lotusId)
    }

    /**
     * The sync module is identified by a String number, unlike the Long ids used for every other
     * device in this class.
     */
    fun deleteSyncModule(network: Long, number: String): Observable<BlinkData> {
        return syncModuleApi.deleteSyncModule(network, number)
    }
}
