/*
 * Gives callers camera reads at several levels. There are single cameras by id, thumbnails, types,
 * offline state, whole lists (with or without priority order, optionally per network) and id sets.
 * Results are returned as plain values, suspend results, LiveData or Flow. Some lookups return
 * CameraInfo models instead of Camera records.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import com.talnonex.blink.db.models.CameraInfo
import kotlinx.coroutines.flow.Flow

interface CameraRepository {


    fun getCameraById(cameraId: Long): Camera?

    suspend fun getCameraByIdSuspend(cameraId: Long): Camera?

    fun getThumbnailForCamera(cameraId: Long) : String?

    fun getAllCamerasLive(): LiveData<List<Camera>>

    fun getAllCamerasFlow(): Flow<List<Camera>>

    /**
     * The priority-ordered variants return cameras sorted by priority; the other list methods
     * carry no such ordering in their names.
     */
    fun getAllCamerasWithPriorityOrderFlow(): Flow<List<Camera>>

    suspend fun getAllCamerasWithPriorityOrderSuspend(networkId: Long): List<Camera>

    suspend fun getAllCameras(): List<Camera>

    fun getAllCamerasWithPriorityOrder(networkId: Long): List<Camera>

    /**
     * Returns a HashSet, so callers get each id once and can test membership directly.
     */
    fun getAllCameraIDs(): HashSet<Long>
    fun getAllCameraIDsForNetwork(networkId: Long): HashSet<Long>
    fun getAllCamerasForNetwork(networkId: Long): ArrayList<CameraInfo>
    fun getCameraInfo(cameraId: Long): CameraInfo?

    fun getCameraInfoLive(cameraId: Long): LiveData<Camera?>

    fun isCameraOffline(cameraId: Long): Boolean

    fun hasCameraWithId(cameraId: Long): Boolean

    /**
     * Network-scoped overloads of the all-cameras streams declared above.
     */
    fun getAllCamerasFlow(networkId: Long): Flow<List<Camera>>

    fun getAllCamerasLive(networkId: Long): LiveData<List<Camera>>

    fun getCameraType( cameraId: Long): String?

    suspend fun getAllWithIds(ids: List<Long>): List<Camera>

    suspend fun hasMini(): Boolean
}
