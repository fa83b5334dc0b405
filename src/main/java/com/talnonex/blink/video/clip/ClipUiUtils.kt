package com.talnonex.blink.video.clip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.material3.CircularProgressIndicator
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.label
import com.talnonex.blink.databinding.ClipPlayerBinding
import com.talnonex.blink.video.clip.media.FILE_PROVIDER_AUTHORITY
import com.talnonex.blink.video.clip.media.MIME_MP4
import com.talnonex.blink.video.clip.player.ClipPlayerInfo
import com.talnonex.blink.video.clip.player.PlayerButtonState
import com.talnonex.blink.video.clip.player.PlayerState
import com.talnonex.blink.video.clip.storage.StorageOption
import java.io.File
import java.util.Locale

/**
 * The clip list screen's view work: the player container's animations, the player's buttons and
 * overlays, fullscreen, playback speed, sharing and the saved-clip notification. The state all
 * comes from [ClipListViewModel].
 */
object ClipUiUtils {

    private const val ANIMATION_DURATION_MILLIS = 250L
    private const val MILLIS_PER_SECOND = 1_000L
    private const val SECONDS_PER_MINUTE = 60L
    private const val DOWNLOADED_VIDEO_NOTIFICATION_ID = 4
    private const val MIME_VIDEO_GENERIC = "video/*"
    private const val NOTIFICATION_CHANNEL_GENERAL = "channel_general"

    // region player container

    /**
     * Grows the container from nothing to the height the clip's aspect ratio gives its width.
     */
    fun animateOpenClipPlayer(
        container: ViewGroup,
        playerView: PlayerView,
        multiplier: Float,
        onEnd: () -> Unit
    ) {
        container.visibility = View.VISIBLE
        playerView.visibility = View.VISIBLE
        animateHeight(container, container.height, heightFor(container, multiplier), onEnd)
    }

    /**
     * Shrinks the container away; leaving the screen closes it at once.
     */
    fun animateCloseClipPlayer(
        container: ViewGroup,
        playerView: PlayerView,
        isLeavingScreen: Boolean,
        onEnd: () -> Unit
    ) {
        if (isLeavingScreen) {
            setHeight(container, 0)
            container.visibility = View.GONE
            onEnd()
            return
        }
        animateHeight(container, container.height, 0) {
            container.visibility = View.GONE
            playerView.player?.stop()
            onEnd()
        }
    }

    /**
     * An open player takes the new clip's aspect ratio before the clip loads; otherwise the clip
     * loads straight away.
     */
    fun animateChangeAspectRatio(
        container: ViewGroup,
        playerView: PlayerView,
        playerState: PlayerState?,
        previousMultiplier: Float?,
        newMultiplier: Float?,
        onEnd: () -> Unit
    ) {
        if (playerState != PlayerState.OPEN || newMultiplier == null || previousMultiplier == newMultiplier) {
            onEnd()
            return
        }
        playerView.visibility = View.VISIBLE
        animateHeight(container, container.height, heightFor(container, newMultiplier), onEnd)
    }

    private fun heightFor(container: ViewGroup, multiplier: Float): Int {
        val width = container.width.takeIf { it > 0 } ?: container.resources.displayMetrics.widthPixels
        return (width / multiplier).toInt()
    }

