/*
 * Derives the Save and field-error flags. Save needs 1–20 characters, no duplicate, no failed
 * check, not disabled.
 */
@file:JvmName("NameAccessUiStateKt")

package com.talnonex.blink.settings.access.accept

fun NameAccessUiState.isSaveEnabled(): Boolean {
    return name.length in 1..20 && !isDuplicate && isValid != false && !isSaveDisabled
}

fun NameAccessUiState.showTextFieldError(): Boolean {
    return error != null || (isValid == false && !isDuplicate)
}
