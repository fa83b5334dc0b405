package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.talnonex.blink.db.models.CameraInfo
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

@Singleton
class RoomCameraRepository @Inject constructor(
    private val cameraDao: CameraDao,
    private val ioDispatcher: CoroutineDispatcher
): CameraRepository {
    override fun getThumbnailForCamera(cameraId: Long): String? {
        val camera = cameraDao.getById(cameraId)
        return camera?.thumbnailUrl
    }

    /**
     * Duplicate ids collapse into one entry, and no cameras gives an empty set.
     */
    override fun getAllCameraIDs(): HashSet<Long> {
        val listCameras = cameraDao.getAllBlocking()
        val cameraIds = listCameras.map { it.id }
        return HashSet(cameraIds)
    }

    override fun getAllCamerasLive(): LiveData<List<Camera>> {
        return cameraDao.getAllLive().distinctUntilChanged()
    }

    override suspend fun getAllCameras(): List<Camera> = withContext(ioDispatcher) {
        return@withContext cameraDao.getAll()
    }

    override fun getAllCamerasLive(networkId: Long): LiveData<List<Camera>> {
        // distinctUntilChanged runs before the sort, so a list equal to the last one emits nothing
        // and is not sorted again. Highest priority comes first, and equal priorities go oldest
        // created_at first; e.g. (p1,10:00),(p2,11:00),(p2,09:00) becomes
        // (p2,09:00),(p2,11:00),(p1,10:00).
        return cameraDao.getAllLiveForNetwork(networkId)
            .distinctUntilChanged()
            .map { cameras ->
                // subsorting cameras to priority desc and created_at asc
                cameras.sortedWith(
                    compareByDescending<Camera> { it.priority }
                        .thenBy { OffsetDateTime.parse(it.createdAt) }
                )
            }
    }

    override fun getAllCamerasFlow(): Flow<List<Camera>> {
        return cameraDao.getAllFlow()
    }

    override fun getAllCamerasFlow(networkId: Long): Flow<List<Camera>> {
        // This has no distinctUntilChanged, so every DAO emission is sorted, even one equal to the
        // last.
        return cameraDao.getAllFlowForNetwork(networkId)
            .map { cameras ->
                // subsorting cameras to priority desc and created_at asc
                cameras.sortedWith(
                    compareByDescending<Camera> { it.priority }
                        .thenBy { OffsetDateTime.parse(it.createdAt) }
                )
            }
    }

    /**
     * Blocks the calling thread until the query and sort finish.
     */
    override fun getAllCamerasWithPriorityOrder(networkId: Long): List<Camera> = runBlocking {
        return@runBlocking getAllCamerasWithPriorityOrderSuspend(networkId)
    }

    override fun getAllCamerasWithPriorityOrderFlow(): Flow<List<Camera>> {
        // The ordering rule matches the per-network variants but spans every stored camera.
        return cameraDao.getAllFlow().map { cameras ->
            // Not based on networkId: all cameras are sorted by priority.
            cameras.sortedWith(
                compareByDescending<Camera> { it.priority }
                    // subsorting by created_at in ascending order
                    .thenBy { OffsetDateTime.parse(it.createdAt) }
            )
        }
    }

    override suspend fun getAllCamerasWithPriorityOrderSuspend(networkId: Long): List<Camera> {

        return cameraDao.getAllForNetworkIdSuspend(networkId).sortedWith(
                compareByDescending<Camera> { it.priority }
                    // subsorting by created_at in ascending order
                    .thenBy { OffsetDateTime.parse(it.createdAt) }
            )

    }

    override fun getAllCameraIDsForNetwork(networkId: Long): HashSet<Long> {
        val list = cameraDao.getAllForNetworkId(networkId)
        val cameraIds = list.map { it.id }
        return HashSet(cameraIds)
    }

    /**
     * An unknown id gives false, the same as a camera whose status is not "offline".
     */
    override fun isCameraOffline(cameraId: Long): Boolean {
        val camera = cameraDao.getById(cameraId)
        return camera?.status == "offline"
    }

    override fun getCameraType(cameraId: Long): String? {
        val camera = cameraDao.getById(cameraId)
        return camera?.type
    }

    override fun hasCameraWithId(cameraId: Long): Boolean {
        return cameraDao.getById(cameraId) != null
    }

    override fun getCameraInfo(cameraId: Long): CameraInfo? {
        val camera = cameraDao.getById(cameraId)
        // Null when no camera has this id.
        return camera?.let {
            CameraInfo(it.id, it.name, it.thumbnailUrl, DeviceType.fromCameraTypeString(it.type))
        }
    }

    override fun getCameraById(cameraId: Long): Camera? {
        return cameraDao.getById(cameraId)
    }

    override fun getCameraInfoLive(cameraId: Long): LiveData<Camera?> {
        return cameraDao.getByIdLive(cameraId).distinctUntilChanged()
    }

    override fun getAllCamerasForNetwork(networkId: Long): ArrayList<CameraInfo> {
        val list = cameraDao.getAllForNetworkId(networkId)
        return ArrayList(list.map {
            CameraInfo(
                it.id,
                it.name,
                it.thumbnailUrl,
                DeviceType.fromCameraTypeString(it.type)
            )
        })
    }

    override suspend fun getCameraByIdSuspend(cameraId: Long): Camera? = withContext(ioDispatcher) {
        return@withContext cameraDao.getByIdSuspend(cameraId)
    }

    override suspend fun hasMini(): Boolean {
        return cameraDao.hasMini()
    }

    override suspend fun getAllWithIds(ids: List<Long>): List<Camera> {
        return cameraDao.getAllWithIds(ids)
    }
}