    private fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION_MILLIS
            addUpdateListener { setHeight(view, it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // An open player wraps the video and the duration bar's row below it (mute,
                    // time, fullscreen), which the video's own height cut off.
                    if (to > 0) setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT)
                    onEnd()
                }
            })
        }.start()
    }

    private fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }

    /**
     * Room left for the moment details sheet below the toolbar and the player.
     */
    fun getBottomSheetHeight(root: View, toolbar: View, playerContainer: View): Int =
        (root.height - toolbar.height - playerContainer.height).coerceAtLeast(0)

    /**
     * Shows or hides the moment details sheet. The list and action bar below stay out of
     * accessibility while the sheet covers them.
     */
    fun setIsVisible(
        behavior: BottomSheetBehavior<*>,
        isVisible: Boolean,
        list: View,
        actionBar: View
    ) {
        behavior.state = if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
        val importance = if (isVisible) {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        list.importantForAccessibility = importance
        actionBar.importantForAccessibility = importance
    }

    /**
     * Rebinds the rows left on screen and drops the recycled ones, so their thumbnails go.
     */
    fun clearRecyclerView(recyclerView: RecyclerView, itemCount: Int?) {
        itemCount?.let { recyclerView.adapter?.notifyItemRangeChanged(0, it) }
        recyclerView.recycledViewPool.clear()
    }

    fun removeViewFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The player alone on a black fullscreen dialog; back leaves fullscreen.
     */
    fun makeFullscreenDialog(
        activity: Activity,
        clipPlayerBinding: ClipPlayerBinding,
        lifecycleOwner: LifecycleOwner,
        onBack: () -> Unit
    ): ComponentDialog = ComponentDialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setContentView(clipPlayerBinding.root)
        onBackPressedDispatcher.addCallback(lifecycleOwner) { onBack() }
        show()
    }

    // endregion
    // region player

    fun makeZoomableTextureViewListener(player: ExoPlayer?) = object : TextureView.SurfaceTextureListener {
        private var videoSurface: Surface? = null

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            // A new Surface wraps the texture each time it becomes available, for example after
            // the player moved into or out of fullscreen.
            val previous = videoSurface
            videoSurface = Surface(surface)
            player?.setVideoSurface(videoSurface)
            previous?.release()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            player?.setVideoSurface(null)
            videoSurface?.release()
            videoSurface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    fun prepareFileClip(video: File, player: ExoPlayer?) {
        player ?: return
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(video)))
        player.prepare()
    }

    /**
     * Appends a moment's next clip to the playlist. Once the clip the user is waiting at
     * ([postBufferingIndex]) is in the playlist, [onReady] runs.
     */
    fun addClipToMoment(
        video: File,
        player: ExoPlayer?,
        postBufferingIndex: Int?,
        onReady: (() -> Unit)? = null
    ) {
        player ?: return
        player.addMediaItem(MediaItem.fromUri(Uri.fromFile(video)))
        if (onReady != null && postBufferingIndex != null && postBufferingIndex < player.mediaItemCount) {
            onReady()
        }
    }

    /**
     * Draws the current frame again on a surface that just moved.
     */
    fun refreshLastFrame(player: ExoPlayer?, view: View, clipPlayerInfo: ClipPlayerInfo?) {
        if (player == null || clipPlayerInfo !is ClipPlayerInfo.Video) return
        view.post { player.seekTo(player.currentPosition) }
    }

    /**
     * "m:ss / m:ss" of the position and the whole length, both in milliseconds.
     */
    fun calculateTimeDuration(progress: Int, duration: Long): String? {
        if (duration <= 0L) return null
        return "${formatMillis(progress.toLong())} / ${formatMillis(duration)}"
    }

    private fun formatMillis(millis: Long): String {
        val totalSeconds = millis / MILLIS_PER_SECOND
        return String.format(
            Locale.getDefault(),
            "%d:%02d",
            totalSeconds / SECONDS_PER_MINUTE,
            totalSeconds % SECONDS_PER_MINUTE
        )
    }

    /**
     * A long press plays at double speed, with a badge saying so, until it is released.
     */
    fun handlePlaybackSpeedLongPressAction(
        context: Context?,
        isLongPressed: Boolean,
        player: ExoPlayer?,
        clipPlayerBinding: ClipPlayerBinding,
        eventTracker: EventTracker
    ) {
        if (!isLongPressed) {
            resetPlaybackSpeed(player, clipPlayerBinding)
            return
        }
        player?.setPlaybackSpeed(ClipSpeed.TWO_X_SPEED.speed)
        clipPlayerBinding.playbackSpeedBadge.text = context?.getString(ClipSpeed.TWO_X_SPEED.displayString)
        clipPlayerBinding.playbackSpeedBadge.visibility = View.VISIBLE
        eventTracker(ItemClickEvent(ClipListButton.CLIP_LIST_LONG_PRESS_FAST_FORWARD.toString()))
    }

    fun resetPlaybackSpeed(player: ExoPlayer?, clipPlayerBinding: ClipPlayerBinding) {
        player?.setPlaybackSpeed(ClipSpeed.NORMAL_SPEED.speed)
        clipPlayerBinding.playbackSpeedBadge.visibility = View.GONE
    }

    fun updateMuteButton(isMuted: Boolean, clipPlayerBinding: ClipPlayerBinding, resources: Resources) {
        clipPlayerBinding.muteUnMuteButton.setImageResource(if (isMuted) R.drawable.speaker_off else R.drawable.speaker)
        clipPlayerBinding.muteUnMuteButton.contentDescription =
            resources.getString(if (isMuted) R.string.unmute else R.string.mute)
        clipPlayerBinding.muteUnMuteButton.label?.text = clipPlayerBinding.muteUnMuteButton.contentDescription
    }

    /**
     * The button shows what a tap does: pause while playing, play while paused, replay at the end.
     */
    fun updatePlayPauseReplayButton(
        state: PlayerButtonState,
        clipPlayerBinding: ClipPlayerBinding,
        resources: Resources
    ) {
        val (icon, description) = when (state) {
            PlayerButtonState.PLAY -> R.drawable.play to R.string.clip_list_play_description
            PlayerButtonState.PAUSE -> R.drawable.pause to R.string.clip_list_pause_description
            PlayerButtonState.REPLAY -> R.drawable.refresh to R.string.clip_list_replay_description
        }
        clipPlayerBinding.playPauseReplayButton.setImageResource(icon)
        clipPlayerBinding.playPauseReplayButton.contentDescription = resources.getString(description)
        clipPlayerBinding.playPauseReplayButton.label?.text = clipPlayerBinding.playPauseReplayButton.contentDescription
    }

    /**
     * Loading spinners, the event-without-clip message or the recording redirect over the player.
     */
    fun showNonVideoOverlay(clipPlayerBinding: ClipPlayerBinding, overlay: NonVideoOverlay?) {
        clipPlayerBinding.loadingOverlay.isVisible = overlay == NonVideoOverlay.CLIP_LOADING
        clipPlayerBinding.localStorageLoadingOverlay.isVisible = overlay == NonVideoOverlay.LOCAL_STORAGE_CLIP_LOADING
        clipPlayerBinding.redirectOverlay.root.isVisible = overlay == NonVideoOverlay.REDIRECT_CLIP_IN_PROGRESS
        val message: Triple<Int, Int, Int?>? = when (overlay) {
            NonVideoOverlay.NON_MEDIA_EVENT_NO_SUBSCRIPTION -> Triple(
                R.string.clip_list_nme_no_clip_title,
                R.string.clip_list_nme_no_subscription_description,
                R.string.learn_more
            )
            NonVideoOverlay.NON_MEDIA_EVENT_RECORDING_OFF -> Triple(
                R.string.clip_list_nme_no_clip_title,
                R.string.clip_list_nme_recording_off_description,
                R.string.clip_list_nme_device_settings
            )
            NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_AMAZON,
            NonVideoOverlay.NON_MEDIA_EVENT_IAP_UPSELL_BLINK -> Triple(
                R.string.clip_list_nme_no_clip_title,
                R.string.clip_list_nme_no_subscription_description,
                R.string.clip_list_nme_subscribe
            )
            NonVideoOverlay.NON_MEDIA_EVENT_NO_UPSELL -> Triple(
                R.string.clip_list_nme_no_clip_title,
                R.string.clip_list_nme_no_subscription_description,
                null
            )
            else -> null
        }
        clipPlayerBinding.nonMediaEventOverlay.isVisible = message != null
        clipPlayerBinding.nonMediaEventOverlaySafe.isVisible = message != null
        message?.let { (title, description, button) ->
            clipPlayerBinding.nonMediaEventOverlaySafe.setText(title)
            clipPlayerBinding.nonMediaEventOverlaySafe.setSubText(description)
            button?.let { clipPlayerBinding.nonMediaEventOverlaySafe.setButtonText(it) }
            clipPlayerBinding.linkText.isVisible = button != null
            button?.let { clipPlayerBinding.linkText.setText(it) }
        }
    }

    // endregion
    // region recording

    fun handleRecordingStatus(fragment: ClipListFragment, status: ClipRecordingStatus) {
        val redirect = fragment.clipPlayerBinding.redirectOverlay
        fragment.binding.recordingCompleteBanner.isVisible = status.isComplete && status.showBanner
        redirect.redirectRefreshButton.isVisible = status.isComplete
        redirect.redirectText.setText(
            if (status.isComplete) R.string.recording_ready_to_view_description else R.string.recording_in_progress_description
        )
        redirect.redirectProgressBar.isVisible = !status.isComplete
    }

    /**
     * The time left until the recorded clip is ready, under a spinner on the redirect overlay.
     */
    fun handleRecordingProgress(fragment: ClipListFragment, remainingMillis: Long) {
        val redirect = fragment.clipPlayerBinding.redirectOverlay
        if (remainingMillis <= 0L) {
            redirect.redirectProgressBar.isVisible = false
            return
        }
        redirect.redirectProgressBar.isVisible = true
        redirect.redirectProgressBar.setContent { CircularProgressIndicator() }
        val seconds = ((remainingMillis + MILLIS_PER_SECOND - 1) / MILLIS_PER_SECOND).toInt()
        redirect.redirectText.text = fragment.getString(R.string.clip_list_recording_ready_in, seconds)
    }

    // endregion
    // region share and save

    /**
     * Opens the share sheet for the clip; the chosen app is reported to [ShareBroadcastReceiver].
     */
    fun shareClip(context: Context?, file: File, fileName: String, isMoment: Boolean) {
        context ?: return
        val uri = FileProvider.getUriForFile(
            context.applicationContext,
            context.packageName + FILE_PROVIDER_AUTHORITY,
            file
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_SUBJECT, fileName)
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_video_clip_body))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .setTypeAndNormalize(MIME_MP4)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val callbackIntent = Intent(context.applicationContext, ShareBroadcastReceiver::class.java)
            .putExtra(IS_MOMENT, isMoment)
        // Mutable, so the chooser can add the chosen component for the receiver to report.
        val chooserCallback = PendingIntent.getBroadcast(
            context.applicationContext,
            0,
            callbackIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.getString(R.string.share_video_clip_choose),
                chooserCallback.intentSender
            )
        )
    }

    /**
     * [isDownloadFailure] false means the storage permission was refused.
     */
    fun showDownloadClipError(context: Context?, isDownloadFailure: Boolean) {
        context ?: return
        Toast.makeText(
            context,
            if (isDownloadFailure) R.string.unable_to_save_clip else R.string.permission_not_granted,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Says the clip was saved and posts a notification that opens it.
     */
    fun showSavedVideoNotification(uri: Uri, activity: Activity?) {
        activity ?: return
        Toast.makeText(activity, R.string.video_saved_in_movies_folder, Toast.LENGTH_LONG).show()
        val openIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, MIME_VIDEO_GENERIC)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pendingIntent = PendingIntent.getActivity(activity, 0, openIntent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(activity, NOTIFICATION_CHANNEL_GENERAL)
            .setSmallIcon(R.drawable.ic_blink_notif_b)
            .setContentTitle(activity.getString(R.string.download_complete))
            .setContentText(activity.getString(R.string.click_to_open))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify(DOWNLOADED_VIDEO_NOTIFICATION_ID, notification)
    }

    // endregion

    /**
     * The switcher names the storage on show; screen readers hear that it switches storage.
     */
    fun updateStorageSwitcherAccessibility(options: List<StorageOption>, switcher: TextView) {
        val selected = options.firstOrNull { it.isSelected } ?: return
        val name = if (selected.isCloudStorage) {
            switcher.context.getString(selected.storageOptionType.displayName)
        } else {
            selected.storageInfo.firstOrNull()?.inputString?.takeIf { it.isNotEmpty() }
                ?: switcher.context.getString(selected.storageOptionType.displayName)
        }
        switcher.text = name
        switcher.contentDescription = switcher.context.getString(R.string.clip_list_storage_switcher_description, name)
    }
}
