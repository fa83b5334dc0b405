/*
 * Hosts a swipeable, tabbed set of clip lists: an optional cloud list first, then one page per
 * sync module. The activity-scoped view model reports which lists exist, and each report either
 * shows the unavailable layout or feeds the lists into the pager adapter. The adapter, tab
 * mediator and tab-selection listener are created only on the first non-empty report for a view,
 * and the last-used tab is restored from shared prefs at that point. The selection listener keeps
 * tabPosition current, and onDetach turns it into an item id and saves it for the next restore.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.syncmodulecliplist.SyncModuleClipListFragment
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.isInDarkMode
import com.talnonex.blink.databinding.FragmentClipListPagerBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.player.IntegratedClipPlayerViewModel
import com.talnonex.blink.prefs.SharedPrefsWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClipListPagerFragment :
    Hilt_ClipListPagerFragment<FragmentClipListPagerBinding>(FragmentClipListPagerBinding::inflate) {

    companion object {
        /**
         * Used both as the adapter item id of the cloud page and as the tag of the cloud tab.
         */
        const val CLOUD_CLIP_LIST_ID = 0L
        /**
         * Used only as a tab tag marking any sync module tab, so icon swaps know which drawable
         * pair to use.
         */
        const val SYNC_MODULE_CLIP_LIST_ID = 1L
        const val CLOUD_CLIP_LIST_INDEX = 0

        private const val TAB_CELL_NAME = "clip_list_v1_storage_tab"
    }

    /**
     * Set by the selection listener, with 0 for a null tab, and read in onDetach to save the
     * current page.
     */
    private var tabPosition = 0
    private var adapter: ClipListViewPagerFragmentAdapter? = null

    private val clipListViewModel: ClipListOldViewModel by activityViewModels()
    private val integratedClipPlayerViewModel: IntegratedClipPlayerViewModel by activityViewModels()

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMuteButton()

        with (clipListViewModel) {
            tabsAvailable.observe(viewLifecycleOwner) {
                onTabAvailabilitiesKnown(it.hasCloudClipList, it.syncModuleClipLists)
            }
            // The observer is registered first, so the availability this request reports is
            // handled by onTabAvailabilitiesKnown.
            determineTabAvailabilities()
        }
    }

    private fun onTabAvailabilitiesKnown(
        hasCloudStorage: Boolean,
        syncModuleClipLists: List<SyncModule>
    ) {
        when {
            !hasCloudStorage && syncModuleClipLists.isEmpty() -> {
                showClipListUnavailable()
            }
            else -> {
                hideClipListUnavailable()
                // A pager without an adapter means this is the first non-empty report for this
                // view, so later reports only push new data into the existing adapter.
                val isNewAdapter = binding.clipListViewpager.adapter == null
                if (isNewAdapter) {
                    adapter = ClipListViewPagerFragmentAdapter(
                        childFragmentManager, viewLifecycleOwner.lifecycle
                    )
                    setupTabLayoutMediator()
                    setupTabSelectedListener()
                }
                adapter?.updateClipListTabs(hasCloudStorage, syncModuleClipLists)
                // Restoring runs after updateClipListTabs so the pages and tabs it selects exist,
                // and only once so later updates keep the user's current tab.
                if (isNewAdapter) restoreLastClipListTab(syncModuleClipLists)
                // With one page the tabs are hidden. For cloud only, the whole bar is GONE. For a
                // single sync module, for example with no cloud and one module, only the tabs
                // become INVISIBLE, which keeps the bar and its layout space.
                if (adapter?.itemCount == 1) {
                    if (hasCloudStorage) binding.clipListTabBar.visibility = GONE
                    else binding.clipListTabs.visibility = INVISIBLE
                } else {
                    binding.clipListTabBar.visibility = VISIBLE
                    binding.clipListTabs.visibility = VISIBLE
                    // More than one page with cloud means cloud plus at least one sync module. The
                    // popup shows while the flag has never been stored, that is while getBoolean
                    // returns null.
                    if (keyValuePairRepository.getBoolean("SEEN_MIXED_CLIP_LISTS_EDUCATION_POPUP")
                        == null && hasCloudStorage
                    ) {
                        val mixedClipListsEducationFragment = MixedClipListsEducationFragment()
                        mixedClipListsEducationFragment.show(
                            parentFragmentManager,
                            null
                        )
                    }
                }
                // Any non-null notification media id selects the first tab.
                integratedClipPlayerViewModel.notificationMediaId.observe(viewLifecycleOwner) {
                    // A notification clip switches to the first tab
                    if (it != null) binding.clipListTabs
                        .getTabAt(CLOUD_CLIP_LIST_INDEX)?.select()
                }
            }
        }
    }

    private fun showClipListUnavailable() {
        binding.clipListLineBreaker.visibility = GONE
        binding.clipListNoStorage.clipListUnavailableLayout.visibility = VISIBLE
    }

    private fun hideClipListUnavailable() {
        binding.clipListLineBreaker.visibility = VISIBLE
        binding.clipListNoStorage.clipListUnavailableLayout.visibility = GONE
    }

    private fun setupTabLayoutMediator() {
        binding.clipListViewpager.adapter = adapter
        binding.clipListViewpager.orientation = RecyclerView.HORIZONTAL
        binding.clipListViewpager.setPageTransformer(
            MarginPageTransformer(resources.getDimension(R.dimen.systems_margin_while_animating).toInt())
        )
        // Called once per position. Only position 0 with cloud available becomes the cloud tab,
        // and every other position is labelled with the view model's network name. With cloud and
        // two modules, positions 1 and 2 are module tabs.
        TabLayoutMediator(binding.clipListTabs, binding.clipListViewpager) { tab, position ->
            val tabs = if (position == 0) clipListViewModel.tabsAvailable.value else null
            if (tabs?.hasCloudClipList == true) {
                tab.text = getString(R.string.cloud)
                tab.icon = getDrawable(R.drawable.ic_cloud_unselected)
                tab.tag = CLOUD_CLIP_LIST_ID
            } else {
                tab.text = clipListViewModel.getNetworkNameForTab(position)
                tab.icon = getDrawable(R.drawable.ic_sm_usb_unselected)
                tab.tag = SYNC_MODULE_CLIP_LIST_ID
            }
            // The tab's view click is used to record a cell-press tracking event.
            tab.view.setOnClickListener {
                eventTracker.track(
                    TrackingEvent.Generic(
                        EventName.CELL_PRESS,
                        EventDataKey.CELL_NAME to TAB_CELL_NAME
                    )
                )
            }
        }.attach()
    }

    private fun setupTabSelectedListener() {
        binding.clipListTabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tabPosition = tab?.position ?: 0
                if (tab != null) setSelectedIcon(tab)
            }

            override fun onTabUnselected(tab: Tab?) {
                if (tab != null) {
                    // Tags other than the two known ids leave the icon as it is.
                    if (tab.tag == CLOUD_CLIP_LIST_ID) tab.icon =
                        getDrawable(R.drawable.ic_cloud_unselected)
                    else if (tab.tag == SYNC_MODULE_CLIP_LIST_ID) tab.icon =
                        getDrawable(R.drawable.ic_sm_usb_unselected)
                }
            }

            override fun onTabReselected(tab: Tab?) {}
        })
    }

    /**
     * Switches to the selected drawable matching the tab's tag. It is used by the listener and by
     * restore, because selecting a tab programmatically there may not go through the listener
     * path.
     */
    private fun setSelectedIcon(tab: Tab) {
        if (tab.tag == CLOUD_CLIP_LIST_ID) {
            tab.icon = getDrawable(R.drawable.ic_cloud_selected)
        } else if (tab.tag == SYNC_MODULE_CLIP_LIST_ID) {
            tab.icon = getDrawable(R.drawable.ic_sm_usb_selected)
        }
    }

    private fun getDrawable(iconResourceId: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), iconResourceId)
    }

    /**
     * Runs after updateClipListTabs, so the pager already has its pages. If getTabAt returns
     * null, no tab is selected.
     */
    private fun restoreLastClipListTab(syncModuleList: List<SyncModule>) {
        val lastTabId = sharedPrefsWrapper.getLastClipListTabId()
        val tabsAvailable = clipListViewModel.tabsAvailable.value
        // With no view-model value the offset defaults to 0, as if no tabs come before the sync
        // modules.
        val listOffset = tabsAvailable?.syncModuleListOffset ?: 0
        // Add list offset to account for the tabs placed before the sync module tabs
        var tabIndex = listOffset + syncModuleList.indexOfFirst { it.id == lastTabId }
        // With offset 0 and an unmatched id the index would be -1, so it is clamped to the first
        // page.
        if (tabIndex < 0) tabIndex = 0
        binding.clipListTabs.getTabAt(tabIndex)?.let {
            it.select()
            setSelectedIcon(it)
        }
        // Also jumps the pager without animation, so page and tab agree even when getTabAt found
        // nothing.
        binding.clipListViewpager.setCurrentItem(tabIndex, false)
    }

    private fun setupMuteButton() {
        binding.toggleMuteImage.setOnClickListener { clipListViewModel.toggleMute() }

        // The button image follows isMuted, so the toggle only has to change the view-model state.
        clipListViewModel.isMuted.observe(viewLifecycleOwner) { isMuted ->
            if (isMuted) binding.toggleMuteImage.setImageResource(
                R.drawable.blink_speaker_button_muted
            ) else binding.toggleMuteImage.setImageResource(R.drawable.blink_speaker_button)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            // Assigning systemUiVisibility replaces every other system UI flag with the light
            // status bar flag, and it is done only outside dark mode.
            if (!isInDarkMode()) window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onDetach() {
        // The copy lets the compiler smart-cast the mutable adapter property.
        val adapterCopy = adapter
        if (adapterCopy != null) {
            // The position is saved as an item id, so restore can match it against sync module ids
            // even if the tab order changes.
            val tabId = adapterCopy.getItemId(tabPosition)
            sharedPrefsWrapper.setLastClipListTabId(tabId)
        }
        super.onDetach()
    }

    /**
     * Page 0 is the cloud list when cloud storage is available, and the sync modules follow in
     * list order after the offset from getCloudStorageTabSize.
     */
    class ClipListViewPagerFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycleManager: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycleManager) {

        private var hasCloudStorage = false
        private var syncModuleList = listOf<SyncModule>()

        override fun getItemCount(): Int {
            // Example: cloud plus two modules gives 3 pages, and two modules alone give 2.
            return syncModuleList.size + getCloudStorageTabSize()
        }

        override fun createFragment(position: Int): Fragment = if (position == 0 && hasCloudStorage) {
            ClipListOldFragment.newInstance()
        } else {
            // Subtracting the offset maps the pager position to a module index, so with cloud
            // present position 1 maps to syncModuleList[0].
            val syncModule = syncModuleList[position - getCloudStorageTabSize()]
            SyncModuleClipListFragment.newInstance(syncModule.id, syncModule.networkId)
        }

        override fun getItemId(position: Int): Long {
            // Stable ids (the constant for cloud, the module id otherwise) let
            // FragmentStateAdapter keep existing page fragments across notifyDataSetChanged.
            return if (position == 0 && hasCloudStorage) CLOUD_CLIP_LIST_ID
            else syncModuleList[position - getCloudStorageTabSize()].id
        }

        override fun containsItem(itemId: Long): Boolean {
            // This must agree with getItemId so the adapter can drop fragments for pages that
            // vanished. Because && binds tighter than ||, the cloud id counts only while cloud
            // storage is on.
            return syncModuleList.any { it.id == itemId } || itemId == CLOUD_CLIP_LIST_ID && hasCloudStorage
        }

        fun updateClipListTabs(hasCloudStorage: Boolean, syncModuleList: List<SyncModule>) {
            this.hasCloudStorage = hasCloudStorage
            this.syncModuleList = syncModuleList
            // The whole data set is refreshed, and removed pages are detected through getItemId
            // and containsItem.
            notifyDataSetChanged()
        }

        private fun getCloudStorageTabSize() = if (hasCloudStorage) 1 else 0
    }
}
