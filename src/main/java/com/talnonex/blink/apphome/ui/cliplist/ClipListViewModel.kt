/*
 * Holds UI state for listing clips: a persisted mute flag, which clip tabs to show, and marking
 * clips as viewed. Tab availability combines a cloud flag (cloud entitlement or any stored clip)
 * with a filtered sync module list into one LiveData, built lazily on first read. Network names
 * for a tab are read from the current tab value, so they depend on that LiveData having emitted.
 * Viewed marks go to the local database and then the server, in batches on the IO dispatcher.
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
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.video.NetworkMediaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ClipListViewModel @Inject constructor(
    private val entitlementRepository: EntitlementRepository,
    private val networkRepository: NetworkRepository,
    private val syncManager: SyncManager,
    private val mediaDao: MediaDao,
    private val syncModuleDao: SyncModuleDao,
    private val mediaRepository: NetworkMediaRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    // region model variables

    private val _isMuted = MutableLiveData(SharedPrefsWrapper.muted)
    /**
     * Starts from the saved preference; setMuted keeps the LiveData and the preference in step.
     */
    val isMuted: LiveData<Boolean> = _isMuted

    /**
     * Lazy, so the sync request and flow setup in determineTabAvailabilities run only once, on
     * first read.
     */
    val tabsAvailable: LiveData<ClipListTabs> by lazy {
        determineTabAvailabilities()
    }

    private fun setMuted(muted: Boolean) {
        // postValue can be called from any thread, but the LiveData updates later on the main
        // thread, while the preference is written at once.
        _isMuted.postValue(muted)
        SharedPrefsWrapper.muted = muted
    }

    fun toggleMute() {
        // A null value counts as not muted, so the first toggle sets muted to true.
        setMuted(_isMuted.value != true)
    }

    fun getNetworkNameForTab(position: Int): String? {
        // Before the tabs have emitted, the value is null and the lookup uses network ID 0L.
        val networkId = tabsAvailable.value?.getNetworkIdForTab(position) ?: 0L
        val network = networkRepository.getNetwork(networkId)

        return network?.name
    }

    val autoDeleteDayOptions: List<Int>?
        get() = entitlementRepository.getAutoDeleteDayOptions()

    fun getCloudStorageMaximumDuration(): Int = entitlementRepository.getCloudStorageMaximumDuration()

    /**
     * Each call asks for a video sync and builds a new LiveData; consecutive equal ClipListTabs
     * values are dropped.
     */
    fun determineTabAvailabilities() = run {
        syncManager.requestVideosSync()
        combine(
            hasCloudClipList(),
            syncModuleClipLists()
        ) { hasCloud, syncModules ->
            ClipListTabs(
                hasCloud,
                syncModules,
            )
        }.distinctUntilChanged().asLiveData()
    }

    fun markViewedClip(clipId: Long) {
        markViewedClips(setOf(clipId))
    }

    /**
     * For example, 2,000 IDs give batches of 999, 999 and 2; an empty set launches a coroutine
     * that does nothing.
     */
    fun markViewedClips(clipIds: Set<Long>) {
        viewModelScope.launch(ioDispatcher) {
            // Chunk IDs so each call has at most MARKED_AS_VIEWED_MAX_BATCH_SIZE of them.
            clipIds.toList().chunked(MARKED_AS_VIEWED_MAX_BATCH_SIZE).forEach { chunkedIds ->

                // Mark locally first, then on the server; stop at the first server failure.
                mediaDao.markViewed(chunkedIds)

                // Returning from launch skips the later batches, while the current batch stays
                // marked locally.
                mediaRepository.markClipsAsViewed(chunkedIds).onFailure {
                    Timber.e("Failed to mark clips as viewed on the cloud side")
                    return@launch
                }
            }
        }
    }

    // endregion
    // region private functions

    private fun hasCloudClipList() =
        combine(entitlementRepository.hasCloudStorage(), mediaDao.hasClips()) { hasCloudStorage, mediaHasClips ->
            hasCloudStorage || mediaHasClips
        }

    /**
     * Keeps the database order; modules that are offline, have storage disabled or are in any
     * other storage state get no tab.
     */
    private fun syncModuleClipLists() = syncModuleDao.getAllInNetworkOrder().map { syncModules ->
        syncModules.filter { syncModule ->
            // only sync modules with active or full local storage that are online and have it enabled
            (syncModule.localStorageStatus == LocalStorageState.ACTIVE ||
                    syncModule.localStorageStatus == LocalStorageState.MEMORY_FULL) &&
                    syncModule.isOnline &&
                    syncModule.localStorageEnabled
        }
    }

    private companion object {
        // Maximum number of clip IDs per mark-as-viewed batch.
        private const val MARKED_AS_VIEWED_MAX_BATCH_SIZE = 999
    }
}
