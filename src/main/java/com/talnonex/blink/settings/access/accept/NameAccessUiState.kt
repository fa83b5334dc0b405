package com.talnonex.blink.settings.access.accept

/**
 * isValid stays null until a check finishes, so null means unchecked.
 */
data class NameAccessUiState(
    val invitationId: String,
    val isLoading: Boolean = false,
    val name: String = "",
    val isValid: Boolean? = null,
    val error: Throwable? = null,
    val isDuplicate: Boolean = false
)
