/*
 * Shows the paged list of recorded clips above an embedded clip player, with a filter bottom sheet
 * and a picker for the auto-delete retention in days. The media filter from the activity's
 * MediaListViewModel drives a paged query, whose pages pass through PagedListChangeHandler into
 * VideoAdapter. VideoAdapter binds thumbnails, badges and selection state, and starts playback on
 * a tap or multi-select on a long press. Sync state arrives through a local broadcast receiver
 * held from onResume to onPause and an EventBus subscription held from onStart to onStop, while
 * onCreate and onDestroy switch video syncing on and off. The retention buttons are rebuilt from
 * the view model's allowed day options plus the current choice, and a tapped choice is sent to the
 * account API.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.toLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.account.AccountApi
import com.talnonex.blink.activities.video.MediaFilter
import com.talnonex.blink.activities.video.MediaFilterBottomDialogFragment
import com.talnonex.blink.activities.video.MediaListViewModel
import com.talnonex.blink.apphome.ui.orientation.ClipPlayerParentCallback
import com.talnonex.blink.common.util.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.databinding.FragmentClipListBinding
import com.talnonex.blink.databinding.ListItemVideoBinding
import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.MediaEntryWithTags
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.db.NoMediaReason
import com.talnonex.blink.db.RoomMotionNotificationRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.models.CvMotionTag
import com.talnonex.blink.models.MediaSource
import com.talnonex.blink.player.ClipPlayerFragment
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.AutoPurgeSetterBody
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.MotionNotificationUtil
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.disableImageLoadingWhileFastScrolling
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.views.setBlinkColors
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ClipListFragment : Hilt_ClipListFragment(R.layout.fragment_clip_list), ClipPlayerParentCallback {

    @Inject
    lateinit var resolveFlagUseCase: ResolveFlagUseCase

    @Inject
    lateinit var subscriptionRepo: SubscriptionRepository

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var mediaDao: MediaDao

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var notificationRepository: RoomMotionNotificationRepository

    @Inject
    lateinit var resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase

    @Inject
    lateinit var loginManager: LoginManager

    private val binding by viewBinding(FragmentClipListBinding::bind)

    /**
     * Non-null only while the contextual multi-select mode started by a long press is running. Row
     * binding, row clicks and the highlight of the playing clip all branch on it, and onStop
     * finishes it.
     */
    internal var actionMode: ActionMode? = null

    /**
     * Latest filter emitted by the activity's MediaListViewModel, or null before the first
     * emission. The bottom sheet forces itself back to collapsed while this is null or reports no
     * devices.
     */
    internal var filter: MediaFilter? = null

    /**
     * Created on the first emission that carries a filter, and reset to null in onViewCreated so
     * each new view sets up its sheet once.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private val syncBroadcastReceiver = SyncBroadcastReceiver()

    /**
     * Sorted day counts that the view model currently allows, or empty when it gives none.
     * deselectingDeletableDayOption uses it to tell whether a 60-day choice could be picked again.
     */
    private var selectableAutoDeleteDayOptions = emptyList<Int>()

    /**
     * Current retention in days, read from shared preferences or set by a request. 0 counts as no
     * choice made yet and switches checkAndSendAutoPurgeRequest to the first-time message.
     */
    internal var selectedAutoDeleteDays: Int = 0

    /**
     * Day counts shown on the option buttons, matched to the six buttons by index.
     * setupDayOptionButtons replaces this default list with the allowed options plus the current
     * choice.
     */
    private var autoDeleteDayOptions = listOf(
        DEFAULT_FIRST_DAY_OPTION,
        DEFAULT_SECOND_DAY_OPTION,
        DEFAULT_THIRD_DAY_OPTION,
        DEFAULT_FOURTH_DAY_OPTION,
        DEFAULT_FIFTH_DAY_OPTION
    )

    /**
     * Scoped to the activity, so mute state, tab availability and day options are shared with
     * other fragments of the same activity.
     */
    internal val clipListViewModel: ClipListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted as an enum value, so only subscribers that take this enum type receive it. The
        // String-typed onEvent below never sees it, and this fragment is not registered until
        // onStart anyway.
        EventBus.getDefault().post(Events.EVENT_VIDEO_LIST_STARTED)

        // Turn on video sync
        Timber.d("Resuming video sync")
        // Paired with setShouldSyncVideos(false) in onDestroy, so syncing stays on for the whole
        // life of the fragment instance, not only while it is visible.
        syncManager.setShouldSyncVideos(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clipVideoContainer = binding.fragmentContainer
        clipList = binding.videoList
        // Cleared for every new view, so the first filter emission below sets up the sheet against
        // this view's binding rather than keeping a behavior from an earlier view.
        bottomSheetBehavior = null

        // Refresh the list and scroll to the clip whenever the current media entry changes
        integratedClipPlayerViewModel.mediaEntry.observe(
            viewLifecycleOwner
        ) { mediaEntry: MediaEntry? ->
            clipList?.adapter?.let {
                // The whole list is redrawn because onBindViewHolder highlights the row of the
                // current entry, and the old and new rows are not tracked separately.
                it.notifyDataSetChanged()
            }
            //scroll to the media entry
            if (mediaEntry != null) {
                scrollToVideoWithId(mediaEntry.id)
            }
        }

        // Add the player fragment only if it isn't attached yet
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // After a configuration change the child fragment manager restores the existing
            // player, so a new ClipPlayerFragment is added only when the container is empty. The
            // player gets this fragment as its parent callback.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ClipPlayerFragment.newInstance().apply {
                        setCallback(this@ClipListFragment)
                    }
                )
                .commit()
        }

        binding.fragmentContainer.layoutParams.height = 0
        // The sync message stays visible until the repository reports a finished sync.
        // SyncBroadcastReceiver hides it again on syncComplete.
        binding.syncMessage.visibility =
            if (mediaRepository.hasSynced()) View.GONE else View.VISIBLE

        // Motion notifications are cleared here and again in every onStart, so coming back to the
        // list also clears them.
        MotionNotificationUtil.cancelAll(context, notificationRepository)

        // Reads the theme's list divider drawable for the row decoration. The typed array is
        // recycled right after the single read, and the drawable is null when there is no
        // activity.
        val typedArray = activity?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val divider = typedArray?.getDrawable(0)
        typedArray?.recycle()

        clipList?.apply {
            adapter = VideoAdapter()
            (adapter as VideoAdapter).registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    // A pending playback request is retried each time pages are inserted, because
                    // the requested clip may only reach the database with a later page.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)

                        // Check for a clip that was set pending a data load
                        val pendingMediaLoad =
                            integratedClipPlayerViewModel.isPendingMediaLoad.value ?: return
                        // Both the flag and the id must be set. If either is null, the callback
                        // returns without doing anything.
                        val pendingMediaId = integratedClipPlayerViewModel.pendingMediaId.value
                            ?: return
                        // A pending request is acted on only while an auth token exists. A clip
                        // not found yet leaves both values set, so the next insert tries again.
                        if (pendingMediaLoad && loginManager.hasAuthToken()) {
                            val pendingMedia = mediaDao.getById(pendingMediaId)
                            if (pendingMedia != null) {
                                // The values are cleared before playing, so later inserts do not
                                // start the same clip again.
                                integratedClipPlayerViewModel.isPendingMediaLoad.value = false
                                integratedClipPlayerViewModel.pendingMediaId.value = null
                                playVideo(pendingMedia)
                                scrollToVideoWithId(pendingMediaId)
                            }
                        }
                    }
                })
        }

        clipList?.disableImageLoadingWhileFastScrolling()

        clipList?.addItemDecoration(ListDividerDecoration(divider))

        activity?.let { hostActivity ->
            ViewModelProvider(hostActivity)[MediaListViewModel::class.java].mediaFilter.observe(
                viewLifecycleOwner
            ) { mediaFilter ->
                filter = mediaFilter

                // The sheet is set up once per view, on the first emission that carries a filter.
                if (filter != null && bottomSheetBehavior == null) {
                    initializeFilterBottomSheet()
                }

                // Every filter change builds a new paged query. With pageSize 50 and
                // prefetchDistance 150, rows load 50 at a time, and more are requested while the
                // user is within 150 rows of the loaded end. With placeholders the full count is
                // known up front, so unloaded rows reach the adapter as null items.
                val query = mediaFilter.executeQuery(mediaDao)
                val list = query.toLiveData(
                    Config(
                        pageSize = LIVE_DATA_PAGE_SIZE,
                        prefetchDistance = LIVE_DATA_PREFETCH_DISTANCE,
                        enablePlaceholders = true
                    )
                )
                if (filter != null) {
                    // The previous list's observers are removed first, so only the newest query
                    // feeds the adapter. The new list is also stored on the player view model.
                    integratedClipPlayerViewModel.pagedMediaList?.removeObservers(
                        viewLifecycleOwner
                    )
                    integratedClipPlayerViewModel.pagedMediaList = list
                    list.observe(viewLifecycleOwner, PagedListChangeHandler(this))
                }
            }
        }

        // Receives the media id from a notification. Both null and -1 mean there is nothing to
        // open.
        integratedClipPlayerViewModel.notificationMediaId.observe(viewLifecycleOwner) { mediaId: Long? ->
            if (mediaId != null && mediaId != -1L) {
                val handler = Handler()
                // Deferred by one millisecond to a later pass of the main loop. isAdded is checked
                // again inside because the fragment may have been detached by then.
                handler.postDelayed({
                    if (!isAdded) {
                        return@postDelayed
                    }
                    // A clip already in the database plays at once. Otherwise loadUnretrievedMedia
                    // is asked to load it by id.
                    val media = mediaDao.getById(mediaId)
                    media?.let { playVideo(it) } ?: run {
                        // load single media by id
                        loadUnretrievedMedia(mediaId)
                    }
                }, 1)
                // Clearing entry 0, the one onResume reopens, stops onResume from replaying the
                // previous clip over the notification's clip. Resetting the id to null marks the
                // notification as handled; the null emission that follows is ignored by the check
                // above.
                integratedClipPlayerViewModel.lastMediaForClipList.value?.put(0, null)
                // Clear the handled notification media id
                integratedClipPlayerViewModel.notificationMediaId.value = null
            }
        }

        clipListViewModel.tabsAvailable.observe(viewLifecycleOwner) {
            // Only the second component, the sync module list, is used. An empty list makes the
            // storage text say local storage is disabled, whatever the stored percentage.
            val (_, syncModules) = it

            updateStorageAndAutoDeleteViews(
                SharedPrefsWrapper.getVideoStoragePercentage(),
                SharedPrefsWrapper.getAutoDeleteStorage(),
                syncModulesAvailable = syncModules.isNotEmpty()
            )
        }

        binding.cloudClipListMuteButton.setOnClickListener {
            clipListViewModel.toggleMute()
        }

        // The icon follows the shared view model state rather than the click itself, so a mute
        // change made from elsewhere in the activity also updates it.
        clipListViewModel.isMuted.observe(viewLifecycleOwner) {
            if (it) {
                binding.cloudClipListMuteButton.setImageResource(R.drawable.blink_speaker_button_muted)
            } else {
                binding.cloudClipListMuteButton.setImageResource(R.drawable.blink_speaker_button)
            }
        }

        // Pull-to-refresh only requests a sync. The spinner is stopped by SyncBroadcastReceiver on
        // syncComplete, or by onPause.
        binding.pullToRefresh.setOnRefreshListener {
            syncManager.requestVideosSync()
        }
        binding.pullToRefresh.setBlinkColors()

        // When the view model reports cloud clips as loaded, its current entry is played again in
        // the newly created view.
        if (integratedClipPlayerViewModel.cloudClipsLoaded()) {
            integratedClipPlayerViewModel.mediaEntry.value?.let {
                playVideo(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Mark the cloud clip list (id 0) as the containing clip list
        integratedClipPlayerViewModel.containingClipList.value = 0

        // Entry 0 belongs to this list, matching the id set above. The notification observer in
        // onViewCreated clears it.
        val lastMediaForClipList = integratedClipPlayerViewModel.lastMediaForClipList.value

        // Reopen the last clip shown in this list, if any
        lastMediaForClipList?.get(0)?.let {
            playVideo(it, true)
        }

        activity?.let {
            // SyncBroadcastReceiver changes the view only for "syncComplete"; the other two
            // actions are received with no visible effect.
            val filter = IntentFilter().apply {
                addAction("syncPage")
                addAction("syncComplete")
                addAction("allMediaDeleted")
            }
            // Registered here and unregistered in onPause, so broadcasts are handled only while
            // the fragment is resumed. A sync is also requested on every resume.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                syncBroadcastReceiver,
                filter
            )
            checkForAuthTokenAndSyncVideos()
        }
    }

    override fun onStart() {
        super.onStart()
        MotionNotificationUtil.cancelAll(context, notificationRepository)
        // Registration lasts from onStart to onStop, so onEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        activity?.let {
            // Mirrors the registration in onResume.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(syncBroadcastReceiver)
        }
        // The receiver that normally stops the spinner is no longer registered, so a running
        // refresh is stopped here. The view check comes first because binding needs a view.
        if (view != null && binding.pullToRefresh.isRefreshing) {
            binding.pullToRefresh.isRefreshing = false
        }
        integratedClipPlayerViewModel.willExitClipList()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // Ends multi-select when the fragment stops, so selection mode is never left running while
        // hidden.
        actionMode?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Turn off video sync
        Timber.d("Pausing video sync")
        syncManager.setShouldSyncVideos(false)
    }

    /**
     * Runs on the main thread for String events. Both messages reload the storage text and day
     * buttons from shared preferences; leaving syncModulesAvailable null keeps the sync-module
     * case out of the storage text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        when (message) {
            "deleteVideosCompleted",
            "actionSyncHomescreenComplete" -> updateStorageAndAutoDeleteViews(
                SharedPrefsWrapper.getVideoStoragePercentage(),
                SharedPrefsWrapper.getAutoDeleteStorage()
            )
        }
    }

    /**
     * Only requests a video sync; it is called on every resume.
     */
    private fun checkForAuthTokenAndSyncVideos() {
        syncManager.requestVideosSync()
    }

    /**
     * Binds the behavior to the root of the included filter layout, then applies the collapsed
     * button set once.
     */
    private fun initializeFilterBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        bottomSheetBehavior?.apply {
            setBottomSheetCallback(object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any move away from collapsed is undone while there is no filter or the
                    // filter has no devices, and the rest of the callback is skipped.
                    if (newState != STATE_COLLAPSED &&
                        (filter == null || !filter!!.hasAnyDevices())
                    ) {
                        bottomSheetBehavior?.state = STATE_COLLAPSED
                        return
                    }
                    // STATE_SETTLING and STATE_HALF_EXPANDED match no branch and leave the buttons
                    // as they are.
                    when (newState) {
                        STATE_DRAGGING -> {
                            setFilterToDragging()
                        }

                        STATE_EXPANDED -> {
                            setFilterToExpanded()
                        }

                        STATE_COLLAPSED, STATE_HIDDEN -> {
                            setFilterToCollapsed()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        binding.mediaListFilterId.peekBar.setOnClickListener {
            // Consume clicks on the peek bar
        }

        setFilterToCollapsed()
    }

    private fun setFilterToCollapsed() {
        // Returns early when the view is gone, since binding can only be used while a view exists.
        view ?: return
        val behavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        // Start
        binding.mediaListFilterId.filterActionStart.visibility = View.GONE
        // Middle
        binding.mediaListFilterId.filterActionMiddle.visibility = View.GONE
        // End
        binding.mediaListFilterId.filterActionEnd.apply {
            visibility = View.VISIBLE
            // An active filter puts the active bullet into the media_filter_button_filter format,
            // and any other case puts the inactive bullet, so the Filter label shows whether
            // filtering is on.
            if (filter != null && filter!!.isActive()) {
                text = getString(
                    R.string.media_filter_button_filter,
                    getString(R.string.filter_active_bullet)
                )
            } else {
                text = getString(
                    R.string.media_filter_button_filter,
                    getString(R.string.filter_inactive_bullet)
                )
            }
            setOnClickListener {
                // Expanding sets the behavior state and applies the expanded buttons at once,
                // rather than waiting for the state callback. With no devices, only the dialog is
                // shown.
                if (filter != null && filter!!.hasAnyDevices()) {
                    behavior.state = STATE_EXPANDED
                    setFilterToExpanded()
                } else {
                    showNoCamerasDialog()
                }
            }
        }
        // Overlay
        binding.filterOverlay.visibility = View.GONE
    }

    /**
     * Changes only visibility and labels. The click handlers stay as last set by
     * setFilterToCollapsed or setFilterToExpanded.
     */
    private fun setFilterToDragging() {
        binding.mediaListFilterId.filterActionStart.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_reset)
        }
        binding.mediaListFilterId.filterActionMiddle.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_help)
        }
        binding.mediaListFilterId.filterActionEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_done)
        }
        binding.filterOverlay.visibility = View.VISIBLE
    }

    private fun setFilterToExpanded() {
        // Stop any current playback
        integratedClipPlayerViewModel.unloadClip()

        view ?: return
        val behavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        // Expects a MediaFilterBottomDialogFragment under filter_bottom_sheet_fragment in the
        // child fragment manager. The plain cast throws if it is absent.
        val filterFragment = childFragmentManager.findFragmentById(
            R.id.filter_bottom_sheet_fragment
        ) as MediaFilterBottomDialogFragment
        // Start
        binding.mediaListFilterId.filterActionStart.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_reset)
            setOnClickListener {
                filterFragment.toggleAllNone()
            }
        }
        // Middle
        binding.mediaListFilterId.filterActionMiddle.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_help)
            setOnClickListener {
                filterFragment.showHelpOverlay()
            }
        }
        // End
        binding.mediaListFilterId.filterActionEnd.apply {
            visibility = View.VISIBLE
            setText(R.string.media_filter_button_done)
            // Done and the overlay tap below both collapse the behavior and apply the collapsed
            // look directly, without waiting for the state callback.
            setOnClickListener {
                behavior.state = STATE_COLLAPSED
                setFilterToCollapsed()
            }
        }
        // Overlay
        binding.filterOverlay.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                behavior.state = STATE_COLLAPSED
                setFilterToCollapsed()
            }
        }
    }

    /**
     * An OK-only dialog shown when the filter has no devices; dismissing it changes nothing.
     */
    private fun showNoCamerasDialog() {
        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.media_filter_no_cameras)
                .setPositiveButton(R.string.ok_button) { _, _ -> }
                .show()
        }
    }

    /**
     * Examples: syncModulesAvailable false gives local_storage_disabled for any storage value;
     * null with storageValue 0 gives no_local_video; null with storageValue 40 formats 40 into
     * local_storage_high.
     */
    private fun updateStorageAndAutoDeleteViews(
        storageValue: Int,
        autoDeleteDays: Int,
        syncModulesAvailable: Boolean? = null // if null, ignore storage sync module logic
    ) {
        // Needs a view, because viewLifecycleOwner throws when there is none. Only the text update
        // is launched on the lifecycle scope; the day buttons below are updated directly.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.autoDeleteViewStorageInfoTextView.text = when {
                syncModulesAvailable == false -> getString(R.string.local_storage_disabled)
                storageValue == 0 -> getString(R.string.no_local_video)
                else -> String.format(getString(R.string.local_storage_high), storageValue)
            }
        }

        // Stored before the buttons are rebuilt, because setupDayOptionButtons folds the current
        // choice into the shown options.
        selectedAutoDeleteDays = autoDeleteDays
        setupDayOptionButtons()
        updateDayOptionButtons(selectedAutoDeleteDays)
    }

    private fun setupDayOptionButtons() {
        // Toggles the options panel and swaps the arrow icon to match.
        binding.expandButton.setOnClickListener {
            if (binding.autoDeleteViewExpansionView.visibility == View.GONE) {
                binding.autoDeleteViewExpansionView.visibility = View.VISIBLE
                binding.expandButton.setImageResource(R.drawable.ic_expand_less)
            } else {
                binding.autoDeleteViewExpansionView.visibility = View.GONE
                binding.expandButton.setImageResource(R.drawable.ic_expand_more)
            }
        }

        // Starting a drag on the clip list closes an open options panel and resets the arrow.
        clipList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (view != null
                    && binding.autoDeleteViewExpansionView.visibility != View.GONE
                    && recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.autoDeleteViewExpansionView.visibility = View.GONE
                    binding.expandButton.setImageResource(R.drawable.ic_expand_more)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // Get list of selectable day options from ClipListViewModel. Show selected day always.
        selectableAutoDeleteDayOptions = clipListViewModel.autoDeleteDayOptions?.sorted() ?: emptyList()

        // Example: selectable [3, 7, 14, 30] with current choice 60 gives [3, 7, 14, 30, 60]. A
        // current choice already in the list is not repeated.
        autoDeleteDayOptions = (selectableAutoDeleteDayOptions + selectedAutoDeleteDays)
            .distinct()
            .sorted()

        // Options are given to the six buttons in order. Buttons past the end of the list are
        // hidden; in the example above, the sixth button is hidden.
        arrayListOf(
            binding.autoDeleteOptions.firstDayOption,
            binding.autoDeleteOptions.secondDayOption,
            binding.autoDeleteOptions.thirdDayOption,
            binding.autoDeleteOptions.fourthDayOption,
            binding.autoDeleteOptions.fifthDayOption,
            binding.autoDeleteOptions.sixthDayOption
        ).forEachIndexed { index, dayOption ->
            val dayOptionValue = autoDeleteDayOptions.getOrNull(index)
            if (dayOptionValue != null) {
                setupDayOption(dayOptionValue, dayOption)
                dayOption.visibility = View.VISIBLE
            } else {
                dayOption.visibility = View.GONE
            }
        }
    }

    /**
     * The plural resource gets the day count both as its quantity and as its format argument.
     * Tapping the option hands that count to checkAndSendAutoPurgeRequest.
     */
    private fun setupDayOption(dayOption: Int, textView: TextView) {
        val dayOptionLabel =
            resources.getQuantityString(
                R.plurals.x_days,
                dayOption,
                dayOption
            )
        textView.text = dayOptionLabel
        textView.setOnClickListener {
            checkAndSendAutoPurgeRequest(dayOption)
        }
    }

    /**
     * Example: options [3, 7, 14, 30, 60] with selected 30 checks the fourth button and deselects
     * the rest. With deleteLastDayOption true and 60 not selected, the fifth button is hidden.
     */
    internal fun updateDayOptionButtons(
        selectedAutoDeletionDays: Int,
        deleteLastDayOption: Boolean = false
    ) {
        val dayOptions = listOf(
            binding.autoDeleteOptions.firstDayOption,
            binding.autoDeleteOptions.secondDayOption,
            binding.autoDeleteOptions.thirdDayOption,
            binding.autoDeleteOptions.fourthDayOption,
            binding.autoDeleteOptions.fifthDayOption,
            binding.autoDeleteOptions.sixthDayOption
        )

        var selectedFound = false

        // Iterates the list as it was when the loop started, even if the branch below assigns a
        // new list to autoDeleteDayOptions.
        autoDeleteDayOptions.forEachIndexed { index, dayOption ->
            when {
                dayOption == selectedAutoDeletionDays -> {
                    selectDayOptionButton(dayOptions[index])
                    selectedFound = true
                }
                // Reached only when 60 is not the selected value, since the first branch wins. The
                // button is hidden, and the shown options fall back to the selectable list for
                // later calls.
                deleteLastDayOption && dayOption == SIXTY_DAYS -> {
                    dayOptions[index].visibility = View.GONE
                    autoDeleteDayOptions = selectableAutoDeleteDayOptions
                }
                else -> {
                    deselectDayOptionButton(dayOptions[index])
                }
            }
        }

        // With no match, every listed button stays deselected and only a warning is logged.
        if (!selectedFound) {
            Timber.tag(TAG).w("Auto Delete Day Option for $selectedAutoDeleteDays days is not available")
        }
    }

    private fun selectDayOptionButton(radioButton: RadioButton) {
        radioButton.isChecked = true
        // May be null if the Fragment is detached.
        context?.let {
            radioButton.setBackgroundColor(ContextCompat.getColor(it, R.color.blink_primary))
            radioButton.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    private fun deselectDayOptionButton(radioButton: RadioButton) {
        radioButton.isChecked = false
        // May be null if the Fragment is detached.
        context?.let {
            radioButton.background = ContextCompat.getDrawable(
                it,
                R.drawable.text_view_border_primary
            )
            radioButton.setTextColor(ContextCompat.getColor(it, R.color.blink_primary))
        }
    }

    /**
     * Example: going from 7 to 14 sends the request with no popup. Going from 14 to 7 sends it and
     * shows auto_delete_alert. Going from 0 to 7 sends it and shows the first-time message.
     */
    private fun checkAndSendAutoPurgeRequest(check: Int) {
        var message = getString(R.string.auto_delete_alert)
        var showRetentionPopup = false

        // Tapping the option already in force does nothing.
        if (selectedAutoDeleteDays == check) return

        if (selectedAutoDeleteDays > check) {
            showRetentionPopup = true
        }

        if (selectedAutoDeleteDays == 0) {
            message = getString(R.string.auto_delete_alert_first_time_selection)
            showRetentionPopup = true
        }

        when {
            // Checked before the popup case, so dropping a 60-day option that can't be picked
            // again always asks for confirmation first.
            deselectingDeletableDayOption(check) -> {
                activity?.let {
                    AlertDialog.Builder(it)
                        .setTitle(
                            getString(
                                R.string.will_lose_day_option_title,
                                resources.getQuantityString(R.plurals.x_days, SIXTY_DAYS, SIXTY_DAYS)
                            )
                        )
                        .setMessage(
                            getString(
                                R.string.will_lose_day_option_message,
                                resources.getQuantityString(R.plurals.x_days, THIRTY_DAYS, THIRTY_DAYS),
                                resources.getQuantityString(R.plurals.x_days, SIXTY_DAYS, SIXTY_DAYS)
                            )
                        )
                        .setPositiveButton(R.string.continue_button) { _, _ ->
                            sendAutoPurgeRequest(check, true)
                            // After confirming, the request is sent with deleteNonSelectedOption
                            // true, and the popup is shown right away without waiting for the
                            // reply. Cancel redraws the buttons for the unchanged choice.
                            showAutoDeleteDayOptionRetentionPopup(message)
                        }
                        .setNegativeButton(R.string.cancel_button) { _, _ ->
                            updateDayOptionButtons(selectedAutoDeleteDays)
                        }
                        .create()
                        .show()
                }
            }
            // Covers shortening retention and the first choice; the request goes out, and the
            // popup is shown alongside it.
            showRetentionPopup -> {
                sendAutoPurgeRequest(check)
                showAutoDeleteDayOptionRetentionPopup(message)
            }
            else -> sendAutoPurgeRequest(check)
        }
    }

    /**
     * The call is subscribed on the io scheduler and observed on the main thread.
     * SendAutoPurgeSubscriber receives this fragment, the chosen days and the flag, and
     * addSubscription keeps the subscription.
     */
    private fun sendAutoPurgeRequest(check: Int, deleteNonSelectedOption: Boolean = false) {
        val subscription = accountApi
            .videoOptionsSetter(
                AutoPurgeSetterBody(check)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendAutoPurgeSubscriber(
                this@ClipListFragment,
                check,
                deleteNonSelectedOption,
                TAG,
                activity))
        addSubscription(subscription)
    }

    private fun showAutoDeleteDayOptionRetentionPopup(message: String) {
        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()
        }
    }

    /**
     * True when moving below [SIXTY_DAYS] while [selectedAutoDeleteDays] is a 60-day option
     * that is no longer selectable.
     */
    private fun deselectingDeletableDayOption(chosenDayOption: Int): Boolean {
        // Example: with selectable [3, 7, 14, 30] and current choice 60, choosing 30 returns true.
        // If 60 were still selectable, or the current choice were 30, it returns false.
        return chosenDayOption < SIXTY_DAYS && selectedAutoDeleteDays == SIXTY_DAYS &&
                !selectableAutoDeleteDayOptions.contains(selectedAutoDeleteDays)
    }

    /**
     * Posted from onCreate to mark that the clip list has started.
     */
    enum class Events {
        EVENT_VIDEO_LIST_STARTED
    }

    inner class VideoAdapter :
        PagedListAdapter<MediaEntryWithTags, VideoAdapter.ViewHolder>(object :
            DiffUtil.ItemCallback<MediaEntryWithTags>() {
            /**
             * Rows count as the same item when their entry ids match.
             */
            override fun areItemsTheSame(
                oldItem: MediaEntryWithTags,
                newItem: MediaEntryWithTags
            ): Boolean {
                return oldItem.entry.id == newItem.entry.id
            }

            override fun areContentsTheSame(
                oldItem: MediaEntryWithTags,
                newItem: MediaEntryWithTags
            ): Boolean {
                // Only id, deleted, localDeleted and viewed are compared. A change to any other
                // field, tags included, does not rebind the row when a new list is diffed.
                return oldItem.entry.id == newItem.entry.id &&
                        oldItem.entry.deleted == newItem.entry.deleted &&
                        oldItem.entry.localDeleted == newItem.entry.localDeleted &&
                        oldItem.entry.viewed == newItem.entry.viewed
            }
        }) {

        inner class ViewHolder(val binding: ListItemVideoBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Id of the entry bound to this row. The click, long-press and selection checks read
             * it instead of the adapter position.
             */
            var videoId: Long = 0
        }

        // Ids chosen in multi-select. Adding or removing ids changes the set in place, and
        // LiveData notifies observers only when a new value is set, so notifyItemChanged is what
        // redraws the row.
        internal val selectedIdList = MutableLiveData<MutableSet<Long>>(mutableSetOf())
        internal var actionModeMenu: Menu? = null
        private val selectedIdsChangeHandler = SelectedIdsChangeHandler(this, this@ClipListFragment)

        // Placeholder rows that are not loaded yet report id 0.
        override fun getItemId(position: Int): Long {
            return getItem(position)?.entry?.id ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ListItemVideoBinding.inflate(LayoutInflater.from(parent.context))
            return ViewHolder(binding)
        }

        // Binds one row. It returns early when the fragment is detached or the item is a
        // placeholder.
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            if (!isAdded) {
                return
            }
            val activity = activity
            if (activity != null) {
                // A pending thumbnail load is cleared before anything else, so a recycled row
                // can't receive the previous entry's image.
                Glide.with(activity).clear(viewHolder.binding.thumbnail)
            }
            val mediaEntryWithTag = getItem(position) ?: return
            val mediaEntry = mediaEntryWithTag.entry
            val tags = mediaEntryWithTag.tags
            viewHolder.binding.deviceName.text = mediaEntry.deviceName
            // The media source picks the icon and the spoken description below.
            val videoType = MediaSource.getByIdentifier(mediaEntry.source)
            viewHolder.binding.thumbnailContainer.background = null
            val cornerSize: Int = resources
                .getDimensionPixelSize(R.dimen.event_list_thumbnail_corners)
            // Entries without media get a fixed drawable and no border. All other entries get a
            // border and a Glide load.
            if (mediaEntry.isNonMediaEvent()) {
                viewHolder.binding.thumbnail.apply {
                    setImageDrawableCompat(R.drawable.non_media_entry_thumbnail)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                viewHolder.binding.thumbnailContainer.foreground = null
            } else {
                viewHolder.binding.thumbnailContainer.foreground = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.event_list_thumbnail_border
                )
                activity?.let {
                    // The suffix "_s" is appended to the entry's thumbnail value before the URL is
                    // resolved. The image is center-cropped with rounded corners and shows the
                    // placeholder while loading.
                    Glide.with(it)
                        .load(resolveThumbnailUrlUseCase.invoke("${mediaEntry.thumbnail}_s"))
                        .apply(
                            RequestOptions().centerCrop().transform(RoundedCorners(cornerSize))
                                .placeholder(R.drawable.event_list_thumbnail_placeholder)
                        )
                        .into(viewHolder.binding.thumbnail)
                }
            }

            // The unviewed mark shows only for unviewed entries whose noMediaReason type is NONE.
            // INVISIBLE keeps its space in the layout.
            viewHolder.binding.viewed.visibility =
                if (!mediaEntry.viewed && mediaEntry.noMediaReason.type == NoMediaReason.NONE) View.VISIBLE
                else View.INVISIBLE
            // Null tags count as no person detected.
            val personDetected = tags?.any { tag -> tag.tag == CvMotionTag.PERSON_DETECTED }?:false

            viewHolder.binding.deviceType.apply {
                setImageResource(
                    if (personDetected) CvMotionTag.PERSON_DETECTED.iconResourceId
                    else videoType.iconResourceId
                )
                // The icon and description can differ. A snapshot tagged PERSON_DETECTED shows the
                // person icon but is described as photo_capture, because source types are checked
                // before the tag.
                contentDescription = when {
                    videoType == MediaSource.LIVE_VIEW -> getString(R.string.live_view)
                    videoType == MediaSource.SNAPSHOT -> getString(R.string.photo_capture)
                    personDetected -> getString(R.string.person_detection)
                    else -> getString(R.string.motion_alert)
                }
            }

            viewHolder.binding.deviceType.visibility = View.VISIBLE

            // videoId is always set, and the selection and click code below read it. Date, time
            // and network name are cleared first and filled only when createdAt is non-empty.
            viewHolder.videoId = mediaEntry.id
            // Date, time and network name are cleared first and filled only when createdAt is
            // non-empty, so a recycled row never keeps stale text.
            viewHolder.binding.creationDate.text = ""
            viewHolder.binding.creationTime.text = ""
            viewHolder.binding.system.text = ""
            mediaEntry.createdAt?.takeIf { it.isNotEmpty() }?.run {
                val today = getString(R.string.today)
                val yesterday = getString(R.string.yesterday)
                val (creationDate, creationTime) = ClipListUtils.formatCreationDateAndTime(
                    this,
                    today,
                    yesterday
                )
                viewHolder.binding.creationDate.text = creationDate
                viewHolder.binding.creationTime.text = creationTime
                viewHolder.videoId = mediaEntry.id
                viewHolder.binding.system.text = mediaEntry.networkName
            }

            // The dark overlay marks rows chosen in multi-select.
            if (selectedIdList.value != null && selectedIdList.value!!.contains(viewHolder.videoId)) {
                viewHolder.binding.thumbnailOverlay.visibility = View.VISIBLE
            } else {
                viewHolder.binding.thumbnailOverlay.visibility = View.GONE
            }
            val selectedMediaId = integratedClipPlayerViewModel.mediaEntry.value?.id
            val isSelected = selectedIdList.value != null && selectedIdList.value!!.contains(
                viewHolder.videoId
            )
            // A row is highlighted when it is in the selection, or when it is the current player
            // entry while no action mode runs.
            val backgroundResourceId =
                if (isSelected || (selectedMediaId != null && mediaEntry.id == selectedMediaId && actionMode == null)) R.color.selected_background
                else R.color.primary_background
            viewHolder.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.binding.root.context,
                    backgroundResourceId
                )
            )

            if (SharedPrefsWrapper.isDebugMode) {
                viewHolder.binding.videoId.text = mediaEntry.id.toString()
                viewHolder.binding.videoId.visibility = View.VISIBLE
            } else {
                viewHolder.binding.videoId.visibility = View.GONE
            }
            // Starts multi-select only when none is running. Returning false during action mode
            // leaves the press unconsumed, so the click listener toggles the row instead.
            viewHolder.binding.root.setOnLongClickListener {
                if (actionMode != null) {
                    return@setOnLongClickListener false
                }
                // Playback is unloaded before the action mode starts, and the pressed row becomes
                // the first selected id.
                integratedClipPlayerViewModel.unloadClip()
                actionMode =
                    this@ClipListFragment.activity?.startActionMode(ClipActionModeCallback(this@ClipListFragment, this@VideoAdapter))
                selectedIdList.value?.add(viewHolder.videoId)
                notifyItemChanged(viewHolder.adapterPosition)
                true
            }
            // Registering the same observer again with the same owner has no effect in LiveData,
            // so repeated binds do not stack observers.
            selectedIdList.observe(
                viewLifecycleOwner,
                selectedIdsChangeHandler
            )
            // Outside multi-select, a tap plays the clip if it is still in the database and tints
            // the row light gray at once. Inside multi-select, it toggles the row's membership.
            viewHolder.binding.root.setOnClickListener {
                if (actionMode == null) {
                    val selectedMedia = mediaDao.getById(viewHolder.videoId)
                    if (selectedMedia != null) {
                        playVideo(selectedMedia)
                    }
                    viewHolder.binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            BlinkApp.app,
                            R.color.light_gray
                        )
                    )
                } else {
                    if (selectedIdList.value?.contains(viewHolder.videoId) == true) {
                        selectedIdList.value?.remove(viewHolder.videoId)
                        // Removing the last selected id ends the action mode.
                        if (selectedIdList.value?.isEmpty() == true) {
                            actionMode?.finish()
                        }
                    } else {
                        selectedIdList.value?.add(viewHolder.videoId)
                    }
                    notifyItemChanged(viewHolder.adapterPosition)
                }
            }
        }
    }

    /**
     * Receives the local broadcasts registered in onResume. Only syncComplete changes the view.
     */
    private inner class SyncBroadcastReceiver : BroadcastReceiver() {
        private var loaded = false

        override fun onReceive(context: Context, intent: Intent) {
            if (!loaded) {
                loaded = true
            }
            // Runs only while a view exists. It slides the sync message up by its own height and
            // hides it, stops a running refresh, and scrolls the list by one pixel.
            if (intent.action == "syncComplete") {
                if (view != null) {
                    binding.syncMessage.animate()
                        .translationYBy(-binding.syncMessage.measuredHeight.toFloat())
                    binding.syncMessage.visibility = View.GONE
                    if (binding.pullToRefresh.isRefreshing) {
                        binding.pullToRefresh.isRefreshing = false
                    }
                    clipList?.apply {
                        smoothScrollBy(0, 1)
                    }
                }
            }
        }
    }

    /**
     * Passes each new paged list to VideoAdapter, which diffs it against the current one with the
     * callbacks above. Nothing happens if the adapter is missing or of another type.
     */
    private inner class PagedListChangeHandler(private val fragment: ClipListFragment) :
        Observer<PagedList<MediaEntryWithTags>> {

        override fun onChanged(value: PagedList<MediaEntryWithTags>) {
            (fragment.clipList?.adapter as? VideoAdapter)?.submitList(value)
        }
    }

    companion object {
        private const val TAG = "ClipListFragment"
        /**
         * Rows are loaded 50 per page.
         */
        private const val LIVE_DATA_PAGE_SIZE = 50
        /**
         * More pages are fetched while the user is within 150 rows of the loaded end, which is
         * three pages ahead.
         */
        private const val LIVE_DATA_PREFETCH_DISTANCE = 150
        /**
         * The five default day counts, 3, 7, 14, 30 and 60, are shown only until
         * setupDayOptionButtons replaces them.
         */
        private const val DEFAULT_FIRST_DAY_OPTION = 3
        private const val DEFAULT_SECOND_DAY_OPTION = 7
        private const val DEFAULT_THIRD_DAY_OPTION = 14
        private const val DEFAULT_FOURTH_DAY_OPTION = 30
        private const val DEFAULT_FIFTH_DAY_OPTION = 60
        private const val DELETE_BATCH_SIZE = 500
        /**
         * Used for the 30- and 60-day labels in the dialog about losing the 60-day option.
         */
        private const val THIRTY_DAYS = 30
        private const val SIXTY_DAYS = 60

        fun newInstance(): ClipListFragment {
            return ClipListFragment()
        }
    }
}
