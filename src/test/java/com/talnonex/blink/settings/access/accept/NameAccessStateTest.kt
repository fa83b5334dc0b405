/*
 * Checks two rules derived inside NameAccessUiState. isSaveEnabled accepts a name of 1 to 20
 * characters unless the check marked it invalid or a duplicate. showTextFieldError shows for a
 * failure or an invalid verdict, but a duplicate verdict hides it.
 */
package com.talnonex.blink.settings.access.accept

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NameAccessStateTest {

    private val state = NameAccessUiState(invitationId = "inv-1")

    @Test
    fun anUncheckedNameOfOneToTwentyCharactersCanBeSaved() {
        assertTrue(state.copy(name = "Home").isSaveEnabled())
        // Twenty characters still pass; the next test shows 21 is refused.
        assertTrue(state.copy(name = "a".repeat(20), isValid = true).isSaveEnabled())
    }

    @Test
    fun emptyTooLongInvalidOrDuplicateNamesCannotBeSaved() {
        assertFalse(state.isSaveEnabled())
        assertFalse(state.copy(name = "a".repeat(21)).isSaveEnabled())
        assertFalse(state.copy(name = "Home", isValid = false).isSaveEnabled())
        assertFalse(state.copy(name = "Home", isDuplicate = true).isSaveEnabled())
    }

    @Test
    fun theFieldShowsAnErrorForFailuresAndInvalidNamesButNotForDuplicates() {
        assertFalse(state.copy(name = "Home").showTextFieldError())
        assertTrue(state.copy(error = IllegalStateException("offline")).showTextFieldError())
        assertTrue(state.copy(isValid = false).showTextFieldError())
        // The same invalid verdict that shows an error on its own shows none once it is also a
        // duplicate.
        assertFalse(state.copy(isValid = false, isDuplicate = true).showTextFieldError())
    }
}
