/*
 * Unit-tests MediaRepository against an in-memory MediaApi and a real preferences DataStore in a
 * temp directory. The API records the id lists sent to mark-viewed and counts mark-all calls, and
 * it returns whatever results a test has configured. The tests check what the repository sends and
 * how its stored unwatched count moves on success and on failure. They also check how a stored
 * recording item is kept and cleared, and how a MediaPostBody serialises through Gson.
 */
package com.talnonex.blink.video

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talnonex.blink.api.retrofit.MediaListBody
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.video.clip.ClipTag
import com.talnonex.blink.video.clip.item.RecordingItem
import com.talnonex.blink.video.clip.media.Media
import com.talnonex.blink.video.clip.media.MediaApi
import com.talnonex.blink.video.clip.media.MediaPostBody
import com.talnonex.blink.video.clip.media.MediaResponse
import com.talnonex.blink.video.clip.media.MediaSettingsPatch
import com.talnonex.blink.video.clip.media.MediaSettingsResponse
import com.talnonex.blink.video.clip.media.NoMediaReason
import com.talnonex.blink.video.clip.media.UnwatchedMediaResponse
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaRepositoryTest {

    /** Records what the repository sends; answers with the configured results. */
    private class FakeMediaApi : MediaApi {
        /**
         * One entry per postMarkAsViewed call, holding the id list exactly as sent.
         */
        val markedViewed = mutableListOf<List<Long>>()
        /**
         * A test sets this to a failure to make mark-viewed fail.
         */
        var markViewedResult: Result<Unit> = Result.success(Unit)
        /**
         * getUnwatchedMedia returns this value, so a test can switch it between a count and a
         * failure.
         */
        var unwatched: Result<UnwatchedMediaResponse> = Result.success(UnwatchedMediaResponse(0))
        var markAllCalls = 0

        override suspend fun getUnwatchedMedia() = unwatched
        /**
         * Members these tests never reach throw through error(), so an unexpected call fails the
         * test instead of passing silently.
         */
        override suspend fun getMediaSettings(): Result<MediaSettingsResponse> = error("not used")
        override suspend fun patchMediaSettings(mediaSettingsPatch: MediaSettingsPatch): Result<Unit> = error("not used")
        override suspend fun postMedia(startTime: String?, endTime: String?, paginationKey: Long?, filters: MediaPostBody): Result<MediaResponse> =
            error("not used")
        /**
         * Succeeds without recording anything; no test here checks deletes.
         */
        override suspend fun postDeleteMedia(mediaListBody: MediaListBody): Result<Unit> = Result.success(Unit)
        override suspend fun postMarkAsViewed(mediaListBody: MediaListBody): Result<Unit> {
            markedViewed.add(mediaListBody.mediaList)
            return markViewedResult
        }
        override suspend fun postMarkAllAsViewed(): Result<Unit> {
            markAllCalls++
            return Result.success(Unit)
        }
        override suspend fun deleteCloudMedia(mediaId: Long): Result<Unit> = error("not used")
        override suspend fun getLocalStorageManifestKommand(networkId: Long, syncModuleId: Long): Result<Kommand> = error("not used")
        override suspend fun getLocalStorageMedia(networkId: Long, syncModuleId: Long, kommandId: Long): Result<MediaResponse> =
            error("not used")
        override suspend fun getClipKommand(networkId: Long, syncModuleId: Long, clipId: Long, manifestId: Long): Result<Kommand> =
            error("not used")
        override suspend fun getDeleteAllKommand(networkId: Long, syncModuleId: Long): Result<Kommand> = error("not used")
        override fun deleteMediaCall(mediaIdList: com.talnonex.blink.api.retrofit.MediaIdListBody): retrofit2.Call<Any> = error("not used")
        override fun getChangedMedia(since: org.threeten.bp.OffsetDateTime, page: Int): retrofit2.Call<com.talnonex.blink.models.ChangedMedia> = error("not used")
        override suspend fun getDeleteLocalStorageMediaKommand(networkId: Long, syncModuleId: Long, clipId: Long, manifestId: Long): Result<Kommand> =
            error("not used")
    }

    private val api = FakeMediaApi()
    /**
     * Each test instance gets its own DataStore file in a fresh temp directory, so stored counts
     * and items never carry over between tests.
     */
    private val preferences = PreferencesRepository(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(Files.createTempDirectory("media").toFile(), "media.preferences_pb")
        }
    )
    /**
     * Dispatchers.IO is passed as the repository's dispatcher; runBlocking in each test waits for
     * the suspend calls to finish.
     */
    private val repository = MediaRepository(api, preferences, Dispatchers.IO)

    /**
     * Only the id and the watched flag vary; every other field is fixed so the tests depend on
     * nothing else.
     */
    private fun media(id: Long, watched: Boolean) = Media(
        id, "2024-01-15T23:30:00Z", null, "catalina", 3L, "Porch", 5L, "Home", "video", "motion",
        emptyList(), NoMediaReason.NONE, "/media/$id.mp4", null, watched, 30_000L
    )

    @Test
    fun markViewedSendsOnlyUnwatchedClipsAndLowersTheCountDownToZero() = runBlocking {
        // The count starts at 1 and two unwatched clips are then marked viewed, which would give
        // -1. The test expects 0, so the count stops at zero.
        preferences.put("UNWATCHED_COUNT", 1)

        val result = repository.markViewed(listOf(media(1, false), media(2, true), media(3, false)))

        // Clip 2 is already watched, so a single call carries only ids 1 and 3.
        assertEquals(listOf(listOf(1L, 3L)), api.markedViewed)
        // The success value is the number of clips sent: here 2.
        assertEquals(2, result.getOrNull())
        assertEquals(0, repository.getUnwatchedCount().first())
    }

    @Test
    fun aFailedMarkViewedLeavesTheCountAsItWas() = runBlocking {
        preferences.put("UNWATCHED_COUNT", 4)
        api.markViewedResult = Result.failure(IllegalStateException("offline"))

        // With the API failing, the result is a failure and the stored 4 stays as it was.
        assertTrue(repository.markViewed(listOf(media(1, false))).isFailure)
        assertEquals(4, repository.getUnwatchedCount().first())
    }

    @Test
    fun unwatchedCountIsStoredOnlyWhenTheServerAnswers() = runBlocking {
        api.unwatched = Result.success(UnwatchedMediaResponse(7))
        // A successful refresh returns the server's 7 and stores it.
        assertEquals(7, repository.refreshUnwatchedCount().getOrNull())
        api.unwatched = Result.failure(IllegalStateException("offline"))
        assertTrue(repository.refreshUnwatchedCount().isFailure)
        // The failed refresh between these two checks did not overwrite the stored 7.
        assertEquals(7, repository.getUnwatchedCount().first())

        // Marking all makes one API call and sets the stored count to 0.
        repository.markAllViewed()
        assertEquals(1, api.markAllCalls)
        assertEquals(0, repository.getUnwatchedCount().first())
    }

    @Test
    fun recordingItemIsKeptUntilDeleted() = runBlocking {
        // The arguments, as the asserts below read them back, are the device name, the system
        // name, the network id, the device id and the estimated time.
        repository.addRecordingItem(RecordingItem("Porch", "Home", 5L, 3L, 20_000L))
        val stored = repository.getRecordingItem().first()
        assertEquals(listOf("Porch", "Home"), listOf(stored.deviceName, stored.systemName))
        assertEquals(listOf(5L, 3L, 20_000L), listOf(stored.networkId, stored.deviceId, stored.estimatedTime))

        repository.deleteRecordingItem()
        // After deletion the flow still emits an item, but with zero ids and time rather than
        // null.
        val cleared = repository.getRecordingItem().first()
        assertEquals(listOf(0L, 0L), listOf(cleared.deviceId, cleared.estimatedTime))
    }

    @Test
    fun mediaFiltersAreSentAsTagNamesAndDeviceServerIds() {
        val camera = Camera(
            id = 42L, networkId = 5L, createdAt = "", updatedAt = "", motionCaptureEnabled = true,
            name = "Porch", type = "catalina", thumbnailUrl = null, status = "done", battery = "ok",
            usageRate = false, priority = 0
        )
        // Serialising with Gson and parsing the result back exposes the JSON keys the API body
        // really carries.
        val json = JsonParser.parseString(Gson().toJson(MediaPostBody(listOf(ClipTag.PERSON, ClipTag.MOTION), listOf(camera))))
            .asJsonObject

        // Tags go out as each ClipTag's tag string, not the enum name.
        assertEquals(listOf(ClipTag.PERSON.tag, ClipTag.MOTION.tag), json["tags"].asJsonArray.map { it.asString })
        val device = json["devices"].asJsonArray.single().asJsonObject
        // The device's id in the JSON is compared with camera.serverId rather than its local id
        // 42.
        assertEquals(camera.serverId, device["id"].asLong)
        assertEquals("catalina", device["type"].asString)
    }
}
