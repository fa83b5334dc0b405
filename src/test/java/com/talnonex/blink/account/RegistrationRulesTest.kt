/*
 * Runs unit tests under Robolectric with a plain Application, each building one piece of the
 * sign-up and account code by hand. FakeAuthApi answers only the two suspend validation calls,
 * with fixed Results; its other members call error, so reaching them fails the test. Interfaces a
 * test never touches are filled with java.lang.reflect.Proxy instances whose handler throws the
 * same way. Use cases get Dispatchers.Unconfined inside runBlocking, so their suspend calls finish
 * on the test thread before the assertions run.
 */
package com.talnonex.blink.account

import rx.Single
import com.talnonex.blink.createaccount.ValidatePasswordBody
import com.talnonex.blink.account.password.ChangePasswordUiState
import com.talnonex.blink.account.password.ChangePasswordViewModel
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.account.password.PasswordResetRepository
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.auth.AuthApi
import com.talnonex.blink.common.account.auth.AuthenticationResponse
import com.talnonex.blink.common.account.auth.LoginPostBody
import com.talnonex.blink.common.account.auth.RegisterBody
import com.talnonex.blink.common.account.auth.ValidateEmailPostBody
import com.talnonex.blink.common.account.auth.ValidateEmailUseCase
import com.talnonex.blink.common.account.auth.ValidatePasswordPostBody
import com.talnonex.blink.common.account.auth.ValidatePasswordUseCase
import com.talnonex.blink.common.account.auth.ValidationResponse
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.CountryRepository
import com.talnonex.blink.common.network.PublicApi
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-up validation, request bodies, country ordering and the PIN resend countdown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationRulesTest {

    /**
     * password is what postValidatePassword returns and email is what postValidateEmail returns,
     * whatever body is passed.
     */
    private class FakeAuthApi(
        val password: Result<ValidationResponse>,
        val email: Result<ValidationResponse>,
    ) : AuthApi {
        override suspend fun postLogin(body: LoginPostBody): Result<AuthenticationResponse> = error("unused")
        override suspend fun postRegister(body: RegisterBody): Result<AuthenticationResponse> = error("unused")
        override suspend fun postValidatePassword(body: ValidatePasswordPostBody) = password
        override suspend fun postValidateEmail(body: ValidateEmailPostBody) = email
        override fun validatePassword(body: ValidatePasswordBody): Single<ValidationResponse> = error("unused")
        override fun loginV5(body: LoginPostBody): Single<AuthenticationResponse> = error("unused")
        override fun loginCallV5(body: LoginPostBody): retrofit2.Call<AuthenticationResponse> = error("unused")
    }

    @Test
    fun passwordValidationTreatsServerErrorsAsInvalid() = runBlocking {
        val ok = Result.success(ValidationResponse(valid = true))
        assertTrue(ValidatePasswordUseCase(FakeAuthApi(ok, ok), Dispatchers.Unconfined)("longenough1"))
        val rejected = Result.success(ValidationResponse(valid = false, message = "weak"))
        assertFalse(ValidatePasswordUseCase(FakeAuthApi(rejected, ok), Dispatchers.Unconfined)("password"))
        val failed = Result.failure<ValidationResponse>(IOException("offline"))
        assertFalse(ValidatePasswordUseCase(FakeAuthApi(failed, ok), Dispatchers.Unconfined)("password"))
    }

    @Test
    fun emailValidationKeepsServerErrors() = runBlocking {
        val ok = Result.success(ValidationResponse(valid = true))
        assertEquals(true, ValidateEmailUseCase(FakeAuthApi(ok, ok), Dispatchers.Unconfined)("a@b.example").getOrNull())
        val failed = Result.failure<ValidationResponse>(IOException("offline"))
        val result = ValidateEmailUseCase(FakeAuthApi(ok, failed), Dispatchers.Unconfined)("a@b.example")
        assertTrue(result.exceptionOrNull() is IOException)
    }

    @Test
    fun loginBodyAsksReauthOnlyForAKnownClient() {
        // A body with null in the third position and no clientId has reAuth false and clientType
        // "android". The second body adds "key" and clientId = 42L.
        val fresh = LoginPostBody("a@b.example", "pw", null, "unique", "Pixel")
        assertFalse(fresh.reAuth)
        assertEquals("android", fresh.clientType)
        assertTrue(LoginPostBody("a@b.example", "pw", "key", "unique", "Pixel", clientId = 42L).reAuth)
    }

    @Test
    fun changePasswordNeedsValidMatchingPasswordsAndNoRequestRunning() {
        assertFalse(ChangePasswordUiState().changeEnabled)
        val valid = ChangePasswordUiState(password1 = "abcdefgh1", password2 = "abcdefgh1", passwordValid = true)
        assertTrue(valid.changeEnabled)
        assertFalse(valid.copy(password2 = "abcdefgh2").changeEnabled)
        assertFalse(valid.copy(processing = true).changeEnabled)
    }

    @Test
    fun changePasswordTurnsOffWhenMatchingPasswordsGetTooShort() {
        // Any call on this PasswordResetApi throws, so the test also shows that typing alone never
        // reaches the reset API.
        val unused = Proxy.newProxyInstance(PasswordResetApi::class.java.classLoader, arrayOf(PasswordResetApi::class.java)) { _, _, _ -> error("unused") }
        val ok = Result.success(ValidationResponse(valid = true))
        val viewModel = ChangePasswordViewModel(
            PasswordResetRepository(unused as PasswordResetApi, Dispatchers.Unconfined, RuntimeEnvironment.getApplication()),
            ValidatePasswordUseCase(FakeAuthApi(ok, ok), Dispatchers.Unconfined)
        )
        // Sets both fields to the same text, then idles the main looper before uiState is read.
        fun type(password: String) {
            viewModel.updatePassword1(password)
            viewModel.updatePassword2(password)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        type("abcdefgh1")
        assertTrue(viewModel.uiState.value.changeEnabled)
        // The fake API still reports valid = true here, so the switch to disabled for the
        // three-character "abc" comes from the view model's own check, not from the server.
        type("abc")
        assertFalse(viewModel.uiState.value.changeEnabled)
    }

    @Test
    fun countriesDropForbiddenOnesAndPutSupportedFirst() {
        // Builds a throwing proxy for any interface passed in, since only filterAndSort is
        // exercised.
        val unused = { c: Class<*> -> Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { _, _, _ -> error("unused") } }
        val repository = CountryRepository(
            unused(AccountApi::class.java) as AccountApi,
            unused(PublicApi::class.java) as PublicApi,
            Dispatchers.Unconfined
        )
        fun c(code: String, name: String) = Country(code, name, "")
        // For the input FR, DE, IR, US, AT, the expected result is US, DE, AT, FR: IR is dropped
        // and FR is placed after the other three.
        val sorted = repository.filterAndSort(
            listOf(c("FR", "France"), c("DE", "Germany"), c("IR", "Iran"), c("US", "United States"), c("AT", "Austria"))
        )
        assertEquals(listOf("US", "DE", "AT", "FR"), sorted.map { it.countryCode })
    }

    @Test
    fun resendTimerCountsDownUntilConditionFails() = runBlocking {
        // With left = 1 the condition holds once, decrementAction brings left to 0, and then the
        // condition fails and the timer ends.
        var left = 1
        pinResendTimer(condition = { left > 0 }, decrementAction = { left-- }).join()
        assertEquals(0, left)
        var calls = 0
        // A condition that is false from the start means decrementAction is never called.
        pinResendTimer(condition = { false }, decrementAction = { calls++ }).join()
        assertEquals(0, calls)
    }
}
