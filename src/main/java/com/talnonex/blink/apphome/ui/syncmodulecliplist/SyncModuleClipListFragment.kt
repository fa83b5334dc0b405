/*
 * Shows the clips stored on one sync module, with an embedded clip player above the list. Injected
 * APIs, the DAO and repositories feed an interactor that is built in onCreate, attached in onStart
 * and detached in onStop. Each onResume asks it to load the list for the network and sync module
 * ids kept in the arguments. The fragment implements the View contract methods through which
 * placeholders, an unavailable message, clips and errors are shown. The current clip is shared
 * with the player through integratedClipPlayerViewModel, whose selected entry drives list
 * highlighting and scrolling.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.cliplist.ClipListParentFragment
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.device.syncmodule.status.SyncModuleOfflineActivity
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.core.network.tier.TierRepository
import com.talnonex.blink.databinding.FragmentSyncModuleClipListBinding
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.player.ClipPlayerFragment
import com.talnonex.blink.video.VideoRepository
import com.talnonex.blink.views.setBlinkColors
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class SyncModuleClipListFragment :
    Hilt_SyncModuleClipListFragment(FragmentSyncModuleClipListBinding::inflate),
    SyncModuleClipListContract.View {

    @Inject
    lateinit var commandApi: CommandApi

    @Inject
    lateinit var syncModuleApi: SyncModuleApi

    @Inject
    lateinit var syncModuleDao: SyncModuleDao

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    @Inject
    lateinit var videoRepository: VideoRepository

    @Inject
    lateinit var tierRepository: TierRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    // Kept in the arguments, so both ids survive when the system recreates the fragment.
    private val syncModuleId: Long? get() = arguments?.getLong(EXTRA_SYNC_MODULE_ID)
    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when no arguments were set.
     */
    private val networkId: Long? get() = arguments?.getLong(EXTRA_NETWORK_ID)

    /**
     * Created in onCreate, so any use before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var syncModuleClipListInteractor: SyncModuleClipListInteractor

    /**
     * Holds the shown dialog so that a new error replaces it instead of stacking a second dialog.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syncModuleClipListInteractor = SyncModuleClipListInteractor(
            this, commandApi, syncModuleApi, syncModuleDao, appContext, accountRepository
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the inherited player container and list fields the views from this layout.
        clipVideoContainer = binding.syncModuleVideoContainer
        clipList = binding.syncModuleClipList
        binding.syncModuleClipList.setHasFixedSize(true)

        binding.syncModulePullToRefresh.setOnRefreshListener {
            syncModuleClipListInteractor.refreshClips()
        }

        binding.syncModulePullToRefresh.setBlinkColors()

        // A player is added only when none exists, so a child fragment restored after recreation
        // is not replaced.
        if (childFragmentManager.findFragmentById(R.id.sync_module_video_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.sync_module_video_container, ClipPlayerFragment.newInstance().also { it.callback = this })
                .commit()
        }

        // The player starts collapsed; updateVideoPlayerVisibility in onResume either plays a clip
        // into it or closes it.
        binding.syncModuleVideoContainer.layoutParams.height = 0
    }

    override fun onStart() {
        super.onStart()
        syncModuleClipListInteractor.attach()
    }

    override fun onResume() {
        super.onResume()
        // Tells the shared model which clip list is in front, keyed by the sync module id.
        integratedClipPlayerViewModel.containingClipList.value = syncModuleId
        syncModuleClipListInteractor.setupClipList(networkId, syncModuleId)
        updateVideoPlayerVisibility()
    }

    override fun onPause() {
        // Clears both spinners so a load still running when the user leaves does not leave them
        // shown on return.
        hideLoadingIndicator()
        hidePullToRefreshIndicator()
        integratedClipPlayerViewModel.mediaEntries.postValue(null)
        integratedClipPlayerViewModel.willExitClipList()
        // Drops the listener registered through setOnDeletePressedListener while the list is not
        // in front.
        removeOnDeletePressedListener()
        super.onPause()
    }

    override fun onStop() {
        syncModuleClipListInteractor.detach()
        super.onStop()
    }

    override fun showUnavailable(reason: SyncModuleClipListNoClipsReason) {
        // Color and help link are reset first because an earlier call with another reason may have
        // changed them.
        val color = R.color.primary_text
        binding.syncModuleUnavailableText.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.syncModuleUnavailableHelpLink.visibility = View.GONE
        when (reason) {
            SyncModuleClipListNoClipsReason.NOT_ENABLED -> {
                binding.syncModuleUnavailableText.text = getString(R.string.local_storage_clip_list_not_enabled)
                binding.syncModuleUnavailableHelpLink.visibility = View.VISIBLE
                binding.syncModuleUnavailableHelpLink.setOnClickListener {
                    openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
                }
            }
            SyncModuleClipListNoClipsReason.OFFLINE -> {
                binding.syncModuleUnavailableText.text = getString(R.string.sync_module_is_offline)
                binding.syncModuleUnavailableText.setTextColor(ContextCompat.getColor(requireContext(), R.color.blink_primary))
                binding.syncModuleUnavailableText.setOnClickListener {
                    startActivity(Intent(requireContext(), SyncModuleOfflineActivity::class.java))
                }
            }
            SyncModuleClipListNoClipsReason.NO_CLIPS -> {
                binding.syncModuleUnavailableText.text = getString(R.string.usb_has_no_clips)
            }
            else -> Unit
        }
        // Any reason outside the three handled ones still shows the layout, with whatever text it
        // already had.
        binding.syncModuleUnavailableLayout.visibility = View.VISIBLE
    }

    override fun removeUnavailable() {
        binding.syncModuleUnavailableText.text = null
        binding.syncModuleUnavailableLayout.visibility = View.GONE
    }

    override fun showClipPlaceholders() {
        binding.syncModuleClipList.adapter = SyncModuleClipListPlaceholderAdapter()
        binding.syncModuleClipList.smoothScrollBy(0, 1)
        binding.syncModuleClipListLoadingIndicator.showProgressIndicator()
        binding.syncModuleClipListLoadingIndicator.setTransparentBackgroundColor(R.color.transparent)
    }

    /**
     * The safe cast makes this a no-op once the real clip adapter has replaced the placeholder
     * adapter.
     */
    override fun hideClipPlaceholders() {
        (binding.syncModuleClipList.adapter as? SyncModuleClipListPlaceholderAdapter)?.clear()
    }

    override fun hideLoadingIndicator() {
        binding.syncModuleClipListLoadingIndicator.hideProgressIndicator()
    }

    override fun hidePullToRefreshIndicator() {
        binding.syncModulePullToRefresh.isRefreshing = false
    }

    override fun addMediaEntries(mediaEntries: List<MediaEntry>, wasRefreshed: Boolean) {
        binding.syncModuleClipList.adapter = SyncModuleClipListAdapter(mediaEntries, this)
        integratedClipPlayerViewModel.mediaEntries.postValue(mediaEntries)

        // Removing earlier observers first keeps repeated calls from stacking observers on the
        // same LiveData.
        integratedClipPlayerViewModel.mediaEntry.removeObservers(viewLifecycleOwner)
        // After a refresh, the first selected clip is not scrolled to
        var scrollToSelectedVideo = !wasRefreshed
        // LiveData delivers its current value on observe. For example, with wasRefreshed true, the
        // first non-null entry is only highlighted, the flag turns true, and every later selection
        // scrolls to its clip.
        integratedClipPlayerViewModel.mediaEntry.observe(viewLifecycleOwner) { currentMediaEntry: MediaEntry? ->
            clipList?.adapter?.notifyDataSetChanged()
            if (currentMediaEntry != null) {
                if (scrollToSelectedVideo) scrollToVideoWithId(currentMediaEntry.id)
                scrollToSelectedVideo = true
            }

            // indexOfFirst gives -1 when no entry is selected or the selected entry is not in this
            // list.
            when (val adapter = binding.syncModuleClipList.adapter) {
                is SyncModuleClipListAdapter -> adapter.onNewMediaSelected(
                    mediaEntries.indexOfFirst { it.id == currentMediaEntry?.id }
                )
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the cache check ends. A clip with a null address
     * counts as not cached and is fetched through the interactor.
     */
    override fun onClipClicked(mediaEntry: MediaEntry) {
        loadUnretrievedMedia(mediaEntry.id, false)
        runBlocking {
            if (mediaEntry.address?.let { videoRepository.hasVideoInCache(it) } == true) {
                playVideo(mediaEntry)
            } else {
                syncModuleClipListInteractor.fetchClip(mediaEntry.id)
            }
        }
    }

    override fun loadAndPlayClip(clip: MediaEntry) {
        playVideo(clip)
    }

    override fun setOnDeletePressedListener(listener: (mediaId: Long) -> Unit) {
        addOnDeletePressedListener(listener)
    }

    /**
     * Errors raised while the fragment is not resumed are dropped rather than shown later.
     */
    override fun showErrorDialog(message: String) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            errorDialog?.dismiss()
            errorDialog = AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> }
                .create()
                .also(AlertDialog::show)
        }
    }

    private fun updateVideoPlayerVisibility() {
        // The model keeps the last clip per list, keyed by sync module id; a hit reopens the
        // player with that clip, a miss closes it.
        val mediaEntry: MediaEntry? = integratedClipPlayerViewModel.lastMediaForClipList.value?.get(syncModuleId)
        if (mediaEntry != null) {
            playVideo(mediaEntry, true)
        } else {
            animateCloseClipPlayer()
        }
    }

    companion object {
        private const val EXTRA_SYNC_MODULE_ID = "EXTRA_SYNC_MODULE_ID"
        private const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        /**
         * Both ids go into the arguments bundle, which the syncModuleId and networkId getters read
         * back.
         */
        fun newInstance(syncModuleId: Long, networkId: Long): SyncModuleClipListFragment =
            SyncModuleClipListFragment().apply {
                arguments = bundleOf(EXTRA_SYNC_MODULE_ID to syncModuleId, EXTRA_NETWORK_ID to networkId)
            }
    }
}
