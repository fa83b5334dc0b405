package com.quarolor.android.safe.feedback.dialog

/**
 * DSL marker annotation for the dialog builder.
 */
@DslMarker
internal annotation class DialogDsl
