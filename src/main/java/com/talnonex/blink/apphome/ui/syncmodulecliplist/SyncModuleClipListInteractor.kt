/*
 * Drives a Sync Module's local-storage clip list. It checks the stored module state, then runs a
 * chain of repository requests and callbacks: queue the manifest command, poll it, then fetch the
 * manifest. Playing a clip follows the same pattern: queue, poll, play. Results are pushed to the
 * view. Network, sync module, manifest and clip IDs are kept between callbacks, so attach must run
 * before setupClipList. After detach, repository calls do nothing. Manifest clips become
 * MediaEntry objects ordered newest first.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.content.Context
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.Clip
import com.talnonex.blink.models.Command

class SyncModuleClipListInteractor(
    private val syncModuleClipListView: SyncModuleClipListContract.View,
    private val commandApi: CommandApi,
    private val syncModuleApi: SyncModuleApi,
    private val syncModuleDao: SyncModuleDao,
    private val appContext: Context,
    accountRepository: AccountRepository,
) : BaseViewModel(), SyncModuleClipListContract.Interactor {
    private companion object {
        const val OFFLINE = "offline"
    }

    /**
     * Read once, blocking, at construction and only used to build each clip's request path.
     */
    private val accountId: Long? = accountRepository.getAccountIdBlocking()
    private var repository: SyncModuleClipListContract.Repository? = null
    /**
     * Set by refreshClips and passed to the view when the manifest arrives, then reset to false.
     */
    private var isRefreshing = false
    private var networkId: Long? = null
    private var syncModuleId: Long? = null
    /**
     * A non-null value means a manifest is loaded, so setupClipList reuses the cached entries;
     * fetchClip and delete return early while it is null.
     */
    private var manifestId: Long? = null
    private var clipId: Long? = null
    private var mediaEntries: List<MediaEntry> = listOf()

    override fun attach() {
        // The repository gets this interactor as its callback target; every repository?.call is a
        // no-op before attach and after detach.
        repository = SyncModuleClipListRepository(this, commandApi, syncModuleApi, appContext)
    }

    override fun setupClipList(networkId: Long?, syncModuleId: Long?) {
        this.networkId = networkId
        this.syncModuleId = syncModuleId

        // With a null syncModuleId nothing is fetched or shown; only the delete listener below is
        // registered.
        syncModuleId?.let {
            val syncModule = syncModuleDao.getById(syncModuleId)
            // A module missing from the DAO is not treated as unavailable here, so its clips are
            // still fetched.
            if (syncModule != null && syncModule.localStorageUnavailable()) {
                showNoContentMessage(syncModule)
            } else {
                if (manifestId != null) {
                    syncModuleClipListView.addMediaEntries(mediaEntries)
                } else {
                    syncModuleClipListView.showClipPlaceholders()
                    fetchClips()
                }
            }
        }

        // Registered on every setupClipList call, replacing any listener set before.
        syncModuleClipListView.setOnDeletePressedListener { clipId ->
            onDeleteRequested(clipId)
        }
    }

    override fun refreshClips() {
        val syncModule = syncModuleId?.let { syncModuleDao.getById(it) }
        if (syncModule != null && syncModule.localStorageUnavailable()) {
            showNoContentMessage(syncModule)
            syncModuleClipListView.hidePullToRefreshIndicator()
        } else {
            isRefreshing = true
            fetchClips()
        }
    }

    /**
     * When the module is online and enabled but its storage state is not ACTIVE, only the player
     * is closed and no reason is shown.
     */
    private fun showNoContentMessage(syncModule: SyncModule?) {
        syncModuleClipListView.animateCloseClipPlayer()
        syncModule?.let {
            if (it.status == OFFLINE) {
                syncModuleClipListView.showUnavailable(SyncModuleClipListNoClipsReason.OFFLINE)
            } else if (!it.localStorageEnabled) {
                syncModuleClipListView.showUnavailable(SyncModuleClipListNoClipsReason.NOT_ENABLED)
            }
        }
    }

    private fun fetchClips() {
        // If either ID is unset, nothing is requested and any placeholders stay visible.
        val fetchNetworkId = networkId ?: return
        val fetchSyncModuleId = syncModuleId ?: return
        repository?.fetchClipManifestCommand(fetchNetworkId, fetchSyncModuleId)
    }

    override fun onClipManifestCommandRetrieved(command: Command) {
        // The command's network ID replaces the stored one, so the following manifest fetch uses
        // it.
        networkId = command.network_id
        repository?.pollClipManifest(CommandPolling(command.id, command.network_id))
    }

    override fun onClipManifestPolled(manifestCommandId: Long) {
        val fetchNetworkId = networkId ?: return
        val fetchSyncModuleId = syncModuleId ?: return
        repository?.fetchClipManifest(fetchNetworkId, fetchSyncModuleId, manifestCommandId)
    }

    override fun onClipManifestRetrieved(manifestId: String, clips: List<Clip>) {
        syncModuleClipListView.hideLoadingIndicator()
        syncModuleClipListView.hidePullToRefreshIndicator()
        syncModuleClipListView.removeUnavailable()
        // A non-numeric manifest ID leaves this null, which blocks later clip fetches and deletes.
        this.manifestId = manifestId.toLongOrNull()

        // If networkId is null, the indicators are hidden but the list is not updated and
        // isRefreshing stays true.
        networkId?.let { networkId ->
            mediaEntries = clips.map {
                    MediaEntry(
                        it.id.toLong(),
                        it.cameraName,
                        null,
                        true,
                        null,
                        it.createdAt,
                        "/api/v1/accounts/${accountId}/networks/${networkId}/sync_modules/${syncModuleId}/local_storage/manifest/${manifestId}/clip/request/${it.id}",
                        false,
                        null,
                        networkId,
                        false,
                        null,
                        null,
                        null
                    )
            }.sortedBy { it.createdAt }.reversed()

            // The empty list is still passed to the view after the NO_CLIPS notice.
            if (mediaEntries.isEmpty()) {
                syncModuleClipListView.showUnavailable(SyncModuleClipListNoClipsReason.NO_CLIPS)
            }
            syncModuleClipListView.addMediaEntries(mediaEntries, isRefreshing)
            isRefreshing = false
        }
    }

    override fun fetchClip(clipId: Long) {
        // Stored before the checks so that onClipPolled can find the entry later.
        this.clipId = clipId
        val fetchNetworkId = networkId ?: return
        val fetchSyncModuleId = syncModuleId ?: return
        val fetchManifestId = manifestId ?: return
        repository?.fetchClipCommand(fetchNetworkId, fetchSyncModuleId, clipId, fetchManifestId)
    }

    override fun onClipCommandRetrieved(command: Command) {
        networkId = command.network_id
        repository?.pollClip(CommandPolling(command.id, command.network_id))
    }

    override fun onClipPolled() {
        // play clip in player
        mediaEntries.firstOrNull { it.id == clipId }?.let {
            syncModuleClipListView.loadAndPlayClip(it)
        }
    }

    private fun onDeleteRequested(clipId: Long) {
        // The player is closed even when a missing ID stops the delete.
        syncModuleClipListView.animateCloseClipPlayer()
        val fetchNetworkId = networkId ?: return
        val fetchSyncModuleId = syncModuleId ?: return
        val fetchManifestId = manifestId ?: return
        repository?.deleteClip(fetchNetworkId, fetchSyncModuleId, clipId, fetchManifestId)
    }

    /**
     * Runs after the repository confirms the deletion; the view gets the filtered list with the
     * refresh flag off.
     */
    override fun onClipDeleted(clipId: Long) {
        // If the deleted clip is in the list, remove it
        mediaEntries = mediaEntries.filterNot { clip -> clip.id == clipId }

        // Attempt to update the list with the current mediaEntries
        syncModuleClipListView.addMediaEntries(mediaEntries, false)
    }

    /**
     * Clears every loading state before showing the error, so no spinner or placeholder remains.
     */
    override fun onError(error: String) {
        syncModuleClipListView.hideLoadingIndicator()
        syncModuleClipListView.hidePullToRefreshIndicator()
        syncModuleClipListView.animateCloseClipPlayer()
        syncModuleClipListView.hideClipPlaceholders()
        syncModuleClipListView.showErrorDialog(error)
    }

    override fun detach() {
        repository?.clear()
        repository = null
    }

    /**
     * A null receiver yields true, since null is neither OFFLINE nor ACTIVE.
     */
    private fun SyncModule?.localStorageUnavailable() =
        this?.status == OFFLINE || this?.localStorageStatus != LocalStorageState.ACTIVE
}
