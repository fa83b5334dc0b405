/*
 * Declares the storage operations for camera records. Reads come in blocking, suspend, LiveData
 * and Flow forms, with network-scoped and id-scoped variants. Writes insert or update a camera,
 * set one camera's priority and delete cameras by id list.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface CameraDao {

    fun insert(camera: Camera)

    fun getAllBlocking(): List<Camera>

    fun getAllLive(): LiveData<List<Camera>>

    fun getAllFlow(): Flow<List<Camera>>

    suspend fun getAll(): List<Camera>

    suspend fun getAllWithIds(ids: List<Long>): List<Camera>

    fun getAllLiveForNetwork(networkId: Long): LiveData<List<Camera>>

    fun getAllFlowForNetwork(networkId: Long): Flow<List<Camera>>

    fun getAllForNetworkId(networkId: Long): List<Camera>

    suspend fun getAllForNetworkIdSuspend(networkId: Long): List<Camera>

    suspend fun getAllForNetworkIdUnordered(networkId: Long): List<Camera>

    fun getById(cameraId: Long): Camera?


    suspend fun getByIdSuspend(cameraId: Long): Camera?

    fun getByIdLive(cameraId: Long): LiveData<Camera?>


    fun update(camera: Camera)

    /**
     * The camera id is nullable here, unlike the other id parameters.
     */
    fun setPriority(cameraId: Long?, priority: Int)

    /**
     * Takes the list of ids to keep rather than the ids to remove.
     */
    fun deleteNotIn(ids: List<Long>)


    suspend fun hasMini(): Boolean


}
