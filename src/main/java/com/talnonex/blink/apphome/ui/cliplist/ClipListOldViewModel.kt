/*
 * Holds mute state, tab availability and viewed-clip marking for a clip list UI. The first read of
 * tabsAvailable requests a video sync. It then combines a cloud-list flag with the filtered sync
 * module list into ClipListTabs, exposed as LiveData. getNetworkNameForTab maps a tab position to
 * a network name using the latest tabs value. Viewed clips are written locally and to the cloud in
 * batches on the IO dispatcher.
 */
package com.talnonex.blink.apphome.ui.cliplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.video.NetworkMediaRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class ClipListOldViewModel @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val networkRepository: NetworkRepository,
    private val syncManager: SyncManager,
    private val mediaDao: MediaDao,
    private val syncModuleDao: SyncModuleDao,
    private val mediaRepository: NetworkMediaRepository,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts from the persisted value, and setMuted keeps LiveData and preferences in step.
     */
    private val _isMuted = MutableLiveData(SharedPrefsWrapper.muted)
    val isMuted: LiveData<Boolean> = _isMuted

    val tabsAvailable: LiveData<ClipListTabs> by lazy { determineTabAvailabilities() }

    private fun setMuted(mute: Boolean) {
        _isMuted.postValue(mute)
        SharedPrefsWrapper.muted = mute
    }

    fun toggleMute() {
        // A null value counts as unmuted, so the first toggle mutes.
        setMuted(_isMuted.value != true)
    }

    fun getNetworkNameForTab(position: Int): String? {
        // Falls back to network id 0 when no tabs value has been emitted yet.
        val networkId = tabsAvailable.value?.getNetworkIdForTab(position) ?: 0L
        val network = networkRepository.getNetwork(networkId)
        return network?.name
    }

    val autoDeleteDayOptions: List<Int>?
        get() = entitlementRepository.getAutoDeleteDayOptions()

    val cloudStorageMaximumDuration: Int
        get() = entitlementRepository.getCloudStorageMaximumDuration()

    fun determineTabAvailabilities(): LiveData<ClipListTabs> {
        // Runs once, on the first read of tabsAvailable, because that property is lazy.
        syncManager.requestVideosSync()

        // combine emits only after both flows have emitted once, and data-class equality lets
        // distinctUntilChanged drop repeated results.
        return combine(
            hasCloudClipList(),
            syncModuleClipLists(),
            ::ClipListTabs
        )
            .distinctUntilChanged()
            .asLiveData()
    }

    fun markViewedClip(clipId: Long) {
        markViewedClips(setOf(clipId))
    }

    fun markViewedClips(clipIds: Set<Long>) {
        viewModelScope.launch(ioDispatcher) {
            // For example, 2,500 ids give batches of 999, 999 and 502.
            val batches = clipIds.toList().chunked(MARKED_AS_VIEWED_MAX_BATCH_SIZE)
            for (batch in batches) {
                mediaDao.markViewed(batch)
                // Each batch is marked locally first, and a cloud failure logs and stops later
                // batches, leaving this batch marked only locally.
                mediaRepository.markClipsAsViewed(batch).onFailure {
                    Timber.e("Failed to mark clips as viewed on the cloud side")
                    return@launch
                }
            }
        }
    }

    private fun hasCloudClipList(): Flow<Boolean> {
        // The cloud tab shows when cloud storage is entitled or any clips already exist.
        return entitlementRepository.hasCloudStorage()
            .combine(mediaDao.hasClips()) { hasCloudStorage, hasClips ->
                hasCloudStorage || hasClips
            }
    }

    /**
     * Keeps, in network order, modules that are online, have local storage enabled and are ACTIVE
     * or MEMORY_FULL.
     */
    private fun syncModuleClipLists(): Flow<List<SyncModule>> =
        syncModuleDao.getAllInNetworkOrder().map { syncModules ->
            syncModules
                .filter {
                    (it.localStorageStatus == LocalStorageState.ACTIVE || it.localStorageStatus == LocalStorageState.MEMORY_FULL)
                            && it.isOnline
                            && it.localStorageEnabled
                }
        }

    private companion object {
        const val MARKED_AS_VIEWED_MAX_BATCH_SIZE = 999
    }
}
