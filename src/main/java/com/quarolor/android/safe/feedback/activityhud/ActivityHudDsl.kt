/*
 * DSL marker that limits nested lambdas to the implicit members of their nearest marked receiver.
 */
package com.quarolor.android.safe.feedback.activityhud

@DslMarker
annotation class ActivityHudDsl
