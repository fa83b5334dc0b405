/*
 * Builds TierRepository on two separate DataStore files, "account" and "client", each in a new
 * temporary directory. The tests check how the account and shared tiers fall back to each other,
 * how setting a default tier also sets the sign-in subdomain, and the format of tier names.
 */
package com.talnonex.blink.common.network.tier

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.core.network.tier.ProductionTier
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which tier and sign-in environment the request URLs get. */
class TierSelectionTest {

    /**
     * Each call creates a new temporary directory and a new scope, so the two stores never share a
     * file.
     */
    private fun store(name: String): PreferencesRepository {
        val dir: File = Files.createTempDirectory("tier").toFile()
        return PreferencesRepository(
            PreferenceDataStoreFactory.create(
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { File(dir, "$name.preferences_pb") },
            )
        )
    }

    /**
     * Dispatchers.Unconfined keeps reads and writes in the test's thread until they suspend.
     */
    private val repository = TierRepository(store("account"), store("client"), Dispatchers.Unconfined)

    @Test
    fun tierFallsBackFromSharedToAccountToDefault() = runBlocking {
        // With nothing stored, both reads fall back to "prod".
        assertEquals("prod", repository.getTier())
        assertEquals("prod", repository.getSharedTier())
        // With no shared tier set, the shared read falls back to the account tier.
        repository.setTier("e002")
        assertEquals("e002", repository.getTier())
        assertEquals("e002", repository.getSharedTier())
        // A shared tier changes only the shared read. The account tier stays "e002".
        repository.setSharedTier("u011")
        assertEquals("u011", repository.getSharedTier())
        assertEquals("e002", repository.getTier())
    }

    @Test
    fun defaultTierCarriesItsSignInEnvironment() = runBlocking {
        // The production default has an empty sign-in subdomain.
        assertEquals("", repository.getEnvSubdomain())
        // getValue throws if "regression_sqa1" is not a key. Its tier sets the tier code "sqa1"
        // and the subdomain "qa.".
        repository.setDefaultTier(TierRepository.tierCodes.getValue("regression_sqa1"))
        assertEquals("sqa1", repository.getTier())
        assertEquals("qa.", repository.getEnvSubdomain())
        // Setting a production tier clears the subdomain back to "".
        repository.setDefaultTier(ProductionTier.CEMP)
        assertEquals("", repository.getEnvSubdomain())
    }

    @Test
    fun tierNamesAreFourLettersOrDigits() {
        // Exactly four letters or digits: three or five characters fail, and so does a hyphen.
        assertTrue(TierRepository.isTierValid("sqa1"))
        assertFalse(TierRepository.isTierValid("sqa"))
        assertFalse(TierRepository.isTierValid("sqa12"))
        assertFalse(TierRepository.isTierValid("sq-1"))
    }
}
