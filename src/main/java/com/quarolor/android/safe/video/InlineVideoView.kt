/*
 * Implements an embeddable video player as a ConstraintLayout around an ExoPlayer instance, with a
 * thumbnail, a progress indicator, playback controls, a seek bar, sideloaded SubRip captions and
 * error reload panels. Every change to config goes through onConfigChange, which resets playback,
 * loads the thumbnail if its source changed and then calls processVideo, which enters the INITIAL
 * UI state and autostarts if enabled. The player exists only while the video surface does: the
 * surface holder's callbacks create it and release it. ExoPlayer events arrive through
 * playerEventListener and are turned into two states. The internal UiState drives controls and
 * panels through onStateChanged, and the public PlaybackState is reported to
 * onPlaybackStateChangeListener. Lifecycle resume and pause start and stop playback once
 * setLifecycleOwner has been called, and detaching from the window releases everything.
 */
package com.quarolor.android.safe.video

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.CaptioningManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.VideoSize
import com.quarolor.android.safe.image.DebugMediaConfig
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.video.databinding.ViewInlineVideoViewBinding
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getTintedDrawable
import com.quarolor.safe.core.utils.isTouchExplorationModeEnabled
import com.quarolor.safe.core.utils.setTalkBackAction
import java.text.DecimalFormat
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Inline video view implementation containing video content, loading thumbnail,
 * basic playback controls etc.
 */
