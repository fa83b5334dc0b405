/*
 * Runs the clip list screen for the cloud or for one sync module's local storage. It loads media
 * into loadedMedia, and rebuildClipList turns them into rows, grouping back-to-back clips into
 * moments when the toggle and plan benefits both allow it. Changes to media, selection, moments or
 * storage all go back through rebuildClipList, which also refreshes the action bar and the player
 * buttons. Flows started in init keep the storage options, filter devices and moments toggle
 * current, and the first storage emission starts the first load. playingMedia is the player state
 * that delete, share, download and skip read; the fragment reports back through playerListener and
 * the animation and loading callbacks.
 */
package com.talnonex.blink.video.clip

import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.android.exoplayer2.MediaItem as ExoMediaItem
import com.google.android.exoplayer2.Player
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.KeyValuePair
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.video.MARK_VIEWED_LIMIT
import com.talnonex.blink.video.MediaRepository
import com.talnonex.blink.video.VideoRepository
import com.talnonex.blink.video.clip.filter.DateFilterItem
import com.talnonex.blink.video.clip.filter.DeviceFilterItem
import com.talnonex.blink.video.clip.filter.FilterItem
import com.talnonex.blink.video.clip.filter.toGroupedFilterItems
import com.talnonex.blink.video.clip.item.AutoDeleteItem
import com.talnonex.blink.video.clip.item.ClipListContentItem
import com.talnonex.blink.video.clip.item.ClipListItem
import com.talnonex.blink.video.clip.item.HeaderItem
import com.talnonex.blink.video.clip.item.MediaItem
import com.talnonex.blink.video.clip.item.MomentItem
import com.talnonex.blink.video.clip.item.RecordingItem
import com.talnonex.blink.video.clip.media.ClipListEvent
import com.talnonex.blink.video.clip.media.CvDetectionType
import com.talnonex.blink.video.clip.media.EventType as MediaEventType
import com.talnonex.blink.video.clip.media.Media
import com.talnonex.blink.video.clip.media.MediaSaverRepository
import com.talnonex.blink.video.clip.media.Moment
import com.talnonex.blink.video.clip.media.NoMediaReason
import com.talnonex.blink.video.clip.player.ClipPlayerInfo
import com.talnonex.blink.video.clip.player.PlayerButtonState
import com.talnonex.blink.video.clip.player.PlayerState
import com.talnonex.blink.video.clip.player.VideoInfo
import com.talnonex.blink.video.clip.storage.SelectedStorageOption
import com.talnonex.blink.video.clip.storage.StorageOption
import com.talnonex.blink.video.clip.storage.StorageOptionInfo
import com.talnonex.blink.video.clip.storage.StorageOptionInfoType
import com.talnonex.blink.video.clip.storage.StorageOptionType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Suffix used when converting to a UTC date
 */
private const val UTC_SUFFIX = "Z"
/**
 * Max camera name length used when sharing
 */
private const val SHARE_MAX_CAMERA_NAME_LENGTH = 10
private const val TAP_DOWN = "tap_down"

private const val V2 = 2
/**
 * Starts the file name of a shared or saved moment, so it can be told apart from a single clip.
 */
private const val MOMENT_PREFIX = "moment_"
/**
 * Source value sent with delete and share events from the single clip player.
 */
private const val PLAYER_SOURCE = "player"
/**
 * Indicates the source of the player event from a gesture click
 */
private const val GESTURE_SOURCE = "gesture"
private const val MOMENT_GESTURE_SOURCE = "moment_gesture"
/**
 * Indicates the source of the player event from a moment player
 */
private const val MOMENT_PLAYER_SOURCE = "moment_player"
/**
 * Button names given to trackButton, which reports each one both as a button press and as an item
 * click.
 */
private const val APPLY_FILTERS_BUTTON_NAME = "clip_list_apply_filters"
private const val CLEAR_FILTERS_BUTTON_NAME = "clip_list_clear_filters"
private const val PLAY_BUTTON_NAME = "clip_list_play"
private const val PAUSE_BUTTON_NAME = "clip_list_pause"
private const val REPLAY_BUTTON_NAME = "clip_list_replay"
private const val SKIP_PREVIOUS_BUTTON_NAME = "clip_list_skip_previous"
private const val SKIP_NEXT_BUTTON_NAME = "clip_list_skip_next"
private const val MUTE_BUTTON_NAME = "clip_list_mute"
private const val UN_MUTE_BUTTON_NAME = "clip_list_un_mute"
private const val SHARE_BUTTON_NAME = "clip_list_share"
private const val ENTER_FULLSCREEN_BUTTON_NAME = "clip_list_enter_fullscreen"
private const val EXIT_FULLSCREEN_BUTTON_NAME = "clip_list_exit_fullscreen"
private const val LIVE_VIEW_BUTTON_NAME = "clip_list_live_view"
private const val SCRUBBER_NAME = "clip_list_scrubber"
private const val SELECT_ALL_BUTTON_NAME = "clip_list_select_all"
private const val DESELECT_ALL_BUTTON_NAME = "clip_list_deselect_all"
private const val MARK_AS_VIEWED_BUTTON_NAME = "clip_list_mark_as_viewed"
private const val CLOSE_BUTTON_NAME = "clip_list_close"
private const val DELETE_SELECTED_MEDIA_BUTTON_NAME = "clip_list_delete"
private const val FILTER_SELECTION = "clip_list_filter_selection"
private const val TOGGLE_MOMENTS_BUTTON_NAME = "clip_list_toggle_moments"
/**
 * Key-value store keys: the user's moments toggle, the player's mute state, and the network id of
 * the storage tab picked last.
 */
private const val MOMENTS_USER_TOGGLE_KEY = "moments_user_toggle"
private const val CLIP_PLAYER_MUTED_KEY = "clip_player_muted"
private const val CLIP_LIST_TAB_KEY = "clip_list_tab"
/**
 * Labels in the filter-selection event's value, written as start_date=<day> and end_date=<day>,
 * joined by commas.
 */
private const val START_DATE = "start_date"
private const val END_DATE = "end_date"
/**
 * State values sent with the moments toggle event.
 */
private const val ON = "on"
private const val OFF = "off"
private const val DEEPLINK_MEDIA_ID = "EXTRA_MEDIA_ID"
private const val MEDIA_NOT_FOUND_ERROR = 700
private const val BASIC_PLANS_SHOWN_LIMIT = 5
/**
 * Start loading the next time the user is x cells from [Cursor.size]
 */
private const val LOAD_MORE_CLIPS_THRESHOLD = 10
const val MOMENT_FEEDBACK_THRESHOLD_DAYS = 4
/**
 * Network id of the cloud storage option. It is also the fallback when no saved tab is stored or a
 * sync module disappears.
 */
private const val CLOUD_STORAGE_CLIP_LIST_ID = 0L
private const val CLOUD_STORAGE = "cloud_storage"
private const val LOCAL_STORAGE = "local_storage"
/**
 * After this many milliseconds of play, previous restarts the clip instead of moving up a row.
 * Backward chapter skips also look back this far.
 */
private const val SKIP_PREVIOUS_THRESHOLD_MILLS = 3_000L
private const val MOMENTS_UPSELL_ICON = "moments_upsell_icon"
/**
 * enteredClipList reloads a list whose last successful load is older than this.
 */
private const val CLIP_LIST_STALE_THRESHOLD_SECONDS = 60L
private const val GESTURE_MOMENT_DETAILS_SOURCE = "gesture_moment_details"
private const val SPLIT_MOMENT_CONFIRM_SCREEN_NAME = "moment_split_warning"
private const val SPLIT_MOMENT_OPERATION = "split_moment"
private const val LIVE_VIEW_RECORDING_IN_PROGRESS_BUTTON_NAME = "clip_list_live_view_recording_in_progress"
private const val LIVE_VIEW_RECORDING_COMPLETE_BUTTON_NAME = "clip_list_live_view_recording_complete"

/**
 * The clip list screen: the pages of cloud clips or a sync module's local storage clips, grouped
 * by day (and into moments when they are on), the filters, edit mode with its selection, the clip
 * player's state and the delete, mark-viewed, share and download actions.
 *
 * Scoped to the bottom navigation graph, so the list, filter, storage and moments tutorial screens
 * share one instance.
 */
class ClipListViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val featureResolver: FeatureResolver,
    private val clipListRepository: ClipListRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val cameraRepository: CameraRepository,
    private val syncModuleRepository: SyncModuleTableRepository,
    private val networkRepository: NetworkRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val videoRepository: VideoRepository,
    private val mediaRepository: MediaRepository,
    private val mediaSaverRepository: MediaSaverRepository,
    private val accountRepository: AccountRepository,
    private val deviceModules: DeviceModules,
    private val eventTracker: EventTracker,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val clientOptionRepository: ClientOptionRepository,
    private val resolveThumbnailUrl: ResolveThumbnailUrlUseCase,
) : ViewModel() {

    // region list state

    /**
     * Media of the selected storage in the order the server sends them, newest first. Cloud pages
     * are appended as they load.
     */
    private val loadedMedia = mutableListOf<Media>()
    /**
     * Key of the next cloud page from the last response. Null before the first page and after a
     * response without one, and in both cases loadMoreCloudClips does not page.
     */
    private var paginationKey: Long? = null
    /**
     * Blocks a second page request while one is running; each load resets it when it ends, whether
     * it succeeded or failed.
     */
    private var loadingState = LoadingState.NOT_LOADING
    /**
     * elapsedRealtime of the last successful load; 0 means nothing has loaded yet, so
     * enteredClipList skips the staleness check.
     */
    private var lastLoadedAt = 0L
    /**
     * The running page load, cancelled by refreshClips so that a late response cannot append to a
     * list that was just reset.
     */
    private var loadJob: Job? = null
    /**
     * Local storage manifest id from the last load. Local clip downloads and deletes fail without
     * it.
     */
    private var manifestId: Long? = null
    /**
     * The clip being recorded; while set, it is the first row and a tap on it opens the recording
     * redirect instead of playing.
     */
    private var recordingItem: RecordingItem? = null

    /**
     * Replaced as a whole by rebuildClipList. Selection and watched state change in place through
     * each row's own LiveData.
     */
    private val _clipListItems = MutableLiveData<List<ClipListItem>>(emptyList())
    val clipListItems: LiveData<List<ClipListItem>> = _clipListItems

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * An error while loading a page of clips.
     */
    private val _clipListLoadingError = SingleLiveEvent<Throwable?>()
    val clipListLoadingError: LiveData<Throwable?> = _clipListLoadingError

    /**
     * An error while playing, deleting or saving a clip; the player and moment details close.
     */
    private val _clipListError = SingleLiveEvent<Throwable?>()
    val clipListError: LiveData<Throwable?> = _clipListError

    /**
     * Starts in the loading bar until updateActionBar first runs.
     */
    private val _actionBar = MutableLiveData(ActionBar.LOADING_CLIP_LISTS)
    val actionBar: LiveData<ActionBar> = _actionBar
    /**
     * Set by ellipsizeActionBar; it only affects the cloud edit bar.
     */
    private var isActionBarEllipsized = false

    /**
     * Progress of save, delete, share and download actions shown over the list.
     */
    private val _actionProgress = SingleLiveEvent<Progress>()
    val actionProgress: LiveData<Progress> = _actionProgress

    /**
     * Fires after each successful first cloud page, not after later pages.
     */
    private val _forcePopupSync = SingleLiveEvent<Unit>()
    val forcePopupSync: LiveData<Unit> = _forcePopupSync

    /**
     * Enabled until the stored toggle is read in init.
     */
    private val _momentsEnabled = MutableLiveData(true)
    val momentsEnabled: LiveData<Boolean> = _momentsEnabled

    /**
     * Starts false and is collected eagerly, so the first rows may be built without moments and
     * are grouped again when true arrives. A failing stream counts as no benefits.
     */
    private val hasPlusPlanBenefits: StateFlow<Boolean> = subscriptionRepository.hasPlusPlanBenefits()
        .catch { emit(false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Read directly by showNonMediaEvent and determineUpsellState. It stays NONE until the stream
     * emits or if it fails.
     */
    private val upsellState: StateFlow<UpsellState> = subscriptionRepository.upsellStateStream
        .catch { emit(UpsellState.NONE) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UpsellState.NONE)

    // endregion
    // region edit mode

    private val _isEditMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean> = _isEditMode
    /**
     * Rows cannot be swiped while in edit mode; every row is given this same LiveData.
     */
    private val swipeEnabled: LiveData<Boolean> = _isEditMode.map { !it }

    /**
     * The edit button is only offered when something is loaded.
     */
    private val _isEditModeVisible = MutableLiveData(false)
    val isEditModeVisible: LiveData<Boolean> = _isEditModeVisible

    /**
     * Keeps insertion order, so a multi-delete sends ids in the order they were picked.
     * rebuildClipList drops ids that are no longer loaded.
     */
    private val selectedMediaIds = linkedSetOf<Long>()
    private val _selectedMediaNumber = MutableLiveData(0)
    val selectedMediaNumber: LiveData<Int> = _selectedMediaNumber

    private val _showMarkAllViewedDialog = SingleLiveEvent<Unit>()
    val showMarkAllViewedDialog: LiveData<Unit> = _showMarkAllViewedDialog

    /**
     * Carries the cap when more clips are selected than one mark-as-viewed request takes.
     */
    private val _markAsViewedCapHit = SingleLiveEvent<Int>()
    val markAsViewedCapHit: LiveData<Int> = _markAsViewedCapHit

    /**
     * Ids from a swipe waiting for confirmation; onSwipeClip uses them when called without ids.
     */
    private var clipsToDeleteAfterConfirmation: List<Long> = emptyList()

    // endregion
    // region storage

    private val _storageOptions = MutableLiveData<List<StorageOption>>(emptyList())
    val storageOptions: LiveData<List<StorageOption>> = _storageOptions

    /**
     * Index 0 is the cloud, which is always the first option.
     */
    private val _selectedStorageOption = MutableLiveData(SelectedStorageOption(0))
    val selectedStorageOption: LiveData<SelectedStorageOption> = _selectedStorageOption

    /**
     * Null until the first options arrive, or if no option matches the requested network id.
     */
    private val selectedStorage: StorageOption?
        get() = _storageOptions.value?.firstOrNull { it.isSelected }
    /**
     * No selection counts as the cloud, as in refreshClips and deleteMedia.
     */
    private val isCloudStorage: Boolean
        get() = selectedStorage?.isCloudStorage ?: true

    /**
     * Auto-delete periods in days from the media settings; while empty, the auto-delete row and
     * its picker are not shown.
     */
    private val autoDeleteDayOptions = mutableListOf<Int>()
    /**
     * Given to every AutoDeleteItem, so the row follows a new choice without a rebuild.
     */
    private val selectedAutoDeleteDayOption = MutableStateFlow(0)

    /**
     * The options and the index of the current one, which is -1 when the current period is not
     * among them.
     */
    private val _showAutoDeleteDayOptions = SingleLiveEvent<Pair<List<Int>, Int>>()
    val showAutoDeleteDayOptions: LiveData<Pair<List<Int>, Int>> = _showAutoDeleteDayOptions

    // endregion
    // region filters

    private val _clipListFilterUiState = MutableStateFlow(ClipListFilterUiState())
    val clipListFilterUiState: StateFlow<ClipListFilterUiState> = _clipListFilterUiState.asStateFlow()

    /**
     * The tag filters as the data-bound filter buttons read them.
     */
    val tagFilters: Map<ClipTag, MutableLiveData<Boolean>> =
        ClipTag.entries.associateWith { MutableLiveData(false) }

    /**
     * Devices grouped for the filter screen, or the flat list if grouping failed.
     */
    private val _deviceFilterList = MutableLiveData<List<FilterItem>>(emptyList())
    val deviceFilterList: LiveData<List<FilterItem>> = _deviceFilterList

    /**
     * The filters the loaded list was requested with; the ui state holds the unsaved edits.
     */
    private var appliedFilters = FilterSnapshot(emptyMap(), emptyMap(), null)
    /**
     * Null until the filter screen first opens or filters are applied; resetFilters then falls
     * back to appliedFilters.
     */
    private var filterSnapshot: FilterSnapshot? = null

    // endregion
    // region player state

    private var playingMedia: List<Media> = emptyList()
    /**
     * Length of each playing clip in play order; used for the duration bar, chapter starts and
     * notch positions.
     */
    private val playingMediaLengths: List<Long>
        get() = playingMedia.map { it.clipLength }
    /**
     * Downloads the playing clip and then the rest of a moment; cancelled whenever playback
     * changes or closes.
     */
    private var videoJob: Job? = null

    /**
     * Moves CLOSED → OPENING → OPEN → CLOSING → CLOSED, with the fragment's animation callbacks
     * completing each move.
     */
    private val _playerState = MutableLiveData(PlayerState.CLOSED)
    val playerState: LiveData<PlayerState> = _playerState

    private val _clipPlayerInfo = MutableLiveData<ClipPlayerInfo>()
    val clipPlayerInfo: LiveData<ClipPlayerInfo> = _clipPlayerInfo

    /**
     * The previous and the new clip's aspect ratio multipliers.
     */
    private val _aspectRatioInfo = MutableLiveData<Pair<Float, Float>>()
    val aspectRatioInfo: LiveData<Pair<Float, Float>> = _aspectRatioInfo

    /**
     * 1:1 cameras get square scaling; every other ratio uses 16:9.
     */
    private val _videoScaleType = MutableLiveData(ScaleType.SCALE_16_BY_9)
    val videoScaleType: LiveData<ScaleType> = _videoScaleType

    /**
     * The files of a moment's second and later clips, growing by one as each download ends.
     */
    private val _nonFirstMomentVideos = MutableLiveData<List<File>>(emptyList())
    val nonFirstMomentVideos: LiveData<List<File>> = _nonFirstMomentVideos

    /**
     * Covers the player while a clip loads or when there is no video, such as a non-media event or
     * a recording redirect.
     */
    private val _nonVideoOverlay = MutableLiveData(NonVideoOverlay.NONE)
    val nonVideoOverlay: LiveData<NonVideoOverlay> = _nonVideoOverlay

    /**
     * Whether the bar updates run, the whole duration and each clip's length.
     */
    private val _durationBarInfo = MutableLiveData<Triple<Boolean, Long, List<Long>>>()
    val durationBarInfo: LiveData<Triple<Boolean, Long, List<Long>>> = _durationBarInfo

    /**
     * The playlist index and position to return to once a clip not yet loaded arrives.
     */
    private val _postBufferingIndexAndTime = MutableLiveData<Pair<Int, Long>?>(null)
    val postBufferingIndexAndTime: LiveData<Pair<Int, Long>?> = _postBufferingIndexAndTime

    private val _isLongPressed = MutableLiveData(false)
    val isLongPressed: LiveData<Boolean> = _isLongPressed

    /**
     * Shows what the button will do next: PAUSE while playing, PLAY while paused, REPLAY once
     * playback ended.
     */
    private val _playerButtonState = MutableLiveData(PlayerButtonState.PAUSE)
    val playerButtonState: LiveData<PlayerButtonState> = _playerButtonState

    /**
     * A command for the fragment's player, separate from the button state it causes.
     */
    private val _playerAction = SingleLiveEvent<PlayerButtonState>()
    val playerAction: LiveData<PlayerButtonState> = _playerAction

    /**
     * Seeded from the shared preference, then replaced by the stored key once init reads it.
     */
    private val _isMuted = MutableLiveData(SharedPrefsWrapper.muted)
    val isMuted: LiveData<Boolean> = _isMuted

    private val _isLandscape = MutableLiveData(false)
    val isLandscape: LiveData<Boolean> = _isLandscape

    private val _showOverlay = MutableLiveData(true)
    val showOverlay: LiveData<Boolean> = _showOverlay
    private val _showCloseButton = MutableLiveData(true)
    val showCloseButton: LiveData<Boolean> = _showCloseButton
    private val _showDeleteShareDownloadButtons = MutableLiveData(false)
    val showDeleteShareDownloadButtons: LiveData<Boolean> = _showDeleteShareDownloadButtons
    private val _showNextButton = MutableLiveData(false)
    val showNextButton: LiveData<Boolean> = _showNextButton
    private val _showPreviousButton = MutableLiveData(false)
    val showPreviousButton: LiveData<Boolean> = _showPreviousButton
    private val _showLiveViewButton = MutableLiveData(false)
    val showLiveViewButton: LiveData<Boolean> = _showLiveViewButton

    private val _downloadClipResult = SingleLiveEvent<Uri?>()
    val downloadClipResult: LiveData<Uri?> = _downloadClipResult

    /**
     * The file to share, its share name and whether it is a moment.
     */
    private val _videoToShare = SingleLiveEvent<Triple<File, String, Boolean>>()
    val videoToShare: LiveData<Triple<File, String, Boolean>> = _videoToShare

    private val _clipRecordingStatus = MutableLiveData<ClipRecordingStatus>()
    val clipRecordingStatus: LiveData<ClipRecordingStatus> = _clipRecordingStatus

    /**
     * Milliseconds left until the clip being recorded is ready.
     */
    private val _clipRecordingProgress = MutableLiveData<Long>()
    val clipRecordingProgress: LiveData<Long> = _clipRecordingProgress
    /**
     * Countdown of the clip being recorded; a new countdown cancels the old one.
     */
    private var recordingJob: Job? = null

    /**
     * Last position the player reported and when, to place the play head between reports.
     */
    private var lastReportedPosition = 0L
    private var lastReportedAt = 0L
    /**
     * Set by the listener; estimatedPosition only adds elapsed time while this is true.
     */
    private var isPlayerPlaying = false
    /**
     * Index in the player's playlist, which is the clip's place within a moment.
     */
    private var currentMediaItemIndex = 0

    /**
     * Attached by the fragment to its player so that position, index and play state flow back
     * here.
     */
    val playerListener: Player.Listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // Each report's position and time let estimatedPosition work out the play head between
            // reports.
            lastReportedPosition = player.currentPosition
            lastReportedAt = SystemClock.elapsedRealtime()
            currentMediaItemIndex = player.currentMediaItemIndex
            // When playback moves to the next clip of a moment, the highlighted row in the moment
            // details moves with it.
            if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION) &&
                isPlayingMoment() && !_momentDetailsItems.value.isNullOrEmpty()
            ) {
                _momentDetailsMediaIndex.value = currentMediaItemIndex
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayerPlaying = isPlaying
            if (isPlaying) {
                _playerButtonState.value = PlayerButtonState.PAUSE
            } else if (_playerButtonState.value != PlayerButtonState.REPLAY) {
                _playerButtonState.value = PlayerButtonState.PLAY
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    _playerButtonState.value = PlayerButtonState.REPLAY
                    _isLongPressed.value = false
                    showOverlay(true)
                }
                // Ready again after the end, for example after a seek back: the button goes back
                // to matching the play state.
                Player.STATE_READY -> {
                    if (_playerButtonState.value == PlayerButtonState.REPLAY) {
                        _playerButtonState.value =
                            if (isPlayerPlaying) PlayerButtonState.PAUSE else PlayerButtonState.PLAY
                    }
                }
                else -> { /* buffering and idle change nothing */ }
            }
        }

        // Moves the details highlight the same way as onEvents; both paths set the same index.
        override fun onMediaItemTransition(mediaItem: ExoMediaItem?, reason: Int) {
            if (isPlayingMoment() && !_momentDetailsItems.value.isNullOrEmpty()) {
                _momentDetailsMediaIndex.value = currentMediaItemIndex
            }
        }
    }

    // endregion
    // region moments

    private val _momentDetailsItems = MutableLiveData<List<MediaItem>>(emptyList())
    val momentDetailsItems: LiveData<List<MediaItem>> = _momentDetailsItems
    /**
     * The details list as it was before a row was removed for the split dialog, so that declining
     * or a failed delete can bring it back.
     */
    private var momentDetailsBackup: List<MediaItem> = emptyList()

    /**
     * Position of the highlighted clip in the moment details; -1 when no details are open.
     */
    private val _momentDetailsMediaIndex = MutableLiveData(-1)
    val momentDetailsMediaIndex: LiveData<Int> = _momentDetailsMediaIndex

    private val _showMomentSplitDialog = SingleLiveEvent<Unit>()
    val showMomentSplitDialog: LiveData<Unit> = _showMomentSplitDialog

    /**
     * The moment whose options sheet is open; deleteOptionsMoment uses it and then clears it.
     */
    var momentOptionsItem: MomentItem? = null
        private set

    // endregion

    init {
        // A missing stored toggle, or a failed read, means moments are on. The list is rebuilt
        // only on a real change, so toggleMoments' own write does not rebuild a second time.
        viewModelScope.launch {
            keyValuePairRepository.getBooleanFlow(MOMENTS_USER_TOGGLE_KEY)
                .catch { emit(null) }
                .collect { enabled ->
                    val isEnabled = enabled ?: true
                    if (_momentsEnabled.value != isEnabled) {
                        _momentsEnabled.value = isEnabled
                        rebuildClipList()
                    }
                }
        }
        viewModelScope.launch {
            // A stored mute state overrides the preference value used at construction.
            keyValuePairRepository.getBooleanSuspend(CLIP_PLAYER_MUTED_KEY)?.let { _isMuted.value = it }
        }
        viewModelScope.launch {
            // Builds the storage tabs again whenever the sync modules, plan benefits, trial or
            // basic plans change.
            combine(
                syncModuleRepository.getAllInNetworkOrder(),
                hasPlusPlanBenefits,
                subscriptionRepository.hasActiveTrialFlow(),
                subscriptionRepository.getAttachedBasicPlansFlow(),
            ) { syncModules, hasPlus, hasTrial, basicPlans ->
                val cloudInfo = when {
                    // Plus benefits come before a trial, a trial before basic plans, and only with
                    // none of these does the legacy capacity show.
                    hasPlus -> StorageOptionInfo(StorageOptionInfoType.PLUS_PLAN)
                    hasTrial -> StorageOptionInfo(StorageOptionInfoType.TRIAL)
                    basicPlans.isNotEmpty() -> StorageOptionInfo(StorageOptionInfoType.BASIC_PLAN)
                    else -> StorageOptionInfo(
                        StorageOptionInfoType.LEGACY_STORAGE,
                        capacity = sharedPrefsWrapper.getVideoStoragePercentage()
                    )
                }
                // A sync module gets a tab only while it is online, has local storage enabled, and
                // its storage is active or full.
                val localOptions = syncModules.filter { syncModule ->
                    (syncModule.localStorageStatus == LocalStorageState.ACTIVE ||
                        syncModule.localStorageStatus == LocalStorageState.MEMORY_FULL) &&
                        syncModule.isOnline &&
                        syncModule.localStorageEnabled
                }.map { syncModule ->
                    val networkName = networkRepository.getNetworkSuspend(syncModule.networkId)?.name.orEmpty()
                    StorageOption(
                        StorageOptionType.LOCAL_STORAGE,
                        listOf(StorageOptionInfo(inputString = networkName)),
                        networkId = syncModule.networkId,
                        syncModuleId = syncModule.id
                    )
                }
                // The cloud is always first, which the index-0 fallbacks rely on.
                listOf(StorageOption(StorageOptionType.CLOUD_STORAGE, listOf(cloudInfo))) + localOptions
            }.catch {
                Timber.e(it, "Failed to determine the storage options")
                // If working out the options fails, only a cloud tab without info is offered.
                emit(listOf(StorageOption(StorageOptionType.CLOUD_STORAGE, emptyList())))
            }.collect { options ->
                // Keeps the selection, at first the storage chosen last time; a sync module that
                // went away falls back to the cloud. The first options load the first clips.
                val isFirst = selectedStorage == null
                // Order of preference: the current selection, then the stored tab, then the cloud
                // when the read fails or nothing is stored.
                val wantedNetworkId = selectedStorage?.networkId
                    ?: runCatching { keyValuePairRepository.getLongSuspend(CLIP_LIST_TAB_KEY) }.getOrNull()
                    ?: CLOUD_STORAGE_CLIP_LIST_ID
                val stillAvailable = options.any { it.networkId == wantedNetworkId }
                setStorageOptions(options, if (stillAvailable) wantedNetworkId else CLOUD_STORAGE_CLIP_LIST_ID)
                if (isFirst || !stillAvailable) refreshClips()
            }
        }
        viewModelScope.launch {
            cameraRepository.getAllCamerasFlow()
                .catch { emit(emptyList()) }
                .collect { cameras -> updateFilterDevices(cameras) }
        }
        viewModelScope.launch {
            featureResolver.get(Feature.SMART_MOTION_DETECTION)
                .catch { emit(false) }
                .collect { enabled -> _clipListFilterUiState.update { it.copy(vehicleDetectionEnabled = enabled) } }
        }
        viewModelScope.launch {
            // Moments come with plan benefits, so the rows are grouped again when they change.
            hasPlusPlanBenefits.collect { rebuildClipList() }
        }
        // Both run in their own coroutines, and each rebuilds the rows when its result arrives.
        loadRecordingItem()
        loadMediaSettings()
    }

    // region list loading

    /**
     * Drops what was loaded and loads the first page of the selected storage again.
     */
    fun refreshClips() {
        // Cancels a page still loading so that its late result cannot refill the cleared list.
        loadJob?.cancel()
        loadedMedia.clear()
        paginationKey = null
        manifestId = null
        val storage = selectedStorage
        // No selection yet means the cloud.
        if (storage == null || storage.isCloudStorage) {
            loadCloudClips()
        } else {
            loadLocalStorageClips(storage)
        }
    }

    /**
     * Loads the next cloud page once the user scrolls within [LOAD_MORE_CLIPS_THRESHOLD] rows of
     * the end.
     */
    fun loadMoreCloudClips(lastVisiblePosition: Int) {
        val itemCount = _clipListItems.value?.size ?: 0
        // Example: with 50 rows and a threshold of 10, the next page is requested once the last
        // visible position reaches 40. A running load or a null key blocks the request.
        if (isCloudStorage &&
            paginationKey != null &&
            loadingState == LoadingState.NOT_LOADING &&
            lastVisiblePosition >= itemCount - LOAD_MORE_CLIPS_THRESHOLD
        ) {
            loadCloudClips(paginationKey)
        }
    }

    /**
     * A null key requests the first page and replaces the list; any other key appends the next
     * page.
     */
    private fun loadCloudClips(key: Long? = null) {
        loadingState = LoadingState.CLOUD_CLIP_LOADING
        setLoading(true)
        // The filters are taken when the request starts, so later edits wait for the next load.
        val filters = appliedFilters
        loadJob = viewModelScope.launch {
            // Only devices switched on are sent; ids without a camera in the repository are
            // dropped.
            val devices = filters.devices.filterValues { it }.keys
                .mapNotNull { cameraRepository.getCameraByIdSuspend(it) }
                .toTypedArray()
            // The end day is moved by END_OF_DAY_OFFSET_MILLIS, so the range covers the whole last
            // day.
            val dateFilter = filters.dateFilter
            clipListRepository.getFilteredMedia(
                devices = devices,
                startDay = dateFilter?.startTimestamp?.toUtcDay(),
                endDay = dateFilter?.endTimestamp?.let { it + END_OF_DAY_OFFSET_MILLIS }?.toUtcDay(),
                paginationKey = key,
                tags = filters.tags.filterValues { it }.keys.toList()
            ).onSuccess { response ->
                if (key == null) loadedMedia.clear()
                // The server names a clip's thumbnail by its path; the rows load it from the REST host, as camera tiles do.
                loadedMedia.addAll(response.media.map { Media(it).run { copy(thumbnail = thumbnail?.let { resolveThumbnailUrl(it) }) } })
                // A response without a key ends paging until the next refresh.
                paginationKey = response.paginationKey
                lastLoadedAt = SystemClock.elapsedRealtime()
                rebuildClipList()
                trackClipListLoaded()
                // Only a first page, never an appended page, asks for the sync popup.
                if (key == null) _forcePopupSync.value = Unit
            }.onFailure {
                Timber.e(it, "Failed to load cloud clips")
                _clipListLoadingError.value = it
            }
            loadingState = LoadingState.NOT_LOADING
            setLoading(false)
        }
    }

    private fun loadLocalStorageClips(storage: StorageOption) {
        loadingState = LoadingState.LOCAL_STORAGE_CLIP_LOADING
        setLoading(true)
        loadJob = viewModelScope.launch {
            // Two steps: load the manifest, then the media listed in it. manifestId is stored
            // before the second request, and later downloads and deletes use it.
            clipListRepository.loadLocalStorageManifest(storage.networkId, storage.syncModuleId)
                .mapCatching { manifest ->
                    manifestId = manifest.id
                    clipListRepository.getLocalStorageMedia(
                        storage.networkId,
                        storage.syncModuleId,
                        manifest.id
                    ).getOrThrow()
                }.onSuccess { response ->
                    loadedMedia.clear()
                    // Local storage has no pages; each load replaces the whole list.
                    loadedMedia.addAll(response.media.map { Media(it).run { copy(thumbnail = thumbnail?.let { resolveThumbnailUrl(it) }) } })
                    lastLoadedAt = SystemClock.elapsedRealtime()
                    rebuildClipList()
                    trackClipListLoaded()
                }.onFailure {
                    Timber.e(it, "Failed to load local storage clips")
                    _clipListLoadingError.value = it
                }
            loadingState = LoadingState.NOT_LOADING
            setLoading(false)
        }
    }

    private fun loadMediaSettings() {
        viewModelScope.launch {
            // The periods and the current choice feed the auto-delete row; a failure only logs,
            // and the row then stays hidden.
            clipListRepository.getMediaSettings().onSuccess { settings ->
                autoDeleteDayOptions.clear()
                autoDeleteDayOptions.addAll(settings.ttlPeriodOptions)
                selectedAutoDeleteDayOption.value = settings.ttlPeriod
                rebuildClipList()
            }.onFailure { Timber.e(it, "Failed to load the media settings") }
        }
    }

    private fun loadRecordingItem() {
        viewModelScope.launch {
            // A failed read counts as no recording. A recording item with device id 0 or no
            // estimated time left is ignored.
            val item = runCatching { mediaRepository.getRecordingItem().first() }.getOrNull()
            if (item != null && item.deviceId != 0L && item.estimatedTime > 0L) {
                startRecordingCountdown(item)
            }
        }
    }

    /**
     * Shows the recording row at once and counts down in ticks of RECORDING_TICK_MILLIS,
     * publishing the milliseconds left.
     */
    private fun startRecordingCountdown(item: RecordingItem) {
        recordingItem = item
        rebuildClipList()
        _clipRecordingStatus.value = ClipRecordingStatus(isComplete = false, showBanner = false, item.estimatedTime)
        eventTracker(TrackingEvent.ScreenView(ClipRecordingStatusEvent.RECORDING_COUNTDOWN_STARTED.screenName))
        recordingJob?.cancel()
        recordingJob = viewModelScope.launch {
            var remaining = item.estimatedTime
            // Example: 2,500 ms publishes 2,500, 1,500 and 500; after the third tick the count is
            // below zero, the loop ends and 0 is published about three seconds after the start.
            while (remaining > 0L) {
                _clipRecordingProgress.value = remaining
                delay(RECORDING_TICK_MILLIS)
                remaining -= RECORDING_TICK_MILLIS
            }
            _clipRecordingProgress.value = 0L
            recordingItem = null
            item.isRecording.value = false
            // Once the countdown ends, the stored recording item is removed, the row goes away and
            // the complete banner is shown.
            mediaRepository.deleteRecordingItem()
            _clipRecordingStatus.value = ClipRecordingStatus(isComplete = true, showBanner = true)
            eventTracker(TrackingEvent.ScreenView(ClipRecordingStatusEvent.RECORDING_COUNTDOWN_COMPLETE.screenName))
            rebuildClipList()
        }
    }

    private fun setLoading(loading: Boolean) {
        _isLoading.value = loading
        updateActionBar()
    }

    /**
     * Builds the rows: the clip being recorded, then per day a header and its clips or moments,
     * then, for the cloud, the auto-delete row.
     */
    private fun rebuildClipList() {
        // Moments need both the user's toggle and plan benefits; otherwise every media item is its
        // own row.
        val events: List<ClipListEvent> = if (_momentsEnabled.value == true && hasPlusPlanBenefits.value) {
            groupIntoMoments(loadedMedia)
        } else {
            loadedMedia.toList()
        }
        // Rows from the last build, keyed by their ids, so that rebuilt rows keep their checked
        // state.
        val previous = _clipListItems.value.orEmpty().filterIsInstance<ClipListContentItem>()
            .associateBy { it.ids }
        val today = ClipDateUtils.getTodayDate()
        val items = mutableListOf<ClipListItem>()
        recordingItem?.let { items.add(it) }
        // Rows are grouped by each event's local date. The header count adds up event sizes, so a
        // moment counts all of its clips.
        events.groupBy { ClipDateUtils.getLocalDate(it.time) }.forEach { (date, dayEvents) ->
            items.add(HeaderItem(ClipDateUtils.formatDate(date), dayEvents.sumOf { it.size }, date == today))
            dayEvents.forEach { event ->
                val item = when (event) {
                    is Moment -> makeMomentItem(event)
                    else -> makeMediaItem(event as Media)
                }
                // A row that stood before keeps its selection.
                val wasSelected = when (val old = previous[item.ids]) {
                    is MediaItem -> old.isSelected.value == true
                    is MomentItem -> old.isSelected.value == true
                    else -> item.ids.all { it in selectedMediaIds } && selectedMediaIds.isNotEmpty()
                }
                // A new row, for example a moment formed by a new page, is checked only if all of
                // its ids are already selected.
                when (item) {
                    is MediaItem -> item.isSelected.value = wasSelected
                    is MomentItem -> item.isSelected.value = wasSelected
                }
                items.add(item)
            }
        }
        // The auto-delete row appears only for the cloud, with clips loaded and settings known.
        if (isCloudStorage && loadedMedia.isNotEmpty() && autoDeleteDayOptions.isNotEmpty()) {
            items.add(AutoDeleteItem(selectedAutoDeleteDayOption))
        }
        _clipListItems.value = items
        _isEditModeVisible.value = loadedMedia.isNotEmpty()
        // Removes deleted or reloaded-away ids from the selection, so the selected count only
        // counts loaded clips.
        selectedMediaIds.retainAll(loadedMedia.map { it.id }.toSet())
        _selectedMediaNumber.value = selectedMediaIds.size
        updateActionBar()
        updatePlayerButtons()
    }

    /**
     * Every row shares the same edit mode and swipe LiveData, so a mode switch reaches all rows
     * without a rebuild.
     */
    private fun makeMediaItem(media: Media) = MediaItem(
        media,
        media.networkName.orEmpty(),
        media.thumbnail,
        media.clipTag(),
        _isEditMode,
        swipeEnabled
    )

    /**
     * The moment's first clip gives the network name and tag. groupIntoMoments only creates
     * moments of two or more clips, so first() has an element.
     */
    private fun makeMomentItem(moment: Moment) = MomentItem(
        moment,
        moment.mediaList.first().networkName.orEmpty(),
        moment.mediaList.map { it.thumbnail },
        moment.mediaList.first().clipTag(),
        _isEditMode,
        swipeEnabled
    )

    /**
     * Back-to-back clips of one camera form a moment: each clip starts at most
     * [MOMENT_MAX_GAP_SECONDS] after the next older one ended. A single clip stays a clip.
     */
    private fun groupIntoMoments(media: List<Media>): List<ClipListEvent> {
        // The input runs newest first, so the clip added to current most recently is the later
        // neighbour of next.
        val events = mutableListOf<ClipListEvent>()
        var current = mutableListOf<Media>()
        fun flush() {
            when {
                // A run of one stays a plain Media, so single clips never become moments.
                current.size > 1 -> events.add(Moment(current.toList()))
                current.size == 1 -> events.add(current.first())
            }
            current = mutableListOf()
        }
        media.forEach { next ->
            val newest = current.lastOrNull()
            // A new run starts at the first clip, around any non-media event, on a change of
            // device or network, or when the gap is too long.
            if (newest == null || next.isNonMediaEvent() || newest.isNonMediaEvent() ||
                newest.deviceId != next.deviceId || newest.networkId != next.networkId ||
                !next.endsShortlyBefore(newest)
            ) {
                flush()
            }
            current.add(next)
        }
        flush()
        // A moment lists its clips oldest first, so it plays in recorded order.
        return events.map { if (it is Moment) Moment(it.mediaList.reversed()) else it }
    }

    /**
     * Example: a clip starting at 0 s that is 20,000 ms long ends at 20 s. A later clip at 45 s
     * leaves a 25 s gap and joins the run; one at 55 s leaves 35 s and starts a new run. A missing
     * or unparsable time never joins.
     */
    private fun Media.endsShortlyBefore(later: Media): Boolean {
        val start = createdAt?.parseTime() ?: return false
        val laterStart = later.createdAt?.parseTime() ?: return false
        val end = start.plus(clipLength, ChronoUnit.MILLIS)
        val gapSeconds = ChronoUnit.SECONDS.between(end, laterStart)
        // Overlapping clips also join: the same 20 s clip with a later one starting at 15 s gives
        // a gap of −5, and the later one does not start before it.
        return gapSeconds in 0..MOMENT_MAX_GAP_SECONDS ||
            (gapSeconds < 0 && !laterStart.isBefore(start))
    }

    private fun String.parseTime(): OffsetDateTime? = runCatching { OffsetDateTime.parse(this) }.getOrNull()

    /**
     * Person detection comes before vehicle detection, and only without either does the event type
     * decide the tag.
     */
    private fun Media.clipTag(): ClipTag {
        val detection = cvDetection.map { CvDetectionType.get(it) }
        return when {
            CvDetectionType.PERSON_DETECTED in detection -> ClipTag.PERSON
            CvDetectionType.VEHICLE_DETECTED in detection -> ClipTag.VEHICLE
            else -> ClipTag.get(MediaEventType.get(eventType))
        }
    }

    /**
     * LocalDateTime.toString leaves out zero seconds, so a UTC midnight timestamp gives a string
     * ending in T00:00Z.
     */
    private fun Long.toUtcDay(): String =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC).toString() + UTC_SUFFIX

    /**
     * Counts moments from the rows just built, so it must run after rebuildClipList.
     */
    private fun trackClipListLoaded() {
        val momentCount = _clipListItems.value.orEmpty().count { it is MomentItem }
        val filtersApplied = appliedFilters.dateFilter != null ||
            appliedFilters.tags.any { it.value } ||
            appliedFilters.devices.any { it.value }
        eventTracker(
            ClipListLoadEvent(
                mediaCount = loadedMedia.size,
                clipCount = loadedMedia.count { !it.isNonMediaEvent() },
                momentCount = momentCount,
                momentsEnabled = _momentsEnabled.value == true,
                filtersApplied = filtersApplied
            )
        )
    }

    /**
     * The first matching case wins: the empty states come before edit mode, and edit mode before
     * the playback bars. On local storage, the ellipsized flag makes no difference.
     */
    private fun updateActionBar() {
        val cloud = isCloudStorage
        val hasPlus = hasPlusPlanBenefits.value
        _actionBar.value = when {
            loadedMedia.isEmpty() && _isLoading.value == true -> ActionBar.LOADING_CLIP_LISTS
            loadedMedia.isEmpty() -> ActionBar.EMPTY_CLIP_LIST
            _isEditMode.value == true && !cloud -> ActionBar.LOCAL_STORAGE_EDIT
            _isEditMode.value == true && isActionBarEllipsized -> ActionBar.CLOUD_EDIT_OVERFLOW
            _isEditMode.value == true -> ActionBar.CLOUD_EDIT
            !cloud && hasPlus -> ActionBar.LOCAL_STORAGE_PLAYBACK
            !cloud -> ActionBar.LOCAL_STORAGE_PLAYBACK_MOMENTS_UPSELL
            hasPlus -> ActionBar.CLOUD_VIDEO_PLAYBACK_MOMENTS
            else -> ActionBar.CLOUD_VIDEO_PLAYBACK_MOMENTS_UPSELL
        }
    }

    /**
     * The edit bar's buttons don't fit: the cloud edit bar moves them into an overflow menu.
     */
    fun ellipsizeActionBar(ellipsize: Boolean) {
        if (isActionBarEllipsized != ellipsize) {
            isActionBarEllipsized = ellipsize
            updateActionBar()
        }
    }

    /**
     * Reloads a list older than [CLIP_LIST_STALE_THRESHOLD_SECONDS] when the screen starts.
     */
    fun enteredClipList() {
        // Example: loaded 90,000 ms ago gives 90 s, which is over 60, so the list reloads when the
        // screen is entered, unless a load is already running.
        val ageSeconds = (SystemClock.elapsedRealtime() - lastLoadedAt) / MILLIS_PER_SECOND
        if (loadingState == LoadingState.NOT_LOADING && lastLoadedAt > 0L &&
            ageSeconds > CLIP_LIST_STALE_THRESHOLD_SECONDS
        ) {
            refreshClips()
        }
    }

    /**
     * Stored on the IO dispatcher; a failure is only logged.
     */
    fun setClipListSeen() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                clientOptionRepository.set(
                    ClientOption.ClipListVisited,
                    true,
                    keyValuePairRepository.getAllKeyValuePair()
                )
            }.onFailure { Timber.e(it, "Failed to store the clip list visit") }
        }
    }

    // endregion
    // region storage

    private fun setStorageOptions(options: List<StorageOption>, selectedNetworkId: Long) {
        // Marks the option whose network id matches as selected. With no match none is marked, and
        // selectedStorage becomes null.
        val marked = options.map {
            StorageOption(
                it.storageOptionType,
                it.storageInfo,
                it.networkId,
                it.syncModuleId,
                isSelected = it.networkId == selectedNetworkId
            )
        }
        _storageOptions.value = marked
        // With nothing selected, the index falls back to 0, which is the cloud tab.
        val index = marked.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        val selected = marked.getOrNull(index)
        _selectedStorageOption.value = SelectedStorageOption(
            index,
            hasInfiniteCapacity = selected?.hasInfiniteCapacity ?: false,
            hasLimitedCapacity = selected?.showLimitedCapacity ?: false,
            capacity = selected?.capacity ?: 0
        )
    }

    /**
     * Switches the list to the cloud (network id 0) or to the local storage of a network's sync
     * module.
     */
    fun selectStorageOption(networkId: Long) {
        // An unknown network id does nothing. Otherwise edit mode, the player and the moment
        // details close before the list reloads.
        val options = _storageOptions.value.orEmpty()
        if (options.none { it.networkId == networkId }) return
        exitEditMode()
        closePlayer()
        clearMomentDetails()
        setStorageOptions(options, networkId)
        Timber.d("Clip list storage: ${if (networkId == CLOUD_STORAGE_CLIP_LIST_ID) CLOUD_STORAGE else LOCAL_STORAGE}")
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putLongSuspend(CLIP_LIST_TAB_KEY, networkId)
        }
        // Reloads after the new selection is set, so refreshClips picks the right storage.
        refreshClips()
    }

    /**
     * Does nothing until the media settings have loaded.
     */
    fun onChangeAutoDeleteTapped() {
        if (autoDeleteDayOptions.isEmpty()) return
        val selectedIndex = autoDeleteDayOptions.indexOf(selectedAutoDeleteDayOption.value)
        _showAutoDeleteDayOptions.value = autoDeleteDayOptions.toList() to selectedIndex
    }

    /**
     * Only a successful update changes the shown period and the stored preference; a failure goes
     * through the loading-error event.
     */
    fun onAutoDeleteDaysOptionSelected(position: Int) {
        val days = autoDeleteDayOptions.getOrNull(position) ?: return
        viewModelScope.launch {
            _actionProgress.value = Progress.Saving
            clipListRepository.updateSelectedAutoDeleteDays(days).onSuccess {
                selectedAutoDeleteDayOption.value = days
                sharedPrefsWrapper.setPrefAutoDeleteDays(days)
                _actionProgress.value = Progress.Saved
            }.onFailure {
                _actionProgress.value = Progress.None
                _clipListLoadingError.value = it
            }
        }
    }

    // endregion
    // region filters

    /**
     * Remembers the filters as the filter screen opens, for [resetFilters] to return to.
     */
    fun generateFilterSnapshot() {
        // Taken from the ui state, so edits not yet applied that are still on screen become the
        // point to return to.
        val state = _clipListFilterUiState.value
        filterSnapshot = FilterSnapshot(state.eventTypeFilters, state.deviceSelections, state.dateFilter)
        _clipListFilterUiState.update { it.copy(hasUnsavedChanges = false) }
    }

    /**
     * Flips the device's flag; a device not in the map counts as off, so the first tap selects it.
     */
    fun onSelectDevice(deviceItem: DeviceFilterItem) {
        val id = deviceItem.device.id
        _clipListFilterUiState.update { state ->
            val selections = state.deviceSelections + (id to (state.deviceSelections[id] != true))
            state.copy(deviceSelections = selections, hasUnsavedChanges = true)
        }
        // Rebuilds the device rows so they show the new flag.
        updateFilterDevices(_clipListFilterUiState.value.devices.map { it.device })
    }

    /**
     * Called with the tag's new state by the filter buttons, and with the tag alone (a toggle) by
     * the filter screen.
     */
    fun onSelectTag(tag: ClipTag, isSelected: Boolean = _clipListFilterUiState.value.eventTypeFilters[tag] != true) {
        // The data-bound buttons read tagFilters and applyFilters reads the ui state, so both are
        // kept in step. Without an explicit value, the tag is flipped.
        tagFilters[tag]?.value = isSelected
        _clipListFilterUiState.update { state ->
            state.copy(eventTypeFilters = state.eventTypeFilters + (tag to isSelected), hasUnsavedChanges = true)
        }
    }

    fun onSetDate(isStart: Boolean, timestamp: Long) {
        _clipListFilterUiState.update { state ->
            val current = state.dateFilter
            val dateFilter = when {
                // Keeps start no later than end. Example: with the end on day 10, setting the
                // start to day 15 moves the end to day 15 too; setting an end before the start
                // pulls the start back the same way.
                isStart -> DateFilterItem(timestamp, maxOf(timestamp, current?.endTimestamp ?: timestamp))
                else -> DateFilterItem(minOf(timestamp, current?.startTimestamp ?: timestamp), timestamp)
            }
            state.copy(dateFilter = dateFilter, hasUnsavedChanges = true)
        }
    }

    fun applyFilters() {
        val state = _clipListFilterUiState.value
        // The applied filters also become the snapshot, so a later resetFilters comes back to
        // them.
        appliedFilters = FilterSnapshot(state.eventTypeFilters, state.deviceSelections, state.dateFilter)
        filterSnapshot = appliedFilters
        _clipListFilterUiState.update { it.copy(hasUnsavedChanges = false) }
        trackButton(
            APPLY_FILTERS_BUTTON_NAME,
            EventDataKey.VALUE to state.eventTypeFilters.filterValues { it }.keys.joinToString(),
        )
        // Reports the date range separately from the tags; with no date filter, the value is
        // empty.
        eventTracker.track(
            TrackingEvent.ButtonPress(
                FILTER_SELECTION,
                EventDataKey.VALUE to listOfNotNull(
                    state.dateFilter?.startTimestamp?.let { "$START_DATE=${it.toUtcDay()}" },
                    state.dateFilter?.endTimestamp?.let { "$END_DATE=${it.toUtcDay()}" }
                ).joinToString()
            )
        )
        exitEditMode()
        closePlayer()
        clearMomentDetails()
        // Filters only go with cloud requests, so applying them on a local storage tab switches to
        // the cloud, which also reloads.
        if (!isCloudStorage) selectStorageOption(CLOUD_STORAGE_CLIP_LIST_ID) else refreshClips()
    }

    fun clearFilters() {
        // Clears the screen's choices without loading; they take effect only through applyFilters,
        // and resetFilters can still undo them.
        ClipTag.entries.forEach { tagFilters[it]?.value = false }
        _clipListFilterUiState.update { state ->
            state.copy(
                dateFilter = null,
                deviceSelections = state.deviceSelections.mapValues { false },
                eventTypeFilters = ClipTag.entries.associateWith { false },
                hasUnsavedChanges = true
            )
        }
        updateFilterDevices(_clipListFilterUiState.value.devices.map { it.device })
        trackButton(CLEAR_FILTERS_BUTTON_NAME)
    }

    /**
     * Drops the unsaved edits: back to the filters as the screen opened.
     */
    fun resetFilters() {
        // Falls back to the applied filters when no snapshot was taken.
        val snapshot = filterSnapshot ?: appliedFilters
        ClipTag.entries.forEach { tag -> tagFilters[tag]?.value = snapshot.tags[tag] == true }
        _clipListFilterUiState.update {
            it.copy(
                eventTypeFilters = ClipTag.entries.associateWith { tag -> snapshot.tags[tag] == true },
                deviceSelections = snapshot.devices,
                dateFilter = snapshot.dateFilter,
                hasUnsavedChanges = false
            )
        }
        updateFilterDevices(_clipListFilterUiState.value.devices.map { it.device })
    }

    /**
     * Reads the device selections when the coroutine starts. If grouping by network fails, the
     * flat list is shown.
     */
    private fun updateFilterDevices(cameras: List<Camera>) {
        viewModelScope.launch {
            val selections = _clipListFilterUiState.value.deviceSelections
            val devices = cameras.map { DeviceFilterItem(it, selections[it.id] == true) }
            val grouped = runCatching { devices.toGroupedFilterItems(networkRepository) }
                .getOrElse { devices }
            _clipListFilterUiState.update { it.copy(devices = devices, groupedDevices = grouped) }
            _deviceFilterList.value = grouped
        }
    }

    // endregion
    // region edit mode and selection

    fun onEditTapped() {
        // Entering edit mode closes the player and the moment details first.
        if (_isEditMode.value == true) {
            exitEditMode()
        } else {
            closePlayer()
            clearMomentDetails()
            _isEditMode.value = true
            updateActionBar()
        }
    }

    private fun exitEditMode() {
        // Clearing the selection on the way out means a later edit session starts with nothing
        // selected.
        if (_isEditMode.value != true) return
        _isEditMode.value = false
        setSelection(emptySet())
        updateActionBar()
    }

    /**
     * A tap on a row: in edit mode it selects or deselects the row, otherwise it plays it.
     */
    fun selectMedia(mediaIds: List<Long>, fromUser: Boolean) {
        // In edit mode, a tap selects unless all of the row's ids are already selected. A partly
        // selected moment therefore becomes fully selected.
        if (_isEditMode.value == true) {
            val select = !mediaIds.all { it in selectedMediaIds }
            selectMediaEditMode(mediaIds, select, fromUser)
            return
        }
        val recording = recordingItem
        // The recording row's ids open the countdown redirect instead of a clip.
        if (recording != null && mediaIds == recording.ids) {
            showRecordingRedirect(recording)
            return
        }
        // Ids no longer loaded are skipped; if none are left, nothing plays.
        val media = mediaIds.mapNotNull { id -> loadedMedia.firstOrNull { it.id == id } }
        if (media.isEmpty()) return
        playMedia(media)
    }

    fun selectMediaEditMode(mediaIds: List<Long>, isSelected: Boolean, fromUser: Boolean) {
        val selection = selectedMediaIds.toMutableSet()
        if (isSelected) selection.addAll(mediaIds) else selection.removeAll(mediaIds.toSet())
        setSelection(selection)
        // Selecting from the user outside edit mode, for example by a long press, enters edit
        // mode.
        if (fromUser && isSelected) {
            _isEditMode.value = true
            updateActionBar()
        }
    }

    fun onSelectDeselectAllTapped() {
        val allIds = loadedMedia.map { it.id }.toSet()
        // Selects everything unless everything is already selected. With nothing loaded, it
        // selects the empty set.
        val selectAll = !selectedMediaIds.containsAll(allIds) || allIds.isEmpty()
        setSelection(if (selectAll) allIds else emptySet())
        trackButton(if (selectAll) SELECT_ALL_BUTTON_NAME else DESELECT_ALL_BUTTON_NAME)
    }

    /**
     * Checks each row whose ids are all selected; a moment with only some clips selected stays
     * unchecked.
     */
    private fun setSelection(ids: Set<Long>) {
        selectedMediaIds.clear()
        selectedMediaIds.addAll(ids)
        _clipListItems.value.orEmpty().forEach { item ->
            when (item) {
                is MediaItem -> item.isSelected.value = item.ids.all { it in selectedMediaIds }
                is MomentItem -> item.isSelected.value = item.ids.all { it in selectedMediaIds }
            }
        }
        _selectedMediaNumber.value = selectedMediaIds.size
    }

    /**
     * With every loaded clip selected the user confirms first; otherwise the selection is marked.
     */
    fun onMarkViewedTapped() {
        if (selectedMediaIds.isEmpty()) return
        trackButton(MARK_AS_VIEWED_BUTTON_NAME)
        // Comparing counts is enough, because the selection only holds loaded ids.
        if (selectedMediaIds.size == loadedMedia.size) {
            _showMarkAllViewedDialog.value = Unit
        } else {
            markSelectedViewed()
        }
    }

    fun markSelectedViewed() {
        val selected = loadedMedia.filter { it.id in selectedMediaIds }
        if (selected.isEmpty()) return
        // Example: with a limit of N and N+5 unwatched clips selected, the cap event carries N and
        // the request still goes ahead.
        if (selected.count { !it.watched } > MARK_VIEWED_LIMIT) {
            _markAsViewedCapHit.value = MARK_VIEWED_LIMIT
        }
        markViewed(selected)
        exitEditMode()
    }

    /**
     * Only unwatched clips are sent, and a list with none sends no request. Failures are only
     * logged.
     */
    private fun markViewed(media: List<Media>) {
        val unwatched = media.filter { !it.watched }
        if (unwatched.isEmpty()) return
        viewModelScope.launch {
            mediaRepository.markViewed(unwatched).onSuccess {
                // Only the first MARK_VIEWED_LIMIT unwatched clips are flagged watched here; a
                // moment row turns watched only once all of its clips report watched.
                val marked = unwatched.take(MARK_VIEWED_LIMIT).map { it.id }.toSet()
                loadedMedia.filter { it.id in marked }.forEach { it.watched = true }
                _clipListItems.value.orEmpty().forEach { item ->
                    when (item) {
                        is MediaItem -> if (item.media.id in marked) item.isWatched.value = true
                        is MomentItem -> if (item.media.all { it.watched }) item.isWatched.value = true
                    }
                }
            }.onFailure { Timber.e(it, "Failed to mark clips as viewed") }
        }
    }

    // endregion
    // region delete

    /**
     * Deletes the clip on screen.
     */
    fun deleteSelectedMedia() {
        // Deletes only the first playing clip; deleteSelectedMoment takes them all.
        val media = playingMedia.firstOrNull() ?: return
        trackButton(DELETE_SELECTED_MEDIA_BUTTON_NAME, EventDataKey.SOURCE to PLAYER_SOURCE)
        deleteMedia(listOf(media.id))
    }

    /**
     * Deletes every clip of the moment on screen.
     */
    fun deleteSelectedMoment() {
        if (playingMedia.isEmpty()) return
        trackButton(DELETE_SELECTED_MEDIA_BUTTON_NAME, EventDataKey.SOURCE to MOMENT_PLAYER_SOURCE)
        deleteMedia(playingMedia.map { it.id })
    }

    fun onDeleteMultipleTapped() {
        if (selectedMediaIds.isEmpty()) return
        trackButton(DELETE_SELECTED_MEDIA_BUTTON_NAME)
        deleteMedia(selectedMediaIds.toList())
    }

    /**
     * Deletes all clips of the selected storage: a sync module's whole local storage, or every
     * loaded cloud clip.
     */
    fun onDeleteAllTapped() {
        // The cloud has no delete-all request, so only the loaded pages are deleted.
        val storage = selectedStorage
        if (storage == null || storage.isCloudStorage) {
            deleteMedia(loadedMedia.map { it.id })
            return
        }
        viewModelScope.launch {
            _actionProgress.value = Progress.Deleting
            // On success, edit mode and the player close and the list reloads from the now empty
            // storage.
            clipListRepository.deleteAll(storage.networkId, storage.syncModuleId).onSuccess {
                _actionProgress.value = Progress.Deleted
                exitEditMode()
                closePlayer()
                refreshClips()
            }.onFailure {
                _actionProgress.value = Progress.None
                _clipListError.value = it
            }
        }
    }

    fun deleteOptionsMoment() {
        val item = momentOptionsItem ?: return
        // Uses every id of the moment from the options sheet.
        deleteMedia(item.ids)
        momentOptionsItem = null
    }

    fun setMomentOptionsItem(momentItem: MomentItem) {
        momentOptionsItem = momentItem
    }

    fun setClipsToDeleteAfterConfirmation(mediaIds: List<Long>) {
        clipsToDeleteAfterConfirmation = mediaIds
    }

    /**
     * A row swiped to delete, or the other way to mark it viewed. Deleting a clip from the middle
     * of a moment's details splits the moment, which the user confirms first.
     */
    fun onSwipeClip(
        mediaIds: List<Long> = clipsToDeleteAfterConfirmation,
        isDelete: Boolean,
        fromMomentDetails: Boolean = false
    ) {
        // Without ids, the ones stored by setClipsToDeleteAfterConfirmation are used; an empty
        // list does nothing.
        if (mediaIds.isEmpty()) return
        if (!isDelete) {
            markViewed(loadedMedia.filter { it.id in mediaIds })
            return
        }
        if (fromMomentDetails) {
            val details = _momentDetailsItems.value.orEmpty()
            val index = details.indexOfFirst { it.media.id == mediaIds.first() }
            // Example: in a details list of four clips, removing index 1 or 2 asks about the
            // split; index 0 or 3 only shortens the moment and deletes at once.
            if (index > 0 && index < details.lastIndex) {
                clipsToDeleteAfterConfirmation = mediaIds
                momentDetailsBackup = details
                // The row disappears before the confirmation; the backup lets
                // restoreMomentDetailsList or a failed delete put it back.
                _momentDetailsItems.value = details.filterIndexed { i, _ -> i != index }
                _showMomentSplitDialog.value = Unit
                return
            }
        }
        trackButton(DELETE_SELECTED_MEDIA_BUTTON_NAME, EventDataKey.SOURCE to GESTURE_SOURCE)
        deleteMedia(mediaIds)
        // Clears the stored ids so that a later call without ids does not delete them again.
        clipsToDeleteAfterConfirmation = emptyList()
    }

    /**
     * The user confirmed deleting a clip from the middle of a moment.
     */
    fun deleteMomentClipSplit() {
        // The split delete uses the ids that onSwipeClip stored before showing the dialog.
        eventTracker(TrackingEvent.ScreenView(SPLIT_MOMENT_CONFIRM_SCREEN_NAME))
        trackButton(SPLIT_MOMENT_OPERATION, EventDataKey.SOURCE to GESTURE_MOMENT_DETAILS_SOURCE)
        deleteMedia(clipsToDeleteAfterConfirmation)
        clipsToDeleteAfterConfirmation = emptyList()
        momentDetailsBackup = emptyList()
    }

    /**
     * The user declined splitting the moment: its details list comes back whole.
     */
    fun restoreMomentDetailsList() {
        // Clears the stored ids either way, so that declining cannot delete later.
        if (momentDetailsBackup.isNotEmpty()) {
            _momentDetailsItems.value = momentDetailsBackup
        }
        momentDetailsBackup = emptyList()
        clipsToDeleteAfterConfirmation = emptyList()
    }

    /**
     * The storage is taken before the request, so switching tabs while it runs does not change
     * where the delete goes.
     */
    private fun deleteMedia(mediaIds: List<Long>) {
        if (mediaIds.isEmpty()) return
        val storage = selectedStorage
        viewModelScope.launch {
            _actionProgress.value = Progress.Deleting
            val result = if (storage == null || storage.isCloudStorage) {
                clipListRepository.deleteMedia(mediaIds)
            } else {
                deleteLocalStorageMedia(storage, mediaIds)
            }
            result.onSuccess {
                _actionProgress.value = Progress.Deleted
                // After success, the deleted ids are removed from the media, the selection, the
                // player and the moment details, and then the rows are rebuilt.
                val deleted = mediaIds.toSet()
                loadedMedia.removeAll { it.id in deleted }
                selectedMediaIds.removeAll(deleted)
                if (playingMedia.any { it.id in deleted }) closePlayer()
                val details = _momentDetailsItems.value.orEmpty().filter { it.media.id !in deleted }
                // One clip left is no longer a moment, so the details close.
                if (details.size <= 1) clearMomentDetails() else _momentDetailsItems.value = details
                if (selectedMediaIds.isEmpty()) exitEditMode()
                rebuildClipList()
            }.onFailure {
                Timber.e(it, "Failed to delete clips")
                _actionProgress.value = Progress.None
                // A failure puts back a details row removed for the split dialog.
                restoreMomentDetailsList()
                _clipListError.value = it
            }
        }
    }

    /**
     * One request per clip, in order. The first failure ends the loop and becomes the result.
     */
    private suspend fun deleteLocalStorageMedia(storage: StorageOption, mediaIds: List<Long>): Result<Unit> {
        val manifest = manifestId ?: return Result.failure(IllegalStateException("No local storage manifest"))
        for (id in mediaIds) {
            clipListRepository.deleteLocalStorageMedia(storage.networkId, storage.syncModuleId, id, manifest)
                .onFailure { return Result.failure(it) }
        }
        return Result.success(Unit)
    }

    // endregion
    // region player

    private fun playMedia(media: List<Media>) {
        // Cancels any earlier download, so that a clip still arriving cannot replace this one.
        videoJob?.cancel()
        playingMedia = media
        _postBufferingIndexAndTime.value = null
        _nonFirstMomentVideos.value = emptyList()
        _isLongPressed.value = false
        _playerButtonState.value = PlayerButtonState.PAUSE
        val first = media.first()
        // The old and the new multiplier let the fragment animate between aspect ratios. An
        // unknown camera counts as 16:9.
        val previousMultiplier = _aspectRatioInfo.value?.second ?: AspectRatio.SIXTEEN_BY_NINE.multiplier
        val aspectRatio = runCatching { deviceModules(first).capabilities.aspectRatio }
            .getOrDefault(AspectRatio.SIXTEEN_BY_NINE)
        _aspectRatioInfo.value = previousMultiplier to aspectRatio.multiplier
        _videoScaleType.value =
            if (aspectRatio == AspectRatio.ONE_BY_ONE) ScaleType.SCALE_1_BY_1 else ScaleType.SCALE_16_BY_9
        // Only a closed or closing player starts opening; an open player switches clips in place.
        if (_playerState.value == PlayerState.CLOSED || _playerState.value == PlayerState.CLOSING) {
            _playerState.value = PlayerState.OPENING
        }
        showOverlay(true)
        // Playing marks the clips viewed.
        markViewed(media)

        // A non-media event has no video; only its overlay shows.
        if (first.isNonMediaEvent()) {
            showNonMediaEvent(first)
            return
        }
        _nonVideoOverlay.value =
            if (isCloudStorage) NonVideoOverlay.CLIP_LOADING else NonVideoOverlay.LOCAL_STORAGE_CLIP_LOADING
        val storage = selectedStorage
        // The first clip is published as soon as it arrives, and a failure shows the error and
        // leaves the rest undownloaded.
        videoJob = viewModelScope.launch {
            val firstFile = downloadVideo(first, storage).getOrElse {
                Timber.e(it, "Failed to load the clip")
                _nonVideoOverlay.value = NonVideoOverlay.NONE
                _clipListError.value = it
                return@launch
            }
            val lengths = playingMediaLengths
            val total = lengths.sum()
            _clipPlayerInfo.value = ClipPlayerInfo.Video(
                file = firstFile,
                id = first.id,
                videoInfo = first.toVideoInfo(media.size > 1),
                notchPercentages = if (media.size > 1 && total > 0) {
                    // Example: lengths 10,000, 20,000 and 30,000 give running sums 0, 10,000,
                    // 30,000 and 60,000. Dropping the first and last leaves notches at 1/6 and
                    // 1/2.
                    lengths.runningFold(0L) { acc, length -> acc + length }
                        .drop(1).dropLast(1)
                        .map { it.toFloat() / total }
                } else {
                    null
                },
                totalVideoLength = total,
                clipLengths = lengths
            )
            updatePlayerButtons()
            // The rest of a moment follows one clip at a time, each appended as it arrives.
            val loaded = mutableListOf<File>()
            // Later clips download one at a time. Each success publishes a new list copy, and the
            // first failure stops the rest.
            for (next in media.drop(1)) {
                val file = downloadVideo(next, storage).getOrElse {
                    Timber.e(it, "Failed to load a moment clip")
                    break
                }
                loaded.add(file)
                _nonFirstMomentVideos.value = loaded.toList()
            }
        }
    }

    /**
     * A cloud clip is fetched from its media path. A local clip first needs a request to the sync
     * module through the stored manifest.
     */
    private suspend fun downloadVideo(media: Media, storage: StorageOption?): Result<File> {
        if (storage == null || storage.isCloudStorage) {
            return withContext(ioDispatcher) {
                videoRepository.getVideo(media.media.orEmpty(), isClipListV2 = true, isCloudClipListV2 = true)
            }
        }
        val manifest = manifestId ?: return Result.failure(IllegalStateException("No local storage manifest"))
        return clipListRepository.getClip(storage.networkId, storage.syncModuleId, media.id, manifest)
            .mapCatching {
                // After the clip request succeeds, the path of the clip is built from the account,
                // network, sync module, manifest and clip ids; a missing account id becomes 0.
                val accountId = accountRepository.accountIdStream.firstOrNull() ?: 0L
                val address = "/api/v1/accounts/$accountId/networks/${storage.networkId}/sync_modules/" +
                    "${storage.syncModuleId}/local_storage/manifest/$manifest/clip/request/${media.id}"
                withContext(ioDispatcher) {
                    videoRepository.getVideo(address, isClipListV2 = true, isCloudClipListV2 = false)
                }.getOrThrow()
            }
    }

    private fun showNonMediaEvent(media: Media) {
        val localCameraId = Camera.convertServerToLocalId(media.deviceId, media.device.orEmpty())
        val isRecordingOff = media.noMediaReason == NoMediaReason.MOTION_RECORDING_DISABLED
        _nonVideoOverlay.value = when {
            isRecordingOff -> NonVideoOverlay.NON_MEDIA_EVENT_RECORDING_OFF
            // Without a subscription, the overlay follows the upsell state; any other reason shows
            // the plain no-subscription overlay.
            media.noMediaReason == NoMediaReason.NO_SUBSCRIPTION -> when (upsellState.value) {
                UpsellState.BLINK -> NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_BLINK
                UpsellState.AMAZON -> NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_AMAZON
                UpsellState.DISABLED -> NonVideoOverlay.NON_MEDIA_EVENT_NO_UPSELL
                UpsellState.NONE -> NonVideoOverlay.NON_MEDIA_EVENT_NO_SUBSCRIPTION
            }
            else -> NonVideoOverlay.NON_MEDIA_EVENT_NO_SUBSCRIPTION
        }
        // Turns the duration bar off and sets the buttons for a non-video view.
        _clipPlayerInfo.value = ClipPlayerInfo.NonMediaEvent(isRecordingOff, media.networkId, localCameraId)
        _durationBarInfo.value = Triple(false, 0L, emptyList())
        updatePlayerButtons()
    }

    /**
     * Opens the player with a countdown overlay for the camera that is recording, with nothing
     * playing.
     */
    private fun showRecordingRedirect(item: RecordingItem) {
        videoJob?.cancel()
        playingMedia = emptyList()
        if (_playerState.value == PlayerState.CLOSED || _playerState.value == PlayerState.CLOSING) {
            _playerState.value = PlayerState.OPENING
        }
        _nonVideoOverlay.value = NonVideoOverlay.REDIRECT_CLIP_IN_PROGRESS
        _clipPlayerInfo.value = ClipPlayerInfo.RedirectCountdownEvent(item.networkId, item.deviceId)
        _durationBarInfo.value = Triple(false, 0L, emptyList())
        updatePlayerButtons()
    }

    private fun Media.toVideoInfo(isMoment: Boolean) = VideoInfo(
        deviceName = deviceName,
        createdAt = createdAt,
        networkId = networkId,
        deviceId = deviceId,
        device = device,
        clipTag = clipTag(),
        isMoment = isMoment
    )

    /**
     * The fragment finished its open or close animation.
     */
    fun setAnimationDone(isOpen: Boolean) {
        // Ignores callbacks that do not match the current transition, so a late animation end
        // cannot reopen or reclose the player.
        when {
            isOpen && _playerState.value == PlayerState.OPENING -> _playerState.value = PlayerState.OPEN
            !isOpen && _playerState.value == PlayerState.CLOSING -> _playerState.value = PlayerState.CLOSED
        }
    }

    /**
     * The clip is in the player: the loading overlay goes and the duration bar starts.
     */
    fun onDoneLoading() {
        if (_nonVideoOverlay.value == NonVideoOverlay.CLIP_LOADING ||
            _nonVideoOverlay.value == NonVideoOverlay.LOCAL_STORAGE_CLIP_LOADING
        ) {
            _nonVideoOverlay.value = NonVideoOverlay.NONE
        }
        val lengths = playingMediaLengths
        // The bar receives the moment's total length along with each clip's length.
        _durationBarInfo.value = Triple(true, lengths.sum(), lengths)
    }

    fun onTapCloseButton() {
        trackButton(CLOSE_BUTTON_NAME)
        closePlayer()
    }

    /**
     * Resets all playback state. The player is only moved to CLOSING from OPEN or OPENING; the
     * fragment's animation end makes it CLOSED.
     */
    private fun closePlayer() {
        videoJob?.cancel()
        playingMedia = emptyList()
        _postBufferingIndexAndTime.value = null
        _nonFirstMomentVideos.value = emptyList()
        _isLongPressed.value = false
        _durationBarInfo.value = Triple(false, 0L, emptyList())
        _nonVideoOverlay.value = NonVideoOverlay.NONE
        if (_playerState.value == PlayerState.OPEN || _playerState.value == PlayerState.OPENING) {
            _playerState.value = PlayerState.CLOSING
        }
        updatePlayerButtons()
    }

    /**
     * A tap on the video flips the controls.
     */
    fun onPlayerTapped() {
        showOverlay(_showOverlay.value != true)
    }

    fun hideOverlay() {
        showOverlay(false)
    }

    private fun showOverlay(show: Boolean) {
        _showOverlay.value = show
        updatePlayerButtons()
    }

    /**
     * Called after any change to the overlay, player info or rows, so the buttons follow the list.
     */
    private fun updatePlayerButtons() {
        val overlay = _showOverlay.value == true
        val info = _clipPlayerInfo.value
        val isVideo = playingMedia.isNotEmpty() && info is ClipPlayerInfo.Video
        val index = currentContentIndex()
        val contentCount = contentItems().size
        _showCloseButton.value = overlay
        _showDeleteShareDownloadButtons.value = overlay && isVideo
        _showLiveViewButton.value = overlay && (isVideo || info is ClipPlayerInfo.RedirectCountdownEvent)
        // Example: with three rows playing the last one (index 2), previous shows and next hides.
        // Nothing playing gives -1, which hides both.
        _showPreviousButton.value = overlay && index > 0
        _showNextButton.value = overlay && index >= 0 && index < contentCount - 1
    }

    private fun contentItems(): List<ClipListContentItem> =
        _clipListItems.value.orEmpty().filterIsInstance<ClipListContentItem>()

    private fun currentContentIndex(): Int {
        val ids = playingMedia.map { it.id }
        if (ids.isEmpty()) return -1
        // Also matches a row holding all the playing ids, for example a moment row while playing
        // part of it.
        return contentItems().indexOfFirst { it.ids == ids || it.ids.containsAll(ids) }
    }

    /**
     * Restarts the clip when more than [SKIP_PREVIOUS_THRESHOLD_MILLS] of it played, else plays
     * the row above.
     */
    fun onPreviousTapped() {
        trackButton(SKIP_PREVIOUS_BUTTON_NAME)
        // Example: a last report at 2,500 ms one second ago while playing gives 3,500 ms, which is
        // over 3,000, so the clip restarts.
        if (estimatedPosition() > SKIP_PREVIOUS_THRESHOLD_MILLS) {
            _playerAction.value = PlayerButtonState.REPLAY
            return
        }
        val index = currentContentIndex()
        // Plays the row above as a user selection; at the first row nothing happens.
        contentItems().getOrNull(index - 1)?.let { selectMedia(it.ids, true) }
    }

    fun onNextTapped() {
        trackButton(SKIP_NEXT_BUTTON_NAME)
        val index = currentContentIndex()
        // Does nothing when the playing clip is not in the rows.
        if (index < 0) return
        contentItems().getOrNull(index + 1)?.let { selectMedia(it.ids, true) }
    }

    /**
     * Adds the time since the last report only while playing; paused, it is the reported position.
     */
    private fun estimatedPosition(): Long {
        val elapsed = if (isPlayerPlaying) SystemClock.elapsedRealtime() - lastReportedAt else 0L
        return lastReportedPosition + elapsed
    }

    /**
     * Sets the state for after the action at once; the listener then corrects it from the real
     * play state.
     */
    fun onPlayPauseReplayTapped() {
        when (_playerButtonState.value) {
            PlayerButtonState.PAUSE -> {
                trackButton(PAUSE_BUTTON_NAME)
                _playerButtonState.value = PlayerButtonState.PLAY
                _playerAction.value = PlayerButtonState.PAUSE
            }
            PlayerButtonState.REPLAY -> {
                trackButton(REPLAY_BUTTON_NAME)
                _playerButtonState.value = PlayerButtonState.PAUSE
                _playerAction.value = PlayerButtonState.REPLAY
            }
            else -> {
                trackButton(PLAY_BUTTON_NAME)
                _playerButtonState.value = PlayerButtonState.PAUSE
                _playerAction.value = PlayerButtonState.PLAY
            }
        }
    }

    /**
     * Writes both the shared preference and the stored key read in init.
     */
    fun onMuteUnMuteTapped() {
        val muted = _isMuted.value != true
        trackButton(if (muted) MUTE_BUTTON_NAME else UN_MUTE_BUTTON_NAME)
        _isMuted.value = muted
        SharedPrefsWrapper.muted = muted
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(CLIP_PLAYER_MUTED_KEY, muted)
        }
    }

    /**
     * Only tracks; the rotation itself arrives through onRotationChange.
     */
    fun onFullscreenTapped() {
        trackButton(if (_isLandscape.value == true) EXIT_FULLSCREEN_BUTTON_NAME else ENTER_FULLSCREEN_BUTTON_NAME)
    }

    fun onRotationChange(isLandscape: Boolean) {
        _isLandscape.value = isLandscape
    }

    fun onLiveViewTapped(isRecordingRedirect: Boolean = false) {
        trackButton(if (isRecordingRedirect) LIVE_VIEW_RECORDING_IN_PROGRESS_BUTTON_NAME else LIVE_VIEW_BUTTON_NAME)
    }

    /**
     * The clip that was being recorded is ready: the list reloads to show it.
     */
    fun onRecordingCompleteTap() {
        // Sends two button events. A countdown still open in the player closes before the list
        // reloads with the new clip.
        trackButton(LIVE_VIEW_RECORDING_COMPLETE_BUTTON_NAME)
        eventTracker(TrackingEvent.ButtonPress(ClipListButton.CLIP_LIST_RECORDING_COMPLETE_BANNER.toString()))
        _clipRecordingStatus.value = ClipRecordingStatus(isComplete = true, showBanner = false)
        if (_clipPlayerInfo.value is ClipPlayerInfo.RedirectCountdownEvent) closePlayer()
        refreshClips()
    }

    fun onDismissRecordingCompleteBanner() {
        eventTracker(TrackingEvent.ButtonPress(ClipListButton.CLIP_LIST_RECORDING_COMPLETE_BANNER_CLOSE.toString()))
        _clipRecordingStatus.value = ClipRecordingStatus(isComplete = true, showBanner = false)
    }

    /**
     * Only a press is tracked, not the release.
     */
    fun handleLongPress(isPressed: Boolean) {
        if (isPressed) {
            eventTracker(TrackingEvent.ButtonPress(ClipListButton.CLIP_LIST_LONG_PRESS_FAST_FORWARD.toString()))
        }
        _isLongPressed.value = isPressed
    }

    /**
     * A clip picked in the moment details: an ended moment plays again from there.
     */
    fun onPreSeekAction() {
        // Picking a clip after a moment ended starts playback again.
        if (_playerButtonState.value == PlayerButtonState.REPLAY) {
            _playerButtonState.value = PlayerButtonState.PAUSE
            _playerAction.value = PlayerButtonState.PLAY
        }
        showOverlay(true)
    }

    fun onStartPlayerForwardRewind() {
        trackButton(SCRUBBER_NAME)
        showOverlay(true)
    }

    fun onStopPlayerForwardRewind() {
        showOverlay(true)
    }

    fun onDurationBarTapped() {
        trackButton(SCRUBBER_NAME)
        showOverlay(true)
    }

    fun onDurationBarReleased() {
        showOverlay(true)
    }

    /**
     * Two or more playing clips make a moment.
     */
    fun isPlayingMoment(): Boolean = playingMedia.size > 1

    /**
     * The start, in the moment's time, of the next clip (forwards) or of the current or previous
     * one; a position past the last start stays at the end.
     */
    fun getSkipChapterStartTime(currentPosition: Long, forwards: Boolean): Long {
        // Example: lengths 10,000 and 20,000 give starts 0, 10,000 and 30,000. Forwards from 4,000
        // gives 10,000, and from 30,000 gives 30,000. Backwards from 15,000 looks below 12,000 and
        // gives 10,000; from 12,000 it looks below 9,000 and gives 0.
        val starts = playingMediaLengths.runningFold(0L) { acc, length -> acc + length }
        val total = starts.last()
        return if (forwards) {
            starts.firstOrNull { it > currentPosition } ?: total
        } else {
            starts.lastOrNull { it < currentPosition - SKIP_PREVIOUS_THRESHOLD_MILLS } ?: 0L
        }
    }

    /**
     * An unknown id gives 0, the first clip.
     */
    fun getMediaStartTimeIndex(mediaId: Long): Int = playingMedia.indexOfFirst { it.id == mediaId }
        .coerceAtLeast(0)

    /**
     * The sum of lengths before the clip; an unknown id gives the whole moment's length.
     */
    fun getMediaStartTimeInMoment(mediaId: Long): Long =
        playingMedia.takeWhile { it.id != mediaId }.sumOf { it.clipLength }

    /**
     * A spot in a clip the player hasn't got yet: it waits there until the clip arrives.
     */
    fun onNonLoadedVideoSelected(index: Int, offset: Long) {
        // The player seeks there once the clip arrives; the loading overlay stays until then.
        _postBufferingIndexAndTime.value = index to offset
        _nonVideoOverlay.value =
            if (isCloudStorage) NonVideoOverlay.CLIP_LOADING else NonVideoOverlay.LOCAL_STORAGE_CLIP_LOADING
    }

    /**
     * Returning to a clip that is already loaded, or resuming after buffering, ends the wait and
     * starts the bar again.
     */
    fun onLoadedVideoReturnedTo() {
        if (_postBufferingIndexAndTime.value != null) {
            _postBufferingIndexAndTime.value = null
            onDoneLoading()
        }
    }

    fun onPlayerResumedFromBuffering() {
        if (_postBufferingIndexAndTime.value != null) {
            _postBufferingIndexAndTime.value = null
            onDoneLoading()
        }
    }

    /**
     * Marks the moment details row of the clip at [progress] milliseconds into the moment.
     */
    fun highlightMomentDetailsClip(progress: Int) {
        // Example: with lengths 10,000 and 20,000, progress 12,000 is not below 10,000 but is
        // below 30,000, so clip 1 is highlighted. Progress past the end highlights the last clip.
        val details = _momentDetailsItems.value.orEmpty()
        if (details.isEmpty() || !isPlayingMoment()) return
        var end = 0L
        val index = playingMedia.indexOfFirst { media ->
            end += media.clipLength
            progress < end
        }.let { if (it < 0) playingMedia.lastIndex else it }
        val mediaId = playingMedia.getOrNull(index)?.id
        details.forEach { it.isSelected.value = it.media.id == mediaId }
        val detailIndex = details.indexOfFirst { it.media.id == mediaId }
        if (_momentDetailsMediaIndex.value != detailIndex) {
            _momentDetailsMediaIndex.value = detailIndex
        }
    }

    // endregion
    // region share and download

    fun getClipToShare() {
        // Shares the loaded file of a single clip or a joined file of a moment; a failure shows
        // the error.
        val media = playingMedia
        if (media.isEmpty()) return
        trackButton(SHARE_BUTTON_NAME, EventDataKey.SOURCE to if (media.size > 1) MOMENT_PLAYER_SOURCE else PLAYER_SOURCE)
        viewModelScope.launch {
            _actionProgress.value = Progress.Loading
            playableFile(media).onSuccess { file ->
                _actionProgress.value = Progress.None
                _videoToShare.value = Triple(file, shareFileName(media), media.size > 1)
            }.onFailure {
                _actionProgress.value = Progress.None
                _clipListError.value = it
            }
        }
    }

    /**
     * Publishes the saved Uri, or null when loading or saving failed.
     */
    fun downloadClip() {
        val media = playingMedia
        if (media.isEmpty()) return
        viewModelScope.launch {
            _actionProgress.value = Progress.Saving
            val result = playableFile(media).mapCatching { file ->
                mediaSaverRepository.save(file, shareFileName(media)).getOrThrow()
            }
            _actionProgress.value = if (result.isSuccess) Progress.Saved else Progress.None
            _downloadClipResult.value = result.getOrNull()
        }
    }

    /**
     * One file for the clip on screen; a moment's clips are joined into one video.
     */
    private suspend fun playableFile(media: List<Media>): Result<File> {
        // A single clip already in the player is reused without downloading again.
        val info = _clipPlayerInfo.value as? ClipPlayerInfo.Video
        if (media.size == 1 && info != null && info.id == media.first().id) {
            return Result.success(info.file)
        }
        if (media.size == 1) return downloadVideo(media.first(), selectedStorage)
        // A moment's clips are joined by the repository into one file.
        return withContext(ioDispatcher) { videoRepository.getConcatenatedVideo(media) }.map { File(it) }
    }

    /**
     * The camera name, cut to [SHARE_MAX_CAMERA_NAME_LENGTH], and the clip's UTC time.
     */
    private fun shareFileName(media: List<Media>): String {
        // Example: a moment from a camera named Front Door Camera gets moment_Front Door_<UTC
        // time>Z.mp4, with colons in the time replaced by hyphens. A missing or unparsable time
        // uses the current milliseconds.
        val first = media.first()
        val cameraName = first.deviceName.orEmpty().take(SHARE_MAX_CAMERA_NAME_LENGTH)
        val time = first.createdAt?.parseTime()?.withOffsetSameInstant(ZoneOffset.UTC)
            ?.toLocalDateTime()?.toString()?.replace(":", "-")
            ?: System.currentTimeMillis().toString()
        val prefix = if (media.size > 1) MOMENT_PREFIX else ""
        return "$prefix${cameraName}_$time$UTC_SUFFIX.mp4"
    }

    // endregion
    // region moments

    /**
     * Opens a moment's clip list below the player and plays the moment.
     */
    fun populateMomentDetails(momentItem: MomentItem, height: Int) {
        // Builds fresh rows for the moment's clips and highlights the first one.
        val items = momentItem.media.map { makeMediaItem(it) }
        momentDetailsBackup = emptyList()
        _momentDetailsItems.value = items
        _momentDetailsMediaIndex.value = 0
        items.firstOrNull()?.isSelected?.value = true
        // No playback in edit mode, and a moment already playing is not restarted.
        if (_isEditMode.value != true && playingMedia.map { it.id } != momentItem.ids) {
            playMedia(momentItem.media)
        }
        Timber.d("Moment details of ${items.size} clips in $height px")
    }

    fun clearMomentDetails() {
        _momentDetailsItems.value = emptyList()
        _momentDetailsMediaIndex.value = -1
        momentDetailsBackup = emptyList()
    }

    /**
     * Closes playback and regroups the rows at once, then stores the choice. Turning moments on
     * also records when.
     */
    fun toggleMoments() {
        val enabled = _momentsEnabled.value != true
        trackButton(TOGGLE_MOMENTS_BUTTON_NAME, EventDataKey.STATE to if (enabled) ON else OFF)
        _momentsEnabled.value = enabled
        closePlayer()
        clearMomentDetails()
        rebuildClipList()
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(MOMENTS_USER_TOGGLE_KEY, enabled)
            if (enabled) {
                keyValuePairRepository.putLongSuspend(KeyValuePair.MOMENTS_ENABLED_TIME, System.currentTimeMillis())
            }
        }
    }

    fun setMomentsTutorialSeen() {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(KeyValuePair.SEEN_MOMENTS_TUTORIAL, true)
        }
    }

    fun setMomentsFeedbackSeen() {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(KeyValuePair.SEEN_MOMENTS_FEEDBACK, true)
        }
    }

    /**
     * Stored on the IO dispatcher; a failure is only logged.
     */
    fun setMomentsTooltipSeen() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                clientOptionRepository.set(
                    ClientOption.MomentsTooltipSeen,
                    true,
                    keyValuePairRepository.getAllKeyValuePair()
                )
            }.onFailure { Timber.e(it, "Failed to store the moments tooltip as seen") }
        }
    }

    fun setCoverageChangeSeen() {
        viewModelScope.launch {
            // A failure is ignored.
            runCatching { subscriptionRepository.markCoverageChangeSeen() }
        }
    }

    fun trackMomentsUpsellActionSheetPress() {
        trackButton(MOMENTS_UPSELL_ICON)
    }

    /**
     * Can be NONE before the upsell stream emits.
     */
    fun determineUpsellState(): UpsellState = upsellState.value

    // endregion

    private fun trackButton(name: String, vararg data: Pair<EventDataKey, Any>) {
        // Every tracked button is reported twice: as a button press with its data and as an item
        // click.
        eventTracker.track(TrackingEvent.ButtonPress(name, *data))
        eventTracker(ItemClickEvent(name))
    }

    override fun onCleared() {
        recordingJob?.cancel()
        videoJob?.cancel()
        super.onCleared()
    }

    private companion object {
        /**
         * Clips of one camera that start within this many seconds of the previous one's end are
         * one moment.
         */
        const val MOMENT_MAX_GAP_SECONDS = 30L
        /**
         * Step of the recording countdown, and also how often the milliseconds left are published.
         */
        const val RECORDING_TICK_MILLIS = 1_000L
        const val MILLIS_PER_SECOND = 1_000L
        /**
         * One day minus one millisecond (86,400,000 − 1), added to the end date so the range
         * reaches the day's last millisecond.
         */
        const val END_OF_DAY_OFFSET_MILLIS = 86_399_999L
    }
}
