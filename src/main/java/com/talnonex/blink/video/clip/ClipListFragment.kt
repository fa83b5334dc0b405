/*
 * Runs the clip list screen: a list of clips and moments with an edit mode, an embedded player, a
 * bottom sheet of moment details, fullscreen playback driven by device rotation, and dialogs,
 * action sheets and popups. onViewCreated wires every binding, click handler and LiveData
 * observer. The view model's player state then drives playback: OPENING animates the player open,
 * and OPEN hands the current clip to loadClipPlayerInfo, then setupClip, then loadClip, which
 * prepares, appends and plays the files. The player is built in onViewCreated and released in
 * onDestroyView, and onStop stops it and closes it.
 */
package com.talnonex.blink.video.clip

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.apphome.ui.orientation.OrientationListener
import com.talnonex.blink.apphome.ui.orientation.Rotation
import com.talnonex.blink.apphome.ui.orientation.isLandscape
import com.talnonex.blink.apphome.ui.popup.ClipListPopupFragment
import com.talnonex.blink.apphome.ui.popup.ClipListPopupViewModel
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.subscription.CoverageChange
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.urlKey
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.addCloseButton
import com.talnonex.blink.common.view.addMenuButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.label
import com.talnonex.blink.common.view.makeAutoDeleteDaysActionSheet
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.ClipPlayerBinding
import com.talnonex.blink.databinding.FragmentClipListBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.Message
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.utils.LifecycleUtil
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.video.clip.item.AutoDeleteItem
import com.talnonex.blink.video.clip.item.ClipListContentItem
import com.talnonex.blink.video.clip.item.ClipListItem
import com.talnonex.blink.video.clip.item.HeaderItem
import com.talnonex.blink.video.clip.item.MediaItem
import com.talnonex.blink.video.clip.item.MomentItem
import com.talnonex.blink.video.clip.item.RecordingItem
import com.talnonex.blink.video.clip.player.ClipPlayerInfo
import com.talnonex.blink.video.clip.player.PlayerButtonState
import com.talnonex.blink.video.clip.player.PlayerState
import com.talnonex.blink.video.clip.player.VideoInfo
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.quarolor.android.safe.actionsheet.ActionSheetFragment
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnCheckedItemsChangedListener
import com.quarolor.android.safe.actionsheet.OnCloseListener
import com.quarolor.android.safe.actionsheet.OnItemSelectedListener
import com.quarolor.android.safe.actionsheet.OnItemsSelectedListener
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnDismissListener
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.feedback.snackbar.Snackbar
import com.quarolor.android.safe.feedback.tooltip.Tooltip
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Dialog and action sheet callbacks receive a dialogId that is turned back into a ClipListDialog
 * with values()[dialogId]. Every dialog shown from here must therefore use its enum ordinal as id,
 * as the auto-delete sheet does with AUTO_DELETE_CLIPS_AFTER.ordinal, and an id outside the enum
 * range throws ArrayIndexOutOfBoundsException.
 */
