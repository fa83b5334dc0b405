/*
 * Gathers accessory records from three local DAOs (light, pan-tilt, battery extension pack) and
 * pairs them with server calls through the camera, owl and accessory APIs. Most lookups pick a DAO
 * by AccessoryType: LIGHT_ACCESSORY and STORM share the light DAO, PAN_TILT_ACCESSORY and ROSIE
 * share the pan-tilt DAO, and unmapped types yield null, a failure or nothing. Server actions that
 * start a command (adding, deleting by serial, calibrating) pass the response to pollUntilDone
 * with commandApi, so callers get the outcome of the finished command. Flows expose live rows for
 * a network or for a target.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.common.device.camera.CameraApi
import com.talnonex.blink.common.device.camera.wired.OwlApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.accessory.AccessoryApi
import com.talnonex.blink.device.accessory.AddAccessoryBody
import com.talnonex.blink.device.accessory.DeleteAccessoryBody
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.pollUntilDone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.threeten.bp.OffsetDateTime

/**
 * The only state held is the injected DAOs and APIs, so the one shared instance keeps no data of
 * its own between calls.
 */
@Singleton
class AccessoryRepository @Inject constructor(
    private val lightAccessoryDao: LightAccessoryDao,
    private val panTiltAccessoryDao: PanTiltAccessoryDao,
    private val batteryExtensionPackAccessoryDao: BatteryExtensionPackAccessoryDao,
    private val cameraApi: CameraApi,
    private val commandApi: CommandApi,
    private val owlApi: OwlApi,
    private val accessoryApi: AccessoryApi,
) {
    // Internal holding struct Used to sort the new accessories
    internal data class NewAccessoryAndCreated(
        val accessory: NewAccessory,
        val createdTime: OffsetDateTime
    )

    /**
     * Merges new light and pan-tilt accessories, oldest first. A pan-tilt created at 09:00 comes
     * before a light created at 10:00. Because sortedBy is stable, entries with equal times keep
     * lights ahead of pan-tilts.
     */
    suspend fun newAccessories(): List<NewAccessory> {
        return (
            toNewAccessoriesStorm(
                lightAccessoryDao.getAllNew()
            ) + toNewAccessoriesPanTilt(
                panTiltAccessoryDao.getAllNew()
            )
        )
            .sortedBy { it.createdTime }
            .map { it.accessory }
    }

    // Light accessories without a camera are skipped
    private suspend fun toNewAccessoriesStorm(
        accessories: List<LightAccessory>
    ): List<NewAccessoryAndCreated> {
        val newAccessories = mutableListOf<NewAccessoryAndCreated>()
        // Each accessory costs one camera query on the light DAO; a null camera leaves the
        // accessory out of the result.
        accessories.forEach { accessory ->
            lightAccessoryDao.getCamera(lightAccessoryId = accessory.id)?.let { camera ->
                newAccessories.add(
                    NewAccessoryAndCreated(
                        accessory = NewAccessory(
                            id = accessory.id,
                            type = AccessoryType.LIGHT_ACCESSORY,
                            cameraName = camera.name,
                            targetId = accessory.targetId,
                            networkId = camera.networkId,
                            isConnected = accessory.connected,
                            subType = accessory.subtype
                        ),
                        createdTime = accessory.createdAt
                    )
                )
            }
        }
        return newAccessories
    }

    /**
     * Unlike lights, a pan-tilt is skipped only when its camera's network is not stored. Subtype is
     * always null.
     */
    private suspend fun toNewAccessoriesPanTilt(
        accessories: List<PanTiltAccessory>
    ): List<NewAccessoryAndCreated> {
        val newAccessories = mutableListOf<NewAccessoryAndCreated>()
        // The return@forEach on a missing network leaves this lambda before add runs, so that
        // pan-tilt is dropped and the loop goes on to the next one. The camera name is read before
        // that network check.
        accessories.forEach { accessory ->
            newAccessories.add(
                NewAccessoryAndCreated(
                    accessory = NewAccessory(
                        id = accessory.id,
                        type = AccessoryType.PAN_TILT_ACCESSORY,
                        cameraName = panTiltAccessoryDao.getCamera(accessory.id).name,
                        targetId = accessory.targetId,
                        networkId = panTiltAccessoryDao.getNetwork(accessory.id)?.id ?: return@forEach,
                        isConnected = accessory.connected,
                        subType = null
                    ),
                    createdTime = accessory.createdAt
                )
            )
        }
        return newAccessories
    }

    /**
     * Only light accessories are mapped into Accessory here. distinctUntilChanged drops any
     * emission equal to the previous mapped list.
     */
    fun allAccessoriesForNetwork(networkId: Long): Flow<List<Accessory>> =
        lightAccessoryDao.getAllForNetwork(networkId).map {
            it.map { accessory ->
                Accessory(
                    lightAccessory = accessory
                )
            }
        }.distinctUntilChanged()

    suspend fun markNotNew(accessoryId: Long, type: AccessoryType) {
        // Types outside the four listed fall to the empty branch, so nothing is marked.
        when (type) {
            AccessoryType.LIGHT_ACCESSORY, AccessoryType.STORM -> lightAccessoryDao.markNotNew(accessoryId)
            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> panTiltAccessoryDao.markNotNew(accessoryId)
            else -> {}
        }
    }

    /**
     * Resolves the network id and target id the API call needs from the local rows. A type with no
     * mapping, or a pan-tilt whose network is not stored, fails with a bare Throwable and makes no
     * network call.
     */
    suspend fun delete(type: AccessoryType, id: Long): Result<Unit> {
        val deleteFrom = when (type) {
            AccessoryType.LIGHT_ACCESSORY, AccessoryType.STORM -> {
                // The !! throws if the light row is missing, so the exception escapes instead of
                // becoming a failed Result.
                lightAccessoryDao.getNetwork(id).id to lightAccessoryDao.get(id)!!.targetId
            }

            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> {
                // A missing network makes this branch null, which becomes the bare Throwable
                // failure below.
                panTiltAccessoryDao.getNetwork(id)?.let { it.id to panTiltAccessoryDao.get(id).targetId }
            }

            AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY -> {
                batteryExtensionPackAccessoryDao.getNetwork(id).id to
                    batteryExtensionPackAccessoryDao.get(id).targetId
            }

            else -> null
        }
        // The first value of the pair is the network id and the second is the target id. Both are
        // sent to the camera API with the original type and accessory id.
        return when (deleteFrom) {
            null -> Result.failure(Throwable())
            else -> cameraApi.deleteAccessory(deleteFrom.first, deleteFrom.second, type, id)
        }
    }

    suspend fun deleteRosieFromOwl(networkId: Long, owlId: Long, rosieId: Long): Result<Unit> {
        // Passes the call straight through to the owl API with no local lookup or polling.
        return owlApi.deleteRosie(networkId, owlId, rosieId)
    }

    suspend fun calibrateRosie(networkId: Long, owlId: Long): PollingResult<SupervisorKommand> {
        // Polling is keyed by both the network id and the owl id, so the command is tracked for
        // that owl.
        return owlApi.calibrateRosie(networkId, owlId).pollUntilDone(commandApi, networkId, owlId)
    }

    /**
     * Returns the camera that the accessory is attached to, using the DAO chosen by type; unmapped
     * types give null.
     */
    suspend fun getTarget(type: AccessoryType, id: Long): Camera? {
        return when (type) {
            AccessoryType.LIGHT_ACCESSORY, AccessoryType.STORM -> lightAccessoryDao.getCamera(id)
            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> panTiltAccessoryDao.getCamera(id)
            AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY -> batteryExtensionPackAccessoryDao.getCamera(id)
            else -> null
        }
    }

    suspend fun accessoryForTarget(targetId: Long, type: AccessoryType): Accessory? {

        // Light accessories are looked up by the server form of the target id
        val targetServerId = Camera.getServerIdFromLocalId(targetId)
        // Only the light branch uses the converted server id; pan-tilt and battery pack lookups
        // take the target id as given.
        return when (type) {
            AccessoryType.LIGHT_ACCESSORY, AccessoryType.STORM ->
                lightAccessoryDao.lightAccessoryForTarget(targetServerId)?.let {
                    Accessory(
                        lightAccessory = it
                    )
                }
            AccessoryType.PAN_TILT_ACCESSORY, AccessoryType.ROSIE -> {
                panTiltAccessoryDao.panTiltAccessoryForTarget(targetId)?.let {
                    Accessory(
                        panTiltAccessory = it
                    )
                }
            }
            AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY -> {
                batteryExtensionPackAccessoryDao.batteryPackAccessoryForTarget(targetId)?.let {
                    Accessory(
                        batteryExtensionPackAccessory = it
                    )
                }
            }
            else -> null
        }
    }

    suspend fun addAccessory(
        accessorySerial: String,
        serialNumber: String,
        networkId: Long
    ): PollingResult<SupervisorKommand> {
        // The body carries the accessory serial and the second serial in that order.
        val addAccessoryBody = AddAccessoryBody(accessorySerial, serialNumber)
        // Unlike calibrateRosie, polling here is keyed by the network id alone.
        return accessoryApi.addAccessory(addAccessoryBody, networkId).pollUntilDone(
            commandApi,
            networkId
        )
    }

    suspend fun delete(
        accessorySerial: String,
        networkId: Long
    ): Result<SupervisorKommand> {
        val deleteBody = DeleteAccessoryBody(accessorySerial)
        // toResult turns the finished PollingResult into a Result, so callers receive the final
        // command or a failure.
        return accessoryApi.delete(networkId, deleteBody).pollUntilDone(
            commandApi,
            networkId,
        ).toResult()
    }

    fun panTiltAccessoryStatus(targetId: Long): Flow<PanTiltAccessory> {
        // The cast only changes the declared element type. Nothing is checked or filtered at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return panTiltAccessoryDao.panTiltAccessoryForTargetLive(targetId) as Flow<PanTiltAccessory>
    }

    /**
     * The element type is narrowed the same way as for pan-tilts, with no runtime filtering.
     */
    fun lightAccessoryStatus(targetId: Long): Flow<LightAccessory> {
        @Suppress("UNCHECKED_CAST")
        return lightAccessoryDao.lightAccessoryForTargetFlow(targetId) as Flow<LightAccessory>
    }
}
