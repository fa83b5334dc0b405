/*
 * Runs NameAccessViewModel under Robolectric with a real AccessRepository on
 * Dispatchers.Unconfined, a fake AccessApi and a DataStore that holds nothing. Each test calls
 * updateName, then isNameValid, then idles the main looper so the check's result reaches uiState
 * before the assertions read it. The fake records every name it is asked to check and always
 * returns the Result it was built with.
 */
package com.talnonex.blink.settings.access.accept

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import com.talnonex.blink.common.account.AccessApi
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.account.FriendlyNamePatchBody
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.device.network.command.PollingResponse
import com.talnonex.blink.settings.access.AccessSummary
import com.talnonex.blink.settings.access.SendInviteBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameAccessViewModelTest {

    /**
     * Only the name check is implemented; every other endpoint throws, so a test that reaches one
     * fails.
     */
    private class FakeAccessApi(private val answer: Result<CheckAuthorizationResponse>) : AccessApi {
        val checkedNames = mutableListOf<String>()
        override suspend fun getCheckAuthorization(name: String): Result<CheckAuthorizationResponse> {
            checkedNames += name
            return answer
        }
        override suspend fun postSendInvite(body: SendInviteBody): Result<Unit> = error("unused")
        override suspend fun getSharedSummary(): Result<AccessSummary> = error("unused")
        override suspend fun deleteRevokeAccess(authorizationId: String): Result<Unit> = error("unused")
        override suspend fun deleteDeclineInvite(invitationId: String): Result<Unit> = error("unused")
        override suspend fun deleteRevokeInvite(authorizationId: String): Result<Unit> = error("unused")
        override suspend fun postAcceptAccess(invitationId: String, body: AcceptInvitationBody): Result<PollingResponse> = error("unused")
        override suspend fun deleteRemoveAccess(authorizationId: String): Result<PollingResponse> = error("unused")
        override suspend fun patchFriendlyName(authorizationId: String, isFirstRequest: Boolean, body: FriendlyNamePatchBody): Result<PollingResponse> = error("unused")
    }

    /**
     * Reads see no preferences and any write throws, failing the test.
     */
    private val noStore = object : DataStore<Preferences> {
        override val data: Flow<Preferences> = emptyFlow()
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = error("unused")
    }

    /**
     * The saved state supplies invitationId "inv-1", which the first test finds copied into
     * uiState.
     */
    private fun viewModel(api: AccessApi) = NameAccessViewModel(
        AccessRepository(api, PreferencesRepository(noStore), Dispatchers.Unconfined),
        SavedStateHandle(mapOf("invitationId" to "inv-1"))
    )

    /**
     * Runs what is queued on the main looper, so work the view model posts there finishes before
     * the state is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTrimmedNameIsCheckedAndTheVerdictKept() {
        val api = FakeAccessApi(Result.success(CheckAuthorizationResponse(valid = false)))
        val vm = viewModel(api)

        // The padded name shows that the check is sent "Home" while the state keeps the text
        // exactly as typed.
        vm.updateName("  Home ")
        vm.isNameValid()
        idle()

        assertEquals(listOf("Home"), api.checkedNames)
        val state = vm.uiState.value
        assertEquals("inv-1", state.invitationId)
        assertEquals("  Home ", state.name)
        // The fake's valid = false becomes isValid false, and loading has ended, so saving is
        // refused.
        assertEquals(false, state.isValid)
        assertFalse(state.isLoading)
        assertFalse(state.isSaveEnabled())
    }

    @Test
    fun editingTheNameClearsThePreviousVerdict() {
        val vm = viewModel(FakeAccessApi(Result.success(CheckAuthorizationResponse(valid = false))))
        vm.updateName("Home")
        vm.isNameValid()
        idle()

        // Editing drops the old verdict back to null, and an unchecked name may be saved again.
        vm.updateName("Cabin")

        assertNull(vm.uiState.value.isValid)
        assertTrue(vm.uiState.value.isSaveEnabled())
    }

    @Test
    fun aFailedCheckKeepsItsErrorOnTheField() {
        // The check fails instead of answering, so uiState gets an error rather than a verdict.
        val vm = viewModel(FakeAccessApi(Result.failure(IllegalStateException("offline"))))
        vm.updateName("Home")
        vm.isNameValid()
        idle()
        // Unlike the verdict, the error survives the edit, so the field still shows it.
        vm.updateName("Cabin")

        assertFalse(vm.uiState.value.isLoading)
        assertTrue(vm.uiState.value.showTextFieldError())
    }
}
