/*
 * Enumerates three swipe directions, with IDLE between START and END.
 */
package com.quarolor.android.safex.base.feedback.snackbar

internal enum class SwipeDirection {
    START,
    IDLE,
    END,
}
