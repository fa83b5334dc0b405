/*
 * Plays a camera clip, or a looping placeholder video, in an ExoPlayer drawn onto a zoomable
 * TextureView, driven by LiveData from an activity-scoped view model. A clip load follows one
 * path: mediaEntry delivers an entry, loadVideo resets the UI and asks the view model for the
 * file, video delivers a File, prepareFileClip prepares it paused, and play starts it if
 * shouldAutoplay is armed. The overlay controls are shown and hidden through showControls and
 * hideControls, with a delayed HideCallback on handler, while progressHandler polls the player
 * position into the seek bar. Fullscreen moves the player container out of the fragment layout
 * into a dialog and back again. Delete, share, save and live-view actions work on the current
 * entry and the downloaded file, and they share the fields clipFile, currentMedia, controlsVisible
 * and shouldAutoplay.
 */
package com.talnonex.blink.player

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.talnonex.blink.R
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.analytics.AnalyticsLogger
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.cliplist.ClipListOldViewModel
import com.talnonex.blink.apphome.ui.orientation.ClipPlayerParentCallback
import com.talnonex.blink.apphome.ui.syncmodulecliplist.SyncModuleClipListFragment
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.databinding.FragmentClipPlayerBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.NoMediaReason
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.LifecycleUtil
import com.talnonex.blink.utils.ShareBroadcastReceiverOld
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.zoom.ZoomableTextureViewOld
import com.talnonex.blink.video.clip.media.EventType

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

