package com.talnonex.blink.utils

import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.R
import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration

/**
 * Adds Safe dividers to this RecyclerView.
 */
fun RecyclerView.addSafeDividers() {
    // Place a Safe divider under each list item.
    addItemDecoration(DividerItemDecoration(ContextThemeWrapper(context, R.style.Blink_Theme_NoActionBar), false))
}

/**
 * Builds a standard error dialog.
 * @param errorMessage The message to display in the dialog.
 * @returns A dialog fragment set up with the ok button and cancelable.
 */
fun makeErrorDialog(errorMessage: String): DialogFragment {
    return DialogFragment.newBuilder().run {
        // The message is shown as the dialog's title, with no separate body text.
        title(errorMessage)
        addPrimaryButton(Button(R.string.ok))
        // Cancelable, so it can be dismissed without pressing the ok button.
        isCancelable = true
        build()
    }
}

/**
 * A hud is shown during some operations. This lets us streamline the creation of the hud.
 * @param fragmentManager A fragment manager in order to show the loading indicator
 */
fun showLoadingIndicator(fragmentManager: FragmentManager) {
    // showOrUpdate also covers a hud already shown through this fragment manager, setting its
    // state to loading.
    ActivityHud.showOrUpdate(fragmentManager) {
        state(ActivityHud.State.LOADING)
    }
}

/**
 * A hud is shown during some operations. This lets us streamline the hiding of the hud.
 * @param fragmentManager A fragment manager in order to hide the loading indicator
 */
fun hideLoadingIndicator(fragmentManager: FragmentManager) {
    ActivityHud.hide(fragmentManager)
}
