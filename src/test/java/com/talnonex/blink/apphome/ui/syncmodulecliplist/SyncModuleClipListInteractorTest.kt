/*
 * Tests SyncModuleClipListInteractor against a RecordingView that logs each screen call as a
 * string in order, so assertions compare the exact sequence. The sync module comes from a DAO
 * proxy that answers only getById. The account id comes from a real AccountRepository over a fresh
 * DataStore file. Both APIs are proxies that throw on any call. Manifest results are fed in
 * directly through onClipManifestRetrieved after setupClipList, and the recorded calls and entries
 * show how the module's status becomes a reason, rows or a delete.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talnonex.blink.common.account.AccountKeys
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.db.MediaEntry
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.device.sync.LocalStorageState
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.Clip
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How the sync module's local clip list is shown: unavailable reasons, the clip rows built from a manifest, deletes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncModuleClipListInteractorTest {

    /** Records what the interactor asks the screen to do, in order. */
    private class RecordingView : SyncModuleClipListContract.View {
        /**
         * Assertions compare this whole list, so an extra, missing or reordered call fails a test.
         */
        val calls = mutableListOf<String>()
        /**
         * Holds the last list handed to addMediaEntries, for checking row order and fields.
         */
        var entries: List<MediaEntry> = emptyList()
        override fun addMediaEntries(mediaEntries: List<MediaEntry>, wasRefreshed: Boolean) {
            entries = mediaEntries
            // Logs the list size and the refresh flag, for example add(3,false).
            calls += "add(${mediaEntries.size},$wasRefreshed)"
        }
        override fun hideLoadingIndicator() { calls += "hideLoading" }
        override fun hidePullToRefreshIndicator() { calls += "hidePull" }
        override fun showClipPlaceholders() { calls += "placeholders" }
        override fun hideClipPlaceholders() { calls += "hidePlaceholders" }
        override fun loadAndPlayClip(clip: MediaEntry) { calls += "play(${clip.id})" }
        override fun onClipClicked(mediaEntry: MediaEntry) {}
        override fun removeUnavailable() { calls += "removeUnavailable" }
        override fun showUnavailable(reason: SyncModuleClipListNoClipsReason) { calls += "unavailable($reason)" }
        override fun animateCloseClipPlayer() { calls += "closePlayer" }
        override fun showErrorDialog(message: String) { calls += "error($message)" }
        override fun setOnDeletePressedListener(listener: (clipId: Long) -> Unit) {}
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T

    /**
     * Returns the same module for any id.
     */
    private fun syncModuleDao(module: SyncModule?): SyncModuleDao =
        Proxy.newProxyInstance(SyncModuleDao::class.java.classLoader, arrayOf(SyncModuleDao::class.java)) { _, m, _ ->
            if (m.name == "getById") module else error("not used: ${m.name}")
        } as SyncModuleDao

    /**
     * Only status, enabled and local storage state vary between tests; all other fields are fixed.
     */
    private fun syncModule(status: String, enabled: Boolean, state: LocalStorageState?) = SyncModule(
        9L, 5L, "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", true, status, 3, "SM1", "1.0",
        true, enabled, state, "sm2", null, SyncModuleSubType.NONE, false
    )

    private val view = RecordingView()

    /**
     * Each call builds its own DataStore, filled before the interactor exists, so the account id
     * 77 is in place when clip paths are built.
     */
    private fun interactor(module: SyncModule?): SyncModuleClipListInteractor {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferencesRepository(
            PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
                // A new temp directory per call keeps each DataStore on its own file, since
                // DataStore allows only one active instance per file.
                File(Files.createTempDirectory("account").toFile(), "account.preferences_pb")
            }
        )
        runBlocking { preferences.put(AccountKeys.ACCOUNT_ID_KEY, 77L) }
        val accounts = AccountRepository(preferences, context.getSharedPreferences("account", 0), Dispatchers.IO)
        return SyncModuleClipListInteractor(view, unused<CommandApi>(), unused<SyncModuleApi>(), syncModuleDao(module), context, accounts)
    }

    @Test
    fun anUnavailableSyncModuleShowsWhyAndFetchesNothing() {
        // An offline module closes the player first, then shows OFFLINE.
        interactor(syncModule("offline", enabled = true, state = LocalStorageState.ACTIVE)).setupClipList(5L, 9L)
        assertEquals(listOf("closePlayer", "unavailable(OFFLINE)"), view.calls)

        view.calls.clear()
        // A disabled module shows NOT_ENABLED even when online and with no storage state.
        interactor(syncModule("online", enabled = false, state = null)).setupClipList(5L, 9L)
        assertEquals(listOf("closePlayer", "unavailable(NOT_ENABLED)"), view.calls)

        // Enabled storage that is not active only closes the player, with no reason shown.
        view.calls.clear()
        interactor(syncModule("online", enabled = true, state = LocalStorageState.UNMOUNTED)).setupClipList(5L, 9L)
        assertEquals(listOf("closePlayer"), view.calls)

        // An active module shows placeholders while its manifest is fetched.
        view.calls.clear()
        // Only here is the player left open; placeholders stay up until a manifest arrives.
        interactor(syncModule("online", enabled = true, state = LocalStorageState.ACTIVE)).setupClipList(5L, 9L)
        assertEquals(listOf("placeholders"), view.calls)
    }

    @Test
    fun aManifestBecomesRowsNewestFirstWithTheClipRequestPath() {
        val interactor = interactor(syncModule("online", enabled = true, state = LocalStorageState.ACTIVE))
        interactor.setupClipList(5L, 9L)
        view.calls.clear()

        // Manifest id 42 holds three clips whose string ids become Long row ids.
        interactor.onClipManifestRetrieved(
            "42",
            listOf(
                Clip("1", "100", "Porch", "2024-01-01T10:00:00Z"),
                Clip("2", "100", "Yard", "2024-01-03T10:00:00Z"),
                Clip("3", "100", "Door", "2024-01-02T10:00:00Z"),
            )
        )

        // Loading indicators go first, then any earlier reason is removed, then the rows are added
        // as not refreshed.
        assertEquals(listOf("hideLoading", "hidePull", "removeUnavailable", "add(3,false)"), view.calls)
        // The rows run newest first: Yard on the 3rd (id 2), Door on the 2nd (id 3), Porch on the
        // 1st (id 1).
        assertEquals(listOf(2L, 3L, 1L), view.entries.map { it.id })
        val newest = view.entries.first()
        assertEquals("Yard", newest.deviceName)
        assertEquals(5L, newest.networkId)
        assertTrue(newest.viewed)
        // The path joins account 77, network 5 and sync module 9 from setupClipList's arguments,
        // manifest 42 and clip 2.
        assertEquals("/api/v1/accounts/77/networks/5/sync_modules/9/local_storage/manifest/42/clip/request/2", newest.address)

        // A deleted clip leaves the list.
        view.calls.clear()
        // A delete hands the remaining rows to the view again as add(2,false), with no indicator
        // calls.
        interactor.onClipDeleted(3L)
        assertEquals(listOf(2L, 1L), view.entries.map { it.id })
        assertEquals(listOf("add(2,false)"), view.calls)
    }

    @Test
    fun anEmptyManifestSaysThereAreNoClips() {
        val interactor = interactor(syncModule("online", enabled = true, state = LocalStorageState.ACTIVE))
        interactor.setupClipList(5L, 9L)
        view.calls.clear()

        interactor.onClipManifestRetrieved("42", emptyList())

        // An empty manifest shows NO_CLIPS and still hands an empty list to the view afterwards.
        assertEquals(listOf("hideLoading", "hidePull", "removeUnavailable", "unavailable(NO_CLIPS)", "add(0,false)"), view.calls)
    }
}
