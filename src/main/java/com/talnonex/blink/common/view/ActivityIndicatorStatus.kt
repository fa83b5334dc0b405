package com.talnonex.blink.common.view

import androidx.fragment.app.FragmentManager
import com.quarolor.android.safe.feedback.activityhud.ActivityHud

/**
 * Shows [status] in the activity HUD of [fragmentManager]: a loading or success HUD with the
 * status's title, or no HUD for [ActivityHudType.Hide]. The caller hides a success HUD itself.
 * Leaves the HUD unchanged once the manager's state is saved or it is destroyed.
 */
fun setActivityIndicatorStatus(fragmentManager: FragmentManager, status: ActivityHudType) {
    if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return

    val state = when (status) {
        is ActivityHudType.Loading -> ActivityHud.State.LOADING
        is ActivityHudType.Success -> ActivityHud.State.SUCCESS
        ActivityHudType.Hide -> null
    }
    if (state == null) {
        ActivityHud.hide(fragmentManager)
        return
    }
    ActivityHud.showOrUpdate(fragmentManager) {
        status.title?.let { title(it, *status.args.filterNotNull().toTypedArray()) }
        state(state)
    }
}
