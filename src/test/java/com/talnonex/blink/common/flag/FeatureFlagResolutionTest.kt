/*
 * Runs FeatureFlagRepository over a real Preferences DataStore file in a temporary directory. Its
 * FakeApi has a reply that a test can swap between calls, so one repository sees successive server
 * lists or a failure. The Braze data source gets a proxy BrazeManager that returns null from every
 * call. The resolver test reads flags only through a repository that has been filled by
 * updateFeatureFlags.
 */
package com.talnonex.blink.common.flag

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talnonex.blink.common.braze.BrazeManager
import com.talnonex.blink.common.persistence.PreferencesRepository
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Feature flags: what the server list stores, what a failed fetch keeps, and what the resolver answers. */
class FeatureFlagResolutionTest {

    /**
     * The SupervisorJob stops one failed child from cancelling the scope the DataStore runs in.
     * tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own directory and
     * DataStore.
     */
    private val dir: File = Files.createTempDirectory("flags").toFile()
    private val preferences = PreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope, produceFile = { File(dir, "flags.preferences_pb") })
    )

    private class FakeApi(var reply: Result<FeatureFlagsResponse>) : FeatureFlagApi {
        override suspend fun getFeatureFlags() = reply
        override fun getFeatureFlagsRx(): rx.Single<FeatureFlagsResponse> = error("not used")
    }

    /**
     * Every call on this BrazeManager returns null.
     */
    private val braze = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrazeManager::class.java)) { _, _, _ -> null } as BrazeManager

    private fun repository(api: FeatureFlagApi) =
        FeatureFlagRepository(api, BrazeFeatureFlagDataSource(braze, Dispatchers.Unconfined), preferences, Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // The DataStore's scope is cancelled first, then its directory is deleted.
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun theServerListReplacesTheStoredFlagsAndUnknownCodesAreDropped() = runBlocking {
        // One known code, "vo900", and one code with no matching Feature, "no-such-flag".
        val api = FakeApi(Result.success(FeatureFlagsResponse(listOf(FeatureFlag("vo900", true), FeatureFlag("no-such-flag", true)))))
        val repository = repository(api)

        // The result lists both received entries, 2. Only the known code is then stored.
        assertEquals(2, repository.updateFeatureFlags().getOrThrow().size)
        assertTrue(repository.get(Feature.VO900).first())
        // The unknown code is not written under its own name.
        assertEquals(null, preferences.get<Boolean>("no-such-flag").first())

        // An empty list replaces the stored flags, so VO900 reads back as its defaultOn.
        api.reply = Result.success(FeatureFlagsResponse(emptyList()))
        repository.updateFeatureFlags()
        assertEquals(Feature.VO900.defaultOn, repository.get(Feature.VO900).first())
    }

    @Test
    fun aFailedFetchKeepsTheStoredFlags() = runBlocking {
        val api = FakeApi(Result.success(FeatureFlagsResponse(listOf(FeatureFlag("vo900", true)))))
        val repository = repository(api)
        repository.updateFeatureFlags()

        // After a successful fetch stored VO900 as true, a failing fetch returns a failure and
        // leaves the stored value in place.
        api.reply = Result.failure(IOException("offline"))
        assertTrue(repository.updateFeatureFlags().isFailure)
        assertTrue(repository.get(Feature.VO900).first())
    }

    @Test
    fun theResolverAnswersFromStoredFlagsOnlyForCompleteFeatures() = runBlocking {
        // SHARED_ACCESS_POPUP is sent as true under its enum name.
        val api = FakeApi(Result.success(FeatureFlagsResponse(listOf(FeatureFlag("vo900", true), FeatureFlag(Feature.SHARED_ACCESS_POPUP.name, true)))))
        val repository = repository(api)
        repository.updateFeatureFlags()
        val resolver = FeatureResolverImpl(repository)

        assertTrue(resolver(Feature.VO900))
        // The stored flag is true, yet the resolver answers false for this feature, while VO900 is
        // answered from storage.
        assertFalse(resolver(Feature.SHARED_ACCESS_POPUP))
    }
}
