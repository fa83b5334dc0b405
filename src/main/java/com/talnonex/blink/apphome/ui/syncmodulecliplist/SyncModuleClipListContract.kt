package com.talnonex.blink.apphome.ui.syncmodulecliplist

import com.talnonex.blink.CommandPolling
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.models.Clip
import com.talnonex.blink.models.Command

interface SyncModuleClipListContract {
    /**
     * These calls return nothing. The interactor builds its repository with itself, so results
     * arrive through the Interactor callbacks.
     */
    interface Repository {
        /**
         * Queues retrieval of a Sync Module clip manifest
         *
         * @param networkId Network ID
         * @param syncModuleId Sync Module Id
         */
        fun fetchClipManifestCommand(networkId: Long, syncModuleId: Long)

        /**
         * Retrieves a Sync Module clip manifest.
         *
         * @param networkId Network ID
         * @param syncModuleId Sync Module Id
         * @param manifestCommandId Manifest fetch command ID being polled
         */
        fun fetchClipManifest(networkId: Long, syncModuleId: Long, manifestCommandId: Long)

        /**
         * Polls the clip manifest command.
         *
         * @param commandPolling contains the command ID to poll and the network ID in which
         * to poll for
         */
        fun pollClipManifest(commandPolling: CommandPolling)

        /**
         * Queues retrieval of a Sync Module clip video asset.
         *
         * @param networkId Network ID
         * @param syncModuleId Sync Module ID
         * @param clipId Clip ID in manifest
         * @param manifestId Manifest ID
         */
        fun fetchClipCommand(networkId: Long, syncModuleId: Long, clipId: Long, manifestId: Long)

        /**
         * Polls the clip command.
         *
         * @param commandPolling contains the command ID to poll and the network ID in which
         * to poll for
         */
        fun pollClip(commandPolling: CommandPolling)

        /**
         * Deletes a Sync Module clip.
         *
         * @param networkId Network ID
         * @param syncModuleId Sync Module ID
         * @param clipId Clip ID in manifest
         * @param manifestId Manifest ID
         */
        fun deleteClip(networkId: Long, syncModuleId: Long, clipId: Long, manifestId: Long)

        /** Removes all context related to state of clip list */
        fun clear()

    }

    /**
     * Expected sequence: attach, then setupClipList, then the manifest chain (command retrieved,
     * polled, manifest retrieved). Each clip then runs fetchClip, command retrieved and clip
     * polled. detach drops the repository.
     */
    interface Interactor {
        fun attach()

        fun setupClipList(networkId: Long?, syncModuleId: Long?)

        fun refreshClips()

        fun onClipManifestCommandRetrieved(command: Command)

        fun onClipManifestPolled(manifestCommandId: Long)

        /**
         * manifestId arrives as text. If it is not a whole number, the interactor keeps no
         * manifest ID, so fetchClip and deletes do nothing.
         */
        fun onClipManifestRetrieved(manifestId: String, clips: List<Clip>)

        fun fetchClip(clipId: Long)

        fun onClipCommandRetrieved(command: Command)

        fun onClipPolled()

        fun onClipDeleted(clipId: Long)

        fun onError(error: String)

        fun detach()
    }

    interface View {
        /**
         * Adds clips that were
         * retrieved from the Sync Module local storage.
         */
        fun addMediaEntries(mediaEntries: List<MediaEntry>, wasRefreshed: Boolean = false)

        /**
         * Hides the progress bar displayed while listing clips from
         * the local storage.
         */
        fun hideLoadingIndicator()

        fun hidePullToRefreshIndicator()

        fun showClipPlaceholders()

        fun hideClipPlaceholders()

        fun loadAndPlayClip(clip: MediaEntry)

        /**
         * The adapter calls this when a row is tapped, before the row is highlighted.
         */
        fun onClipClicked(mediaEntry: MediaEntry)

        fun removeUnavailable()

        fun showUnavailable(reason: SyncModuleClipListNoClipsReason)

        fun animateCloseClipPlayer()

        fun showErrorDialog(message: String)

        /**
         * The listener receives the ID of the clip to delete. The interactor closes the player
         * before sending the request.
         */
        fun setOnDeletePressedListener(listener: (clipId: Long) -> Unit)
    }
}
