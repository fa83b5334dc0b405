/*
 * Shows a paged list of recorded clips under an embedded clip player, with a filter bottom sheet
 * and controls for the account's auto-delete period. Each filter emitted by the activity-scoped
 * MediaListViewModel runs a query through MediaDao, and the resulting paged LiveData feeds
 * onPagedMediaChanged, replacing the previous query's observer. Tapping a row looks the entry up
 * in MediaDao and plays it, while a long press starts an action mode in which taps toggle ids in
 * the adapter's selectedIdList. Video syncing is enabled from onCreate to onDestroy, sync
 * broadcasts are received from onResume to onPause, and the EventBus subscription runs from
 * onStart to onStop. Auto-delete choices go to the account API, and the stored preference and the
 * option buttons change only once the request succeeds.
 */
package com.talnonex.blink.apphome.ui.cliplist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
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
import androidx.paging.PagedListAdapter
import androidx.paging.toLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.activities.video.MediaFilter
import com.talnonex.blink.activities.video.MediaFilterBottomDialogFragment
import com.talnonex.blink.activities.video.MediaListViewModel
import com.talnonex.blink.apphome.ui.orientation.ClipPlayerParentCallback
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.databinding.FragmentClipListOldBinding
import com.talnonex.blink.databinding.ListItemVideoBinding
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.MediaEntryWithTags
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.db.NoMediaReason
import com.talnonex.blink.db.RoomMotionNotificationRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.player.ClipPlayerFragment
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.AutoPurgeSetterBody
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.MotionNotificationUtil
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.disableImageLoadingWhileFastScrolling
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.video.clip.ClipTag
import com.talnonex.blink.video.clip.media.CvDetectionType
import com.talnonex.blink.video.clip.media.EventType
import com.talnonex.blink.views.setBlinkColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class ClipListOldFragment :
    Hilt_ClipListOldFragment(FragmentClipListOldBinding::inflate),
    ClipPlayerParentCallback {

    companion object {
        private const val TAG = "ClipListOldFragment"
        private const val EDIT = "edit"

        /**
         * Initial displayed auto-delete options, used only until setupDayOptionButtons rebuilds
         * the list from the view model's options and the current selection.
         */
        private const val DEFAULT_FIRST_DAY_OPTION = 3
        private const val DEFAULT_SECOND_DAY_OPTION = 7
        private const val DEFAULT_THIRD_DAY_OPTION = 14
        private const val DEFAULT_FOURTH_DAY_OPTION = 30
        private const val DEFAULT_FIFTH_DAY_OPTION = 60

        const val DELETE_BUTTON_NAME = "clip_list_v1_delete"

        /**
         * Used by the dialog that warns about losing an option; SIXTY_DAYS is the one option that
         * can drop out of the list when the user moves away from it.
         */
        private const val THIRTY_DAYS = 30
        private const val SIXTY_DAYS = 60

        private const val DELETE_BATCH_SIZE = 500
        /**
         * Rows load in pages of 50, and another page is requested once the visible range comes
         * within 150 rows of the edge of the loaded data.
         */
        private const val LIVE_DATA_PAGE_SIZE = 50
        private const val LIVE_DATA_PREFETCH_DISTANCE = 150

        fun newInstance() = ClipListOldFragment()

        private const val FILTER_NAME = "clip_list_v1_filter"

        private const val MARK_AS_VIEWED_NAME = "clip_list_v1_mark_as_viewed"

        private const val MEDIA_CELL_NAME = "clip_list_v1_media_item"
    }

    /**
     * Posted once to the default EventBus each time the fragment is created.
     */
    enum class Events {
        EVENT_VIDEO_LIST_STARTED
    }

    override val screenName = "clip_list_v1"

    @Inject
    lateinit var mediaDao: MediaDao

    @Inject
    lateinit var mediaRepository: MediaRepository

    @Inject
    lateinit var notificationRepository: RoomMotionNotificationRepository

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    @Inject
    lateinit var accountApi: AccountApi

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var resolveThumbnailUrlUseCase: ResolveThumbnailUrlUseCase

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var subscriptionRepo: SubscriptionRepository

    /**
     * The same instance is registered in onResume and unregistered in onPause, and unregistering
     * only works with the instance that was registered.
     */
    private val syncBroadcastReceiver = SyncBroadcastReceiver()

    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with other
     * fragments of the same activity.
     */
    internal val clipListViewModel: ClipListOldViewModel by activityViewModels()

    /**
     * Currently applied auto-delete period in days, where 0 means none has been chosen yet. It is
     * loaded from preferences and changed only after a successful request.
     */
    private var selectedAutoDeleteDays = 0

    // Auto delete day options the user can select, sorted ascending.
    private var selectableAutoDeleteDayOptions: List<Int> = emptyList()

    // All auto delete day options that are displayed: the selectable ones plus the
    // currently selected one.
    private var autoDeleteDayOptions: List<Int> = listOf(
        DEFAULT_FIRST_DAY_OPTION,
        DEFAULT_SECOND_DAY_OPTION,
        DEFAULT_THIRD_DAY_OPTION,
        DEFAULT_FOURTH_DAY_OPTION,
        DEFAULT_FIFTH_DAY_OPTION
    )

    /**
     * Latest filter from MediaListViewModel, or null before the first emission. It is read by the
     * bottom sheet callbacks to decide whether expanding is allowed.
     */
    private var filter: MediaFilter? = null

    /**
     * Enables video syncing for the whole life of the fragment, not just its view. onDestroy turns
     * it off again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(Events.EVENT_VIDEO_LIST_STARTED)
        Timber.d("Resuming video sync")
        syncManager.setShouldSyncVideos(true)
    }

    /**
     * Builds the list, player container, filter and auto-delete views for a new view, and wires
     * observers tied to viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setClipVideoContainer(binding.fragmentContainer)
        setClipList(binding.videoList)
        // A behavior from a previous view would point at views that no longer exist, so it is
        // cleared here and the filter observer creates a new one for this view.
        bottomSheetBehavior = null

        // Rebinds every row so the highlight of the playing entry moves to the new one, then
        // scrolls to it.
        integratedClipPlayerViewModel.mediaEntry.observe(viewLifecycleOwner) {
            clipList?.adapter?.notifyDataSetChanged()
            if (it != null) {
                scrollToVideoWithId(it.id)
            }
        }

        // A player already held by the child fragment manager, for example after recreation, is
        // reused instead of adding a second one. Only a newly created player gets this fragment
        // set as its callback here.
        val clipPlayerFragment = childFragmentManager.findFragmentById(R.id.fragment_container)

        if (clipPlayerFragment == null) {
            val newCLipPlayer = ClipPlayerFragment.newInstance()
            newCLipPlayer.callback = this

            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, newCLipPlayer)
                .commit()
        }
        // Start with a zero-height player container.
        binding.fragmentContainer.layoutParams.height = 0

        // The sync banner stays visible until the repository reports a completed sync.
        // SyncBroadcastReceiver hides it on "syncComplete".
        binding.syncMessage.visibility = if (mediaRepository.hasSynced()) View.GONE else View.VISIBLE

        MotionNotificationUtil.cancelAll(context, notificationRepository)

        // Initialize divider drawable.
        val styledAttributes = this.activity?.obtainStyledAttributes(
            intArrayOf(android.R.attr.listDivider)
        )
        // Index 0 is the only attribute requested. The drawable may be null, in which case the
        // divider decoration draws nothing.
        val listDivider = styledAttributes?.getDrawable(0)
        styledAttributes?.recycle()

        // Init list adapter
        clipList?.let { list ->
            val listAdapter = VideoAdapter()

            // Whenever new rows arrive, retries a media load that was waiting for the list. It
            // only proceeds when the load is flagged as pending, an auth token exists and the
            // entry is now in MediaDao. The pending flag and id are cleared before playing, so
            // later insertions do not play it again.
            listAdapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    val isPendingMediaLoad = integratedClipPlayerViewModel.isPendingMediaLoad.value
                    integratedClipPlayerViewModel.pendingMediaId.value?.let { pendingMediaId ->
                        if (isPendingMediaLoad == true && loginManager.hasAuthToken()) {
                            mediaDao.getById(pendingMediaId)?.let {
                                integratedClipPlayerViewModel.isPendingMediaLoad.value = false
                                integratedClipPlayerViewModel.pendingMediaId.value = null
                                playVideo(it)
                                scrollToVideoWithId(pendingMediaId)
                            }
                        }
                    }
                }
            })

            list.adapter = listAdapter

            list.disableImageLoadingWhileFastScrolling()

            // Add divider between items.
            list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Draws one divider under each attached child, inset by the list's horizontal
                // padding. For example, a child whose bottom is 200 with a divider of intrinsic
                // height 2 gets bounds from 200 to 202.
                override fun onDraw(
                    canvas: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val divider = listDivider ?: return
                    for (index in 0 until parent.childCount) {
                        val child = parent.getChildAt(index)
                        val top = child.bottom
                        divider.setBounds(
                            parent.paddingLeft,
                            top,
                            parent.width - parent.paddingRight,
                            top + divider.intrinsicHeight
                        )
                        divider.draw(canvas)
                    }
                }
            })
        }

        // Each filter emission stores the filter, creates the bottom sheet behavior on first use
        // for this view, and turns the filter's query into a paged LiveData with placeholders
        // enabled, so the list knows its full size before all pages load.
        activity?.let { activity ->
            ViewModelProvider(
                activity
            )[MediaListViewModel::class.java].mediaFilter
                .observe(
                    viewLifecycleOwner
                ) { filter ->
                    this.filter = filter
                    filter?.run {
                        if (bottomSheetBehavior == null) {
                            initializeFilterBottomSheet()
                        }
                    }
                    filter?.executeQuery(mediaDao)
                        ?.toLiveData(
                            Config(
                                pageSize = LIVE_DATA_PAGE_SIZE,
                                prefetchDistance = LIVE_DATA_PREFETCH_DISTANCE,
                                enablePlaceholders = true
                            )
                        )?.apply {
                            if (this@ClipListOldFragment.filter != null) {
                                // Removes the observers of the previous query's list, so only the
                                // newest query delivers pages to onPagedMediaChanged.
                                integratedClipPlayerViewModel.pagedMediaList?.removeObservers(viewLifecycleOwner)
                                integratedClipPlayerViewModel.pagedMediaList = this
                                observe(
                                    viewLifecycleOwner,
                                    Observer { onPagedMediaChanged(it) }
                                )
                            }
                        }
                }
        }

        // Both null and -1 count as no pending notification. Handler() uses the calling thread's
        // Looper, here the main thread. The 1 ms delay runs the lookup after the current callback,
        // and the isAdded check skips it if the fragment was detached meanwhile.
        integratedClipPlayerViewModel.notificationMediaId
            .observe(
                viewLifecycleOwner
            ) { notificationId ->
                if (notificationId != null && notificationId != -1L) {

                    Handler().postDelayed(
                        {
                            if (!this.isAdded) {
                                return@postDelayed
                            }
                            // An entry already in the database plays directly. Otherwise
                            // loadUnretrievedMedia is asked to fetch it by id.
                            mediaDao.getById(notificationId)?.let {
                                playVideo(it)
                            } ?: run {
                                loadUnretrievedMedia(notificationId)
                            }
                        },
                        1L
                    )

                    // Key 0L is this list's slot, the same key onResume uses. Clearing it stops
                    // onResume from replaying the previous clip, and resetting notificationMediaId
                    // keeps the notification from being handled twice.
                    integratedClipPlayerViewModel.lastMediaForClipList.value?.put(0L, null)
                    integratedClipPlayerViewModel.notificationMediaId.value = null
                }
            }

        // The second component of tabsAvailable is the list of sync modules, and a non-empty list
        // means local storage tabs exist. Storage and auto-delete values are read from preferences
        // each time it emits.
        clipListViewModel.tabsAvailable
            .observe(viewLifecycleOwner) { (_, syncModules) ->
                updateStorageAndAutoDeleteViews(
                    storageValue = sharedPrefsWrapper.videoStoragePercentage,
                    autoDeleteDays = sharedPrefsWrapper.autoDeleteStorage,
                    hasLocalStorageTabs = syncModules.isNotEmpty()
                )
            }

        binding.cloudClipListMuteButton.setOnClickListener {
            clipListViewModel.toggleMute()
        }

        // The mute button icon follows the view model's state, so toggling only flips the state
        // and lets this observer update the icon.
        clipListViewModel.isMuted
            .observe(viewLifecycleOwner) {
                if (it) {
                    binding.cloudClipListMuteButton.setImageResource(R.drawable.blink_speaker_button_muted)
                } else {
                    binding.cloudClipListMuteButton.setImageResource(R.drawable.blink_speaker_button)
                }
            }

        // The refresh spinner is turned off by SyncBroadcastReceiver on "syncComplete" or by
        // onPause.
        binding.pullToRefresh.setOnRefreshListener {
            syncManager.requestVideosSync()
        }
        binding.pullToRefresh.setBlinkColors()

        // When cloud clips are already loaded, the view model's current entry is played again in
        // the newly created view.
        if (integratedClipPlayerViewModel.cloudClipsLoaded()) {
            integratedClipPlayerViewModel.mediaEntry.value?.let { playVideo(it) }
        }
    }

    /**
     * Marks list 0L as the one holding the player and resumes the last clip stored under that key.
     * It then registers for the three sync actions and requests a sync, so every return to the
     * screen triggers a refresh.
     */
    override fun onResume() {
        super.onResume()
        integratedClipPlayerViewModel.containingClipList.value = 0L
        integratedClipPlayerViewModel.lastMediaForClipList.value?.get(0L)?.run {
            playVideo(this, true)
        }

        activity?.let { activity ->
            LocalBroadcastManager.getInstance(activity).apply {
                val intentFilter = IntentFilter().apply {
                    addAction("syncPage")
                    addAction("syncComplete")
                    addAction("allMediaDeleted")
                }
                // All three actions reach the receiver, but only "syncComplete" changes anything
                // there.
                registerReceiver(syncBroadcastReceiver, intentFilter)
            }
            checkForAuthTokenAndSyncVideos()
        }
    }

    /**
     * Notifications are cleared again each time the fragment becomes visible. The EventBus
     * registration made here is undone in onStop.
     */
    override fun onStart() {
        super.onStart()
        MotionNotificationUtil.cancelAll(context, notificationRepository)

        EventBus.getDefault().register(this)
    }

    /**
     * The receiver is unregistered before super.onPause, matching the registration in onResume.
     * binding is only touched while a view exists.
     */
    override fun onPause() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(syncBroadcastReceiver)
        }
        if (view != null && binding.pullToRefresh.isRefreshing) {
            binding.pullToRefresh.isRefreshing = false
        }
        integratedClipPlayerViewModel.willExitClipList()
        super.onPause()
    }

    /**
     * Finishing the action mode runs its onDestroyActionMode, which clears the selection and
     * rebinds the rows.
     */
    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
        actionMode?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d("Pausing video sync")
        syncManager.setShouldSyncVideos(false)
    }

    /**
     * Refreshes the storage and auto delete views once videos were deleted or the
     * homescreen sync completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        // Called on the main thread. hasLocalStorageTabs is left null in this path and passed on
        // to updateStorageAndAutoDeleteViewsAsync unchanged.
        when (message) {
            "deleteVideosCompleted", "actionSyncHomescreenComplete" -> {
                updateStorageAndAutoDeleteViews(
                    storageValue = sharedPrefsWrapper.videoStoragePercentage,
                    autoDeleteDays = sharedPrefsWrapper.autoDeleteStorage
                )
            }
        }
    }

    /**
     * Non-null while multi-selection is active. The adapter checks it to switch taps from playing
     * to toggling and to hide the playing-row highlight.
     */
    private var actionMode: ActionMode? = null

    /**
     * Requests a video sync every time, with no further condition.
     */
    private fun checkForAuthTokenAndSyncVideos() {
        syncManager.requestVideosSync()
    }

    /**
     * Null until the filter observer creates it for the current view.
     */
    private var bottomSheetBehavior : BottomSheetBehavior<*>? = null

    /**
     * The callback snaps the sheet back to collapsed whenever it leaves that state while there is
     * no filter or the filter has no devices. Otherwise collapsed and hidden both show the
     * collapsed controls, dragging shows the drag controls, and half-expanded and settling change
     * nothing.
     */
    private fun initializeFilterBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        bottomSheetBehavior?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                if (newState != BottomSheetBehavior.STATE_COLLAPSED &&
                    (filter == null || !filter!!.hasAnyDevices())) {
                    bottomSheetBehavior?.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HIDDEN ->
                            setFilterToCollapsed()

                        BottomSheetBehavior.STATE_EXPANDED ->
                            setFilterToExpanded()

                        BottomSheetBehavior.STATE_HALF_EXPANDED,
                        BottomSheetBehavior.STATE_SETTLING -> Unit
                        BottomSheetBehavior.STATE_DRAGGING ->
                            setFilterToDragging()
                    }
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) = Unit
        })
        // Setting an empty listener makes the peek bar clickable, so taps on it are consumed
        // instead of reaching the views behind it.
        binding.mediaListFilterId.peekBar.setOnClickListener { }
        setFilterToCollapsed()
    }

    /**
     * Can run from sheet callbacks after the view is gone, hence the view check. It shows only the
     * end button, labeled with an active or inactive bullet depending on filter.isActive().
     */
    private fun setFilterToCollapsed() {

        if (view == null) {
            return
        }
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        // Peek buttons:

        binding.mediaListFilterId.filterActionStart.visibility = View.GONE
        binding.mediaListFilterId.filterActionMiddle.visibility = View.GONE
        binding.mediaListFilterId.filterActionEnd.visibility = View.VISIBLE

        if(filter != null && filter?.isActive() == true) {
            binding.mediaListFilterId.filterActionEnd.text = getString(
                R.string.x_filter,
                getString(R.string.active_bullet)
            )
        } else {
            binding.mediaListFilterId.filterActionEnd.text = getString(
                R.string.x_filter,
                getString(R.string.inactive_bullet)
            )
        }
        binding.mediaListFilterId.filterActionEnd.setOnClickListener {
            eventTracker.run {
                track(TrackingEvent.ButtonPress(FILTER_NAME))
            }

             // Expanding is allowed only when the filter has devices. Otherwise a dialog explains
             // that the account has no cameras.
             if(filter != null && filter!!.hasAnyDevices()) {
                 bottomSheetBehavior.state =
                     BottomSheetBehavior.STATE_EXPANDED
                 setFilterToExpanded()
             } else{
                 showNoCamerasDialog()
            }
        }

        // Hide the overlay and disable clicks on it
        binding.filterOverlay.visibility = View.GONE
    }

    /**
     * Only labels and visibility change here. The click listeners stay as the previous state set
     * them.
     */
    private fun setFilterToDragging() {
        binding.mediaListFilterId.filterActionStart.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionStart.setText(R.string.all_none)
        binding.mediaListFilterId.filterActionMiddle.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionMiddle.setText(R.string.help)
        binding.mediaListFilterId.filterActionEnd.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionEnd.setText(R.string.done)
        binding.filterOverlay.visibility = View.VISIBLE
    }

    /**
     * The clip is unloaded before the view check, so playback stops even when there is no view.
     */
    private fun setFilterToExpanded() {
        integratedClipPlayerViewModel.unloadClip()

        if (view == null) {
            return
        }
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.mediaListFilterId.root)
        // Non-null cast, so the layout must contain a MediaFilterBottomDialogFragment under
        // filter_bottom_sheet_fragment, or this throws.
        val fragmentMedia = childFragmentManager.findFragmentById(R.id.filter_bottom_sheet_fragment) as MediaFilterBottomDialogFragment
        binding.mediaListFilterId.filterActionStart.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionStart.setText(R.string.all_none)
        binding.mediaListFilterId.filterActionStart.setOnClickListener {
            fragmentMedia.toggleAllNone()
        }

        binding.mediaListFilterId.filterActionMiddle.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionMiddle.setText(R.string.help)
        binding.mediaListFilterId.filterActionMiddle.setOnClickListener {
            fragmentMedia.showHelpOverlay()
        }

        binding.mediaListFilterId.filterActionEnd.visibility = View.VISIBLE
        binding.mediaListFilterId.filterActionEnd.setText(R.string.done)
        // "Done" and a tap on the overlay both collapse the sheet and restore the collapsed
        // controls.
        binding.mediaListFilterId.filterActionEnd.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterToCollapsed()
        }

        // Show the overlay and enable clicks on it
        binding.filterOverlay.visibility = View.VISIBLE
        binding.filterOverlay.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setFilterToCollapsed()
        }
    }

    /**
     * Shows nothing if the fragment has no activity.
     */
    private fun showNoCamerasDialog() {
        activity?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.account_has_no_camera_period)
                .setPositiveButton(R.string.ok) { _, _ ->
                    // nothing else needed
                }
                .show()
        }
    }

    /**
     * The storage part runs in a coroutine bound to the view's lifecycle and is cancelled with the
     * view. The auto-delete part runs right away: it stores the days, rebuilds the option buttons
     * and marks the selected one.
     */
    private fun updateStorageAndAutoDeleteViews(storageValue: Int, autoDeleteDays: Int, hasLocalStorageTabs: Boolean? = null) {

        viewLifecycleOwner.lifecycleScope.launch {
            updateStorageAndAutoDeleteViewsAsync(hasLocalStorageTabs, storageValue)
        }

        selectedAutoDeleteDays = autoDeleteDays
        setupDayOptionButtons()
        updateDayOptionButtons(selectedAutoDeleteDays)
    }

    /**
     * Rebuilds the displayed options as the sorted view model options plus the current selection,
     * without duplicates. For example, options [7, 3, 14, 30] with 60 selected give [3, 7, 14, 30,
     * 60], while 14 selected gives [3, 7, 14, 30]. Entries are bound to the six views in order,
     * and views without an entry are hidden.
     */
    private fun setupDayOptionButtons() {

        binding.expandButton.setOnClickListener {

            if (binding.autoDeleteViewExpansionView.visibility == View.GONE) {
                binding.autoDeleteViewExpansionView.visibility = View.VISIBLE
                binding.expandButton.setImageResource(R.drawable.ic_expand_less)
            } else {
                binding.autoDeleteViewExpansionView.visibility = View.GONE
                binding.expandButton.setImageResource(R.drawable.ic_expand_more)
            }
        }

        clipList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // The expanded auto-delete panel collapses as soon as the user starts dragging the
                // list. The view check guards against the listener firing after the view is gone.
                if (view != null &&
                    binding.autoDeleteViewExpansionView.visibility != View.GONE &&
                    recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    binding.autoDeleteViewExpansionView.visibility = View.GONE
                    binding.expandButton.setImageResource(R.drawable.ic_expand_more)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        selectableAutoDeleteDayOptions =
            clipListViewModel.autoDeleteDayOptions?.sorted() ?: emptyList()
        autoDeleteDayOptions =
            (selectableAutoDeleteDayOptions + selectedAutoDeleteDays).distinct().sorted()

        listOf(
            binding.autoDeleteOptions.firstDayOption,
            binding.autoDeleteOptions.secondDayOption,
            binding.autoDeleteOptions.thirdDayOption,
            binding.autoDeleteOptions.fourthDayOption,
            binding.autoDeleteOptions.fifthDayOption,
            binding.autoDeleteOptions.sixthDayOption
        ).forEachIndexed { idx, dayOption ->

            autoDeleteDayOptions.getOrNull(idx)?.let {
                setupDayOption(it, dayOption)
                dayOption.visibility = View.VISIBLE
            } ?: run {
                dayOption.visibility = View.GONE
            }
        }
    }

    /**
     * The label uses the day count both to choose the plural form and as the formatted number.
     */
    private fun setupDayOption(dayOption: Int, textView: TextView) {
        textView.text = resources.getQuantityString(
            R.plurals.x_days,
            dayOption,
            dayOption
        )
        textView.setOnClickListener {
            checkAndSendAutoPurgeRequest(dayOption)
        }
    }

    /**
     * Index i in autoDeleteDayOptions belongs to view i, because setupDayOptionButtons binds them
     * in the same order. With deleteLastDayOption, the unselected 60-day view is hidden and the
     * field is reset to the selectable options. The loop keeps going over the list it started
     * with.
     */
    private fun updateDayOptionButtons(selectedAutoDeletionDays: Int, deleteLastDayOption: Boolean = false) {

        val dayOptionViewList = listOf(
            binding.autoDeleteOptions.firstDayOption,
            binding.autoDeleteOptions.secondDayOption,
            binding.autoDeleteOptions.thirdDayOption,
            binding.autoDeleteOptions.fourthDayOption,
            binding.autoDeleteOptions.fifthDayOption,
            binding.autoDeleteOptions.sixthDayOption
        )

        var isOptionAvailable = false
        autoDeleteDayOptions.forEachIndexed { index, dayOption ->

            if (dayOption == selectedAutoDeletionDays) {
                selectDayOptionButton(dayOptionViewList[index])
                isOptionAvailable = true
            } else if (deleteLastDayOption && dayOption == SIXTY_DAYS) {
                dayOptionViewList[index].visibility = View.GONE
                autoDeleteDayOptions = selectableAutoDeleteDayOptions
            } else {
                deselectDayOptionButton(dayOptionViewList[index])
            }
        }

        // Logged when the selected period is not among the displayed options, which leaves every
        // button deselected.
        if (!isOptionAvailable) {
            Timber.tag(TAG).w(
                "Auto Delete Day Option for $selectedAutoDeleteDays days is not available"
            )
        }
    }

    /**
     * A selected option is filled with the primary color and has white text. A deselected one gets
     * the bordered background with primary text.
     */
    private fun selectDayOptionButton(radioButton: RadioButton) {

        radioButton.isChecked = true
        context?.let {

            val colorId =
                ContextCompat.getColor(it, R.color.blink_primary)
            radioButton.setBackgroundColor(colorId)
            val textId =
                ContextCompat.getColor(it, R.color.white)
            radioButton.setTextColor(textId)
        }
    }

    private fun deselectDayOptionButton(radioButton: RadioButton) {

        radioButton.isChecked = false
        context?.let {

            val borderDrawableId = ContextCompat.getDrawable(
                it,
                R.drawable.text_view_border_primary
            )
            radioButton.background = borderDrawableId
            val textId =
                ContextCompat.getColor(it, R.color.blink_primary)
            radioButton.setTextColor(textId)
        }
    }

    /**
     * Choosing the current period does nothing. Lowering the period, for example from 30 to 14,
     * shows a retention notice after the request is sent, and the first choice ever (from 0) uses
     * its own message. The notice appears right after sending, not after the server confirms.
     */
    private fun checkAndSendAutoPurgeRequest(check: Int) {
        var isRetentionPopUpDisplayed = false
        var message = getString(R.string.auto_delete_alert)

        if (selectedAutoDeleteDays == check) {
            return
        }
        if (selectedAutoDeleteDays > check) {
            isRetentionPopUpDisplayed = true
        }

        if (selectedAutoDeleteDays == 0) {
            message = getString(R.string.auto_delete_alert_first_time_selection)
            isRetentionPopUpDisplayed = true
        }

        // Leaving the 60-day period when 60 is not a selectable option means it will vanish, so
        // the user confirms first. Cancel redraws the buttons with the unchanged selection, which
        // undoes the radio button's own checked state.
        if (deselectingDeletableDayOption(check)) {
            activity?.let { activity ->
                AlertDialog.Builder(activity).apply {

                    setTitle(
                        getString(
                            R.string.will_lose_day_option_title,
                            resources.getQuantityString(R.plurals.x_days, SIXTY_DAYS, SIXTY_DAYS)
                        )
                    )
                    setMessage(
                        getString(
                            R.string.will_lose_day_option_message,
                            resources.getQuantityString(R.plurals.x_days, THIRTY_DAYS, THIRTY_DAYS),
                            resources.getQuantityString(R.plurals.x_days, SIXTY_DAYS, SIXTY_DAYS)
                        )
                    )
                    setPositiveButton(R.string.continue_) { _, _ ->
                        sendAutoPurgeRequest(check, deleteLastDayOption = true)
                        showAutoDeleteDayOptionRetentionPopup(message)
                    }
                    setNegativeButton(R.string.cancel) { _, _ ->

                        updateDayOptionButtons(selectedAutoDeleteDays, deleteLastDayOption = false)
                    }
                }.create().show()
            }

        } else if (isRetentionPopUpDisplayed) {

            sendAutoPurgeRequest(check)
            showAutoDeleteDayOptionRetentionPopup(message)
        } else {
            sendAutoPurgeRequest(check)
        }
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. On
     * success, the field, the preference and the buttons take the new value, hiding the lost
     * 60-day option if asked. On error, the buttons are redrawn with the old value before the
     * error is logged.
     */
    private fun sendAutoPurgeRequest(check: Int, deleteLastDayOption: Boolean = false) {

        addSubscription(
            accountApi.videoOptionsSetter(AutoPurgeSetterBody(check))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : LoggingSubscriber<Any>(
                        TAG,
                        true,
                        requireContext()
                    ) {
                        override fun onNext(body: Any) {
                            selectedAutoDeleteDays = check
                            sharedPrefsWrapper.setPrefAutoDeleteDays(check)
                            updateDayOptionButtons(
                                selectedAutoDeleteDays,
                                deleteLastDayOption = deleteLastDayOption
                            )
                        }

                        override fun onError(e: Throwable) {
                            updateDayOptionButtons(selectedAutoDeleteDays, deleteLastDayOption = false)
                            super.onError(e)
                        }
                    })
        )
    }

    private fun showAutoDeleteDayOptionRetentionPopup(message: String?) {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create().run {
                    show()
                }
        }
    }

    /**
     * True only when the current period is 60, the new choice is below 60, and 60 is not among the
     * selectable options. For example, with 60 applied and selectable [3, 7, 14, 30], choosing 30
     * returns true, while choosing 30 with 60 selectable returns false.
     */
    private fun deselectingDeletableDayOption(chosenDayOption: Int): Boolean {
        return if (chosenDayOption < SIXTY_DAYS && selectedAutoDeleteDays == SIXTY_DAYS &&
            !selectableAutoDeleteDayOptions.contains(selectedAutoDeleteDays)
        ) {
            return true
        } else {
            false
        }
    }

    /**
     * Receives video sync broadcasts and hides the sync message once syncing completes.
     */
    private inner class SyncBroadcastReceiver : BroadcastReceiver() {

        private var loaded = false

        override fun onReceive(
            context: Context,
            intent: Intent
        ) {

            if (!loaded) {
                loaded = true
            }
            // Slides the banner up by its measured height and hides it, stops the refresh spinner,
            // and scrolls the list by one pixel. All of this happens only while a view exists.
            if (intent.action == "syncComplete") {
                view?.let {
                    binding.syncMessage.animate().translationYBy(-(binding.syncMessage.measuredHeight.toFloat()))
                    binding.syncMessage.visibility = View.GONE

                    if (binding.pullToRefresh.isRefreshing) {
                        binding.pullToRefresh.isRefreshing = false
                    }
                    clipList?.smoothScrollBy(0, 1)
                }
            }
        }
    }

    /**
     * Paged adapter whose diff treats rows as unchanged unless the id or the deleted, locally
     * deleted or viewed flags differ. Changes to other fields do not trigger a rebind by
     * themselves.
     */
    inner class VideoAdapter :
        PagedListAdapter<MediaEntryWithTags, VideoAdapter.ViewHolder>(
            object :
                DiffUtil.ItemCallback<MediaEntryWithTags>() {
                /**
                 * Two items represent the same entry when their ids are equal.
                 *
                 * @param oldItem The item in the old list.
                 * @param newItem The item in the new list.
                 * @return True if the two items represent the same object or false if they are different.
                 */
                override fun areItemsTheSame(
                    oldItem: MediaEntryWithTags,
                    newItem: MediaEntryWithTags
                ): Boolean =
                    oldItem.entry.id == newItem.entry.id

                /**
                 * Two items have the same contents when id, deleted, local deleted and viewed
                 * state are equal.
                 *
                 * @param oldItem The item in the old list.
                 * @param newItem The item in the new list.
                 * @return True if the contents of the items are the same or false if they are different.
                 */
                override fun areContentsTheSame(
                    oldItem: MediaEntryWithTags,
                    newItem: MediaEntryWithTags
                ): Boolean =
                    oldItem.entry.id == newItem.entry.id &&
                        oldItem.entry.deleted == newItem.entry.deleted &&
                        oldItem.entry.localDeleted == newItem.entry.localDeleted &&
                        oldItem.entry.viewed == newItem.entry.viewed
            }
        ) {

        var actionModeMenu: Menu? = null
        // Ids selected in action mode. The set is changed in place, which does not notify LiveData
        // observers, so each change is followed by an explicit notifyItemChanged or
        // notifyDataSetChanged.
        val selectedIdList = MutableLiveData(mutableSetOf<Long>())
        // Rebinds every row when a new set is assigned to selectedIdList.
        private val selectedIdListObserver = Observer<MutableSet<Long>> {
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = ListItemVideoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return ViewHolder(binding)
        }

        // Binds one clip row: thumbnail, type icon, date, selection overlay and highlight, plus
        // the long-press and tap handlers. The Glide request is cleared first so a recycled holder
        // cannot show the previous row's image. Rows whose page has not loaded yet are null and
        // return right after that.
        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {

            if (!this@ClipListOldFragment.isAdded) {
                return
            }
            activity?.let {
                Glide.with(
                    it
                ).clear(holder.binding.thumbnail)
            }

            val item = getItem(position) ?: return
            val entry = item.entry
            val tags = item.tags

            holder.binding.deviceName.text = entry.deviceName
            // The row's icon and accessibility text come from the tag derived from the entry's
            // source.
            val tag = ClipTag.get(EventType.get(entry.source))

            holder.binding.thumbnailContainer.background = null

            val radiusId =
                resources.getDimensionPixelSize(R.dimen.event_list_thumbnail_corners)

            // handle non media entries with a placeholder
            if (entry.isNonMediaEvent()) {
                holder.binding.thumbnail.apply {
                    setImageDrawableCompat(R.drawable.non_media_entry_thumbnail)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                holder.binding.thumbnailContainer.foreground = null
            } else {
                holder.binding.thumbnailContainer.foreground = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.event_list_thumbnail_border
                )

                activity?.let {
                    // "_s" is appended to the entry's thumbnail value before the URL is resolved.
                    val thumbnailUrl = resolveThumbnailUrlUseCase(entry.thumbnail + "_s")
                    holder.binding.thumbnail.apply {
                        Glide.with(it)
                            .load(thumbnailUrl)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .transform(RoundedCorners(radiusId))
                                    .placeholder(R.drawable.event_list_thumbnail_placeholder)
                            )
                            .into(this)
                    }
                }
            }
            // The unviewed marker shows only for entries that are unviewed and have no no-media
            // reason. INVISIBLE keeps its space, so the row layout does not shift.
            holder.binding.viewed.visibility =
                if (!entry.viewed && entry.noMediaReason.type == NoMediaReason.NONE) View.VISIBLE else View.INVISIBLE

            // A person detection tag replaces the source icon. The content description checks live
            // view first, then photo capture, then person, and falls back to motion alert.
            val isPerson = tags?.any { it.tag == CvDetectionType.PERSON_DETECTED } == true

            holder.binding.deviceType.setImageResource(
                if (isPerson) ClipTag.PERSON.imageId
                else tag.imageIdOld
            )
            holder.binding.deviceType.contentDescription = when {
                tag == ClipTag.LIVE_VIEW -> getString(R.string.live_view)
                tag == ClipTag.PHOTO_CAPTURE -> getString(R.string.photo_capture)
                isPerson -> getString(R.string.person_detection)
                else -> getString(R.string.motion_alert)
            }
            holder.binding.deviceType.visibility = View.VISIBLE

            // Date, time and network are cleared first, so a recycled row shows no stale text when
            // createdAt is null or empty.
            holder.videoId = entry.id
            holder.binding.creationDate.text = ""
            holder.binding.creationTime.text = ""
            holder.binding.system.text = ""
            entry.createdAt?.takeIf { it.isNotEmpty() }?.let {
                ClipListUtils.formatCreationDateAndTime(
                    it,
                    getString(R.string.today),
                    getString(R.string.yesterday)
                ).run {
                    holder.binding.creationDate.text = first
                    holder.binding.creationTime.text = second
                    holder.videoId = entry.id
                    holder.binding.system.text = entry.networkName
                }
            }

            if (selectedIdList.value?.contains(holder.videoId) == true) {
                holder.binding.thumbnailOverlay.visibility = View.VISIBLE
            } else {
                holder.binding.thumbnailOverlay.visibility = View.GONE
            }

            // Load the last playing ID and highlight corresponding row
            val lastId = integratedClipPlayerViewModel.mediaEntry.value?.id

            // A row is highlighted when it is selected, or when it is the playing entry and no
            // action mode is active.
            val color =
                if ((selectedIdList.value?.contains(holder.videoId) == true) || (lastId != null && entry.id == lastId && actionMode == null)) {
                    R.color.selected_background
                } else {
                    R.color.primary_background
                }
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context, color)
            )

            if (sharedPrefsWrapper.isDebugMode) {
                holder.binding.videoId.text =
                    entry.id.toString()
                holder.binding.videoId.visibility = View.VISIBLE
            } else {
                holder.binding.videoId.visibility = View.GONE
            }
            // A long press starts the action mode only when none is active: it unloads the clip
            // and selects this row. Returning false during an active mode leaves the press
            // unconsumed, so the tap handler then toggles the row.
            holder.binding.root.setOnLongClickListener {
                if (actionMode == null) {
                    integratedClipPlayerViewModel.unloadClip()
                    actionMode =
                        activity?.startActionMode(object : ActionMode.Callback {
                            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                                actionModeMenu = menu
                                return true
                            }

                            // No menu updates and no handled items. The action mode serves only as
                            // a selection state.
                            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

                            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

                            // Ending the mode in any way, including onStop, clears the selection
                            // and rebinds every row.
                            override fun onDestroyActionMode(mode: ActionMode) {
                                actionMode = null
                                selectedIdList.value?.clear()
                                notifyDataSetChanged()
                            }
                        })
                    selectedIdList.value?.add(holder.videoId)
                    notifyItemChanged(holder.adapterPosition)
                    true
                } else {
                    false
                }
            }
            // Runs on each bind, but LiveData ignores the same observer being added again with the
            // same owner, so it stays registered once.
            selectedIdList.observe(
                viewLifecycleOwner,
                selectedIdListObserver
            )

            // Outside action mode, a tap records the selection time, plays the entry found in
            // MediaDao, briefly tints the row and tracks a cell press. In action mode, it toggles
            // the row's id, ends the mode when nothing is left selected, and rebinds the row.
            holder.binding.root.setOnClickListener {
                if (actionMode == null) {
                    integratedClipPlayerViewModel.selectedMediaTimeMillis = System.currentTimeMillis()
                    // Get the database record of the video
                    mediaDao.getById(holder.videoId)?.run {
                        playVideo(this)
                    }
                    context?.let {
                        holder.binding.root.setBackgroundColor(
                            ContextCompat.getColor(it, R.color.light_gray)
                        )
                    }

                    eventTracker.run {
                        track(
                            TrackingEvent.Generic(
                                eventName = EventName.CELL_PRESS,
                                EventDataKey.CELL_NAME to MEDIA_CELL_NAME
                            )
                        )
                    }
                } else {
                    if (selectedIdList.value?.contains(holder.videoId) == true) {
                        selectedIdList.value?.remove(holder.videoId)
                    } else {
                        selectedIdList.value?.add(holder.videoId)
                    }
                    if (selectedIdList.value?.isEmpty() == true) {
                        actionMode?.finish()
                    }
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }

        // Returns the entry id, or 0 for a row whose page has not loaded.
        override fun getItemId(position: Int): Long {
            return getItem(position)?.entry?.id ?: 0
        }

        /**
         * ViewHolder for storing references to UI elements.
         */
        inner class ViewHolder(
            val binding: ListItemVideoBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Id of the entry last bound to this holder, or 0 before the first bind. The tap and
             * long-press handlers read it.
             */
            var videoId: Long = 0
        }
    }
}