@Suppress("ComplexMethod", "LongMethod", "StringFormatInvalid", "StringLiteralDuplication")
@AndroidEntryPoint
class ClipListFragment :
    Hilt_ClipListFragment<FragmentClipListBinding>(FragmentClipListBinding::inflate),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener,
    OnDismissListener,
    OnItemSelectedListener,
    OnItemsSelectedListener,
    OnCheckedItemsChangedListener,
    OnCloseListener {

    override val screenName = "clip_list"

    override val safeThemeOverride = true

    /**
     * Scoped to the bottom navigation graph rather than to this fragment, so its state survives
     * while that graph stays on the back stack and is shared with any other fragment requesting it
     * with the same graph id.
     */
    internal val viewModel: ClipListViewModel by hiltNavGraphViewModels(
        R.id.bottom_navigation_nav_graph
    )

    /**
     * Activity-scoped, so the popup queue state outlives this fragment's view and is shared with
     * other fragments of the activity.
     */
    private val popupViewModel: ClipListPopupViewModel by activityViewModels()

    // Player
    internal var player: ExoPlayer? = null
    /**
     * Assigned in onViewCreated; onDestroyView and many handlers read it, so it must not be
     * touched before onViewCreated runs. Its root view is moved between the clip player container
     * and the fullscreen dialog.
     */
    internal lateinit var clipPlayerBinding: ClipPlayerBinding
    /**
     * Holds the dialog built when going landscape; toggleFullScreen(false) moves the player root
     * back out of it and dismisses it.
     */
    private var fullscreenDialog: ComponentDialog? = null
    /**
     * Configured in onViewCreated as not draggable but hideable, so only code shows, hides and
     * sizes the moment details sheet.
     */
    private var momentDetails: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Kept so the moments button can dismiss it, and so onResume can hold back popups while it is
     * on screen.
     */
    private var momentsTooltip: Tooltip? = null
    /**
     * Passed to the player in onViewCreated together with handleAudioFocus = true.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(1)
        .setContentType(3)
        .build()
    /**
     * Replaced on every durationBarInfo emission, because setDurationBarUpdates cancels the old
     * one first, and cancelled in onDestroyView.
     */
    private var progressUpdateTimer: Timer? = null
    /**
     * Built in onViewCreated, enabled in onStart and disabled in onStop, so rotation only toggles
     * fullscreen while the screen is started.
     */
    private var orientationListener: OrientationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding expressions access to the view model.
        binding.viewModel = viewModel
        clipPlayerBinding = binding.clipPlayer
        // BottomSheetBehavior.from requires momentDetails to be a direct child of a
        // CoordinatorLayout with a bottom sheet behavior; otherwise it throws.
        momentDetails = BottomSheetBehavior.from(binding.momentDetails).apply {
            isDraggable = false
            isHideable = true
        }

        // The Edit button toggles edit mode. Like most actions here, each tap is logged twice:
        // once as a TrackingEvent and once as an ItemClickEvent.
        binding.toolbar.addMenuButton(R.string.edit, buttonAction = {
            viewModel.onEditTapped()
            eventTracker(TrackingEvent.ButtonPress(ClipListButton.EDIT.toString()))
            eventTracker(
                ItemClickEvent(ClipListButton.EDIT.toString())
            )
        })

        // Clearing the details lets the momentDetailsItems observer hide the sheet once that list
        // is empty.
        binding.momentDetailsToolbar.addCloseButton(
            R.color.blink_content_backup
        ) {
            viewModel.clearMomentDetails()
        }

        // Registered disabled and tied to the view lifecycle. The isEditMode observer sets
        // isEnabled to the edit flag, so in edit mode Back leaves edit mode instead of leaving the
        // screen.
        val backCallback = activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            false
        ) {
            if (viewModel.isEditMode.value == true) {
                viewModel.onEditTapped()
            } else {
                navigateIfCurrent { navigateUp() }
            }
        }

        // Picks the row layout by item class. Each set call follows the library's set(variableId,
        // layout) form, so the number is the binding variable the item is placed in. The chained
        // bindExtra calls attach handlers and values under further variable ids shared by all row
        // layouts.
        binding.clipListItemBinding = ItemBinding.of<ClipListItem> { binding, _, item ->
            when (item) {
                is HeaderItem -> binding.set(
                    6,
                    R.layout.list_item_clip_list_header
                )
                is RecordingItem -> binding.set(
                    22,
                    R.layout.list_item_recording
                )
                is MediaItem -> binding.set(
                    13,
                    R.layout.list_item_media
                )
                is MomentItem -> binding.set(
                    15,
                    R.layout.list_item_moment
                )
                is AutoDeleteItem -> binding.set(
                    2,
                    R.layout.list_item_clip_list_auto_delete
                )
            }
        }.bindExtra(10) { mediaId: List<Long> ->
            viewModel.selectMedia(mediaId, true)
        }.bindExtra(12) { item: ClipListContentItem ->
            if (item.showCheckBox.value == false) {
                // Acts only while the item's showCheckBox value is exactly false; true or null
                // does nothing. A media item switches to edit mode and preselects its ids, a
                // moment item opens its details sheet, and the handler returns true in every case.
                when (item) {
                    is MediaItem -> {
                        // Edit mode is turned on before the selection is made, so the selection
                        // applies inside the new edit session.
                        viewModel.onEditTapped()
                        viewModel.selectMediaEditMode(item.ids, true, true)
                        eventTracker(
                            TrackingEvent.ButtonPress(
                                ClipListButton.EDIT.toString(),
                                EventDataKey.SOURCE to "gesture"
                            )
                        )
                        eventTracker(
                            ItemClickEvent(
                                ClipListButton.EDIT.toString(),
                                source = "gesture"
                            )
                        )
                    }

                    is MomentItem -> {
                        // Opens the moment details sheet for this moment and logs it with the
                        // moment_gesture source.
                        showMomentDetails(item)
                        eventTracker(
                            TrackingEvent.ButtonPress(
                                ClipListButton.MOMENT_DETAILS.toString(),
                                EventDataKey.SOURCE to "moment_gesture"
                            )
                        )
                        eventTracker(
                            ItemClickEvent(
                                ClipListButton.MOMENT_DETAILS.toString(),
                                source = "moment_gesture"
                            )
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
            // Returned whether or not the item was acted on.
            true
        }.bindExtra(21) { momentItem: MomentItem ->
            if (momentItem.showCheckBox.value == false) {
                // Stored before the sheet is shown because onItemSelected for MOMENT_OPTIONS reads
                // momentOptionsItem back from the view model.
                viewModel.setMomentOptionsItem(momentItem)
                showMomentOptions()
            }
        }.bindExtra(18) { mediaId: List<Long>, isDelete: Boolean ->
            onSwipeClip(mediaId, isDelete)
        }.bindExtra(8, viewModel.selectedStorageOption.map {
            // True when the selected storage is not cloud; the mapped LiveData keeps the rows in
            // step with later storage changes.
            !it.isCloudStorage
        }).bindExtra(7, viewModel.imageLoader).bindExtra(3) {
            // The auto-delete row's action; its options come back through the
            // showAutoDeleteDayOptions observer.
            viewModel.onChangeAutoDeleteTapped()
        }

        // The details sheet lists only MediaItems, using the same layout and item variable as the
        // main list but with its own handlers for play and swipe.
        binding.momentDetailsItemBinding = ItemBinding.of<MediaItem>(
            13,
            R.layout.list_item_media
        ).bindExtra(10) { mediaId: List<Long> ->
            viewModel.onPreSeekAction()
            // Only the first id of the list is used, and first() throws on an empty list.
            // onPreSeekAction runs before the seek it prepares for.
            handleMomentDetailsItemSelection(mediaId.first())
            // Logs the play tap as a generic cell press named moment_details_play.
            eventTracker(
                TrackingEvent.Generic(
                    EventName.CELL_PRESS,
                    EventDataKey.CELL_NAME to "moment_details_play"
                )
            )
            eventTracker(
                ItemClickEvent("moment_details_play")
            )
        }.bindExtra(12) { _: ClipListContentItem ->
            true
        }.bindExtra(7, viewModel.imageLoader)

        // Swipes inside the sheet pass fromMomentDetails = true so the view model can tell them
        // from swipes in the main list.
        binding.momentDetailsItemBinding?.bindExtra(18) { mediaId: List<Long>, isDelete: Boolean ->
            onSwipeClip(mediaId, isDelete, true)
        }

        // Only created here; it starts reporting rotations in onStart.
        orientationListener = makeOrientationListener()

        // Shows the refresh spinner while isLoading is true; a pull calls refreshClips.
        binding.clipListSwipeRefreshLayout.init(viewModel.isLoading) {
            viewModel.refreshClips()
        }

        // On every scroll event the last visible position goes to loadMoreCloudClips, which
        // decides whether another page is needed; a layout manager that is not linear is skipped.
        binding.clipList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (
                    recyclerView.layoutManager as? LinearLayoutManager
                    )?.run {
                    val lastVisiblePosition = findLastVisibleItemPosition()
                    viewModel.loadMoreCloudClips(lastVisiblePosition)
                }
            }
        })

        // Null values are ignored, so clearing the error in the view model shows nothing.
        viewModel.clipListLoadingError.observe(viewLifecycleOwner) {
            if (it != null) {
                BlinkCloudErrorDialog.create(requireActivity(), it).show()
            }
        }

        // Unlike the loading error, this one also clears the moment details and closes the player
        // before the dialog appears.
        viewModel.clipListError.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.clearMomentDetails()
                closeClipPlayer()
                BlinkCloudErrorDialog.create(requireActivity(), it).show()
            }
        }

        // An empty list always hides the sheet. A non-empty list shows it only if the player is
        // already OPEN; otherwise updateMomentDetailsHeight, called once a clip has been set up,
        // shows it.
        viewModel.momentDetailsItems.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                momentDetails?.let { details ->
                    ClipUiUtils.setIsVisible(
                        details,
                        false,
                        binding.clipListSwipeRefreshLayout,
                        binding.clipListActionBar
                    )
                    // A hidden sheet lies below the list, under the tab bar: it isn't drawn there.
                    binding.momentDetails.isInvisible = true
                }
            } else {
                if (viewModel.playerState.value == PlayerState.OPEN) {
                    momentDetails?.let { details ->
                        ClipUiUtils.setIsVisible(
                            details,
                            true,
                            binding.clipListSwipeRefreshLayout,
                            binding.clipListActionBar
                        )
                        // Reverses the invisibility set when the sheet was hidden.
                        binding.momentDetails.isInvisible = false
                    }
                }
            }
        }

        // Negative indexes mean there is nothing to scroll to and are skipped.
        viewModel.momentDetailsMediaIndex.observe(viewLifecycleOwner) { idx ->
            if (idx >= 0) {
                binding.momentDetailList.smoothScrollToPosition(idx)
            }
        }

        // Only coverage changes, moments onboarding and the moments tooltip show anything here;
        // None and MomentsFeedback are ignored by this screen.
        popupViewModel.currentClipListPopup.observe(viewLifecycleOwner) { clipListPopup ->
            when (clipListPopup) {
                ClipListPopupViewModel.ClipListPopup.None -> {
                    // do nothing
                }
                is ClipListPopupViewModel.ClipListPopup.CoverageChanged -> {
                    showCoverageChangeButterbar(clipListPopup.coverageChange, clipListPopup.upsellState)
                }
                is ClipListPopupViewModel.ClipListPopup.MomentsFeedback -> {
                    // do nothing
                }
                is ClipListPopupViewModel.ClipListPopup.MomentsOnboarding -> {
                    showMomentsTutorial()
                }
                is ClipListPopupViewModel.ClipListPopup.MomentsTooltip -> {
                    showMomentsTooltip()
                }
            }
        }

        // navigateIfCurrent keeps a repeated tap from navigating again once this screen is no
        // longer the current destination.
        binding.clipListStorageSwitcher.setOnClickListener {
            navigateIfCurrent { navigate(ClipListFragmentDirections.navigateToSelectStorageDialog()) }
        }

        // Updates the switcher's accessibility text for the current storage options.
        viewModel.storageOptions.observe(viewLifecycleOwner) {
            ClipUiUtils.updateStorageSwitcherAccessibility(it, binding.clipListStorageSwitcher)
        }

        // The tooltip is dismissed first. In either upsell action bar state the Compose upsell
        // sheet opens; otherwise the options sheet opens, with moments treated as enabled when the
        // value is unset.
        binding.clipListMomentsButton.setOnClickListener {
            momentsTooltip?.dismiss()
            if (viewModel.actionBar.value == ActionBar.LOCAL_STORAGE_PLAYBACK_MOMENTS_UPSELL ||
                viewModel.actionBar.value == ActionBar.CLOUD_VIDEO_PLAYBACK_MOMENTS_UPSELL
            ) {
                showMomentsUpsellActionSheet()
            } else {
                showMomentsOptionsActionSheet(viewModel.momentsEnabled.value ?: true)
            }
        }

        binding.clipListFilterButton.setOnClickListener {
            navigateIfCurrent { navigate(ClipListFragmentDirections.navigateToFilterFragment()) }
        }

        // Adds the Compose host for the upsell sheet once per created view.
        setupMomentUpsellActionSheet()

        // A new player is built for each view and set on the player view and on the field at the
        // same time.
        clipPlayerBinding.exoPlayer.player = ExoPlayer.Builder(requireContext()).build().also {
            player = it
        }
        // The second argument, true, lets the player manage audio focus on its own.
        player?.setAudioAttributes(audioAttributes, true)
        // The same listener object is removed in onDestroyView before the player is released.
        player?.addListener(viewModel.playerListener)
        // These three observers route player state, clip info and video scaling from the view
        // model into the player views.
        viewModel.playerState.observe(viewLifecycleOwner) { onPlayerState(it) }
        viewModel.clipPlayerInfo.observe(viewLifecycleOwner) { loadClipPlayerInfo(it) }
        viewModel.videoScaleType.observe(viewLifecycleOwner) { binding.clipPlayer.zoomableTextureView.scale(it) }

        // Each emission appends the newest moment file to the current playlist.
        viewModel.nonFirstMomentVideos.observe(viewLifecycleOwner) { videos ->
            loadNonFirstMomentVideos(videos)
        }

        viewModel.nonVideoOverlay.observe(viewLifecycleOwner) { overlay ->
            ClipUiUtils.showNonVideoOverlay(clipPlayerBinding, overlay)
        }

        // This listener is cleared again in onDestroyView.
        clipPlayerBinding.durationBar.setOnSeekBarChangeListener(makeDurationBarUpdateListener())
        // A start emission begins timer-driven progress updates; any emission cancels the previous
        // timer.
        viewModel.durationBarInfo.observe(viewLifecycleOwner) { (isStart, duration, lengths) ->
            setDurationBarUpdates(isStart, duration, lengths)
        }

        // Speeds playback up or down through ClipUiUtils as the long-press flag changes.
        viewModel.isLongPressed.observe(viewLifecycleOwner) { isLongPressed ->
            ClipUiUtils.handlePlaybackSpeedLongPressAction(
                context,
                isLongPressed,
                player,
                clipPlayerBinding,
                eventTracker
            )
        }

        // A press turns the long-press state on. On release it is turned off only while the player
        // is playing or shows REPLAY, and only if a long press is active.
        binding.clipPlayer.zoomableTextureView.setLongPressAction(
            { viewModel.handleLongPress(true) },
            {
                if (player?.isPlaying == true || viewModel.playerButtonState.value == PlayerButtonState.REPLAY) {
                    if (viewModel.isLongPressed.value == true) viewModel.handleLongPress(false)
                }
            }
        )

        // Skipping works only during moment playback and seeks to the chapter start computed from
        // the current position; with no player the position is taken as 0.
        binding.clipPlayer.zoomableTextureView.setOnSkip { forwards ->
            if (viewModel.isPlayingMoment()) {
                player?.seekTo(
                    viewModel.getSkipChapterStartTime(
                        player?.currentPosition ?: 0,
                        forwards
                    )
                )
            }
        }

        // The text link and the overlay button lead to the same action, chosen by the current
        // overlay type.
        clipPlayerBinding.linkText.setOnClickListener {
            determineNonMediaEventLink()
        }

        clipPlayerBinding.nonMediaEventOverlaySafe.onButtonClickListener = View.OnClickListener {
            determineNonMediaEventLink()
        }

        clipPlayerBinding.deleteButton.setOnClickListener {
            showDeleteDisplayedDialog()
        }

        // The file arrives later through the videoToShare observer.
        clipPlayerBinding.shareButton.setOnClickListener {
            viewModel.getClipToShare()
        }

        // A null result counts as a failed download and shows the error message.
        viewModel.downloadClipResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                ClipUiUtils.showSavedVideoNotification(result, activity)
            } else {
                ClipUiUtils.showDownloadClipError(context, true)
            }
        }

        // Permission handling depends on the Android version; see checkPermissionAndDownloadClip.
        clipPlayerBinding.downloadButton.setOnClickListener {
            checkPermissionAndDownloadClip()
        }

        // The view model owns the mute flag; setMuted applies it to the player volume and the
        // button.
        viewModel.isMuted.observe(viewLifecycleOwner) { isMuted ->
            setMuted(isMuted)
        }

        clipPlayerBinding.muteUnMuteButton.setOnClickListener {
            viewModel.onMuteUnMuteTapped()
        }

        clipPlayerBinding.closeButton.setOnClickListener {
            viewModel.onTapCloseButton()
        }

        // Swaps the play, pause or replay icon to match the button state.
        viewModel.playerButtonState.observe(viewLifecycleOwner) {
            ClipUiUtils.updatePlayPauseReplayButton(it, clipPlayerBinding, resources)
        }

        // The view model answers with a playerAction, which doPlayerAction carries out.
        clipPlayerBinding.playPauseReplayButton.setOnClickListener {
            viewModel.onPlayPauseReplayTapped()
        }

        // Moves to the previous clip and logs the tap with the player source.
        clipPlayerBinding.previousButton.setOnClickListener {
            viewModel.onPreviousTapped()
            eventTracker(
                TrackingEvent.ButtonPress(
                    ClipListButton.VIDEO_LEFT.toString(),
                    EventDataKey.SOURCE to "player"
                )
            )
            eventTracker(
                ItemClickEvent(
                    ClipListButton.VIDEO_LEFT.toString(),
                    source = "player"
                )
            )
        }

        // Moves to the next clip and logs the tap with the player source.
        clipPlayerBinding.nextButton.setOnClickListener {
            viewModel.onNextTapped()
            eventTracker(
                TrackingEvent.ButtonPress(
                    ClipListButton.VIDEO_RIGHT.toString(),
                    EventDataKey.SOURCE to "player"
                )
            )
            eventTracker(
                ItemClickEvent(
                    ClipListButton.VIDEO_RIGHT.toString(),
                    source = "player"
                )
            )
        }

        // Play, pause and replay commands from the view model are carried out on the player here.
        viewModel.playerAction.observe(viewLifecycleOwner) { doPlayerAction(it) }

        // The view model is told first, then playback pauses and live view starts.
        clipPlayerBinding.liveViewButton.setOnClickListener {
            viewModel.onLiveViewTapped()
            openLiveView()
        }

        // The redirect overlay reports its tap with true and opens live view the same way.
        clipPlayerBinding.redirectOverlay.redirectLiveViewButton.setOnClickListener {
            viewModel.onLiveViewTapped(true)
            openLiveView()
        }

        // Refresh on the redirect overlay calls the same handler as a tap on the recording
        // complete banner.
        clipPlayerBinding.redirectOverlay.redirectRefreshButton.setOnClickListener {
            viewModel.onRecordingCompleteTap()
        }

        // The view model is told first; the rotation change that follows then switches the layout.
        clipPlayerBinding.fullscreenButton.setOnClickListener {
            viewModel.onFullscreenTapped()
            onToggleFullscreen()
        }

        // Hands the player a listener on the zoomable texture view's surface.
        binding.clipPlayer.zoomableTextureView.surfaceTextureListener =
            ClipUiUtils.makeZoomableTextureViewListener(player)

        // A tap on the player surface is left to the view model to handle.
        clipPlayerBinding.baseClipPlayer.setOnClickListener {
            viewModel.onPlayerTapped()
        }

        // The fragment itself is passed so the helper can reach its views.
        viewModel.clipRecordingStatus.observe(viewLifecycleOwner) {
            ClipUiUtils.handleRecordingStatus(this, it)
        }

        viewModel.clipRecordingProgress.observe(viewLifecycleOwner) {
            ClipUiUtils.handleRecordingProgress(this, it)
        }

        // The close button records the dismissal in the view model; a tap on the banner body
        // instead treats it as a recording complete tap. Both hide the banner.
        val recordingCompleteBanner = binding.recordingCompleteBanner
        recordingCompleteBanner.setOnCloseButtonClickListener {
            viewModel.onDismissRecordingCompleteBanner()
            recordingCompleteBanner.visibility = View.GONE
        }

        recordingCompleteBanner.setOnClickListener {
            recordingCompleteBanner.visibility = View.GONE
            viewModel.onRecordingCompleteTap()
        }

        // Back is only intercepted while edit mode is on.
        viewModel.isEditMode.observe(viewLifecycleOwner) { isEdit ->
            setupEditMode(isEdit)
            backCallback?.isEnabled = isEdit
        }

        // Shows or hides the toolbar's Edit item.
        viewModel.isEditModeVisible.observe(viewLifecycleOwner) { isVisible ->
            setEditModeVisibility(isVisible)
        }

        binding.clipListSelectDeselectAll.setOnClickListener {
            viewModel.onSelectDeselectAllTapped()
        }

        binding.clipListMarkViewed.setOnClickListener {
            viewModel.onMarkViewedTapped()
        }

        // The emitted value is unused; each emission shows the confirmation dialog.
        viewModel.showMarkAllViewedDialog.observe(viewLifecycleOwner) {
            showMarkAllViewedConfirmationDialog()
        }

        // The emitted cap value fills the string's placeholder in the snackbar text.
        viewModel.markAsViewedCapHit.observe(viewLifecycleOwner) {
            val text =
                getString(R.string.clip_list_max_clips_marked_as_view, it)
            Snackbar
                .make(view, text, -1)
                .setIcon(R.drawable.info_outline)
                .show()
        }

        // Does nothing while no clip is selected.
        binding.clipListDelete.setOnClickListener {
            showDeleteSelectedClipsDialog()
        }

        binding.clipListDeleteAll.setOnClickListener {
            showDeleteAllDialog()
        }

        // Also checks whether the cloud edit bar's buttons fit its width.
        viewModel.actionBar.observe(viewLifecycleOwner) {
            // The edit bar is shown in the edit states only.
            binding.clipListActionBar.isVisible =
                it == ActionBar.CLOUD_EDIT || it == ActionBar.CLOUD_EDIT_OVERFLOW || it == ActionBar.LOCAL_STORAGE_EDIT
            checkIfNeedsTruncation(it)
        }

        // A missing selection count is passed as 0.
        binding.clipListOverflowButton.setOnClickListener {
            showBulkActionsOverflowActionSheet(viewModel.selectedMediaNumber.value ?: 0)
            eventTracker.track(TrackingEvent.ButtonPress(ClipListButton.OVERFLOW.toString()))
            eventTracker(
                ItemClickEvent(ClipListButton.OVERFLOW.toString())
            )
        }

        // Shows or hides progress through the child fragment manager.
        viewModel.actionProgress.observe(viewLifecycleOwner) {
            childFragmentManager.setProgress(it)
        }

        // Hands the prepared file to the share flow, marking whether it is a moment.
        viewModel.videoToShare.observe(viewLifecycleOwner) { (file, fileName, isMoment) ->
            ClipUiUtils.shareClip(context, file, fileName, isMoment)
        }

        // Emissions only trigger the dialog; the value is not read.
        viewModel.showMomentSplitDialog.observe(viewLifecycleOwner) {
            showMomentSplitConfirmationDialog()
        }

        // Shown with AUTO_DELETE_CLIPS_AFTER.ordinal as id so onItemSelected can map the chosen
        // position back to onAutoDeleteDaysOptionSelected; selectedIndex marks the current choice.
        viewModel.showAutoDeleteDayOptions.observe(viewLifecycleOwner) { (days, selectedIndex) ->
            requireContext().makeAutoDeleteDaysActionSheet(
                ClipListDialog.AUTO_DELETE_CLIPS_AFTER.ordinal,
                days,
                selectedIndex
            ).show(childFragmentManager)
            eventTracker.track(
                TrackingEvent.ButtonPress(ClipListButton.CHANGE_AUTO_DELETE.toString())
            )
            eventTracker(
                ItemClickEvent(ClipListButton.CHANGE_AUTO_DELETE.toString())
            )
        }

        // Asks the popup view model to decide the next popup immediately.
        viewModel.forcePopupSync.observe(viewLifecycleOwner) {
            popupViewModel.determineForcedClipListPopupSync()
        }
    }

    /**
     * Runs on every return to the screen, so enteredClipList is called once per start, not once
     * per view.
     */
    override fun onStart() {
        super.onStart()
        orientationListener?.enable()
        viewModel.enteredClipList()
    }

    /**
     * Rotation reporting stops first, so no rotation toggles fullscreen while playback stops. The
     * player is then closed with isLeavingScreen and the list is cleared through ClipUiUtils
     * before the superclass call.
     */
    override fun onStop() {
        orientationListener?.disable()
        stop()
        closeClipPlayer(isLeavingScreen = true)
        ClipUiUtils.clearRecyclerView(binding.clipList, viewModel.clipListItems.value?.size)
        super.onStop()
    }

    /**
     * Popups are requested only when no popup fragment or dialog is among the child fragments and
     * the tooltip is not showing; a null tooltip counts as not showing.
     */
    override fun onResume() {
        super.onResume()
        val hasVisibleDialog = childFragmentManager.fragments.any {
            it is ClipListPopupFragment || it is DialogFragment
        }

        if (!hasVisibleDialog && !(momentsTooltip?.isShown ?: false)) {
            popupViewModel.onClipListAvailableForPopup()
        }
    }

    /**
     * Teardown order: stop seek callbacks and the timer, whose task writes to the duration bar;
     * detach the player from its view; remove the listener; release; null the field.
     * setClipListSeen runs on every view teardown.
     */
    override fun onDestroyView() {
        clipPlayerBinding.durationBar.setOnSeekBarChangeListener(null)
        progressUpdateTimer?.cancel()
        progressUpdateTimer = null
        clipPlayerBinding.exoPlayer.player = null
        player?.removeListener(viewModel.playerListener)
        player?.release()
        player = null
        viewModel.setClipListSeen()
        super.onDestroyView()
    }

    /**
     * OPEN reloads the current clip info because loadClip plays only in OPEN, so info that arrived
     * while the player was still OPENING is loaded again here. CLOSED needs no work.
     */
    private fun onPlayerState(playerState: PlayerState) {
        when (playerState) {
            PlayerState.OPENING -> openClipPlayer()
            PlayerState.CLOSING -> closeClipPlayer()
            PlayerState.OPEN -> {
                viewModel.clipPlayerInfo.value?.let { loadClipPlayerInfo(it) }
            }
            PlayerState.CLOSED -> { }
        }
    }

    /**
     * Pauses first, then animates the container to the height factor from aspectRatioInfo; the
     * 16:9 multiplier is used when none is known. The end callback reports that the open animation
     * is done.
     */
    private fun openClipPlayer() {
        pause()
        val newHeight = viewModel.aspectRatioInfo.value?.second
        ClipUiUtils.animateOpenClipPlayer(
            binding.clipPlayerContainer,
            clipPlayerBinding.exoPlayer,
            newHeight ?: AspectRatio.SIXTEEN_BY_NINE.multiplier
        ) { viewModel.setAnimationDone(true) }
    }

    /**
     * Landscape is left first so the player is back in its windowed container before it closes;
     * the end callback reports that the close animation is done.
     */
    private fun closeClipPlayer(isLeavingScreen: Boolean = false) {
        if (viewModel.isLandscape.value == true) {
            orientationListener?.goPortrait(true, false)
        }
        ClipUiUtils.animateCloseClipPlayer(
            binding.clipPlayerContainer,
            clipPlayerBinding.exoPlayer,
            isLeavingScreen
        ) { viewModel.setAnimationDone(false) }
    }

    /**
     * Acts only while the activity is active. Video info animates to the new aspect ratio and sets
     * the clip up when that ends; any other info stops playback. Accessibility focus moves to the
     * player for every type.
     */
    private fun loadClipPlayerInfo(clipMedia: ClipPlayerInfo) {
        if (LifecycleUtil.isActivityActive(activity)) {
            when (clipMedia) {
                is ClipPlayerInfo.Video -> {
                    ClipUiUtils.animateChangeAspectRatio(
                        binding.clipPlayerContainer,
                        clipPlayerBinding.exoPlayer,
                        viewModel.playerState.value,
                        viewModel.aspectRatioInfo.value?.first,
                        viewModel.aspectRatioInfo.value?.second
                    ) {
                        setupClip(clipMedia)
                    }
                }

                else -> stop()
            }
            binding.clipPlayer.baseClipPlayer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Acts only while the player is OPEN or OPENING. Only the last file is appended; loadClip
     * appends the earlier ones when the first clip is prepared. A null or empty list stops
     * playback.
     */
    private fun loadNonFirstMomentVideos(videos: List<File>?) {
        val playerState = viewModel.playerState.value

        if (LifecycleUtil.isActivityActive(activity) && (
            playerState == PlayerState.OPEN ||
                playerState == PlayerState.OPENING
            )
        ) {
            val lastVideo = videos?.lastOrNull()
            if (lastVideo != null) {
                ClipUiUtils.addClipToMoment(
                    lastVideo,
                    player,
                    viewModel.postBufferingIndexAndTime.value?.first
                ) {
                    // Once the clip is appended, playback returns to the media index and position
                    // stored for buffering, and the view model is told it resumed.
                    viewModel.postBufferingIndexAndTime.value?.let { (idx, position) ->
                        player?.seekTo(idx, position)
                    }
                    viewModel.onPlayerResumedFromBuffering()
                }
            } else {
                stop()
            }
        }
    }

    /**
     * With a clip, sets the chapter notches, loads the file, reports loading done and scrolls to
     * the clip. The sheet height is updated even when the clip is null.
     */
    private fun setupClip(clip: ClipPlayerInfo.Video?) {
        if (LifecycleUtil.isActivityActive(activity)) {
            clip?.let {
                binding.clipPlayer.durationBar.setNotches(it.notchPercentages)
                loadClip(it.file)
                viewModel.onDoneLoading()

                scrollToClipIfOffscreen(it.id)
            }

            updateMomentDetailsHeight()
        }
    }

    /**
     * A null file stops playback. The file is only loaded while the player is OPEN, which is why
     * onPlayerState reloads on OPEN.
     */
    private fun loadClip(video: File?) {
        if (video == null) {
            stop()
            return
        }

        if (LifecycleUtil.isActivityActive(activity) &&
            viewModel.playerState.value == PlayerState.OPEN
        ) {
            // The ratio is found by exact equality of the multiplier; with no match, or no aspect
            // info, the ratio is null and the texture view has no fixed ratio.
            val ratio = AspectRatio.values().firstOrNull {
                it.multiplier == viewModel.aspectRatioInfo.value?.second
            }?.ratio

            (binding.clipPlayer.zoomableTextureView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.dimensionRatio = ratio
            }
            clipPlayerBinding.zoomableTextureView.resetPanZoom()

            // The first file is prepared before the remaining moment files are appended, so
            // playlist order follows the moment's order.
            ClipUiUtils.prepareFileClip(video, player)

            viewModel.nonFirstMomentVideos.value?.forEach {
                ClipUiUtils.addClipToMoment(
                    it,
                    player,
                    viewModel.postBufferingIndexAndTime.value?.first
                )
            }

            play()
        }
    }

    /**
     * indexOfFirst gives -1 when the clip is missing, as does a null list. The list only scrolls
     * when the position is outside the visible range: with rows 3 to 7 visible, position 12
     * scrolls and position 5 does not.
     */
    private fun scrollToClipIfOffscreen(mediaId: Long) {
        val clipPos = viewModel.clipListItems.value?.indexOfFirst { it.id == mediaId } ?: -1
        val layoutManager = binding.clipList.layoutManager as? LinearLayoutManager
        if (layoutManager != null && clipPos >= 0 && clipPos < binding.clipList.adapter?.itemCount ?: 0) {
            if (clipPos > layoutManager.findLastVisibleItemPosition() ||
                clipPos < layoutManager.findFirstVisibleItemPosition()
            ) {
                binding.clipList.smoothScrollToPosition(clipPos)
            }
        }
    }

    /**
     * The old timer is always cancelled, so a stop emission just ends updates. The bar's max is
     * the total duration in milliseconds, truncated to Int.
     */
    private fun setDurationBarUpdates(
        isStart: Boolean,
        duration: Long,
        clipLengths: List<Long>
    ) {
        progressUpdateTimer?.cancel()
        if (isStart) {
            clipPlayerBinding.durationBar.max = duration.toInt()
            // The task runs on the timer's thread and posts its work to the UI thread, where the
            // player and the views may be read.
            val timerTask = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        clipPlayerBinding.durationBar.apply {
                            val position = player?.currentPosition ?: 0L
                            // Walks the cumulative clip lengths. With lengths 5000 and 3000 and
                            // position 6000, total 5000 is below the position, so
                            // secondaryProgress becomes 5000; total then grows to 8000, which is
                            // at least 6000, so both progress values become 6000. A position of 0
                            // changes nothing.
                            if (position > 0 && clipLengths.isNotEmpty()) {
                                var total = clipLengths[0].toInt()
                                var prevNotch = 0
                                for (idx in clipLengths.indices) {
                                    if (total >= position) {
                                        secondaryProgress = position.toInt()
                                        progress = prevNotch + (position - prevNotch).toInt()
                                        break
                                    } else {
                                        secondaryProgress = total
                                    }
                                    prevNotch = total
                                    // The modulo keeps the index in range on the last pass, where
                                    // idx + 1 equals the list size.
                                    total += clipLengths[(idx + 1) % clipLengths.size].toInt()
                                }
                            }
                        }
                    }
                }
            }
            progressUpdateTimer = Timer().apply {
                // First run at once, then every 16 ms.
                schedule(timerTask, 0, 16) // update progress every frame
            }
        }
    }

    /**
     * Moving the bar sets secondaryProgress one past progress while that stays below the player
     * duration. Only user moves seek, and a drag pauses playback and resumes it when released.
     */
    private fun makeDurationBarUpdateListener() = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (progress + 1 < (player?.duration ?: 0)) {
                seekBar?.secondaryProgress = progress + 1
            }
            if (fromUser) {
                player?.seekTo(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            pause()
            viewModel.onStartPlayerForwardRewind()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            play()
            viewModel.onStopPlayerForwardRewind()
        }
    }

    /**
     * The overlay is hidden before playback resumes.
     */
    private fun play() {
        viewModel.hideOverlay()
        player?.playWhenReady = true
    }

    private fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Playback is paused before the player is stopped, and the playback speed is reset.
     */
    private fun stop() {
        pause()
        player?.stop()
        ClipUiUtils.resetPlaybackSpeed(player, clipPlayerBinding)
    }

    /**
     * REPLAY seeks to the start of the first media item before playing; every state other than
     * PAUSE and REPLAY plays.
     */
    private fun doPlayerAction(playerAction: PlayerButtonState) {
        when (playerAction) {
            PlayerButtonState.PAUSE -> {
                pause()
            }
            PlayerButtonState.REPLAY -> {
                player?.seekTo(0, 0)
                play()
            }
            else -> {
                play()
            }
        }
    }

    /**
     * Muting sets volume to 0 and unmuting to full volume; the button follows the same flag.
     */
    private fun setMuted(isMuted: Boolean) {
        player?.volume = if (isMuted) 0f else 1f
        ClipUiUtils.updateMuteButton(isMuted, clipPlayerBinding, resources)
    }

    /**
     * Pauses first. A video uses its own video info, and does nothing when that is null. A
     * redirect countdown builds the info from its network and camera ids and uses the
     * recording-in-progress source. Any other info only pauses.
     */
    private fun openLiveView() {
        pause()
        if (viewModel.clipPlayerInfo.value is ClipPlayerInfo.Video) {
            val videoInfo = (viewModel.clipPlayerInfo.value as ClipPlayerInfo.Video).videoInfo
            videoInfo?.let {
                getLiveViewIntent(it, LiveViewIngressSource.CLIP_LIST)
            }
        } else {
            (viewModel.clipPlayerInfo.value as? ClipPlayerInfo.RedirectCountdownEvent)?.run {
                getLiveViewIntent(
                    VideoInfo(
                        networkId = networkId,
                        deviceId = cameraId
                    ),
                    LiveViewIngressSource.RECORDING_IN_PROGRESS
                )
            }
        }
    }

    /**
     * Starts the live view activity directly. The camera id is converted with
     * Camera.convertServerToLocalId, using 0 and an empty device as defaults when these are
     * missing.
     */
    private fun getLiveViewIntent(videoInfo: VideoInfo, ingressSource: LiveViewIngressSource) {
        val intent = Intent(context, LiveViewActivity::class.java)
        intent.putExtra(
            "liveViewCameraId",
            Camera.convertServerToLocalId(
                videoInfo.deviceId ?: 0L,
                videoInfo.device ?: ""
            )
        )
        intent.putExtra("liveViewNetworkId", videoInfo.networkId)
        intent.putExtra("liveViewIngressSource", ingressSource as? Parcelable)
        startActivity(intent)
    }

    /**
     * Going landscape takes effect only when the player is OPEN, not already landscape, and no
     * DialogFragment child is present; it then locks the matching landscape side. Going portrait
     * always locks user portrait and leaves fullscreen.
     */
    private fun makeOrientationListener() = OrientationListener(requireContext()) { rotation ->
        if (rotation.isLandscape) {
            if (viewModel.playerState.value == PlayerState.OPEN &&
                viewModel.isLandscape.value == false
            ) {
                // if there is a currently active dialog
                // prevent the full screen video from triggering
                if (childFragmentManager.fragments.any { it is DialogFragment }) {
                    return@OrientationListener
                }
                activity?.requestedOrientation = if (rotation == Rotation.LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
                toggleFullScreen(true)
            }
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            toggleFullScreen(false)
        }
    }

    /**
     * Asks the orientation listener for the opposite orientation; its rotation callback then
     * performs the fullscreen switch.
     */
    private fun onToggleFullscreen() {
        if (viewModel.isLandscape.value == false) {
            orientationListener?.goLandscape(true, false)
        } else {
            orientationListener?.goPortrait(true, false)
        }
    }

    /**
     * The view model is told first. Landscape moves the player root into a new fullscreen dialog
     * whose close action toggles back. Portrait restyles first, then moves the root back into the
     * container and dismisses the dialog, if there is one. Zoom, speed and the speed badge are
     * reset either way, and the last frame is redrawn.
     */
    private fun toggleFullScreen(isLandscape: Boolean) {
        viewModel.onRotationChange(isLandscape)
        val clipPlayerBinding = clipPlayerBinding
        if (isLandscape) {
            ClipUiUtils.removeViewFromParent(clipPlayerBinding.root)
            setupFullscreenPlayer()
            fullscreenDialog = ClipUiUtils.makeFullscreenDialog(
                requireActivity(),
                clipPlayerBinding,
                viewLifecycleOwner
            ) { onToggleFullscreen() }
        } else {
            setupWindowedPlayer()
            fullscreenDialog?.run {
                ClipUiUtils.removeViewFromParent(clipPlayerBinding.root)
                binding.clipPlayerContainer.addView(clipPlayerBinding.root)
                dismiss()
            }
        }
        binding.clipPlayer.zoomableTextureView.resetPanZoom()
        ClipUiUtils.resetPlaybackSpeed(player, clipPlayerBinding)
        binding.clipPlayer.playbackSpeedBadge.visibility = View.GONE

        ClipUiUtils.refreshLastFrame(player, clipPlayerBinding.root, viewModel.clipPlayerInfo.value)
    }

    /**
     * Restyles for fullscreen: a transparent strip, the exit icon and its label, white labels over
     * the video, and a fixed 16:9 ratio.
     */
    private fun setupFullscreenPlayer() {
        clipPlayerBinding.belowDurationBarPseudoBackground.setBackgroundColor(
            resources.getColor(android.R.color.transparent, null)
        )
        clipPlayerBinding.fullscreenButton.setImageDrawableCompat(R.drawable.smallscreen_video)
        clipPlayerBinding.fullscreenButton.contentDescription = getString(R.string.exit_fullscreen)
        clipPlayerBinding.fullscreenButton.label?.text = clipPlayerBinding.fullscreenButton.contentDescription
        // The row's words lie on the black video in fullscreen, on the light row below it otherwise.
        listOf(clipPlayerBinding.muteUnMuteButton, clipPlayerBinding.fullscreenButton).forEach {
            it.label?.setTextColor(resources.getColor(R.color.white, null))
        }
        (clipPlayerBinding.durationBar.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            clipPlayerBinding.durationBar.layoutParams = this
        }
        (binding.clipPlayer.zoomableTextureView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            this.dimensionRatio = AspectRatio.SIXTEEN_BY_NINE.ratio
        }
    }

    /**
     * Undoes the fullscreen styling and restores the clip's own ratio, which is null when no
     * aspect multiplier matches.
     */
    private fun setupWindowedPlayer() {
        clipPlayerBinding.belowDurationBarPseudoBackground.setBackgroundColor(
            resources.getColor(R.color.blink_background_deep, null)
        )
        clipPlayerBinding.fullscreenButton.setImageDrawableCompat(R.drawable.fullscreen_video)
        clipPlayerBinding.fullscreenButton.contentDescription = getString(R.string.enter_fullscreen)
        clipPlayerBinding.fullscreenButton.label?.text = clipPlayerBinding.fullscreenButton.contentDescription
        listOf(clipPlayerBinding.muteUnMuteButton, clipPlayerBinding.fullscreenButton).forEach {
            it.label?.setTextColor(resources.getColor(R.color.black, null))
        }
        (clipPlayerBinding.durationBar.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            topToBottom = clipPlayerBinding.exoPlayer.id
            clipPlayerBinding.durationBar.layoutParams = this
        }
        val ratio = AspectRatio.values().firstOrNull {
            it.multiplier == viewModel.aspectRatioInfo.value?.second
        }?.ratio
        (binding.clipPlayer.zoomableTextureView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            this.dimensionRatio = ratio
        }
    }

    /**
     * The view model gets the height left free by the toolbar and the player container for the
     * sheet.
     */
    private fun showMomentDetails(momentItem: MomentItem) {
        viewModel.populateMomentDetails(
            momentItem,
            ClipUiUtils.getBottomSheetHeight(
                binding.root,
                binding.toolbar,
                binding.clipPlayerContainer
            )
        )
        eventTracker(TrackingEvent.ScreenView("moment_details"))
        eventTracker(ScreenViewEvent("moment_details"))
    }

    /**
     * Peek and max height are set to the same value so the sheet always shows at that one height.
     * Visibility follows whether the details list has items.
     */
    private fun updateMomentDetailsHeight() {
        if (LifecycleUtil.isActivityActive(activity)) {
            val height = ClipUiUtils.getBottomSheetHeight(
                binding.root,
                binding.toolbar,
                binding.clipPlayerContainer
            )
            momentDetails?.run {
                maxHeight = height
                peekHeight = height
                ClipUiUtils.setIsVisible(
                    this,
                    !viewModel.momentDetailsItems.value.isNullOrEmpty(),
                    binding.clipListSwipeRefreshLayout,
                    binding.clipListActionBar
                )
                binding.momentDetails.isInvisible = viewModel.momentDetailsItems.value.isNullOrEmpty()
            }
        }
    }

    /**
     * An index at or past the player's loaded item count means that clip is not yet in the
     * playlist. In that case the view model is told, and the player seeks by milliseconds into the
     * moment. With 2 items loaded, index 3 seeks by time and index 1 seeks to item 1.
     */
    private fun handleMomentDetailsItemSelection(mediaId: Long) {
        val clipIdx = viewModel.getMediaStartTimeIndex(mediaId)
        if (clipIdx >= (player?.mediaItemCount ?: 0)) {
            viewModel.onNonLoadedVideoSelected(clipIdx, 0L)
            val positionMillis = viewModel.getMediaStartTimeInMoment(mediaId)
            player?.seekTo(positionMillis)
            // The bar is set directly so it shows the target position before playback reaches it.
            binding.clipPlayer.durationBar.progress = positionMillis.toInt()
        } else {
            viewModel.onLoadedVideoReturnedTo()
            player?.seekTo(clipIdx, 0L)
        }
    }

    /**
     * Public, so other code can tell the popup queue that the screen is free again.
     */
    fun onClipListPopupDismissed() {
        popupViewModel.onClipListAvailableForPopup()
    }

    /**
     * Posted to the root layout so the tooltip is built after the current frame's work. Its
     * dismissal marks the tooltip as seen.
     */
    private fun showMomentsTooltip() {
        binding.clipListRootLayout.post {
            momentsTooltip = makeMomentsTooltip(eventTracker) {
                viewModel.setMomentsTooltipSeen()
            }
            momentsTooltip?.show()
        }
    }

    /**
     * Moments and single clips use different dialogs, and the log source tells them apart.
     */
    private fun showDeleteDisplayedDialog() {
        if (viewModel.isPlayingMoment()) {
            showDeleteDisplayedMomentDialog()
            eventTracker.track(
                TrackingEvent.ButtonPress(
                    ClipListButton.DELETE.toString(),
                    EventDataKey.SOURCE to "moment_player"
                )
            )
            eventTracker(
                ItemClickEvent(
                    ClipListButton.DELETE.toString(),
                    source = "moment_player"
                )
            )
        } else {
            showDeleteDisplayedClipDialog()
            eventTracker.track(
                TrackingEvent.ButtonPress(
                    ClipListButton.DELETE.toString(),
                    EventDataKey.SOURCE to "player"
                )
            )
            eventTracker(
                ItemClickEvent(
                    ClipListButton.DELETE.toString(),
                    source = "player"
                )
            )
        }
    }

    /**
     * Does nothing when nothing is selected; a null count counts as zero.
     */
    private fun showDeleteSelectedClipsDialog() {
        if ((viewModel.selectedMediaNumber.value ?: 0) > 0) {
            showDeleteSelectedDialog()
            eventTracker.track(
                TrackingEvent.ButtonPress(
                    ClipListButton.DELETE.toString(),
                    EventDataKey.SOURCE to "edit"
                )
            )
            eventTracker(
                ItemClickEvent(
                    ClipListButton.DELETE.toString(),
                    source = "edit"
                )
            )
        }
    }

    /**
     * Compose state, so changing it recomposes the upsell sheet in the ComposeView.
     */
    private var isMomentUpsellActionSheetVisible by mutableStateOf(false)

    private fun showMomentsUpsellActionSheet() {
        isMomentUpsellActionSheetVisible = true
        viewModel.trackMomentsUpsellActionSheetPress()
    }

    /**
     * The ComposeView is added to the root view and disposed when detached from the window. The
     * remembered lambdas keep their identity across recompositions; dismiss clears the visibility
     * flag.
     */
    private fun setupMomentUpsellActionSheet() {
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                if (isMomentUpsellActionSheetVisible) {
                    val onDismiss = remember {
                        { isMomentUpsellActionSheetVisible = false }
                    }
                    val onEnable = remember {
                        {
                            showMomentUpsellButterbar(viewModel.determineUpsellState())
                            eventTracker.track(TrackingEvent.ButtonPress("moments_upsell_enable_moments"))
                            eventTracker(ItemClickEvent("moments_upsell_enable_moments"))
                            Unit
                        }
                    }
                    val onLearnMore = remember {
                        {
                            openUrl(UrlKey.MOMENTS_FAQ)
                            eventTracker.track(TrackingEvent.ButtonPress("moments_upsell_learn_about_moments"))
                            eventTracker(ItemClickEvent("moments_upsell_learn_about_moments"))
                            Unit
                        }
                    }
                    MomentsUpsellActionSheet(
                        onDismiss,
                        onEnable,
                        onLearnMore
                    )
                }
            }
        }
        (binding.root as ViewGroup).addView(composeView)
    }

    /**
     * Primary buttons are mapped by dialog id. Delete confirmations call into the view model.
     * COVERAGE_CHANGED reads a Pair payload of coverage change and upsell state; any other payload
     * falls into the ignored branch.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (ClipListDialog.values()[dialogId]) {
            ClipListDialog.DELETE_DISPLAYED_CLIP -> viewModel.deleteSelectedMedia()
            ClipListDialog.DELETE_DISPLAYED_MOMENT -> viewModel.deleteSelectedMoment()
            ClipListDialog.DELETE_SELECTED_CLIPS -> viewModel.onDeleteMultipleTapped()
            ClipListDialog.DELETE_ALL_CLIPS -> viewModel.onDeleteAllTapped()
            // Confirms the multi-clip swipe delete whose ids onSwipeClip stored with
            // setClipsToDeleteAfterConfirmation.
            ClipListDialog.DELETE_SWIPE_MOMENT -> viewModel.onSwipeClip(isDelete = true)
            ClipListDialog.DELETE_OPTION_MOMENT -> viewModel.deleteOptionsMoment()
            ClipListDialog.MOMENT_SPLIT -> viewModel.deleteMomentClipSplit()
            // Trial endings and subscription or storage endings open the same upsell screen with
            // different priorities; LOCAL_STORAGE_AND_SUBSCRIPTION opens the upgraded screen.
            ClipListDialog.COVERAGE_CHANGED -> when ((payload as? Pair<*, *>)?.first as? CoverageChange) {
                CoverageChange.NO_STORAGE_TRIAL -> {
                    navigateIfCurrent {
                        navigate(
                            ClipListFragmentDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                Message.Priority.TRIAL_ENDED.value
                            )
                        )
                    }
                }
                CoverageChange.NO_STORAGE_PLUS,
                CoverageChange.NO_STORAGE_BASIC,
                CoverageChange.LOCAL_STORAGE -> {
                    navigateIfCurrent {
                        navigate(
                            ClipListFragmentDirections.navigateToPlusPlanBenefitsUpsellFragment(
                                Message.Priority.SUBSCRIPTION_ENDED.value
                            )
                        )
                    }
                }
                CoverageChange.LOCAL_STORAGE_AND_SUBSCRIPTION -> {
                    navigateIfCurrent { navigate(ClipListFragmentDirections.navigateToSubscriptionUpgradedFragment()) }
                }
                CoverageChange.BASIC -> {
                    val upsellState = (payload as? Pair<*, *>)?.second as? UpsellState
                    // upsellState is null when the payload carries no UpsellState in its second
                    // slot.
                    openUrl(upsellState.urlKey)
                }

                else -> { /* ignore */ }
            }
            ClipListDialog.MOMENT_TUTORIAL -> {
                eventTracker(TrackingEvent.ButtonPress(ClipListButton.MOMENT_TUTORIAL_TAKE_TOUR.toString()))
                eventTracker(ItemClickEvent(ClipListButton.MOMENT_TUTORIAL_TAKE_TOUR.toString()))
                navigateIfCurrent { navigate(ClipListFragmentDirections.navigateToMomentsTutorialCleanupFragment()) }
            }
            ClipListDialog.MARK_AS_VIEWED -> {
                viewModel.markSelectedViewed()
                eventTracker(TrackingEvent.ButtonPress(ClipListButton.DIALOG_MARK_SELECTED_VIEWED.toString()))
                eventTracker(ItemClickEvent(ClipListButton.DIALOG_MARK_SELECTED_VIEWED.toString()))
            }
            ClipListDialog.MOMENTS_UPSELL_LEARN_MORE -> {
                eventTracker.trackButtonPress("moments_upsell_learn_more")
                openUrl(UrlKey.SUBSCRIPTION_FAQ)
            }
            ClipListDialog.MOMENTS_UPSELL_SIGN_UP_BLINK -> {
                eventTracker.trackButtonPress("moments_upsell_subscribe", "blink_com_upsell")
                openUrl(UrlKey.PURCHASE_PLAN_BLINK)
            }
            ClipListDialog.MOMENTS_UPSELL_SIGN_UP_AMAZON -> {
                eventTracker.trackButtonPress("moments_upsell_subscribe", "amazon_upsell")
                openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
            }
            else -> { /* do nothing */ }
        }
    }

    /**
     * Cancelling a swipe delete redraws the visible rows, so the swiped row is reset. With rows 4
     * to 9 visible, 6 rows are notified.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (ClipListDialog.values()[dialogId]) {
            ClipListDialog.DELETE_SWIPE_MOMENT -> {
                val layoutManager = binding.clipList.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    binding.clipList.adapter?.notifyItemRangeChanged(
                        it.findFirstVisibleItemPosition(),
                        it.findLastVisibleItemPosition() - it.findFirstVisibleItemPosition() + 1
                    )
                }
            }
            ClipListDialog.MOMENT_SPLIT -> {
                // Cancelling the split restores the details list as it was before.
                viewModel.restoreMomentDetailsList()
            }
            ClipListDialog.MOMENT_TUTORIAL -> {
                eventTracker(TrackingEvent.ButtonPress(ClipListButton.MOMENT_TUTORIAL_CLOSE.toString()))
                eventTracker(ItemClickEvent(ClipListButton.MOMENT_TUTORIAL_CLOSE.toString()))
                // Closing the tutorial marks it seen and lets the next popup show.
                viewModel.setMomentsTutorialSeen()
                popupViewModel.onClipListAvailableForPopup()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Positions are the row order of each sheet: mark viewed or delete for bulk actions; details
     * or delete for moment options; toggle, tutorial or FAQ for moment settings.
     */
    override fun onItemSelected(
        actionSheet: BaseActionSheetFragment,
        dialogId: Int,
        position: Int,
        payload: Serializable?
    ) {
        when (ClipListDialog.values()[dialogId]) {
            ClipListDialog.BULK_ACTIONS -> {
                when (position) {
                    0 -> viewModel.onMarkViewedTapped()
                    1 -> showDeleteSelectedClipsDialog()
                }
            }
            ClipListDialog.MOMENT_OPTIONS -> {
                when (position) {
                    0 -> {
                        viewModel.momentOptionsItem?.let { showMomentDetails(it) }
                        eventTracker(TrackingEvent.ButtonPress(ClipListButton.MOMENT_DETAILS.toString()))
                        eventTracker(
                            ItemClickEvent(ClipListButton.MOMENT_DETAILS.toString())
                        )
                    }
                    1 -> {
                        showDeleteMomentOptionDialog()
                        eventTracker(TrackingEvent.ButtonPress(ClipListButton.MOMENT_DELETE.toString()))
                        eventTracker(
                            ItemClickEvent(ClipListButton.MOMENT_DELETE.toString())
                        )
                    }
                }
            }
            ClipListDialog.AUTO_DELETE_CLIPS_AFTER -> viewModel.onAutoDeleteDaysOptionSelected(position)
            ClipListDialog.MOMENTS_SETTINGS -> {
                when (position) {
                    0 -> viewModel.toggleMoments()
                    1 -> showMomentsTutorial()
                    2 -> openUrl(UrlKey.MOMENTS_FAQ)
                }
            }
            else -> { /* do nothing */ }
        }
    }

    /**
     * Every submission, whatever the dialog id, marks moment feedback seen and shows the
     * confirmation; only the two feedback sheets log the chosen positions.
     */
    override fun onItemsSelected(
        actionSheet: BaseActionSheetFragment,
        dialogId: Int,
        selectedPositions: Set<Int>,
        payload: Serializable?
    ) {
        when (ClipListDialog.values()[dialogId]) {
            ClipListDialog.MOMENT_FEEDBACK_POSITIVE -> {
                eventTracker(MomentFeedbackPositiveSubmissionEvent(selectedPositions))
            }
            ClipListDialog.MOMENT_FEEDBACK_NEGATIVE -> {
                eventTracker(MomentFeedbackNegativeSubmissionEvent(selectedPositions))
            }
            else -> { /* do nothing */ }
        }

        viewModel.setMomentsFeedbackSeen()
        showMomentsFeedbackConfirmation()
    }

    override fun onCheckedItemsChanged(
        actionSheet: BaseActionSheetFragment,
        dialogId: Int,
        checkedPositions: Set<Int>,
        payload: Serializable?
    ) {
        // The sheet's action button is enabled only while at least one item is checked.
        ActionSheetFragment.find(childFragmentManager, dialogId)?.isActionButtonEnabled = checkedPositions.isNotEmpty()
    }

    override fun onClose(actionSheet: BaseActionSheetFragment, dialogId: Int, payload: Serializable?) {
        when (ClipListDialog.values()[dialogId]) {
            ClipListDialog.BULK_ACTIONS -> {
                eventTracker.track(TrackingEvent.ButtonPress(ClipListButton.OVERFLOW_CLOSE.toString()))
                eventTracker(
                    ItemClickEvent(ClipListButton.OVERFLOW_CLOSE.toString())
                )
            }
            // Closing a feedback sheet without submitting still marks feedback as seen.
            ClipListDialog.MOMENT_FEEDBACK_POSITIVE,
            ClipListDialog.MOMENT_FEEDBACK_NEGATIVE -> viewModel.setMomentsFeedbackSeen()
            else -> {/* do nothing */}
        }
    }

    /**
     * Any dialog dismissal, whatever its id, marks the coverage change as seen and frees the popup
     * queue.
     */
    override fun onDismiss(dialogId: Int, payload: Serializable?) {
        viewModel.setCoverageChangeSeen()
        popupViewModel.onClipListAvailableForPopup()
    }

    /**
     * Registered in a property initializer, before the fragment is created, as
     * registerForActivityResult requires. If permission is granted, the download runs only while a
     * context is attached; if it is refused, an error is shown.
     */
    private val requestWriteExternalStorageLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                context?.let { viewModel.downloadClip() } ?: return@registerForActivityResult
            } else {
                ClipUiUtils.showDownloadClipError(context, false)
            }
        }

    private fun checkPermissionAndDownloadClip() {
        // Write permission is requested only up to Android 10; later versions download without it.
        // The tap is logged in both cases.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            requestWriteExternalStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            context?.run { viewModel.downloadClip() }
        }
        eventTracker.track(TrackingEvent.ButtonPress(ClipListButton.DOWNLOAD.toString()))
        eventTracker(
            ItemClickEvent(ClipListButton.DOWNLOAD.toString())
        )
    }

    /**
     * The action depends on the current overlay: an FAQ page, this camera's privacy settings, or
     * one of two purchase-plan pages. Other overlays do nothing.
     */
    private fun determineNonMediaEventLink() {
        when (viewModel.nonVideoOverlay.value) {
            NonVideoOverlay.NON_MEDIA_EVENT_NO_SUBSCRIPTION -> {
                eventTracker.track(
                    TrackingEvent.ButtonPress(ClipListButton.NME_LEARN_MORE.toString())
                )
                eventTracker(
                    ItemClickEvent(ClipListButton.NME_LEARN_MORE.toString())
                )
                openUrl(UrlKey.LOCAL_STORAGE_FAQ)
            }

            NonVideoOverlay.NON_MEDIA_EVENT_RECORDING_OFF -> {
                eventTracker.track(
                    TrackingEvent.ButtonPress(ClipListButton.NME_DEVICE_SETTINGS.toString())
                )
                eventTracker(
                    ItemClickEvent(ClipListButton.NME_DEVICE_SETTINGS.toString())
                )

                (viewModel.clipPlayerInfo.value as? ClipPlayerInfo.NonMediaEvent)?.run {
                    navigateIfCurrent {
                        navigate(
                            ClipListFragmentDirections.navigateToDeviceSettingsPrivacyFragment(
                                networkId,
                                cameraId
                            )
                        )
                    }
                }
            }

            NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_BLINK -> {
                eventTracker.trackButtonPress(ClipListButton.NME_SUBSCRIBE.toString(), "blink_com_upsell")
                openUrl(UrlKey.PURCHASE_PLAN_BLINK)
            }
            NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_AMAZON -> {
                eventTracker.trackButtonPress(ClipListButton.NME_SUBSCRIBE.toString(), "amazon_upsell")
                openUrl(UrlKey.PURCHASE_PLAN_AMAZON)
            }

            else -> { /* do nothing */
            }
        }
    }

    /**
     * Deleting several ids at once asks for confirmation first and keeps the ids in the view model
     * for DELETE_SWIPE_MOMENT. A single id, or a swipe that does not delete, goes straight to the
     * view model.
     */
    private fun onSwipeClip(mediaId: List<Long>, isDelete: Boolean, fromMomentDetails: Boolean = false) {
        if (isDelete && mediaId.size > 1) {
            viewModel.setClipsToDeleteAfterConfirmation(mediaId)
            showDeleteMomentSwipeDialog()
        } else {
            viewModel.onSwipeClip(
                mediaId,
                isDelete,
                fromMomentDetails
            )
        }
    }

    // Runs the navigation only while this fragment is the current destination
    private inline fun navigateIfCurrent(action: NavController.() -> Unit) {
        // Takes the class name of the current fragment or dialog destination and acts only when it
        // is this class. A tap that comes after navigation has left this screen does nothing, and
        // so does a tap while a dialog destination is on top.
        val controller = findNavController()
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            findNavController().action()
        }
    }

    /**
     * Item 0 is the Edit button added in onViewCreated; its title switches between Done and Edit.
     */
    private fun setupEditMode(isEdit: Boolean) {
        binding.toolbar.menu.apply {
            getItem(0).title = if (isEdit) {
                getString(R.string.done)
            } else {
                getString(R.string.edit)
            }
        }
    }

    private fun setEditModeVisibility(isVisible: Boolean) {
        binding.toolbar.menu.apply {
            getItem(0).isVisible = isVisible
        }
    }

    /**
     * Acts only in the two cloud edit states. Posted so the buttons have been measured, and
     * skipped if the view is gone or not shown. Margins and widths are summed and compared with
     * the bar width: 16 + 120 + 140 + 8 + 100 + 8 = 392 against a 360 bar asks the view model to
     * ellipsize.
     */
    private fun checkIfNeedsTruncation(actionBar: ActionBar) {
        if (actionBar != ActionBar.CLOUD_EDIT && actionBar != ActionBar.CLOUD_EDIT_OVERFLOW) return

        binding.root.post {
            view?.apply {
                if (!isShown) return@apply
                val minSpacingDiff =
                    (binding.clipListSelectDeselectAll.marginStart) +
                        binding.clipListSelectDeselectAll.width +
                        binding.clipListMarkViewed.width +
                        (binding.clipListMarkViewed.marginEnd) +
                        binding.clipListDelete.width +
                        (binding.clipListDelete.marginEnd)

                viewModel.ellipsizeActionBar(minSpacingDiff >= binding.clipListActionBar.width)
            }
        }
    }
}
