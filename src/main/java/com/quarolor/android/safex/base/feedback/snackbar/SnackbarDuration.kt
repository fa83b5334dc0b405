/*
 * Chooses how long a snackbar stays shown: indefinitely, a default span, or a custom Long value.
 */
package com.quarolor.android.safex.base.feedback.snackbar

sealed interface SnackbarDuration {
    data object Indefinite: SnackbarDuration
    data object Default: SnackbarDuration
    data class Custom(val duration: Long): SnackbarDuration
}
