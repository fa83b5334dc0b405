/*
 * Maps each Progress to the two HUD types: None gives null, Loading and every Spinning state give
 * loading, and every Checked state gives success.
 */
package com.talnonex.blink.common.view

import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHudMode

/**
 * No else branch is needed because Progress is sealed; Saving and Deleting match the Spinning
 * case.
 */
val Progress.state: ActivityHud.State?
    get() = when (this) {
        Progress.None -> null
        Progress.Loading -> ActivityHud.State.LOADING
        is Progress.Spinning -> ActivityHud.State.LOADING
        is Progress.Checked -> ActivityHud.State.SUCCESS
    }

val Progress.activityHudMode: ActivityHudMode?
    get() = when (this) {
        Progress.None -> null
        Progress.Loading -> ActivityHudMode.Loading
        is Progress.Spinning -> ActivityHudMode.Loading
        is Progress.Checked -> ActivityHudMode.Success
    }
