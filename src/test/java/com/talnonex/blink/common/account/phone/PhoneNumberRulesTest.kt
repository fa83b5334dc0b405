/*
 * Tests PhoneNumberRepository against a recording fake of PhoneNumberChangeApi whose calls all
 * fail, so each test checks the request body the repository built, not a server reply. The
 * repository's other collaborators (ClientApi and the preferences DataStore) are dynamic proxies
 * that throw on every call, so a test fails if these paths touch them. Validity checks go through
 * libphonenumber's PhoneNumberUtil. The last test swaps in a default locale that has no region and
 * restores the original afterwards.
 */
package com.talnonex.blink.common.account.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talnonex.blink.account.phone.AddPhoneNumberPostBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.phonenumber.PhoneNumber
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryUtil
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Add and change phone number: what reaches the server, and which numbers count as valid. */
class PhoneNumberRulesTest {

    /**
     * Keeps the last body passed to the add and change calls. Both calls return a failure, so the
     * repository parses no response and the test sees only what was sent.
     */
    private class FakeApi : PhoneNumberChangeApi {
        var added: AddPhoneNumberPostBody? = null
        var changed: ChangePhoneNumberBody? = null
        /**
         * The PIN verification call is not used by these tests and fails if reached.
         */
        override suspend fun postPhoneNumberChangePinVerify(body: SubmitVerificationRequest): Result<PinVerificationResponse> =
            Result.failure(IllegalStateException("unused"))
        override suspend fun postPhoneNumberChange(body: AddPhoneNumberPostBody): Result<ChangePhoneNumberResponse> {
            added = body
            return Result.failure(IllegalStateException("offline"))
        }
        override suspend fun changePhoneNumber(body: ChangePhoneNumberBody): Result<ChangePhoneNumberResponse> {
            changed = body
            return Result.failure(IllegalStateException("offline"))
        }
    }

    /**
     * Builds a JDK proxy that throws from every method. Proxy accepts only interfaces, so the type
     * must be one. The cast is unchecked because newProxyInstance returns Any.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("unused") } as T

    private val api = FakeApi()
    /**
     * Dispatchers.Unconfined runs the repository's work in the caller's thread until its first
     * suspension.
     */
    private val repository = PhoneNumberRepository(
        unused(ClientApi::class.java),
        api,
        PhoneNumberUtil.getInstance(),
        PreferencesRepository(unused(androidx.datastore.core.DataStore::class.java) as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>),
        Dispatchers.Unconfined,
    )

    @Test
    fun addPhoneNumberSendsDigitsOnlyWithCallingCodeAndChannel() = runBlocking {
        // With "(555) 123-4567", calling code 1 and CALL, the expected body is digits
        // "5551234567", code "1" and channel "call".
        val result = repository.addPhoneNumber("(555) 123-4567", 1, PhoneVerificationChannel.CALL)

        // The failure is the fake's "offline" result, returned to the caller.
        assertTrue(result.isFailure)
        assertEquals(AddPhoneNumberPostBody("5551234567", "1", "call"), api.added)
    }

    @Test
    fun changePhoneNumberStripsFormattingAndKeepsAMissingPassword() = runBlocking {
        // The spaces and hyphen in "555 123-4567" must be removed, and the null password must
        // reach the body as null.
        repository.update(PhoneNumber("US", "1", "555 123-4567"), PhoneVerificationChannel.SMS, null)

        assertEquals("5551234567", api.changed?.phoneNumber)
        assertEquals("1", api.changed?.countryCallingCode)
        assertNull(api.changed?.password)
    }

    @Test
    fun onlyRealNumbersOfTheCountryAreValid() {
        val us = Country("US", "United States", "", 1)

        // A correctly formed US number with its formatting left in is accepted.
        assertTrue(repository.isValidPhoneNumber(us, "(650) 253-0000"))
        // Two digits are too short, and text with no digits fails.
        assertFalse(repository.isValidPhoneNumber(us, "12"))
        assertFalse(repository.isValidPhoneNumber(us, "not a number"))
    }

    @Test
    fun aDeviceLocaleWithoutRegionStillGivesADefaultCountry() {
        val saved = Locale.getDefault()
        // Locale("en") has a language but an empty country.
        Locale.setDefault(Locale("en"))
        // The finally block restores the saved locale even when an assertion fails, so later tests
        // in the same JVM see the original default.
        try {
            val country = PhoneCountryUtil.getDefaultPhoneCountry()

            // With no region, the default country still comes back, with an empty code and an
            // empty flag.
            assertEquals("", country.countryCode)
            assertEquals("", country.flagEmoji)
        } finally {
            Locale.setDefault(saved)
        }
    }
}
