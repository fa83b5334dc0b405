/*
 * Holds the clip player screen's state: the selected media entry, the list it is browsed in (a
 * plain list or a paged list), playback and orientation flags, and the last entry shown in each
 * clip list. Callers set mediaEntry and containingClipList first, then call getVideo. getVideo
 * turns the entry's address into a cached file, an error, a request to show the default video, or
 * a polling request. Navigation finds the current position with indexOfMedia: "previous" moves to
 * a higher index and "next" to a lower one. The player listener reports the time from
 * selectedMediaTimeMillis to the first rendered frame, but only in the cloud clip list.
 */
package com.talnonex.blink.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.android.exoplayer2.Player
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.MediaEntryWithTags
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.BiometricLockUtil
import com.talnonex.blink.video.VideoRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IntegratedClipPlayerViewModel @Inject constructor(
    biometricLockUtil: BiometricLockUtil,
    private val videoRepository: VideoRepository,
    private val mediaRepository: MediaRepository,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    companion object {
        /**
         * isInCloudClipList compares containingClipList against this ID.
         */
        const val CLOUD_CLIP_LIST_ID = 0L
        private const val EVENT_VERSION = 1
    }

    // time the clip was selected; used to measure how long the clip took to load
    var selectedMediaTimeMillis: Long? = null

    // media entries come either from a plain list or from a paged list
    val mediaEntries = MutableLiveData<List<MediaEntry>?>()
    /**
     * indexOfMedia, hasPrevious and moveTo use this paged list only while mediaEntries holds no
     * value.
     */
    var pagedMediaList: LiveData<PagedList<MediaEntryWithTags>>? = null
    val mediaEntry = MutableLiveData<MediaEntry?>()

    // used by notifications
    val notificationMediaId = MutableLiveData<Long?>()

    // deletion
    val deletedId = SingleLiveEvent<Long>()

    val isPendingMediaLoad = MutableLiveData<Boolean>()
    val pendingMediaId = MutableLiveData<Long>()
    val isOrientationLandscape = MutableLiveData(false)
    val isPaused = MutableLiveData<Boolean?>()
    val isPlayerClosed = MutableLiveData<Boolean?>()

    var isDefaultVideoPlaying: Boolean = false

    // last shown media for each clip list; key is clip list ID, value is media entry
    val containingClipList = MutableLiveData<Long>()
    /**
     * willExitClipList changes this map in place without setting a new value, so observers are not
     * notified of those changes.
     */
    val lastMediaForClipList = MutableLiveData(HashMap<Long, MediaEntry?>())

    val isLocked = biometricLockUtil.isLocked

    private val _loadDefaultVideo = SingleLiveEvent<Unit>()
    val loadDefaultVideo: LiveData<Unit> = _loadDefaultVideo

    private val _video = MutableLiveData<File?>()
    val video: LiveData<File?> = _video

    private val _videoError = MutableLiveData<Throwable?>()
    val videoError: LiveData<Throwable?> = _videoError

    private val _clipNeedsPolling = SingleLiveEvent<MediaEntry>()
    val clipNeedsPolling: LiveData<MediaEntry> = _clipNeedsPolling

    private val _awaitedMediaEntry = SingleLiveEvent<MediaEntry?>()
    val awaitedMediaEntry: LiveData<MediaEntry?> = _awaitedMediaEntry

    /**
     * True when an entry is selected and either its video file has been posted or the entry is a
     * non-media event that needs no file.
     */
    val hasActiveMedia: Boolean
        get() = mediaEntry.value != null &&
                (video.value != null || mediaEntry.value?.isNonMediaEvent() == true)

    fun getVideo() {
        viewModelScope.launch(ioDispatcher) {
            // The entry is read once when the coroutine starts, and its address is used for the
            // rest of the call.
            val entry = mediaEntry.value ?: return@launch
            val address = entry.address ?: return@launch
            val isCached = videoRepository.hasVideoInCache(address)

            // An uncached clip asks the screen to play the default video while the clip is fetched
            // or polled.
            if (!isCached) _loadDefaultVideo.postValue(Unit)

            // Clip is not cached and not in the cloud clip list: poll for it.
            val shouldStartPollingTask =
                !isCached && !isInCloudClipList() && clipNeedsPolling.value != mediaEntry.value
            if (shouldStartPollingTask) {
                // mediaEntry is read again here and the coroutine returns if it has been cleared
                // in the meantime.
                _clipNeedsPolling.postValue(mediaEntry.value ?: return@launch)
            } else {
                // A success that carries a null file posts nothing, so video keeps its previous
                // value.
                videoRepository.getVideo(address)
                    .onSuccess { file -> file?.let { _video.postValue(it) } }
                    .onFailure {
                        selectedMediaTimeMillis = null // stop tracking load time
                        _videoError.postValue(it)
                    }
            }
        }
    }

    /**
     * Returns false while containingClipList has no value.
     */
    fun isInCloudClipList() = containingClipList.value?.let { it == CLOUD_CLIP_LIST_ID } == true

    /**
     * Returns true whenever no plain list has been set, including when browsing relies on the
     * paged list.
     */
    fun cloudClipsLoaded(): Boolean = mediaEntries.value == null

    fun willExitClipList() {
        containingClipList.value?.let { clipListId ->
            if (isPlayerClosed.value == false) {
                // The current entry is saved only when isPlayerClosed is explicitly false; a null
                // or true value stores null for this list.
                lastMediaForClipList.value?.put(clipListId, mediaEntry.value)
            } else {
                lastMediaForClipList.value?.put(clipListId, null)
            }
        }
        // Unloading must come after saving, or the map would receive a null entry.
        unloadClip()
    }

    fun unloadClip() {
        // Uses setValue, so this must be called on the main thread.
        mediaEntry.value = null
        _video.value = null
    }

    private var awaitClipJob: Job? = null

    fun awaitClip(mediaId: Long) {
        // Cancelling first means only the most recent media ID is collected.
        awaitClipJob?.cancel()
        awaitClipJob = viewModelScope.launch(ioDispatcher) {
            // Every emission is posted, null included, so observers can also see a missing row.
            mediaRepository.getMediaFlow(mediaId).collectLatest { media ->
                _awaitedMediaEntry.postValue(media)
            }
        }
    }

    val playerListener: Player.Listener by lazy { makePlayerListener() }

    fun hasPrevious(): Boolean {
        val entry = mediaEntry.value ?: return false
        val index = indexOfMedia(entry.id)
        // For example, with 5 entries, index 3 gives 3 < 4 (true) and index 4 gives false.
        val maxIndex = mediaEntries.value?.size
            ?: pagedMediaList?.value?.size
            ?: 0
        return index < maxIndex - 1
    }

    fun hasNext(): Boolean {
        val entry = mediaEntry.value ?: return false
        val index = indexOfMedia(entry.id)
        // Index 0 has no next entry, and neither does an entry missing from the list, because
        // indexOfMedia maps it to 0.
        return index > 0
    }

    /**
     * Move to previous media based on the current position in the current list
     * @return true if move to previous media was requested
     */
    fun moveToPrevious(): Boolean {
        return if (hasPrevious()) {
            moveTo(destinationIndexOffset = 1)
            true
        } else false
    }

    /**
     * Move to next media based on the current position in the current list
     * @return true if move to next media was requested
     */
    fun moveToNext(): Boolean {
        return if (hasNext()) {
            moveTo(destinationIndexOffset = -1)
            true
        } else false
    }

    private fun moveTo(destinationIndexOffset: Int) {
        val index = indexOfMedia(mediaEntry.value?.id)
        // An offset of +1 means previous and -1 means next; the plain list is read first, and the
        // paged list only if that read gives null.
        val media = mediaEntries.value?.get(index + destinationIndexOffset)
            ?: pagedMediaList?.value?.get(index + destinationIndexOffset)?.entry
        media?.let {
            mediaEntry.postValue(it)
            // Only real media needs a pending load; non-media events have no video to fetch.
            isPendingMediaLoad.postValue(!it.isNonMediaEvent())
        }
    }

    /**
     * Get index of media id in the current list, or 0 if it is not found
     */
    fun indexOfMedia(mediaId: Long?): Int {
        // When the plain list is set but lacks the ID, the result is 0 and the paged list is not
        // searched; a result of -1 also becomes 0.
        return (mediaEntries.value
            ?.indexOfFirst { it.id == mediaId }
            ?: pagedMediaList?.value
                ?.indexOfFirst { it?.entry?.id == mediaId })
            ?.takeIf { it >= 0 }
            ?: 0
    }

    private fun makePlayerListener() = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            // Frames of the default placeholder video are not timed as clip loads.
            if (isDefaultVideoPlaying.not()) {
                trackCloudClipLoaded(System.currentTimeMillis())
            }
        }
    }

    private fun trackCloudClipLoaded(clipRenderedTimeMillis: Long) {
        if (isInCloudClipList()) {
            mediaEntry.value?.let { entry ->
                val mediaId = entry.id
                // Load time is render time minus selection time; for example, selected at 1000 and
                // rendered at 1750 gives 750 ms.
                selectedMediaTimeMillis?.let { selectedTime ->
                    eventTracker.track(
                        TrackingEvent.Generic(
                            EventName.CLIP_LOADED,
                            EventDataKey.VERSION to EVENT_VERSION,
                            EventDataKey.MEDIA_ID to mediaId,
                            EventDataKey.LOAD_TIME to clipRenderedTimeMillis - selectedTime,
                            EventDataKey.IS_MOMENT to "false",
                        )
                    )
                }
                // Clearing the time means only the first rendered frame after a selection is
                // reported.
                selectedMediaTimeMillis = null
            }
        }
    }
}
