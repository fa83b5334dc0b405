/*
 * Names the two display modes, Loading and Success, for the activity HUD.
 */
package com.quarolor.android.safex.base.feedback.activityhud

enum class ActivityHudMode { Loading, Success }
