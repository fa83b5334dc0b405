/*
 * Turns a floodlight toggle request into a backend light command and waits for that command to
 * finish. Accessory lights take their network and target camera from the light accessory DAO,
 * while other lights take their network from the camera DAO. Both paths post the light command and
 * then poll the command API until it completes. A separate homescreen path hands an on/off flag to
 * the camera service picked by the device modules.
 */
package com.talnonex.blink.db

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.accessories.LightAccessoryDao
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.models.Floodlight
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FloodlightRepository @Inject constructor(
    private val lightAccessoryDao: LightAccessoryDao,
    private val cameraDao: CameraDao,
    private val cameraApi: CameraApi,
    private val commandApi: CommandApi,
    private val owlApi: OwlApi,
    private val deviceModules: DeviceModules,
    ) {
    /**
     * Returns null when control is null, or when a non-accessory floodlight has no stored camera.
     */
    suspend fun toggleFloodlight(
        floodlight: Floodlight,
        control: LightControl?,
    ): PollingResult<SupervisorKommand>? {
        return if (floodlight.isAccessory) {
            control?.let {
                toggleStormLight(AccessoryType.LIGHT_ACCESSORY, floodlight.id, it)
            }
        } else {
            // The API call needs the server id, while the DAO lookup uses the local id.
            val serverId = Camera.getServerIdFromLocalId(floodlight.id)
            val camera = cameraDao.getById(floodlight.id) ?: return null
            val networkId = camera.networkId
            control?.let {
                toggleSuperiorLight(networkId, serverId, it)
            }
        }
    }

    private suspend fun toggleStormLight(
        accessoryType: AccessoryType,
        accessoryId: Long,
        lightControl: LightControl,
    ): PollingResult<SupervisorKommand> {
        val networkId = when (accessoryType) {
            // The !! throws if the accessory has no stored network, and any other accessory type
            // is rejected with IllegalArgumentException.
            AccessoryType.LIGHT_ACCESSORY -> lightAccessoryDao.getNetwork(accessoryId)!!.id
            else -> throw IllegalArgumentException("$accessoryType is not eligible to toggle light")
        }
        val lightAccessory = lightAccessoryDao.get(accessoryId)
        // The light is addressed through the camera it targets, so polling is keyed on targetId,
        // not on the accessory id.
        val cpaId = lightAccessory!!.targetId
        return cameraApi.postAccessoryLight(networkId, cpaId, accessoryId, lightControl)
            .pollUntilDone(commandApi, networkId, cpaId)
    }

    private suspend fun toggleSuperiorLight(
        networkId: Long,
        cameraId: Long,
        lightControl: LightControl,
    ): PollingResult<SupervisorKommand> {
        return owlApi.postLightOld(networkId, cameraId, lightControl)
            .pollUntilDone(commandApi, networkId, cameraId)
    }
    /**
     * This path takes a plain on/off flag and returns the service's Result directly, with no
     * polling in this class.
     */
    suspend fun homescreenToggleFloodlight(deviceId : Long, toggleOn : Boolean) : Result<CameraActionKommand>{
        return deviceModules.cameras(deviceId).service.toggleLight(deviceId,toggleOn)
    }
}
