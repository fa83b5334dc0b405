package com.talnonex.blink.db

import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.enums.EntitlementTarget
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.prefs.SharedPrefsWrapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class EntitlementRepository @Inject constructor (
    private val dao: EntitlementDao,
    private val syncModuleDao: SyncModuleDao,
    private val cameraDao: CameraDao,
    private val sharedPrefsWrapper: SharedPrefsWrapper) {

    suspend fun syncModuleHasActiveEntitlement(syncModuleId: Long, name: EntitlementName): Boolean {
        getSyncModuleTarget(syncModuleId)?.let { target ->
            val entitlement = dao.getForTargetWithName(target, syncModuleId, name)
            // A missing row and any status other than ACTIVE both count as false.
            return entitlement?.status == EntitlementStatus.ACTIVE
        }
        return false
    }

    /**
     * Validates if a given sync module has a specific entitlement and returns a flow with the value in real time.
     *
     * @param syncModuleId the sync module id.
     * @param name the name of entitlement to validate.
     */
    fun syncModuleHasActiveEntitlementFlow(syncModuleId: Long, name: EntitlementName): Flow<Boolean> {
        // The entitlement is read once per sync module emission, so this flow emits again only
        // when the sync module flow does.
        return syncModuleDao.getByIdFlow(syncModuleId).map {
            // A missing sync module or an unknown type leaves the target null, and the flow emits
            // false.
            val type = SyncModuleType.get(it?.type)
            val target = type?.name?.let { EnumConverters.toEntitlementTarget(type.name) }
            val status = target?.let {
                dao.getForTargetWithName(target, syncModuleId, name)?.status
            }
            return@map status == EntitlementStatus.ACTIVE
        }
    }

    /**
     * Validates if a given sync module has a specific entitlement.
     *
     * This is a blocking call that blocks the calling thread until the check completes.
     * Calls should only be made from non-UI threads when using this function.
     *
     * @param syncModuleId the sync module id.
     * @param name the name of entitlement to validate.
     */
    fun syncModuleHasActiveEntitlementBlocking(syncModuleId: Long, name: EntitlementName): Boolean {
        return runBlocking { syncModuleHasActiveEntitlement(syncModuleId, name) }
    }

    private suspend fun getSyncModuleTarget(syncModuleId: Long): EntitlementTarget? {
        val module = syncModuleDao.getSyncModuleWithId(syncModuleId)
        // A missing module or an unknown type yields null, so callers treat it as having no
        // entitlement.
        return SyncModuleType.get(module?.type)?.name?.let { EnumConverters.toEntitlementTarget(it) }
    }

    suspend fun getEntitlementForCamera(cameraId: Long, name: EntitlementName): Entitlement? {
        return getCameraTarget(cameraId)?.let { target ->
            dao.getForTargetWithName(target, Camera.getServerIdFromLocalId(cameraId), name)
        }
    }

    /**
     * A camera with a null type, or a type with no matching target, yields null, so camera checks
     * return false.
     */
    private fun getCameraTarget(cameraId: Long): EntitlementTarget? {
        return cameraDao.getById(cameraId)?.let { camera ->
            // Every type starting with "catalina" maps to the "catalina" target.
            var combinedNameType = camera.type
            if (camera.type?.startsWith(CATALINA) == true) {
                combinedNameType = CATALINA
            }
            combinedNameType?.let { EnumConverters.toEntitlementTarget(it) }
        }
    }

    suspend fun cameraHasActiveEntitlement(cameraId: Long, name: EntitlementName): Boolean {
        val entitlement = getEntitlementForCamera(cameraId, name)
        return entitlement?.status == EntitlementStatus.ACTIVE
    }

    suspend fun cameraHasCloudStorageEnabled(cameraId: Long): Boolean {
        return cameraHasActiveEntitlement(cameraId, EntitlementName.CLOUD_STORAGE)
    }

    /**
     * Returns a flow that emits the boolean value of whether the account has at least one camera
     * with cloud storage enabled.
     */
    fun hasCloudStorage(): Flow<Boolean> {
        return dao.anyCameraHasEntitlementWithStatus(EntitlementName.CLOUD_STORAGE, EntitlementStatus.ACTIVE)
    }

    suspend fun accountHasActiveEntitlement(accountId: Long, name: EntitlementName): Boolean {
        val entitlement = dao.getForTargetWithName(EntitlementTarget.ACCOUNT, accountId, name)
        return entitlement?.status == EntitlementStatus.ACTIVE
    }

    suspend fun anythingHasActiveEntitlement(name: EntitlementName): Boolean {
        return dao.anythingHasActiveEntitlement(name)
    }

    fun getAutoDeleteDayOptions(): List<Int>? {
        // Returns null when no options are stored, and each stored option is converted to Int.
        return sharedPrefsWrapper.prefAutoDeleteDayOptions?.map { it.toInt() }
    }

    fun getCloudStorageMaximumDuration(): Int {
        // This is the largest stored day option, for example 60 from [7, 30, 60]. It is 0 when no
        // options are stored.
        return getAutoDeleteDayOptions()?.max() ?: 0
    }

    private companion object {
        @Deprecated("Use catalina to be consistent with the higher level types.")
        const val CATALINA = "catalina"
    }
}