@AndroidEntryPoint
class ClipPlayerFragment :
    Hilt_ClipPlayerFragment(FragmentClipPlayerBinding::inflate),
    ZoomableTextureViewOld.ZoomableTextureViewListener {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance. Its
     * LiveData values (entry, file, orientation, close and pause requests) drive almost every
     * action here.
     */
    private val viewModel: IntegratedClipPlayerViewModel by activityViewModels()
    /**
     * Also scoped to the activity. It supplies the mute state and is told which clip has been
     * viewed.
     */
    private val clipListViewModel: ClipListOldViewModel by activityViewModels()
    /**
     * Built in onCreate and released in onDestroy, so one player outlives any number of view
     * re-creations between those calls.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * Holds the player container while it sits inside the fullscreen dialog, so
     * returnToPartialScreen can put the same view back into rootLayout.
     */
    private var container: ViewGroup? = null
    /**
     * The last error dialog created by showErrorDialog. Each call replaces it.
     */
    private var dialog: Dialog? = null
    /**
     * Non-null and showing means the player is maximized, which is exactly what isMaximized
     * checks.
     */
    private var fullscreenDialog: ComponentDialog? = null

    /**
     * The downloaded file of the current clip. It is set by the video observer and cleared by
     * close, and share and save refuse to run while it is null.
     */
    private var clipFile: File? = null
    /**
     * Set by loadVideo and cleared by close. updateProgressBar stops scheduling itself once this
     * is false.
     */
    private var isClipLoaded = false
    /**
     * The last non-null entry delivered while the fragment was resumed. It supplies the no-media
     * reason, the source used to pick seek parameters, and the creation time used in file names.
     */
    private var currentMedia: MediaEntry? = null
    /**
     * Whether the overlay counts as shown. refreshControls re-applies this after layout changes
     * and clip switches.
     */
    private var controlsVisible = false
    /**
     * True between the start and end of a seek-bar drag, so updateProgressBar does not pull the
     * thumb away from the finger.
     */
    private var isDragging = false
    /**
     * The pending auto-hide runnable. Non-null means controls were shown with a hide timer, and a
     * tap on the player container uses this to choose between showing and hiding.
     */
    private var hideCallback: HideCallback? = null
    /**
     * Decides whether a newly delivered file or a resume starts playback. loadVideo arms it;
     * pause, onStop and the start of a seek drag disarm it, and onResume arms it after redrawing a
     * paused frame.
     */
    private var shouldAutoplay = false

    /**
     * Carries the auto-hide runnable and the delayed start in play. pause clears every message on
     * it, which cancels both.
     */
    private val handler = Handler()
    /**
     * Kept separate from handler so the full clear in pause does not stop progress polling.
     */
    private val progressHandler = Handler()

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var deviceModules: DeviceModules

    @Inject
    lateinit var mediaDao: MediaDao

    @Inject
    lateinit var mediaSaverRepository: MediaSaverRepository


    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Set by the parent. It animates the close in portrait and toggles fullscreen, and when it is
     * a SyncModuleClipListFragment it also receives clips that need polling.
     */
    var callback: ClipPlayerParentCallback? = null

    /**
     * Added in onResume and removed in onPause, so it only reacts to state changes while the
     * fragment is resumed.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // While the placeholder plays, the overlay stays hidden and only the slow-clip message
            // reacts to the state.
            if (viewModel.isDefaultVideoPlaying) {
                hideControls() // for placeholder
                determineSlowClipMessageVisibility(playbackState)
            } else if (playbackState == Player.STATE_ENDED) {
                player.playWhenReady = false
                showControls()
            }

            // Binding needs a live view. The seek bar max becomes the clip duration in
            // milliseconds, so progress values are positions in milliseconds: a 12000 ms clip
            // gives max 12000, and progress 3000 is the 3 s mark.
            if (playbackState == Player.STATE_READY && view != null) {
                binding.durationBar.max = player.duration.toInt()
                updateProgressBar()
            }

            // Pinch zoom is allowed only on real clips.
            binding.zoomableTextureView.setPinchZoomEnabled(!viewModel.isDefaultVideoPlaying)
        }
    }

    /**
     * Stops the player and removes itself once the placeholder clip is ready
     */
    private val placeholderClipLoadedListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Registered by the isPlayerClosed observer right after the placeholder is prepared.
            // Because it removes itself on the first ready state, each registration stops the
            // player only once.
            if (playbackState == Player.STATE_READY) {
                player.stop()
                player.removeListener(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view so the player survives view destruction. The view
        // model's listener stays registered for the life of the player.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        player.addListener(viewModel.playerListener)
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets a 16:9 frame before any clip size is known.
        binding.exoPlayerViewWrapped.setAspectRatio(DEFAULT_ASPECT_RATIO)

        // Posted so the controls are hidden after the first layout pass, not before the views
        // exist on screen.
        view.post { hideControls() }

        binding.exoPlayerView.player = player
        // When the description is truncated, a tap on the title or the description opens the
        // full-text dialog; when it fits, both taps do nothing. Calls that arrive while the
        // fragment is not visible are ignored.
        binding.overlayTextDesc.onTextEllipsized = onTextEllipsized@{ hasEllipsis, _ ->
            if (!isVisible) {
                return@onTextEllipsized
            }

            val onClick: (() -> Unit)? =
                if (hasEllipsis) {
                    ::showNonMediaReasonDialog
                } else {
                    null
                }
            binding.overlayTextTitle.setOnClickListener {
                onClick?.invoke()
            }
            binding.overlayTextDesc.setOnClickListener {
                onClick?.invoke()
            }
        }

        // LiveData dispatches from STARTED, but each observer here also requires RESUMED, so
        // values arriving before resume are dropped, not deferred. A null entry means the player
        // should close.
        viewModel.mediaEntry.observe(viewLifecycleOwner) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (it != null) {
                    currentMedia = it
                    loadVideo()
                } else {
                    close()
                }
            }
        }

        // While a clip load is pending, the looping placeholder plays instead.
        viewModel.isPendingMediaLoad.observe(viewLifecycleOwner) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && it == true) {
                loadDefaultVideo()
            }
        }

        // Orientation changes only move the player when a clip is active. Landscape maximizes it
        // and portrait restores it.
        viewModel.isOrientationLandscape.observe(viewLifecycleOwner) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (viewModel.hasActiveMedia && it != null) {
                    if (it) {
                        goLandscape()
                    } else {
                        goPortrait()
                    }
                }
            }
        }

        // On close, the placeholder is prepared, and the one-shot listener stops the player as
        // soon as it is ready.
        viewModel.isPlayerClosed.observe(viewLifecycleOwner) { isPlayerClosed ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (isPlayerClosed!!) {
                    preparePlaceholderClip()
                    player.addListener(placeholderClipLoadedListener)
                }
            }
        }

        viewModel.isPaused.observe(viewLifecycleOwner) { isPaused ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (isPaused!!) {
                    pause()
                }
            }
        }

        // Unlike the observers above, this one runs without checking the lifecycle state.
        viewModel.loadDefaultVideo.observe(viewLifecycleOwner) {
            loadDefaultVideo()
        }

        // Marks the clip viewed, using -1 when no entry is known. It then leaves placeholder mode,
        // prepares the file paused, clears the slow-clip message and resets zoom, and starts
        // playback only if loadVideo armed shouldAutoplay.
        viewModel.video.observe(viewLifecycleOwner) { video ->
            if (video != null) {
                clipListViewModel.markViewedClip(currentMedia?.id ?: -1L)

                if (LifecycleUtil.isActivityActive(activity)) {
                    clipFile = video
                    viewModel.isDefaultVideoPlaying = false
                    player.playWhenReady = false
                    prepareFileClip(video)
                    binding.slowClipMessage.visibility = View.GONE
                    binding.zoomableTextureView.resetPanZoom()

                    if (shouldAutoplay) {
                        binding.durationBar.progress = 0
                        play()
                    }
                }
            } else {
                // no clip file, stop the player
                player.stop()
            }
        }

        // The error is turned into text only for the log. The user sees a generic message, then
        // the player closes and the view model unloads the clip.
        viewModel.videoError.observe(viewLifecycleOwner) {
            val message = BlinkCloudErrorMessage.errorToMessage(requireContext(), it!!)
            Timber.e(message)

            if (LifecycleUtil.isActivityActive(activity)) {
                AlertDialog.Builder(requireContext())
                        .setTitle(R.string.error)
                        .setMessage(R.string.unable_to_play_clip_error)
                        .setPositiveButton(R.string.ok) { _, _ -> }.show()
                close()
                viewModel.unloadClip()
            }
        }

        // Forwarded only when the parent callback is the sync-module list fragment; any other
        // parent ignores it.
        viewModel.clipNeedsPolling.observe(viewLifecycleOwner) {
            (callback as? SyncModuleClipListFragment)?.onClipClicked(it!!)
        }

        // Wraps each SurfaceTexture from the TextureView in a Surface and hands it to the player,
        // so the video renders into the zoomable view.
        binding.zoomableTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

            // The Surface built over the current texture. It is released whenever it is replaced
            // or the texture is destroyed.
            private var videoSurface: Surface? = null

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // The player's surface is cleared before the texture goes. Returning true means
                // the TextureView releases the SurfaceTexture itself.
                player.setVideoSurface(null)
                videoSurface?.release()
                videoSurface = null
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.d("onSurfaceTextureAvailable")
                // Releases any earlier Surface before a new texture replaces it.
                videoSurface?.release()
                videoSurface = Surface(surface)
                player.setVideoSurface(videoSurface)
            }
        }

        // Single taps on the texture go to onSingleTap.
        binding.zoomableTextureView.listener = this

        // The initial seek mode. loadVideo sets it again for each clip.
        player.setSeekParameters(SeekParameters.CLOSEST_SYNC)

        // A non-null hideCallback means the controls were shown with a timer, so the tap hides
        // them. Controls shown without a timer leave it null, so a tap shows them again instead.
        binding.playerContainer.setOnClickListener {
            if (hideCallback == null) {
                showControls()
            } else {
                hideControls()
            }
        }
        binding.playButton.setOnClickListener {
            play()
            eventTracker.track(TrackingEvent.ButtonPress(PLAY_BUTTON_NAME))
        }
        binding.pauseButton.setOnClickListener {
            pause()
            eventTracker.track(TrackingEvent.ButtonPress(PAUSE_BUTTON_NAME))
        }
        binding.previousMediaButton.setOnClickListener {
            moveToEarlierClip()
        }
        binding.nextMediaButton.setOnClickListener {
            moveToLaterClip()
        }
        binding.deleteButton.setOnClickListener {
            showDeletePrompt()
        }
        binding.shareButton.setOnClickListener {
            shareClip()
        }
        binding.saveButton.setOnClickListener {
            saveClip()
        }
        binding.liveViewButton.setOnClickListener {
            openLiveView()
        }
        binding.closeButton.setOnClickListener {
            viewModel.unloadClip()
        }
        binding.toggleFullscreenButton.setOnClickListener {
            onToggleFullscreen()
        }
        binding.durationBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            // Capture whether playback and controls were active when the drag began, so
            // onStopTrackingTouch can restore both.
            private var shouldAutoplayAfterDrag = false
            private var shouldShowControlsAfterDrag = false

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (view == null) {
                    return
                }
                // The time label follows every change, including the programmatic ones from
                // updateProgressBar.
                binding.durationTextView.text = calculateDurationText(progress)
                if (!fromUser) return

                // Maps the thumb to a player position as progress / max × duration. With max 10000
                // and duration 10000, progress 2500 gives 0.25 × 10000 = 2500 ms.
                var desiredDuration = progress.toFloat() / seekBar.max
                desiredDuration *= player.duration.toFloat()
                player.seekTo(desiredDuration.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (view == null) {
                    return
                }
                // Read before pause, because pause clears playWhenReady.
                shouldAutoplayAfterDrag = player.playWhenReady
                shouldShowControlsAfterDrag = controlsVisible
                // Pause and hide so the frame under the thumb is visible while dragging. Disarming
                // autoplay keeps a resume from restarting playback mid-drag.
                pause()
                hideControls()
                shouldAutoplay = false
                isDragging = true
            }

            // Restores only what was active at drag start: controls if they were shown, playback
            // if it was running.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isDragging = false

                if (shouldShowControlsAfterDrag) {
                    showControls()
                }
                if (shouldAutoplayAfterDrag) {
                    play()
                }
            }
        })

        // Mute sets the volume to 0 and unmute sets it to full volume 1.
        clipListViewModel.isMuted.observe(viewLifecycleOwner) { isMuted ->
            player.volume = if (isMuted!!) {
                0f
            } else {
                1f
            }
        }
    }

    /**
     * Converts milliseconds to m:ss with the minutes unpadded. For example, 75500 gives 75 s,
     * shown as "1:15", and 605000 gives "10:05".
     */
    private fun calculateDurationText(progress: Int): String {
        val totalSeconds = progress/1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60

        return String.format("$minutes:%02d", seconds)
    }

    override fun onPause() {
        super.onPause()
        // Stops playback before the listener is detached, so the pause is not seen as a playback
        // event while paused.
        pause()
        player.removeListener(playerListener)
    }

    /**
     * When autoplay is not armed, a paused clip is redrawn (seeking to the final frame if it had
     * ended) with controls shown, and autoplay is then armed for the next resume.
     */
    override fun onResume() {
        super.onResume()
        player.addListener(playerListener)
        if (shouldAutoplay) {
            player.playWhenReady = true
        } else {
            if (viewModel.hasActiveMedia) {
                if (player.playbackState == Player.STATE_ENDED) {
                    drawLastFrame()
                } else {
                    drawCurrentFrame()
                }
                showControls()
            }
            shouldAutoplay = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Disarms autoplay and cancels any pending auto-hide when the fragment leaves the screen.
        shouldAutoplay = false

        hideCallback?.let {
            handler.removeCallbacks(it)
            hideCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Errors during teardown are only logged, so a failure here does not escape onDestroy.
        try {
            player.release()
            player.setVideoSurface(null)
            progressHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Returns true only when the entry names a device, the camera exists locally, it is not
     * standalone and it is online. For a non-Wi-Fi camera, its network must also be online. An
     * entry missing deviceId or device returns false without touching the saved camera name.
     */
    private fun shouldEnableLiveViewButton(mediaEntry: MediaEntry): Boolean {
        val cameraId = mediaEntry.deviceId
        val device = mediaEntry.device
        if (cameraId != null && device != null) {
            val camera: Camera? = cameraRepository.getCameraById(
                Camera.convertServerToLocalId(
                    cameraId,
                    device
                )
            )
            // A camera not found locally counts as not ready.
            var isCameraReady = camera?.let { nullableCamera ->
                var cameraOnline = false
                if (!nullableCamera.standalone) {
                    cameraOnline = if (deviceModules.isWifi(nullableCamera)) {
                        nullableCamera.online
                    } else {
                        nullableCamera.online &&
                                networkRepository.isNetworkOnline(mediaEntry.networkId)
                    }
                }
                cameraOnline
            } ?: false

            // Side effect: getClipFileName reads this name. A saved or shared file takes the name
            // of the camera of the last clip loaded.
            sharedPrefsWrapper.lastCameraName = camera?.name

            return isCameraReady
        }

        return false
    }

    /**
     * Resets the UI for the new entry, sets up any no-media overlay and the seek mode, then asks
     * the view model for the file, which arrives through the video or videoError observers.
     */
    private fun loadVideo() {
        hideControls()
        cancelAndHideProgressBar()
        // Stops the previous clip so it does not keep playing while the new file loads.
        player.stop()

        // Armed so the video observer starts playback as soon as the file arrives.
        shouldAutoplay = true
        binding.previousMediaButton.isEnabled = viewModel.hasPrevious()
        binding.nextMediaButton.isEnabled = viewModel.hasNext()
        isClipLoaded = true

        // A missing reason means a normal clip. The source is matched to an EventType name
        // ignoring case, so "snapshot" selects SNAPSHOT, and an unknown or null source falls back
        // to MOTION.
        val nonMediaReason = currentMedia?.noMediaReason?.type ?: NoMediaReason.NONE
        val nonMediaSource = EventType.values().firstOrNull {
            it.name.equals(currentMedia?.source, ignoreCase = true)
        } ?: EventType.MOTION

        setupForNonMediaEvent(type = nonMediaReason, source = nonMediaSource)

        // Runs after setupForNonMediaEvent, which sets controlsVisible for no-media events so this
        // call shows that overlay.
        refreshControls()
        // snapshots seek to the closest sync frame, everything else seeks exactly
        player.setSeekParameters(
            if (EventType.get(currentMedia?.source) == EventType.SNAPSHOT) {
                SeekParameters.CLOSEST_SYNC
            } else {
                SeekParameters.EXACT
            }
        )

        // Enabled only when a current entry exists and its camera passes
        // shouldEnableLiveViewButton.
        binding.liveViewButton.isEnabled = currentMedia?.let {
            shouldEnableLiveViewButton(it)
        } ?: false

        viewModel.getVideo()
    }

    /**
     * Fills the overlay title and description for an event without a video. NONE returns at once,
     * and the NO_SUBSCRIPTION description is filled by the one-argument overload inside a
     * coroutine.
     */
    private fun setupForNonMediaEvent(type: NoMediaReason, source: EventType) {
        if (type == NoMediaReason.NONE) {
            return
        }

        when (type) {
            NoMediaReason.NO_SUBSCRIPTION -> {
                binding.overlayTextTitle.setText(R.string.no_clip_recorded)

                // Fetch the message asynchronously here
                lifecycleScope.launch {
                    this@ClipPlayerFragment.setupForNonMediaEvent(source)
                }
            }
            NoMediaReason.MOTION_RECORDING_DISABLED -> {
                // For button-press events the title says that no clip was recorded; for other
                // sources it says that motion was detected.
                if (source == EventType.BUTTON_PRESS) {
                    binding.overlayTextTitle.setText(R.string.no_clip_recorded)
                    binding.overlayTextDesc.setAutoEllipseText(R.string.non_media_event_ding_privacy_mode_desc)
                } else {
                    binding.overlayTextTitle.setText(R.string.motion_detected)
                    binding.overlayTextDesc.setAutoEllipseText(R.string.non_media_event_privacy_mode_desc)
                }
            }
            NoMediaReason.OTHER -> {
                binding.overlayTextTitle.setText(R.string.no_clip_recorded)
                binding.overlayTextDesc.setAutoEllipseText(R.string.non_media_event_unknown_desc)
            }
            else -> { /* no-op */ }
        }
        // Marks the overlay as shown, so the refreshControls call that follows in loadVideo keeps
        // it visible.
        binding.nonMediaEventGroup.visibility = View.VISIBLE
        controlsVisible = true
    }

    /**
     * Plays the bundled placeholder in a loop. The flag isDefaultVideoPlaying switches listeners
     * and controls into placeholder behavior until a real file arrives.
     */
    private fun loadDefaultVideo() {
        hideControls()

        viewModel.isDefaultVideoPlaying = true
        player.playWhenReady = false
        player.repeatMode = Player.REPEAT_MODE_ONE
        preparePlaceholderClip()
        player.playWhenReady = true

        if (view != null) {
            binding.zoomableTextureView.resetPanZoom()
        }
    }

    /**
     * Prepares a local file paused; the caller decides when to play. Repeat is turned off here to
     * undo the looping left by the placeholder.
     */
    private fun prepareFileClip(clip: File) {
        val userAgent = Util.getUserAgent(
            requireContext(),
            getString(R.string.blink_app_name)
        )

        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                requireContext(),
                userAgent
            )
        ).createMediaSource(MediaItem.fromUri(Uri.parse(clip.path)))

        player.repeatMode = Player.REPEAT_MODE_OFF
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    private fun preparePlaceholderClip() {
        // The placeholder comes from a raw resource, read through a raw-resource URI. The repeat
        // mode is left as the caller set it.
        val dataSpec = RawResourceDataSource.buildRawResourceUri(R.raw.clip_placeholder)
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                requireContext(),
                context?.getString(R.string.blink_app_name)
            )
        ).createMediaSource(MediaItem.fromUri(dataSpec))
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    /**
     * Both return whether the view model moved. Callers here ignore the result and react through
     * the mediaEntry observer instead.
     */
    private fun moveToEarlierClip(): Boolean = viewModel.moveToPrevious()

    private fun moveToLaterClip(): Boolean = viewModel.moveToNext()

    private fun showDeletePrompt() {
        // Pauses first so the clip does not play behind the dialog. Only Yes deletes.
        pause()

        AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_clip)
                .setMessage(R.string.are_you_sure_question)
                .setPositiveButton(R.string.yes) { _, _ -> deleteClip() }
                .setNegativeButton(R.string.no, null)
                .show()
    }

    /**
     * Publishes the deleted id, marks the row locally deleted and logs the tap. In the cloud list
     * it requests a sync and moves to the previous clip, else the next, else closes; elsewhere it
     * clears the entry and closes.
     */
    private fun deleteClip() {
        viewModel.mediaEntry.value?.let { media ->
            val mediaId = media.id
            viewModel.deletedId.postValue(mediaId)

            mediaDao.markLocallyDeleted(arrayListOf(mediaId))
            eventTracker.track(
                TrackingEvent.Generic(
                    EventName.BUTTON_PRESS,
                    EventDataKey.BUTTON_NAME to "clip_list_v1_delete",
                    EventDataKey.SOURCE to PLAYER
                )
            )

            if (viewModel.isInCloudClipList()) {
                syncManager.requestVideosSync()
                // navigate to previous or next clip, close player if none
                when {
                    viewModel.hasPrevious() -> moveToEarlierClip()
                    viewModel.hasNext() -> moveToLaterClip()
                    else -> close()
                }
            } else {
                // The null is posted, so the mediaEntry observer later closes the player again
                // once it receives it.
                viewModel.mediaEntry.postValue(null)
                close()
            }
        }
    }

    /**
     * Looks up the entry in the database again to get its device. It treats a null or 0 device id
     * or a missing device name as no camera, and a camera with network id 0 as having no network.
     */
    private fun openLiveView() {
        pause()
        eventTracker.track(TrackingEvent.ButtonPress(LIVE_VIEW_BUTTON_NAME))
        viewModel.mediaEntry.value?.let { mediaEntry ->
            val mediaECS = mediaDao.getById(mediaEntry.id)
            val deviceId = mediaECS?.deviceId
            val deviceName = mediaECS?.device

            if (deviceId == null || deviceId == 0L || deviceName == null) {
                showErrorDialog(R.string.camera_not_found)
                return
            }

            val camera = cameraDao.getById(Camera.convertServerToLocalId(deviceId, deviceName))

            if (camera == null) {
                AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.camera_does_not_exist)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
            } else if (camera.networkId != 0L){
                // The live view activity opens only when CommandPollManager does not report the
                // camera's network as busy.
                val isBusy = CommandPollManager.isSystemBusy(camera.networkId, view?.rootView)

                if (!isBusy) {
                    val intent = Intent(context, LiveViewActivity::class.java)
                    // The activity reads these two extras by key, so the names must stay in step
                    // with it.
                    intent.putExtra("liveViewCameraId", camera.id)
                    intent.putExtra("liveViewNetworkId", camera.networkId)
                    startActivity(intent)
                }
            } else {
                showErrorDialog(R.string.network_not_found)
            }
        }
    }

    /**
     * Share button opens chooser what to do with a clip, to share it somewhere else
     */
    @Suppress("DEPRECATION")
    private fun shareClip() {
        // Needs the downloaded file. The file is exposed through a FileProvider URI with a fixed
        // authority, so the receiving app can read it.
        pause()
        eventTracker.track(TrackingEvent.ButtonPress(SHARE_BUTTON_NAME))
        if (clipFile == null) {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.error)
                    .setMessage(R.string.clip_failed_to_load_period)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            return
        }

        val filename = getClipFileName()
        val shareClipIntent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_SUBJECT, filename)
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_video_clip_body))
                .putExtra(Intent.EXTRA_HTML_TEXT, "<b>" + getString(R.string.share_video_clip_body) + "</b>")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireContext().applicationContext, String.format("%s.fileprovider", "com.talnonex.android.blink"), clipFile!!))
                .setTypeAndNormalize("video/mp4")

        // In SDK < 26 we can track if share was clicked
        val callbackIntent = Intent(context?.applicationContext, ShareBroadcastReceiverOld::class.java)
        callbackIntent.putExtra("type", "video")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each share.
        val chooserCallback = PendingIntent.getBroadcast(context?.applicationContext, 0, callbackIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Below Android O, the chooser reports the pick through the broadcast; from O on, the
        // share is logged as soon as the chooser opens.
        val shareChooserIntent =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent.createChooser(shareClipIntent, getString(R.string.share_video_clip_choose),
                            chooserCallback.intentSender)
                } else {
                    analyticsLogger.logShareVideo()
                    Intent.createChooser(shareClipIntent, getString(R.string.share_video_clip_choose))
                }
        startActivity(shareChooserIntent)
    }

    /**
     * Checks if the app has the given permission
     */
    private fun hasPermission(perm: String?): Boolean =
        (context != null && ActivityCompat.checkSelfPermission(requireContext(), perm!!) == PackageManager.PERMISSION_GRANTED)

    /**
     * Save button exports the file to the phones video folder and shows a call to action notification
     */
    private fun saveClip() {
        // Copied into a local val so the coroutine below keeps this file even if clipFile changes
        // or is cleared meanwhile.
        val clip = clipFile

        if (clip == null) {
            Toast.makeText(context, R.string.clip_has_not_loaded_yet, Toast.LENGTH_SHORT).show()
            return
        }

        pause()
        eventTracker.track(TrackingEvent.ButtonPress(DOWNLOAD_BUTTON_NAME))

        // Above Android Q the save runs without the storage permission. Otherwise the permission
        // is requested, and a grant comes back through onRequestPermissionsResult, which calls
        // saveClip again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
            hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            val externalMount = isExternalStorageWritable()

            if (externalMount) {
                // Runs on the fragment's lifecycleScope, so it is cancelled with the fragment.
                // Success yields a content URI that is opened through a view intent with read
                // permission granted.
                lifecycleScope.launch {
                    mediaSaverRepository.save(
                        source = clip,
                        destinationName = getClipFileName()
                    ).let { result ->
                        result.onSuccess {
                            val openIntent = Intent(Intent.ACTION_VIEW)
                                .setDataAndType(it, MIME_VIDEO_GENERIC)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            showSavedVideoSnackbar(openIntent)
                            showSavedVideoNotification(openIntent)
                            analyticsLogger.logDownloadVideo()
                        }
                        // Failure shows a short snackbar if the fragment view still has a parent,
                        // and prints the stack trace.
                        result.onFailure {
                            (view?.parent as? ViewGroup)?.let { parent ->
                                Snackbar.make(parent, R.string.unable_to_save_clip, Snackbar.LENGTH_SHORT).show()
                            }
                            it.printStackTrace()
                        }
                    }
                }
            } else {
                // External storage is not mounted.
                Snackbar.make(
                    view?.parent as ViewGroup,
                    R.string.permission_not_granted,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_PERMISSION_ACCESS_WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Shows a snackbar that the video was saved, with an action to open it
     */
    private fun showSavedVideoSnackbar(viewIntent: Intent) {
        // Returns without a message when the fragment view has no parent. The Open action is added
        // only when BuildUtils.isAmazonDevice is false.
        val parent = view?.parent as? ViewGroup ?: return
        val snackbar = Snackbar.make(parent, R.string.video_saved_in_movies_folder, Snackbar.LENGTH_LONG)

        if (!BuildUtils.isAmazonDevice) {
            snackbar.setAction(R.string.open) {
                startActivity(viewIntent)
            }
        }

        snackbar.show()
    }

    /**
     * Shows a notification that the download is complete, which opens the saved video when tapped.
     */
    private fun showSavedVideoNotification(viewIntent: Intent) {
        // The notification uses a fixed id, so a new download replaces the notification from an
        // earlier one.
        val pendingIntent = PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(requireContext(), "channel_general")
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setContentTitle(getString(R.string.download_complete))
                .setContentText(getString(R.string.click_to_open))
                .setContentIntent(pendingIntent)

        val notificationManager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(DOWNLOADED_VIDEO_NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Resets playback and the loaded-clip state. The close animation runs only when not in
     * landscape.
     */
    private fun close() {
        pause()
        hideControls()
        binding.durationBar.progress = 0
        clipFile = null
        isClipLoaded = false

        if (viewModel.isOrientationLandscape.value != true) {
            callback?.animateCloseClipPlayer()
        }
    }

    /**
     * Every branch creates and shows a new dialog; a previous one still on screen is dismissed
     * first, so only one error dialog shows at a time.
     */
    private fun showErrorDialog(messageResId: Int) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
                .setMessage(messageResId)
                .setNegativeButton(R.string.ok, null)

        if (dialog == null) {
            dialog = alertDialogBuilder.create()
            dialog!!.show()
        } else {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = alertDialogBuilder.create()
                dialog!!.show()
            } else {
                dialog = alertDialogBuilder.create()
                dialog!!.show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION", "MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array means the request was cancelled, and it is handled like a denial.
        if (requestCode == REQUEST_PERMISSION_ACCESS_WRITE_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveClip()
            } else {
                Snackbar.make(view?.parent as ViewGroup, "Permission not granted",
                        Snackbar.LENGTH_SHORT)
                        .setAction("Retry") {
                            // Retry asks again only if the permission is still missing.
                            if (ActivityCompat.checkSelfPermission(requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        REQUEST_PERMISSION_ACCESS_WRITE_EXTERNAL_STORAGE)
                            }
                        }.show()
            }
        }
    }

    /* Checks if external storage is available for read and write */
    private fun isExternalStorageWritable(): Boolean =
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * returns a string in the format: <camera name>_<formatted date>.mp4, with spaces, slashes and colons replaced by underscores
     */
    private fun getClipFileName(): String {
        // Joins the last saved camera name and the formatted creation time. Spaces, slashes and
        // colons all become underscores, so the time's HH:mm:ss separators turn into underscores
        // too.
        val tempFileName = String.format("%s %s.mp4", sharedPrefsWrapper.lastCameraName, getDateOutputFormattedText())
        return tempFileName.replace(" ", "_").replace("/", "_").replace(":", "_")
    }

    /*
    Formats the creation time of the current clip for use in a file name.
     */
    private fun getDateOutputFormattedText(): String {
        // The entry's creation time is parsed with its offset, converted to the device zone and
        // truncated to whole seconds before formatting. The ZZZ pattern appends the numeric zone
        // offset.
        val date = Date(OffsetDateTime.parse(currentMedia?.createdAt).atZoneSameInstant(ZoneId.systemDefault()).toEpochSecond() * 1000)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * Shows the overlay for the current kind of content. By default it starts the HIDE_DELAY
     * timer; pass false to keep the controls up until something hides them.
     */
    private fun showControls(shouldHideOverlayAfterDelay: Boolean = true) {
        if (view == null) {
            return
        }

        activity?.actionBar?.show()


        // The placeholder gets no controls. A no-media event shows its message group, and a real
        // clip shows controls and the seek bar, with play or pause chosen by whether the player is
        // playing.
        if (!viewModel.isDefaultVideoPlaying) {
            if (currentMedia?.isNonMediaEvent() == true) {
                binding.nonMediaEventGroup.visibility = View.VISIBLE
                binding.nonMediaHiddenGroup.visibility = View.GONE
            } else {
                binding.controlsGroup.visibility = View.VISIBLE
                binding.durationBar.visibility = View.VISIBLE

                if (player.isPlaying) {
                    binding.playButton.visibility = View.GONE
                    binding.pauseButton.visibility = View.VISIBLE
                } else {
                    binding.pauseButton.visibility = View.GONE
                    binding.playButton.visibility = View.VISIBLE
                }

                determineLiveViewButtonVisibility()
            }
        }

        // don't show "close" button in landscape mode
        if (viewModel.isOrientationLandscape.value == true) {
            binding.closeButton.visibility = View.GONE

            // In landscape, maximized hides the extra fullscreen group; otherwise the live-view
            // button keeps its space but is invisible.
            if (isMaximized()) {
                binding.hiddenFullscreenControlsGroup.visibility = View.GONE
            } else {
                binding.liveViewButton.visibility = View.INVISIBLE
            }
        }

        // ORDERING MATTERS HERE, WRITES TO hideCallback
        hideCallback?.let { handler.removeCallbacks(it) }
        // The old runnable is removed before the field is overwritten. If the order were reversed,
        // the earlier timer would still fire and hide the new overlay early.
        if (shouldHideOverlayAfterDelay) {
            hideCallback = HideCallback()
            handler.postDelayed(hideCallback!!, HIDE_DELAY)
        }

        controlsVisible = true
    }

    /**
     * Callback that hides the controls
     */
    private inner class HideCallback : Runnable {
        /**
         * Posted on handler by showControls, and removed by hideControls, onStop and pause.
         */
        override fun run() {
            hideControls()
        }
    }

    /**
     * Clears the timer before any early return, so a detached or finishing fragment still drops
     * it.
     */
    private fun hideControls() {
        hideCallback?.let { handler.removeCallbacks(it) }
        hideCallback = null

        if (context == null) {
            // not attached to a context
            return
        }

        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        // hide the action bar in landscape unless the placeholder video is playing
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            !viewModel.isDefaultVideoPlaying
        ) {
            // In landscape the action bar hides together with the controls, except while the
            // placeholder plays.
            activity?.actionBar?.hide()
        }

        if (view != null) {
            binding.controlsGroup.visibility = View.GONE
            binding.nonMediaEventGroup.visibility = View.GONE
            // The seek bar stays visible under a real clip. For the placeholder it is INVISIBLE,
            // keeping its layout space.
            if (viewModel.isDefaultVideoPlaying) {
                binding.durationBar.visibility = View.INVISIBLE
            } else {
                binding.durationBar.visibility = View.VISIBLE
            }
        }

        controlsVisible = false
    }

    /**
     * Re-applies the current visibility flag, for example after the player moves between the
     * layout and the fullscreen dialog.
     */
    private fun refreshControls() {
        if (controlsVisible) {
            showControls()
        } else {
            hideControls()
        }
    }

    /**
    Toggles between showing and hiding controls.
     */
    override fun onSingleTap() {
        // no playback controls for non-media events
        currentMedia?.let {
            if (it.isNonMediaEvent()) {
                return
            }
        }

        if (view != null && !controlsVisible && !viewModel.isDefaultVideoPlaying) {
            showControls(player.playWhenReady)
        } else {
            hideControls()
        }

    }

    /**
     * An ended clip restarts from 0. Playback begins 50 ms later together with hiding the
     * controls, and a pause inside that window cancels it. Losing audio focus in HomeAppActivity
     * pauses the clip.
     */
    private fun play() {
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        }
        handler.postDelayed({
            if (view != null) {
                hideControls()
                player.playWhenReady = true
            }
        }, 50)

        if (activity is HomeAppActivity) {
            val homeAppActivity = activity as HomeAppActivity
            homeAppActivity.requestAudioFocus { pause() }
        }
    }

    /**
     * Clears every message on handler, which cancels both the delayed start from play and the
     * auto-hide timer. It also gives up audio focus and posts showControls for after the current
     * frame.
     */
    private fun pause() {
        handler.removeCallbacksAndMessages(null)
        shouldAutoplay = false
        player.playWhenReady = false

        if (activity is HomeAppActivity) {
            val homeAppActivity = activity as HomeAppActivity
            homeAppActivity.abandonAudioFocus()
        }
        view?.post { showControls() }
    }

    private val updateProgressAction = Runnable { updateProgressBar() }

    /**
     * Polls the position about every 16 ms while the player is neither idle nor ended. It removes
     * any queued update before posting, so at most one is pending.
     */
    private fun updateProgressBar() {
        if (!isClipLoaded) return  // if everything has been torn down do not try to set progress
        val position = player.currentPosition

        if (!isDragging && view != null) {
            binding.durationBar.progress = position.toInt()
        }

        // Remove scheduled updates.
        progressHandler.removeCallbacks(updateProgressAction)

        // Schedule an update if necessary.
        val playbackState = player.playbackState
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            progressHandler.postDelayed(updateProgressAction, 16L)
        }
    }

    /**
     * Stops polling and removes the seek bar from the layout until a later show or hide sets it
     * visible again.
     */
    private fun cancelAndHideProgressBar() {
        progressHandler.removeCallbacks(updateProgressAction)
        binding.durationBar.visibility = View.GONE
    }

    private fun goPortrait() {
        // Portrait only undoes fullscreen; it never maximizes.
        if (isMaximized()) {
            returnToPartialScreen()
        }
    }

    private fun goLandscape() {
        // Landscape drops the close button and maximizes the player if it is not maximized
        // already.
        binding.closeButton.visibility = View.GONE
        binding.toggleFullscreenButton.setImageResource(R.drawable.ic_fullscreen_48dp)

        if (!isMaximized()) {
            goFullscreen()
        }
    }

    /**
     * Detaches the player container from the fragment layout and places it in a RelativeLayout
     * inside a full-screen dialog, whose back press goes to the parent's fullscreen toggle. It
     * then redraws the paused or ended frame and re-lays out the seek bar and the toggle button.
     */
    private fun goFullscreen() {
        if (isMaximized()) return

        binding.toggleFullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit_48dp)

        // Move the player container into a fullscreen dialog
        val playerContainerLocal = (binding.playerContainer as ViewGroup).apply {
            container = this
        }
        (playerContainerLocal.parent as ViewGroup).removeView(playerContainerLocal)

        fullscreenDialog = ComponentDialog(
            requireContext(),
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ).apply {
            // Tied to the view lifecycle, so the callback is dropped when the fragment view goes.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onToggleFullscreen()
            }
        }

        val layout = RelativeLayout(requireContext()).apply {
            addView(playerContainerLocal)
        }
        (binding.exoPlayerViewWrapped.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
            ConstraintLayout.LayoutParams.PARENT_ID

        fullscreenDialog?.apply {
            addContentView(
                layout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            show()
        }

        if (player.playbackState == Player.STATE_ENDED) {
            drawLastFrame()
        } else if (player.playWhenReady.not()) {
            drawCurrentFrame()
        }

        (binding.durationBar.layoutParams as ConstraintLayout.LayoutParams).also {
            // Reassigning layoutParams makes the seek bar lay out again; the toggle button's
            // params are changed in place.
            it.bottomMargin = resources.getDimensionPixelSize(R.dimen.clip_player_duration_bar_vertical_padding)
            it.topToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.durationBar.layoutParams = it
        }

        (binding.toggleFullscreenButton.layoutParams as ConstraintLayout.LayoutParams).also {
            it.bottomMargin = resources.getDimensionPixelSize(R.dimen.clip_player_duration_bar_vertical_padding)
        }

        // Posted so controls refresh after the container has laid out in the dialog.
        container?.post {
            if (view != null) {
                refreshControls()
            }
        }
    }

    /**
     * Reverses goFullscreen: it restores the seek bar and button constraints, dismisses the
     * dialog, and moves the saved container back into rootLayout as its last child, then redraws
     * the frame and refreshes the controls.
     */
    private fun returnToPartialScreen() {
        if (!isMaximized()) return

        (binding.durationBar.layoutParams as ConstraintLayout.LayoutParams).also {
            it.bottomMargin = 0
            it.topToBottom = binding.exoPlayerViewWrapped.id
            binding.durationBar.layoutParams = it
        }

        (binding.toggleFullscreenButton.layoutParams as ConstraintLayout.LayoutParams).also {
            it.bottomMargin = 0
        }
        binding.toggleFullscreenButton.setImageResource(R.drawable.ic_fullscreen_48dp)

        (binding.exoPlayerViewWrapped.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
            ConstraintLayout.LayoutParams.UNSET
        fullscreenDialog?.dismiss()

        val playerContainerLocal = container?.also {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        binding.rootLayout.addView(playerContainerLocal)

        if (player.playbackState == Player.STATE_ENDED) {
            drawLastFrame()
        } else if (player.playWhenReady.not()) {
            drawCurrentFrame()
        }

        refreshControls()
    }

    /**
     * Seeks 80 ms before the end and resumes 20 ms later, so the player runs the last stretch and
     * stops on the final frame. A 10000 ms clip seeks to 9920.
     */
    private fun drawLastFrame() {
        player.seekTo(player.duration - 80)
        binding.exoPlayerView.postDelayed({ player.playWhenReady = true }, 20)
    }

    /**
     * Seeks to the current position so a paused player renders its frame again on a new surface or
     * layout.
     */
    private fun drawCurrentFrame() {
        player.seekTo(player.currentPosition)
    }

    private fun determineLiveViewButtonVisibility() {
        // The live-view button shows only in the cloud clip list.
        binding.liveViewButton.visibility = if (viewModel.isInCloudClipList()) View.VISIBLE else View.GONE
    }

    private fun determineSlowClipMessageVisibility(playbackState: Int) {
        // The slow-clip message appears only outside the cloud list, and only when the placeholder
        // is ready.
        binding.slowClipMessage.visibility =
            if (!viewModel.isInCloudClipList() && playbackState == Player.STATE_READY) View.VISIBLE else View.GONE
    }

    /**
     * Fullscreen is decided by the parent; this only forwards the request.
     */
    private fun onToggleFullscreen() { callback?.onToggleFullscreen() }

    /**
     * Shows a dialog with an empty message, then fills its message TextView by reason.
     * NO_SUBSCRIPTION text is filled by the suspend overload in a coroutine, and NONE opens no
     * dialog.
     */
    fun showNonMediaReasonDialog() {
        val type = currentMedia?.noMediaReason?.type ?: NoMediaReason.NONE
        if (type == NoMediaReason.NONE) {
            return
        }

        val messageView = MaterialAlertDialogBuilder(requireContext())
            .setMessage("").setPositiveButton(R.string.ok, null)
            .show().findViewById<TextView>(android.R.id.message)

        when (type) {
            NoMediaReason.NO_SUBSCRIPTION -> lifecycleScope.launch {
                showNonMediaReasonDialog(messageView)
            }
            NoMediaReason.MOTION_RECORDING_DISABLED -> messageView?.setText(R.string.non_media_event_privacy_mode_desc)
            NoMediaReason.OTHER -> messageView?.setText(R.string.non_media_event_unknown_desc)
            else -> { /* no-op */ }
        }
    }

    /**
     * Checks to see if the dialog holding the player and controls is showing.
     * @return true if the dialog is active
     */
    private fun isMaximized(): Boolean = fullscreenDialog?.isShowing == true

    companion object {
        private val TAG = ClipPlayerFragment::class.java.name

        /**
         * The controls hide 3000 ms, that is 3 s, after being shown with a timer.
         */
        private const val HIDE_DELAY: Long = 3000
        /**
         * A fixed id, so each saved-video notification replaces the last.
         */
        private const val DOWNLOADED_VIDEO_NOTIFICATION_ID = 4
        /**
         * Matched in onRequestPermissionsResult to tell this request apart.
         */
        private const val REQUEST_PERMISSION_ACCESS_WRITE_EXTERNAL_STORAGE = 286
        /**
         * A width to height ratio of about 1.78.
         */
        private const val DEFAULT_ASPECT_RATIO = 16f / 9
        private const val MIME_VIDEO_GENERIC = "video/*"
        /**
         * The source value sent with the delete tracking event.
         */
        private const val PLAYER = "player"

        @JvmStatic
        fun newInstance(): ClipPlayerFragment = ClipPlayerFragment()

        /**
         * Button names sent to the event tracker.
         */
        private const val PLAY_BUTTON_NAME = "clip_list_v1_play"
        private const val PAUSE_BUTTON_NAME = "clip_list_v1_pause"
        private const val LIVE_VIEW_BUTTON_NAME = "clip_list_v1_live_view"
        private const val SHARE_BUTTON_NAME = "clip_list_v1_share"
        private const val DOWNLOAD_BUTTON_NAME = "clip_list_v1_download"
    }
}