@Suppress("TooManyFunctions")
class InlineVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    videoSurfaceType: VideoSurfaceType = VideoSurfaceType.SURFACE_VIEW
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Types of video sources.
     */
    sealed class MediaSource {
        /**
         * start() returns immediately unless the configured source exists and reports true here.
         */
        internal abstract val isValid: Boolean

        /**
         * Url of the external resource or local file.
         */
        class Url(val url: String) : MediaSource() {
            /**
             * A blank string, including the empty one that an XML attribute can yield, makes the
             * source invalid, so start() does nothing with it.
             */
            override val isValid: Boolean = url.isNotBlank()
        }

        /**
         * Resource id of the local raw resource.
         */
        class Resource(@RawRes val resId: Int) : MediaSource() {
            /**
             * Android never assigns resource id 0, so 0 means no resource was given.
             */
            override val isValid: Boolean = resId != 0
        }
    }

    /**
     * Types of surfaces available for rendering video.
     */
    enum class VideoSurfaceType(internal val rawType: Int) {
        /**
         * rawType is the integer read from the video_surfaceType XML attribute, and SURFACE_VIEW
         * is its default.
         */
        SURFACE_VIEW(0),
        TEXTURE_VIEW(1);

        companion object {
            /**
             * Declared as an Int extension inside the companion, so callers must bring the
             * companion into scope with with(VideoSurfaceType). An unknown raw value, for example
             * 2, throws IllegalArgumentException.
             */
            @JvmStatic
            fun Int.toVideoSurfaceType(): VideoSurfaceType =
                entries.firstOrNull { it.rawType == this } ?: throw IllegalArgumentException(
                    "No VideoSurfaceType for raw type = $this found."
                )
        }
    }

    /**
     * Playback state of the video.
     */
    enum class PlaybackState {
        /**
         * Reported to the outside through onPlaybackStateChangeListener. It is assigned next to
         * the internal UiState, but the two do not map one to one: READY and COMPLETED have no
         * UiState counterpart.
         */
        IDLE, READY, PLAYING, PAUSED, STOPPED, ERROR, COMPLETED
    }

    /**
     * Current configuration of the view.
     */
    var config: Config by Delegates.observable(Config()) { _, oldValue, newValue ->
        onConfigChange(oldValue, newValue)
    }

    // Backing field for the corresponding [uiState] property accessor.
    private var uiState: UiState by Delegates.observable(UiState.INITIAL) { _, _, newValue ->
        onStateChanged(newValue)
    }
    /**
     * Delegates.observable runs its callback on every assignment, even when the value is
     * unchanged, so calling pause() twice notifies PAUSED twice. The uiState delegate above
     * behaves the same way and reruns onStateChanged on every assignment.
     */
    private var playbackState: PlaybackState by Delegates.observable(PlaybackState.IDLE) { _, _, newValue ->
        onPlaybackStateChangeListener?.invoke(newValue)
    }

    // Video surface representing video content.
    private var videoSurfaceType: VideoSurfaceType = videoSurfaceType
    /**
     * Recreated by initVideoSurface. Its availability and destruction callbacks create and release
     * the player, so the player's lifetime follows the surface.
     */
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * Width divided by height of the decoded video, set in onVideoSizeChanged and cleared when the
     * video source changes; while it is null, centerCropVideo does nothing.
     */
    private var videoRatio: Float? = null

    // Track player related information
    private var restoreVideoPosition: Int? = null
    /**
     * Decides which reload panel the ERROR state shows: the thumbnail panel if the thumbnail
     * failed, the video panel otherwise.
     */
    private var thumbnailSuccess = false
    /**
     * While false, start() shows the progress indicator instead of entering PLAYING. resetState
     * clears it, and onRenderedFirstFrame sets it.
     */
    private var isFirstFrameRendered = false
    /**
     * Captured when seek tracking begins, so that onStopTrackingSeekBar resumes playback only if
     * it was running before.
     */
    private var wasPlayingBeforeTracking = false

    // Video player instance.
    private var player: ExoPlayer? = null

    /**
     * Inflated with this view as parent, so the layout's views become part of this
     * ConstraintLayout during construction, before the init block runs.
     */
    private val binding =
        ViewInlineVideoViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Used for the spoken time only, so numbers are read without the leading zero that
     * toFormattedTime adds, for example 7 rather than 07.
     */
    private val numberFormatter = DecimalFormat("##")

    private val taskFactory = TaskFactory()
    /**
     * Refreshes the seek bar and the time labels every PROGRESS_UPDATE_DELAY ms. It is scheduled
     * on entering PLAYING and cancelled on PAUSED and STOPPED.
     */
    private val progressUpdatingTask = taskFactory.newPeriodicTask(
        intervalInMillis = PROGRESS_UPDATE_DELAY,
        action = ::updatePlaybackProgress
    )
    /**
     * Hides the controls after CONTROLS_HIDE_DELAY ms. It is scheduled only when the panel becomes
     * visible with a timeout, and any later showControls cancels it, which restarts the countdown.
     */
    private val controlsHidingTask = taskFactory.newOneShotTask(
        delayInMillis = CONTROLS_HIDE_DELAY,
        action = { hideControls() }
    )

    /**
     * True while a progress indicator is shown; showControls keeps the play/pause button hidden as
     * long as it is set.
     */
    private var isProgress = false
    /**
     * AnimatedVectorDrawableCompat.create can return null, hence the safe calls wherever the
     * spinner is used.
     */
    private val spinner = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_spinner)
    /**
     * Targeted at fadeView in init and used as the FADE indicator while a thumbnail loads.
     */
    private val fadeAnimation = AnimatorInflater.loadAnimator(
        context, R.animator.looping_fade
    )
    /**
     * FADE while a thumbnail loads, then SPINNER for later buffering. hideProgress acts on the
     * current mode, so callers hide the indicator before switching mode, which lets the fade
     * animation end properly.
     */
    private var progressMode = ProgressMode.FADE

    /**
     * Updated only when a show or hide actually completes, so toggleControlsVisibility reads the
     * settled state and ignores the target of an animation still running.
     */
    private var isControlsPanelVisible = true

    /**
     * This field is used to set or override content description of the video surface.
     */
    var videoContentDescription: CharSequence? = null
        set(value) {
            field = value
            // A non-blank value is wrapped in the surface description template. Null or blank is
            // passed through as is, and a blank string is still not null for
            // updateImportanceForA11y.
            binding.videoSurfaceContainer.contentDescription = if (!value.isNullOrBlank()) {
                resources.getString(R.string.safe_video_content_description_template, value)
            } else {
                value
            }
            // Must run after the field is assigned, because the importance rule checks whether the
            // description is null.
            updateImportanceForA11y()
        }

    /**
     * A listener which is triggered on full screen mode toggle button click.
     */
    var onFullScreenButtonClickListener: (() -> Unit)? = null

    /**
     * A listener which is triggered on playback state change.
     */
    var onPlaybackStateChangeListener: ((PlaybackState) -> Unit)? = null

    /**
     * Attributes are read first so that a surface type given in XML is in effect before
     * initVideoSurface builds the surface. Reading them also assigns config, which runs
     * onConfigChange during construction.
     */
    init {
        if (attrs != null) {
            extractAttributes(attrs, defStyleAttr)
        }

        initVideoSurface()
        initPlaybackControls()

        // The system caption preferences are copied into ExoPlayer's caption style, so subtitles
        // follow the user's accessibility settings.
        val captioningManager =
            context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
        binding.closedCaptionsView.setStyle(
            CaptionStyleCompat(
                captioningManager.userStyle.foregroundColor,
                captioningManager.userStyle.backgroundColor,
                captioningManager.userStyle.windowColor,
                captioningManager.userStyle.edgeType,
                captioningManager.userStyle.edgeColor,
                captioningManager.userStyle.typeface
            )
        )

        // The same ImageView hosts the spinner drawable for the whole life of the view;
        // showProgress and hideProgress only start and stop it.
        binding.spinnerView.setImageDrawable(spinner)
        fadeAnimation.setTarget(binding.fadeView)
        // The CC toggle starts checked when system captions are on. Unchecking it hides the
        // caption view, and onCues stops pushing new cues while it is unchecked.
        binding.playbackControlsBar.closedCaptionsButton.apply {
            isChecked = captioningManager.isEnabled
            setOnCheckedChangeListener { _, isChecked ->
                binding.closedCaptionsView.visibility = if (isChecked) VISIBLE else GONE
            }
        }
    }

    /**
     * Api allowing to handle lifecycle events automatically.
     *
     * @param lifecycleOwner the lifecycle owner.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Kept so that onAttachedToWindow and onDetachedFromWindow can add and remove the observer
        // again.
        observedLifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this@InlineVideoView)
    }

    private var observedLifecycleOwner: LifecycleOwner? = null

    /**
     * Specifies the video source.
     */
    var videoSource: MediaSource?
        get() = config.videoSource
        set(value) {
            // Like every config-backed setter below, this replaces the whole Config, so
            // onConfigChange runs and resets playback; changing isLooping in the middle of
            // playback, for example, stops the video and processes it again.
            config = config.copy(videoSource = value)
        }

    /**
     * Specifies the closed captions source.
     * May be used to set closed caption source for SRT source only.
     */
    var closedCaptionsSource: MediaSource?
        get() = config.closedCaptionsSource
        set(value) {
            // Closed captions are always built as SubRip in createVideoSource, whatever the file
            // actually contains.
            config = config.copy(closedCaptionsSource = value)
        }

    /**
     * Specifies the thumbnail source.
     */
    var thumbnailSource: ImageLoading?
        get() = config.thumbnailSource
        set(value) {
            config = config.copy(thumbnailSource = value)
        }

    /**
     * Specifies the thumbnail image loader.
     */
    var thumbnailImageLoader: ImageLoader?
        get() = config.thumbnailImageLoader
        set(value) {
            config = config.copy(thumbnailImageLoader = value)
        }

    /**
     * Aspect ratio of the view with valid inputs in the form "X:Y",
     * where X and Y are numbers.
     */
    var aspectRatio: String?
        get() = config.aspectRatio
        set(value) {
            // Applied only when it differs from the previous value and is not null; see
            // onConfigChange.
            config = config.copy(aspectRatio = value)
        }

    /**
     * Current playback position in milliseconds.
     */
    val currentPosition: Int
        get() = (player?.currentPosition ?: 0L).toInt()

    /**
     * Duration of the video in milliseconds.
     */
    val duration: Int
        get() = (player?.duration ?: 0L).toInt()

    /**
     * Defines whether the playback controls should be shown or not.
     */
    var showControls: Boolean
        get() = config.showControls
        set(value) {
            config = config.copy(showControls = value)
        }

    /**
     * Defines whether the video should start automatically or not.
     */
    var isAutoPlayEnabled: Boolean
        get() = config.isAutoPlayEnabled
        set(value) {
            config = config.copy(isAutoPlayEnabled = value)
        }

    /**
     * Defines whether the video should be played in loop or not.
     */
    var isLooping: Boolean
        get() = config.isLooping
        set(value) {
            config = config.copy(isLooping = value)
        }

    /**
     * @return boolean indicating whether the video is playing or not.
     */
    fun isPlaying(): Boolean = player?.isPlaying == true

    /**
     * Sets content description for video surface.
     *
     * @param descriptionRes resource ID of the string to use as configuration.
     */
    fun setVideoContentDescription(@StringRes descriptionRes: Int) {
        // Goes through the videoContentDescription setter, so the template wrapping and the
        // accessibility update apply.
        videoContentDescription = resources.getString(descriptionRes)
    }

    /**
     * Defaults when an attribute is absent: SURFACE_VIEW, controls shown, autoplay on, no looping.
     * Config is assigned once with all values, so onConfigChange runs a single time, and no
     * thumbnail is set from XML.
     */
    private fun extractAttributes(attributeSet: AttributeSet, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.InlineVideoView,
            defStyleAttr,
            0
        ).apply {
            // An integer in XML that matches no surface type throws IllegalArgumentException while
            // the view is being inflated.
            videoSurfaceType = with(VideoSurfaceType) {
                getInt(
                    R.styleable.InlineVideoView_video_surfaceType,
                    VideoSurfaceType.SURFACE_VIEW.rawType
                ).toVideoSurfaceType()
            }
            val videoSourceUri = getString(R.styleable.InlineVideoView_video_videoUrl)
            // A missing attribute gives no source at all, while an empty string gives a Url whose
            // isValid is false.
            val videoSource = if (videoSourceUri != null) MediaSource.Url(videoSourceUri) else null
            val closedCaptionsSourceUrl = getString(R.styleable.InlineVideoView_video_closedCaptionsUrl)
            val closedCaptionsSource = if (closedCaptionsSourceUrl != null) {
                MediaSource.Url(closedCaptionsSourceUrl)
            } else {
                null
            }
            val aspectRatio = getString(R.styleable.InlineVideoView_video_aspectRatio)
            val showControls = getBoolean(R.styleable.InlineVideoView_video_showControls, true)
            val isAutoPlayEnabled = getBoolean(R.styleable.InlineVideoView_video_isAutoPlayEnabled, true)
            val isLooping = getBoolean(R.styleable.InlineVideoView_video_isLooping, false)
            config = Config(
                videoSource = videoSource,
                closedCaptionsSource = closedCaptionsSource,
                aspectRatio = aspectRatio,
                showControls = showControls,
                isAutoPlayEnabled = isAutoPlayEnabled,
                isLooping = isLooping,
            )
            // Applied after config is set, so updateImportanceForA11y in the setter sees the
            // looping and controls flags from XML.
            getString(R.styleable.InlineVideoView_video_contentDescription)?.let { customContentDescription ->
                videoContentDescription = customContentDescription
            }

            // The TypedArray has to be recycled after its last read; nothing is read from it past
            // this point.
            recycle()
        }
    }

    /**
     * Can be called again: the old surface view is removed and its holder released before a new
     * one of the current surface type is built.
     */
    private fun initVideoSurface() {
        // Remove all views and destroy the surface holder
        // if it is being reinitialized.
        if (binding.videoSurfaceContainer.childCount != 0) {
            binding.videoSurfaceContainer.removeAllViews()
        }
        surfaceHolder?.release()

        surfaceHolder = when (videoSurfaceType) {
            VideoSurfaceType.TEXTURE_VIEW -> TextureViewSurfaceHolder(TextureView(context))
            VideoSurfaceType.SURFACE_VIEW -> SurfaceViewSurfaceHolder(SurfaceView(context))
        }.apply {
            // Order matters. resetState clears any previous media first, then a player is created
            // if there is none, the new surface is attached, and processVideo enters INITIAL and
            // may autostart. Before this callback no player exists, so start() only shows
            // progress.
            onSurfaceAvailable = {
                resetState()
                initPlayerIfNecessary()
                player?.setVideoSurface(it)
                processVideo()
            }
            // The player is released with the surface, so the next available surface builds a
            // fresh player.
            onSurfaceDestroyed = {
                resetState()
                releasePlayer()
            }
        }

        binding.videoSurfaceContainer.addView(surfaceHolder?.view, FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        // Checked once here. With touch exploration on, no tap listener is installed. Otherwise a
        // tap toggles the controls, but only during playback.
        if (!isTouchExplorationModeEnabled()) {
            binding.videoSurfaceContainer.setOnClickListener {
                if (isPlaying()) {
                    toggleControlsVisibility()
                }
            }
        }

        // Every layout change recomputes the crop scale, because the container's width and height
        // feed the ratio.
        binding.videoSurfaceContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            centerCropVideo()
        }
    }

    private fun initPlayerIfNecessary() {
        // Keeps a single player per surface lifetime; releasePlayer nulls the field so that this
        // builds a new one.
        if (player != null) return
        initPlayer()
    }

    private fun initPlayer() {
        // The application context keeps the player from holding this view's context.
        val player = ExoPlayer.Builder(context.applicationContext).build()

        // If the surface already exists, it is attached now; otherwise onSurfaceAvailable attaches
        // it later.
        surfaceHolder?.surface?.let {
            player.setVideoSurface(it)
        }

        // All UI and state updates come from this listener.
        player.addListener(playerEventListener)

        this.player = player
    }

    private fun releasePlayer() {
        // Nulling after release makes later player?. calls no-ops and lets initPlayerIfNecessary
        // build a new player.
        player?.release()
        player = null
    }

    /**
     * Scales the container so the video fills it and the overflow is cropped. A 16:9 video (1.778)
     * in a square container (1.0) gives ratioDiff 1.778, so scaleX becomes 1.778. A 9:16 video
     * (0.5625) in a 16:9 container gives ratioDiff 0.316, so scaleY becomes about 3.16. Equal
     * ratios reset both scales to 1.
     */
    private fun centerCropVideo(): Unit = with(binding.videoSurfaceContainer) {
        val videoRatio = videoRatio
        // Returns without changing the scale when the video size or the layout size is not known
        // yet.
        if (videoRatio == null || videoRatio <= 0 || width <= 0 || height <= 0) {
            return
        }

        val surfaceRatio = width.toFloat() / height.toFloat()

        val ratioDiff = videoRatio / surfaceRatio
        if (ratioDiff == 1.0f) {
            scaleX = 1.0f
            scaleY = 1.0f
        } else if (ratioDiff > 1) {
            scaleX = ratioDiff
            scaleY = 1.0f
        } else if (ratioDiff < 1) {
            scaleX = 1.0f
            scaleY = 1.0f / ratioDiff
        }
    }

    private fun initPlaybackControls() {
        binding.playPauseButton.setOnClickListener {
            togglePlayback()
        }

        // Tracking callbacks pause playback and seek on release, while progress changes only
        // update the elapsed label.
        binding.playbackControlsBar.playbackSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onSeekBarProgressChanged(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onStartTrackingSeekBar()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onStopTrackingSeekBar()
            }
        })

        // The delegate set here makes the seek bar speak its position when it gains accessibility
        // focus.
        setAccessibilityTextProvider(binding.playbackControlsBar.playbackSeekBar)

        // The placeholder stays until the first progress update writes real times.
        binding.playbackControlsBar.playbackTime.text = PLAYBACK_TIME_STUB
        binding.playbackControlsBar.videoDuration.text = PLAYBACK_TIME_STUB

        binding.playbackControlsBar.fullscreenModeButton.setOnClickListener {
            onFullScreenButtonClickListener?.invoke()
        }

        // Both reload panels reset the view and force playback, even when autoplay is off.
        val onErrorContainerClickListener = View.OnClickListener {
            resetState()
            processVideo(forceStart = true)
        }

        binding.noThumbnailReloadContainer.setOnClickListener(onErrorContainerClickListener)
        binding.noVideoReloadContainer.setOnClickListener(onErrorContainerClickListener)
    }

    /**
     * On accessibility focus, the bar announces its position plus an action hint. While it is
     * focused, VIEW_SELECTED and WINDOW_CONTENT_CHANGED events skip the default initialization;
     * all other events keep it.
     */
    private fun setAccessibilityTextProvider(seekBar: SeekBar) {
        val accessibilityDelegate = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    host.announceForAccessibility(
                        getSeekbarAccessibilityText(seekBar.progress, true)
                    )
                } else if (!(event.eventType in arrayOf(
                        AccessibilityEvent.TYPE_VIEW_SELECTED,
                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                    ) && host.isAccessibilityFocused)
                ) {
                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        }
        ViewCompat.setAccessibilityDelegate(seekBar, accessibilityDelegate)
    }

    /**
     * Only user changes count. Under TalkBack there is no touch tracking, so each step runs a full
     * pause, seek and resume cycle around the announcement.
     */
    private fun onSeekBarProgressChanged(progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (isTouchExplorationModeEnabled()) {
                onStartTrackingSeekBar()
                announceForAccessibility(getSeekbarAccessibilityText(progress))
            }
            // Computed in Double because duration times progress can overflow Int, for example
            // 3,600,000 ms times 1000. With duration 120000, progress 250 and max 1000, the result
            // is 30000 ms, shown as 00:30.
            val videoTime = (duration * progress.toDouble() / binding.playbackControlsBar.playbackSeekBar.max).toInt()
            setTimestampText(
                binding.playbackControlsBar.playbackTime,
                videoTime,
                R.string.safe_video_time_elapsed_content_description_template
            )
            if (isTouchExplorationModeEnabled()) onStopTrackingSeekBar()
        }
    }

    /**
     * Converts the bar position to video time as in onSeekBarProgressChanged. The action hint is
     * appended only on the first announcement after focus.
     */
    private fun getSeekbarAccessibilityText(
        progress: Int,
        firstAnnouncement: Boolean = false
    ): String {
        val videoTime = (duration * progress.toDouble() / binding.playbackControlsBar.playbackSeekBar.max).toInt()
        return buildString {
            append(
                toHumanReadable(videoTime, R.string.safe_video_slider_content_description_template)
            )
            if (firstAnnouncement) {
                append(". ")
                append(resources.getString(R.string.safe_video_slider_a11y_action))
            }
        }
    }

    /**
     * The visible text is mm:ss, and the spoken description is built from the same value with
     * words and plurals.
     */
    private fun setTimestampText(textView: TextView, timeMs: Int, @StringRes contentDescriptionRes: Int) {
        textView.text = toFormattedTime(timeMs)
        textView.contentDescription = toHumanReadable(timeMs, contentDescriptionRes)
    }

    /**
     * Parses the formatted mm:ss text back into numbers. 125000 ms gives 02:05, then [2, 5], so
     * the template receives 2 with the minutes plural and 5 with the seconds plural. Minutes are
     * total minutes and can exceed 59.
     */
    private fun toHumanReadable(timeMs: Int, @StringRes contentDescriptionRes: Int): String =
        toFormattedTime(timeMs)
            .split(":")
            .map { it.toInt() }
            .run {
                val minutes = get(0)
                val seconds = get(1)
                resources.getString(
                    contentDescriptionRes,
                    numberFormatter.format(minutes),
                    resources.getQuantityString(R.plurals.safe_video_minutes, minutes),
                    numberFormatter.format(seconds),
                    resources.getQuantityString(R.plurals.safe_video_seconds, seconds)
                )
            }

    /**
     * pause() sets the PAUSED state right away, so the controls stay visible while the user drags.
     */
    private fun onStartTrackingSeekBar() {
        wasPlayingBeforeTracking = isPlaying()
        pause()
    }

    /**
     * The new position is also stored in restoreVideoPosition, because start() seeks to that
     * value; without this, resuming would jump back to the previously saved position.
     */
    private fun onStopTrackingSeekBar() {
        val newPosition = (duration * binding.playbackControlsBar.playbackSeekBar.progress.toDouble() /
            binding.playbackControlsBar.playbackSeekBar.max).toLong()
        player?.seekTo(newPosition)
        restoreVideoPosition = newPosition.toInt()
        if (wasPlayingBeforeTracking) {
            start()
        }
    }

    /**
     * Maps the player position onto the bar's range: position 30000 with duration 120000 and max
     * 1000 gives progress 250. Only a position above 0 is saved, so a reset to 0 keeps the last
     * real position.
     */
    internal fun updatePlaybackProgress() {
        binding.playbackControlsBar.playbackSeekBar.progress =
            (currentPosition.toDouble() / duration * binding.playbackControlsBar.playbackSeekBar.max).toInt()
        setTimestampText(
            binding.playbackControlsBar.playbackTime,
            currentPosition,
            R.string.safe_video_time_elapsed_content_description_template
        )
        setTimestampText(
            binding.playbackControlsBar.videoDuration,
            duration,
            R.string.safe_video_time_total_content_description_template
        )

        if (currentPosition > 0) {
            restoreVideoPosition = currentPosition
        }
    }

    /**
     * Reads player.isPlaying at call time, so callers must run it after the player's state has
     * changed.
     */
    private fun updatePlayPauseButton() {
        with(binding.playPauseButton) {
            val buttonDrawableResId = if (isPlaying()) {
                R.drawable.pause
            } else {
                R.drawable.play
            }
            val buttonContentDescriptionResId = if (isPlaying()) {
                R.string.safe_video_pause_btn_content_description
            } else {
                R.string.safe_video_play_btn_content_description
            }
            setImageDrawable(getControlsIcon(buttonDrawableResId))
            contentDescription = resources.getString(buttonContentDescriptionResId)
        }
    }

    /**
     * Sets the TalkBack action label on the video surface to pause or play, matching the current
     * playback.
     */
    private fun updateVideoA11yAction() {
        val actionStringResId = if (isPlaying()) {
            R.string.safe_video_a11y_action_pause
        } else {
            R.string.safe_video_a11y_action_play
        }

        binding.videoSurfaceContainer.setTalkBackAction(actionStringResId)
    }

    /**
     * Decides from the settled visibility flag. Showing again schedules the automatic hide.
     */
    private fun toggleControlsVisibility(animate: Boolean = true) {
        if (isControlsPanelVisible) {
            hideControls(animate)
        } else {
            showControls(withTimeout = true, animate = animate)
        }
    }

    /**
     * @param controlsConfig defines which of the controls should be shown.
     * @param withTimeout determines whether the controls should be hidden after a timeout.
     * @param animate determines whether show animation should be performed or not.
     */
    private fun showControls(
        controlsConfig: ControlsConfig = ControlsConfig(),
        withTimeout: Boolean,
        animate: Boolean = true,
    ) {
        // With controls disabled in config, nothing is shown and no pending hide is cancelled.
        if (!config.showControls) {
            return
        }

        // Cancelling first makes each show restart the hide countdown from zero.
        controlsHidingTask.cancel()

        binding.controlsContainer.clearAnimation()
        // The button stays hidden while a progress indicator is showing, so the spinner and the
        // button never appear together.
        binding.playPauseButton.visibility = if (controlsConfig.isPlaybackToggleEnabled && !isProgress) {
            VISIBLE
        } else {
            GONE
        }
        binding.playbackControlsBar.root.visibility = if (controlsConfig.isPlaybackControlsBarEnabled) {
            VISIBLE
        } else {
            GONE
        }
        binding.controlsContainer.visibility = VISIBLE

        // The flag is set and the hide is scheduled only if the fade-in finishes without being
        // cancelled, for example by a hide that starts first.
        if (animate) {
            binding.controlsContainer.animate()
                .alpha(1.0f)
                .withListener(onAnimationEnd = { wasCancelled ->
                    if (!wasCancelled) {
                        onControlsPanelBecameVisible(withTimeout)
                    }
                })
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {
            // The non-animated path applies the same end state at once.
            binding.controlsContainer.alpha = 1.0f
            onControlsPanelBecameVisible(withTimeout)
        }
    }

    private fun onControlsPanelBecameVisible(withHidingTimeout: Boolean) {
        // Recorded only here, after the panel is really visible, so toggleControlsVisibility reads
        // the settled state.
        isControlsPanelVisible = true
        if (withHidingTimeout) {
            controlsHidingTask.schedule()
        }
    }

    /**
     * @param animate determines whether show/hide animation should be performed or not.
     * @param skipInTalkBack determines whether hiding should be skipped while touch exploration is enabled.
     */
    private fun hideControls(animate: Boolean = true, skipInTalkBack: Boolean = true) {
        // With TalkBack active, hiding is skipped unless skipInTalkBack is false, as in the
        // PRE_INITIAL and ERROR states. The animated path only fades the container, while the
        // immediate path also hides the button and the bar.
        binding.controlsContainer.clearAnimation()
        if (isTouchExplorationModeEnabled() && skipInTalkBack) {
            return
        }
        if (animate) {
            binding.controlsContainer.animate()
                .alpha(0.0f)
                .withListener(onAnimationEnd = { wasCancelled ->
                    if (!wasCancelled) {
                        binding.controlsContainer.visibility = GONE
                        isControlsPanelVisible = false
                    }
                })
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {
            binding.controlsContainer.visibility = GONE
            binding.playPauseButton.visibility = GONE
            binding.playbackControlsBar.root.visibility = GONE
            isControlsPanelVisible = false
        }
    }

    /**
     * Returns false in the layout editor, so previews skip the accessibility lookup.
     */
    private fun isTouchExplorationModeEnabled(): Boolean =
        !isInEditMode && context.isTouchExplorationModeEnabled

    private fun togglePlayback() {
        if (isPlaying()) {
            pause()
        } else {
            start()
        }
    }

    /**
     * With visible controls and no autoplay, any pending hide is cancelled and the controls are
     * pinned without a timeout. Autostart is then tried in every case.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (config.showControls && !config.isAutoPlayEnabled) {
            // Reset the controls hiding timer.
            if (controlsHidingTask.isActive) {
                controlsHidingTask.cancel()
            }
            // Explicitly refresh the play/pause button state.
            updatePlayPauseButton()
            showControls(withTimeout = false, animate = false)
        }

        autostartIfPossible()
    }

    override fun onPause(owner: LifecycleOwner) {
        // stop() keeps the media items, so the player goes idle and start() prepares the same
        // source again and seeks to the saved position.
        stop()
    }

    private fun autostartIfPossible() {
        if (config.isAutoPlayEnabled) {
            start()
        }
    }

    /**
     * Starts playback.
     */
    fun start() {
        // Without a valid source nothing changes, not even the progress indicator.
        if (config.videoSource?.isValid != true) {
            return
        }

        player?.apply {
            // The player is idle when it is new, after stop(), and after an error cleared its
            // items; each time the media source is rebuilt and prepared.
            if (playbackState == Player.STATE_IDLE) {
                config.videoSource?.let { videoSource ->
                    setMediaSource(createVideoSource(videoSource, config.closedCaptionsSource))
                    prepare()
                }
            }

            // The saved position comes from progress updates, seeking or an error, and is null
            // after a source change or after a completed run.
            restoreVideoPosition?.let { restoredPosition ->
                seekTo(restoredPosition.toLong())
            }

            playWhenReady = true
            // Repeat mode is reapplied on every start, so a changed isLooping takes effect at the
            // next start.
            repeatMode = if (config.isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        }

        // Right after prepare the player usually isn't playing yet, so progress is shown, and
        // PLAYING arrives later from onRenderedFirstFrame or onIsPlayingChanged. With no player at
        // all, progress is shown as well.
        if (!isPlaying() || !isFirstFrameRendered) {
            showProgress()
        } else {
            uiState = UiState.PLAYING
            playbackState = PlaybackState.PLAYING
        }
    }

    /**
     * Pauses the playback.
     */
    fun pause() {
        // The states are set at once. The later onIsPlayingChanged(false) sets PAUSED again, or
        // STOPPED if the position is 0.
        player?.playWhenReady = false
        uiState = UiState.PAUSED
        playbackState = PlaybackState.PAUSED
    }

    /**
     * Stops the playback.
     */
    fun stop() {
        stopInternal()
    }

    /**
     * With resetPlayer the media items are also cleared, so the next start rebuilds the source.
     * PlaybackState stays IDLE if it already was, so the listener never hears STOPPED before
     * anything was loaded.
     */
    private fun stopInternal(resetPlayer: Boolean = false) {
        player?.stop()
        if (resetPlayer) {
            player?.clearMediaItems()
        }
        uiState = UiState.STOPPED
        if (playbackState != PlaybackState.IDLE) {
            playbackState = PlaybackState.STOPPED
        }
    }

    /**
     * Renders each UiState into visibility of the controls, thumbnail and reload panels, and
     * starts or stops the progress task.
     */
    internal fun onStateChanged(newState: UiState) {
        when (newState) {
            UiState.PRE_INITIAL -> {
                // Hidden even under TalkBack, so nothing stale shows between a reset and INITIAL.
                hideControls(animate = false, skipInTalkBack = false)
            }

            UiState.INITIAL -> {
                // INITIAL shows only the play toggle, without the bar and without a timeout, over
                // the thumbnail.
                if (config.showControls) {
                    controlsHidingTask.cancel()
                    updatePlayPauseButton()
                    showControls(
                        ControlsConfig(isPlaybackToggleEnabled = true, isPlaybackControlsBarEnabled = false),
                        withTimeout = false,
                        animate = false
                    )
                }
                updateVideoA11yAction()
                binding.noThumbnailReloadContainer.visibility = GONE
                binding.noVideoReloadContainer.visibility = GONE
                binding.thumbnailImage.visibility = VISIBLE
            }

            // Playback hides the thumbnail, shows all controls with the automatic hide, and starts
            // periodic progress updates.
            UiState.PLAYING -> {
                binding.noThumbnailReloadContainer.visibility = GONE
                binding.noVideoReloadContainer.visibility = GONE
                binding.thumbnailImage.visibility = GONE
                updatePlayPauseButton()
                updateVideoA11yAction()
                showControls(withTimeout = true, animate = true)
                progressUpdatingTask.schedule()
            }

            UiState.PAUSED, UiState.STOPPED -> {
                updatePlayPauseButton()
                updateVideoA11yAction()
                // The controls stay visible with no timeout while paused or stopped, and progress
                // updates stop.
                showControls(withTimeout = false, animate = true)
                progressUpdatingTask.cancel()
            }

            UiState.ERROR -> {
                hideControls(animate = false, skipInTalkBack = false)
                hideProgress()
                // A failed thumbnail shows the thumbnail reload panel; otherwise the video reload
                // panel is shown.
                binding.noThumbnailReloadContainer.visibility = if (!thumbnailSuccess) VISIBLE else GONE
                binding.noVideoReloadContainer.visibility = if (thumbnailSuccess) VISIBLE else GONE
            }
        }
    }

    /**
     * Every config assignment resets playback. A new thumbnail source or loader is loaded with the
     * fade indicator, and processVideo runs after the load finishes; otherwise it runs at once.
     */
    internal fun onConfigChange(oldConfig: Config, newConfig: Config) {
        resetState()
        updateImportanceForA11y()
        binding.playbackControlsBar.fullscreenModeButton.isVisible =
            newConfig.isFullScreenButtonEnabled

        if (oldConfig.aspectRatio != newConfig.aspectRatio) {
            newConfig.aspectRatio?.let { aspectRatio ->
                changeAspectRatio(binding.videoFrame.id, aspectRatio)
            }
        }

        // MediaSource subclasses are plain classes compared by identity, so assigning a new Url
        // with the same string still counts as a change and clears the position and the ratio.
        if (oldConfig.videoSource != newConfig.videoSource) {
            // Reset the video playback position
            restoreVideoPosition = null
            // Reset video ratio for new video source.
            videoRatio = null
        }

        updateAqaLocator(newConfig)

        // Both comparisons use the objects' own equals. If neither changed, no reload happens and
        // the existing thumbnail stays.
        if (oldConfig.thumbnailSource == newConfig.thumbnailSource &&
            oldConfig.thumbnailImageLoader == newConfig.thumbnailImageLoader
        ) {
            processVideo()
            return
        }

        // Reset before loading, so a new load that fails leaves the thumbnail reload panel as the
        // error choice.
        thumbnailSuccess = false

        // Loads still running for the old thumbnail are cancelled so their callbacks can't
        // overwrite the new image.
        oldConfig.thumbnailSource?.cancel(binding.thumbnailImage)
        oldConfig.thumbnailImageLoader?.cancel()

        // The fade indicator covers the thumbnail while it loads; completion hides it before
        // switching to the spinner.
        progressMode = ProgressMode.FADE
        showProgress()

        // The elvis chain falls through to the loader, and then to processVideo, whenever the
        // preceding expression is null, for example when no thumbnail source is set.
        newConfig.thumbnailSource?.run {
            // Intermediate states are ignored. Both success and error continue to processVideo, so
            // a missing thumbnail doesn't block the video.
            load(binding.thumbnailImage) { state ->
                if (state == ImageLoading.State.Success || state == ImageLoading.State.Error) {
                    thumbnailSuccess = state == ImageLoading.State.Success
                    hideProgress()
                    progressMode = ProgressMode.SPINNER
                    processVideo()
                }
            }
        } ?: newConfig.thumbnailImageLoader?.run {
            load { state ->
                if (state is ImageLoader.State.Error || state is ImageLoader.State.Success) {
                    val isSuccess = state is ImageLoader.State.Success
                    if (isSuccess) {
                        // The loader only reports the drawable, so it is put into the thumbnail
                        // view here.
                        binding.thumbnailImage.setDrawable((state as ImageLoader.State.Success).drawable)
                    }
                    thumbnailSuccess = isSuccess
                    hideProgress()
                    progressMode = ProgressMode.SPINNER
                    processVideo()
                } else if (state is ImageLoader.State.Loading) {
                    // Nothing to do while the thumbnail is loading.
                }
            }
        } ?: processVideo()
    }

    /**
     * Order matters. stopInternal first sets STOPPED, which shows the controls, then PRE_INITIAL
     * hides them. The listener may therefore hear STOPPED followed by IDLE.
     */
    private fun resetState() {
        stopInternal(resetPlayer = true)
        uiState = UiState.PRE_INITIAL
        playbackState = PlaybackState.IDLE
        isFirstFrameRendered = false
    }

    /**
     * forceStart comes from the reload panels and bypasses the autoplay setting.
     */
    private fun processVideo(forceStart: Boolean = false) {
        uiState = UiState.INITIAL
        if (forceStart) {
            start()
        } else {
            autostartIfPossible()
        }
    }

    private fun createVideoSource(
        source: MediaSource,
        closedCaptionsSource: MediaSource?
    ): com.google.android.exoplayer2.source.MediaSource {
        // Both sources are turned into URIs here, and both go through the same cached data source
        // factory.
        val videoSource = source.toUri()
        val closedCaptionsUri = closedCaptionsSource?.toUri()
        val closedCaptionsMimeType = MimeTypes.APPLICATION_SUBRIP

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(VideoCache.getInstance(context))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))

        // This is the MediaSource representing the media to be played.
        val videoMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoSource))

        // Subtitles are built only when a captions source exists, and are always typed as SubRip.
        val subtitleMediaSource: SingleSampleMediaSource? = closedCaptionsUri?.let {
            // This is the MediaSource representing the sideloaded subtitles.
            SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.SubtitleConfiguration.Builder(it)
                    .setMimeType(closedCaptionsMimeType)
                    // Needed for the text track to be enabled when playback starts.
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build(),
                C.TIME_UNSET
            )
        }

        // Merging plays the subtitle track next to the video, so onTracksChanged can find a text
        // track.
        return if (subtitleMediaSource != null) {
            // Plays the video with the sideloaded subtitle.
            MergingMediaSource(videoMediaSource, subtitleMediaSource)
        } else {
            videoMediaSource
        }
    }

    /**
     * Inside onPlaybackStateChanged the parameter shadows the view's playbackState, hence the
     * qualified this there; in the other callbacks, plain playbackState means the view's property.
     */
    private val playerEventListener = object : Player.Listener {
        @SuppressLint("SwitchIntDef")
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // Progress is hidden as soon as the player is ready, before any frame may have
                    // rendered.
                    hideProgress()
                    this@InlineVideoView.playbackState = PlaybackState.READY
                }

                Player.STATE_IDLE -> {
                    // The ERROR state is kept when the player goes idle, because onPlayerError
                    // itself stops the player.
                    if (uiState != UiState.ERROR) {
                        uiState = UiState.INITIAL
                    }
                    this@InlineVideoView.playbackState = PlaybackState.IDLE
                }

                Player.STATE_ENDED -> {
                    // Ignored when looping. Otherwise the player rewinds to 0 and the saved
                    // position is dropped, so the next start begins from the start; the listener
                    // hears COMPLETED.
                    if (!config.isLooping) {
                        player?.stop()
                        player?.seekTo(0)
                        restoreVideoPosition = null
                        uiState = UiState.INITIAL
                        this@InlineVideoView.playbackState = PlaybackState.COMPLETED
                    }
                }
            }

            // Runs after every state change and reads the player's current state, not the
            // parameter: progress is shown while buffering and hidden otherwise.
            fun updateBuffering() {
                if (player?.playbackState == Player.STATE_BUFFERING) {
                    if (!isProgress) {
                        showProgress()
                    }
                } else if (isProgress) {
                    hideProgress()
                }
            }

            updateBuffering()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // When playback stops, a position above 0 means PAUSED, and position 0 means STOPPED,
            // as after a completed run is rewound.
            if (isPlaying) {
                uiState = UiState.PLAYING
                playbackState = PlaybackState.PLAYING
            } else {
                // There is played and paused video player's states
                // which are handled with events below.
                if (currentPosition > 0) {
                    uiState = UiState.PAUSED
                    playbackState = PlaybackState.PAUSED
                } else {
                    uiState = UiState.STOPPED
                    playbackState = PlaybackState.STOPPED
                }
            }
        }

        // The position is kept, and the media is stopped and cleared, so a reload starts from the
        // idle branch of start() and resumes where the error occurred.
        override fun onPlayerError(error: PlaybackException) {
            uiState = UiState.ERROR
            playbackState = PlaybackState.ERROR
            if (currentPosition > 0) {
                restoreVideoPosition = currentPosition
            }
            player?.stop()
            player?.clearMediaItems()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Zero sizes can be reported before the video is known; the crop is left unchanged
            // then.
            if (videoSize.width <= 0 || videoSize.height <= 0) {
                return
            }

            // For 1920×1080 this gives 1.778, and centerCropVideo applies it right away.
            videoRatio = videoSize.width / videoSize.height.toFloat()
            centerCropVideo()
        }

        // The first frame ends the fade or spinner, switches to the spinner for later buffering
        // and enters PLAYING.
        override fun onRenderedFirstFrame() {
            isFirstFrameRendered = true
            hideProgress()
            progressMode = ProgressMode.SPINNER
            uiState = UiState.PLAYING
            playbackState = PlaybackState.PLAYING
        }

        override fun onCues(cueGroup: CueGroup) {
            // Cues are pushed only while the CC toggle is checked; otherwise the caption view is
            // hidden anyway.
            if (binding.playbackControlsBar.closedCaptionsButton.isChecked) {
                binding.closedCaptionsView.setCues(cueGroup.cues)
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            val tracksInfo = tracks.groups
            binding.playbackControlsBar.closedCaptionsButton.apply {
                // The CC toggle is visible only when at least one supported text track exists.
                visibility = if (tracksInfo.any { it.type == C.TRACK_TYPE_TEXT && it.isSupported }) {
                    VISIBLE
                } else {
                    GONE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed so lifecycle events can't start playback on a detached view, and
        // the player is released.
        observedLifecycleOwner?.lifecycle?.removeObserver(this)
        resetState()
        releasePlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers with the stored owner, so a view that is detached and attached again
        // resumes lifecycle handling.
        observedLifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun getControlsIcon(@DrawableRes resId: Int): Drawable? =
        if (!isInEditMode) {
            context.getTintedDrawable(
                resId,
                context.getColorFromAttributes(R.attr.colorContentConstantBase)
            )
        } else {
            null
        }

    /**
     * Formats milliseconds as total minutes and seconds, so minutes keep counting past an hour.
     */
    private fun toFormattedTime(timeMs: Int) =
        String.format(Locale.US, "%02d:%02d", timeMs / 60000, timeMs / 1000 % 60)

    /**
     * With progress indication disabled, nothing is shown and isProgress stays false, so the play
     * button is not held back.
     */
    private fun showProgress() {
        if (!config.isProgressIndicationEnabled) return
        isProgress = true
        when (progressMode) {
            ProgressMode.SPINNER -> {
                binding.playPauseButton.visibility = GONE
                binding.spinnerView.visibility = VISIBLE
                // The spinner and fade branches both hide the play/pause button while the
                // indicator is shown.
                spinner?.start()
            }

            ProgressMode.FADE -> {
                binding.playPauseButton.visibility = GONE
                binding.fadeView.visibility = VISIBLE
                fadeAnimation.start()
            }
        }
    }

    /**
     * The flag is always cleared. The spinner branch brings the play button back only if the
     * controls container is visible.
     */
    private fun hideProgress() {
        isProgress = false
        when (progressMode) {
            ProgressMode.SPINNER -> {
                binding.spinnerView.visibility = GONE
                spinner?.stop()
                if (binding.controlsContainer.visibility == VISIBLE) {
                    binding.playPauseButton.visibility = VISIBLE
                }
            }

            ProgressMode.FADE -> {
                // end() jumps the fade animation to its final values before the fade view is
                // hidden.
                fadeAnimation.end()
                binding.fadeView.visibility = GONE
            }
        }
    }

    /**
     * A looping video with no controls and no description is hidden from accessibility together
     * with its children; any other setup lets the system decide.
     */
    private fun updateImportanceForA11y() {
        importantForAccessibility = if (
            videoContentDescription == null && config.isLooping && !config.showControls
        ) {
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
    }

    private fun updateAqaLocator(config: Config) {
        // The source URI is shown as text only when debug info is enabled, and cleared otherwise.
        if (DebugMediaConfig.isDebugInfoEnabled) {
            binding.urlLocator.text = config.videoSource?.toUri().toString()
            binding.urlLocator.visibility = VISIBLE
        } else {
            binding.urlLocator.text = ""
            binding.urlLocator.visibility = GONE
        }
    }

    /**
     * The config represents video playback options requried for configuring [InlineVideoView].
     * @property videoSource the video media source.
     * @property closedCaptionsSource the closed captions file media source.
     * @property thumbnailSource the thumbnail image media source.
     * @property thumbnailImageLoader the thumbnail image loader.
     * @property aspectRatio the aspect ratio.
     * @property showControls the flag that defines if controls should be shown or not
     * @property isProgressIndicationEnabled the flag that defines if progress bar should be shown or not.
     * @property isFullScreenButtonEnabled the flag that defines if full screen button should be shown or not.
     * @property isAutoPlayEnabled the flag that defines if video playback should start automatically or not.
     * @property isLooping the flag that defines if video playback should be on loop or not.
     */
    data class Config @JvmOverloads constructor(
        val videoSource: MediaSource? = null,
        val closedCaptionsSource: MediaSource? = null,
        val thumbnailSource: ImageLoading? = null,
        val thumbnailImageLoader: ImageLoader? = null,
        val aspectRatio: String? = null,
        val showControls: Boolean = true,
        val isProgressIndicationEnabled: Boolean = true,
        val isFullScreenButtonEnabled: Boolean = true,
        val isAutoPlayEnabled: Boolean = true,
        val isLooping: Boolean = false,
    )

    /**
     * Defines whether the playback controls should be shown or not.
     *
     * @property isPlaybackToggleEnabled if playback toggle button should be enabled.
     * @property isPlaybackControlsBarEnabled if plyback controls bar should be enabled.
     */
    private data class ControlsConfig(
        val isPlaybackToggleEnabled: Boolean = true,
        val isPlaybackControlsBarEnabled: Boolean = true,
    )

    /**
     * Type of progress indicator.
     */
    private enum class ProgressMode {
        /**
         * SPINNER covers buffering after the first frame; FADE covers thumbnail loading.
         */
        SPINNER,
        FADE,
    }

    /**
     * Initial UI state of the view.
     * It depends on configuration parameters such as isAutoPlayEnabled,
     * showControls etc.
     */
    internal enum class UiState {
        /**
         * Set by resetState to hide everything until processVideo moves to INITIAL.
         */
        PRE_INITIAL,
        INITIAL,
        PLAYING,
        PAUSED,
        STOPPED,
        ERROR
    }
}

/**
 * Progress refresh interval, giving 20 updates per second.
 */
private const val PROGRESS_UPDATE_DELAY = 50L
/**
 * Time the controls stay visible during playback before hiding.
 */
private const val CONTROLS_HIDE_DELAY = 5000L
/**
 * Length of the controls fade in and fade out.
 */
private const val ANIMATION_DURATION = 300L
/**
 * Placeholder shown in both time labels until the first progress update.
 */
private const val PLAYBACK_TIME_STUB = "--:--"
