package com.talnonex.blink.settings.access.accept

/**
 * isValid stays null until a check finishes, so null means unchecked.
 */
data class NameAccessUiState(
    val invitationId: String = "",
    val isLoading: Boolean = false,
    val name: String = "",
    val isValid: Boolean? = null,
    val error: Throwable? = null,
    val isDuplicate: Boolean = false,
    // The edit-name flow (EditAccessNameViewModel) renames a received authorization: it keeps the
    // authorization's id, disables Save while the name equals the current one, and sets
    // nameUpdated to the result of the save (null while none has finished).
    val authorizationId: String = "",
    val isSaveDisabled: Boolean = false,
    val nameUpdated: Boolean? = null,
)
