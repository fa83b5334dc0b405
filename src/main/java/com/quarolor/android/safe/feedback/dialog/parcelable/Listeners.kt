package com.quarolor.android.safe.feedback.dialog.parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Sets on this [FragmentActivity] a listener for result of a previously shown dialog using [SafeDialog]'s
 * `show` methods that were linked to [ParcelableDialogBinder] using [dialogId] and custom [Interaction] [callback].
 */
public fun FragmentActivity.dialogListenerParcelable(
    dialogId: Int = 0,
    callback: (Interaction) -> Unit,
) {
    // Results reach the callback only while this owner is started; registering the same ID again
    // replaces the earlier listener. A missing or non-Interaction value skips the callback.
    supportFragmentManager.setFragmentResultListener(
        Interaction.generateResultTag(dialogId),
        this,
    ) { _, result ->
        (result.getParcelable(Interaction.KEY_BUNDLE) as? Interaction ?: return@setFragmentResultListener).let(callback)
    }
}

/**
 * Sets on this [Fragment] a listener for result of a previously shown dialog using [SafeDialog]'s
 * `show` methods that were linked to [ParcelableDialogBinder] using [dialogId] and custom [Interaction] [callback].
 */
public fun Fragment.dialogListenerParcelable(
    dialogId: Int = 0,
    callback: (Interaction) -> Unit,
) {
    // Uses the child manager, so only dialogs shown through it report here.
    childFragmentManager.setFragmentResultListener(
        Interaction.generateResultTag(dialogId),
        this,
    ) { _, result ->
        (result.getParcelable(Interaction.KEY_BUNDLE) as? Interaction ?: return@setFragmentResultListener).let(callback)
    }
}
