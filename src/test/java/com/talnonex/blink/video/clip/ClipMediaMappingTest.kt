/*
 * Unit-tests how server media data maps onto the app's clip models, and how storage options
 * behave, under Robolectric. A builder helper makes BackendMedia with overridable fields, and the
 * tests turn it into Media and check each default. Other tests check ClipTag lookup from event and
 * detection types, and how Moment, MomentItem and MediaItem derive ids, counts and watched state.
 * The last two check the derived flags of StorageOption and its round trip through the storage
 * dialog's argument Bundle.
 */
package com.talnonex.blink.video.clip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.video.clip.item.MediaItem
import com.talnonex.blink.video.clip.item.MomentItem
import com.talnonex.blink.video.clip.media.BackendMedia
import com.talnonex.blink.video.clip.media.CvDetectionType
import com.talnonex.blink.video.clip.media.EventType
import com.talnonex.blink.video.clip.media.Media
import com.talnonex.blink.video.clip.media.Moment
import com.talnonex.blink.video.clip.media.NoMediaReason
import com.talnonex.blink.video.clip.storage.SelectStorageDialogFragmentArgs
import com.talnonex.blink.video.clip.storage.StorageOption
import com.talnonex.blink.video.clip.storage.StorageOptionInfo
import com.talnonex.blink.video.clip.storage.StorageOptionInfoType
import com.talnonex.blink.video.clip.storage.StorageOptionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * A plain Application replaces the app's own, so the app's Application class is never created; the
 * tests need only Bundle and LiveData support.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClipMediaMappingTest {

    /**
     * Defaults make a watched-unknown motion video created 2024-01-15 23:30 UTC. Each test
     * overrides only the field it checks.
     */
    private fun backend(
        id: Long = 7L,
        type: String? = "video",
        watched: Boolean? = null,
        cvDetection: List<String>? = null,
        noMediaReason: String? = null,
        createdAt: OffsetDateTime? = OffsetDateTime.of(2024, 1, 15, 23, 30, 0, 0, ZoneOffset.UTC)
    ) = BackendMedia(
        id = id, createdAt = createdAt, device = "camera", deviceId = 3L, deviceName = "Porch",
        networkId = 9L, networkName = "Home", type = type, eventType = "motion",
        cvDetection = cvDetection, noMediaReason = noMediaReason, media = "/media/clips/$id.mp4",
        thumbnail = "/t/$id", watched = watched, clipLength = 30, clipLengthMs = 30_500L
    )

    @Test
    fun backendMediaMapsToMediaWithItsDefaults() {
        val media = Media(backend())

        // The UTC OffsetDateTime becomes an ISO string ending in Z.
        assertEquals("2024-01-15T23:30:00Z", media.createdAt)
        assertEquals(media.createdAt, media.time)
        assertNull(media.updatedAt)
        // No watched flag from the server counts as watched; no detections is an empty list.
        assertTrue(media.watched)
        assertEquals(emptyList<String>(), media.cvDetection)
        assertEquals(NoMediaReason.NONE, media.noMediaReason)
        // Media.clipLength is taken from clipLengthMs (30_500), not from the 30-second clipLength.
        assertEquals(30_500L, media.clipLength)
        // A single media counts as size 1, while a moment's size is its clip count.
        assertEquals(1, media.size)
        assertFalse(media.isNonMediaEvent())
    }

    @Test
    fun nonMediaEventsAndTheirReasonsAreKept() {
        // The server's snake_case reason maps to NO_SUBSCRIPTION.
        val media = Media(backend(type = "event", watched = false, noMediaReason = "no_subscription"))

        assertTrue(media.isNonMediaEvent())
        assertFalse(media.watched)
        assertEquals(NoMediaReason.NO_SUBSCRIPTION, media.noMediaReason)
        // Reasons match exactly; anything else is NONE.
        assertEquals(NoMediaReason.NONE, NoMediaReason.from("NO_SUBSCRIPTION"))
    }

    @Test
    fun tagsComeFromTheEventSourceOrDetectionAndFallBackToMotion() {
        // An event source takes priority as a tag: a button press maps to DOORBELL.
        assertEquals(ClipTag.DOORBELL, ClipTag.get(EventType.get("button_press")))
        assertEquals(ClipTag.LIVE_VIEW, ClipTag.get(EventType.LIVE_VIEW))
        assertEquals(ClipTag.PERSON, ClipTag.get(CvDetectionType.get("person")))
        assertEquals(ClipTag.VEHICLE, ClipTag.get(CvDetectionType.from("vehicle")))
        // Detection types with no tag of their own, and a null event type, fall back to MOTION.
        assertEquals(ClipTag.MOTION, ClipTag.get(CvDetectionType.get("cat")))
        assertEquals(ClipTag.MOTION, ClipTag.get(null as EventType?))
        assertFalse(ClipTag.PHOTO_CAPTURE.supportsMetaDataTag)
    }

    @Test
    fun momentAndListItemsCarryTheirClips() {
        val first = Media(backend(id = 1L, watched = true))
        // createdAt is null here, which shows that the moment takes its time from the first clip.
        val second = Media(backend(id = 2L, watched = false, createdAt = null))
        val moment = Moment(listOf(first, second))
        val editMode = MutableLiveData(false)

        assertEquals(first.createdAt, moment.time)
        assertEquals(2, moment.size)

        // The same LiveData is passed for both edit-mode arguments.
        val momentItem = MomentItem(moment, "Home", listOf("/t/1", "/t/2"), ClipTag.MOTION, editMode, editMode)
        // The item keeps every clip id in order, and its own id is the first one.
        assertEquals(listOf(1L, 2L), momentItem.ids)
        assertEquals(1L, momentItem.id)
        assertEquals(2, momentItem.eventCount)
        // A moment is watched only when all of its clips are.
        assertEquals(false, momentItem.isWatched.value)

        // A single-clip item lists just that one clip's id.
        val mediaItem = MediaItem(second, "Home", second.thumbnail, ClipTag.MOTION, editMode, editMode)
        assertEquals(listOf(2L), mediaItem.ids)
        assertEquals("Porch", mediaItem.deviceName)
        assertEquals(false, mediaItem.isWatched.value)
        // A new item starts unselected.
        assertEquals(false, mediaItem.isSelected.value)
    }

    @Test
    fun storageOptionsTellCloudAndCapacityApart() {
        val cloud = StorageOption(
            StorageOptionType.CLOUD_STORAGE,
            listOf(
                StorageOptionInfo(StorageOptionInfoType.LEGACY_STORAGE, capacity = 120),
                StorageOptionInfo(StorageOptionInfoType.TRIAL)
            )
        )
        val legacyOnly = StorageOption(
            StorageOptionType.CLOUD_STORAGE,
            listOf(StorageOptionInfo(StorageOptionInfoType.LEGACY_STORAGE, capacity = 120))
        )
        val local = StorageOption(StorageOptionType.LOCAL_STORAGE, listOf(), networkId = 4L, syncModuleId = 5L)

        assertTrue(cloud.isCloudStorage)
        // With LEGACY_STORAGE plus TRIAL the option counts as unlimited yet still reports the
        // legacy capacity of 120. LEGACY_STORAGE alone shows a limited capacity.
        assertTrue(cloud.hasInfiniteCapacity)
        assertFalse(cloud.showLimitedCapacity)
        assertEquals(120, cloud.capacity)
        assertTrue(legacyOnly.showLimitedCapacity)
        assertFalse(local.isCloudStorage)
        // Local storage has no infos, so its capacity is null.
        assertNull(local.capacity)
    }

    @Test
    fun storageOptionsPassThroughTheDialogArguments() {
        val options = arrayOf(
            StorageOption(StorageOptionType.CLOUD_STORAGE, listOf(StorageOptionInfo(StorageOptionInfoType.PLUS_PLAN)), isSelected = true),
            StorageOption(StorageOptionType.LOCAL_STORAGE, listOf(), networkId = 4L, syncModuleId = 5L)
        )
        // Builds the dialog's arguments and turns them into a Bundle.
        val bundle = SelectStorageDialogFragmentArgs.Builder(options).build().toBundle()

        // Copying the Bundle before reading makes the check go through a separate Bundle instance.
        val read = SelectStorageDialogFragmentArgs.fromBundle(Bundle(bundle)).storageOptions
        assertEquals(2, read.size)
        assertTrue(read[0].isSelected)
        assertTrue(read[0].hasInfiniteCapacity)
        // Fields of each option survive the trip: selection, capacity and the sync module id.
        assertEquals(5L, read[1].syncModuleId)
        assertEquals(StorageOptionType.LOCAL_STORAGE, read[1].storageOptionType)
    }
}
