package com.quarolor.android.safe.feedback.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Util function to easy read and parse the dialog result delivered to this [FragmentActivity].
 * @param dialogId is an optional parameter, this will help to generate a correspondent bundleKey to determine whom
 * is the origin calling the listener.
 * @param callback the final block of the execution to process the Interaction result
 */
fun FragmentActivity.dialogListenerSerializable(dialogId: Int = 0, callback: (Interaction) -> Unit) {
    // Tied to this activity's lifecycle, so results wait until it is started. Registering again
    // with the same dialogId replaces this listener.
    supportFragmentManager.setFragmentResultListener(
        Interaction.generateResultTag(dialogId),
        this
    ) { _, result ->
        val interaction = result.getSerializable("com.quarolor.android.safe.feedback.dialog.Interaction") as? Interaction
        // A missing entry or a value of another type becomes null, and the result is dropped
        // without calling back.
        interaction ?: return@setFragmentResultListener
        callback.invoke(interaction)
    }
}

/**
 * Util function to easy read and parse the dialog result delivered to the child fragment manager of a parent [Fragment].
 * @param dialogId is an optional parameter, this will help to generate a correspondent bundleKey to determine whom
 * is the origin calling the listener.
 * @param callback the final block of the execution to process the Interaction result
 */
fun Fragment.dialogListenerSerializable(dialogId: Int = 0, callback: (Interaction) -> Unit) {
    // Only results set on this child manager arrive here. Lifecycle and replacement rules match
    // the activity version.
    childFragmentManager.setFragmentResultListener(
        Interaction.generateResultTag(dialogId),
        this
    ) { _, result ->
        val interaction = result.getSerializable("com.quarolor.android.safe.feedback.dialog.Interaction") as? Interaction
        interaction ?: return@setFragmentResultListener
        callback.invoke(interaction)
    }
}
