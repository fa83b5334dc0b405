package com.quarolor.android.safe.feedback.dialog

import java.io.Serializable

/**
 * Dialog [dialogId] and optional [payload] of a specific user's [Interaction], which
 * can be received from [DialogFragment] fragment result under the key from [generateResultTag]
 */
sealed class Interaction : Serializable {

    /**
     * Dialog id to identify fragment
     */
    abstract val dialogId: Int

    /**
     * Optional [Serializable] payload to distinguish between different dialogs with the same [dialogId]
     */
    abstract val payload: Serializable?

    companion object {

        /**
         * Key for [Interaction] in the result bundle with type [Serializable]
         */
        const val KEY_BUNDLE: String = "com.quarolor.android.safe.feedback.dialog.Interaction"

        /**
         * Use [generateResultTag] to generate unique request key for [DialogFragment] result and call
         * [FragmentResultListener.onFragmentResult]
         */
        internal fun generateResultTag(dialogId: Int): String = "Serializable#Interaction#${dialogId}"
    }
}
