package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable

/**
 * [Interaction] represents all interactions coming from [SafeDialogFragment].
 *
 * Those interactions are given when used methods corresponding to results of one of:
 * - Primary button click [OnPrimaryButtonClick]
 * - Secondary button click [OnSecondaryButtonClick]
 * - "Don't show again" checkbox click [DontShowAgainClick]
 * - Dialog cancel [OnCancel]
 * - Dialog close [OnCloseClick]
 * - Dialog dismiss [OnDismiss]
 *
 * Every [Interaction] has associated [dialogId] and [payload]. Those can be used to detect which dialog interaction occurred,
 * based on data associated with a previously displayed [SafeDialog].
 */
public sealed class Interaction : Parcelable {

    /**
     * ID of a dialog associated with an interaction.
     */
    public abstract val dialogId: Int

    /**
     * Data associated with a dialog.
     */
    public abstract val payload: Parcelable?

    public companion object {
        // Listeners read the Interaction from the result bundle under this key; a result without
        // an Interaction stored here is dropped.
        public const val KEY_BUNDLE: String = "com.quarolor.android.safe.feedback.dialog.parcelable.Interaction"

        // The tag for ID 3 is "Parcelable#Interaction#3", so a listener only hears dialogs shown
        // with the same ID.
        internal fun generateResultTag(dialogId: Int): String {
            return "Parcelable#Interaction#$dialogId"
        }
    }
}
