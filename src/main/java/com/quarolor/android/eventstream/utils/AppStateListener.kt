package com.quarolor.android.eventstream.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks whether any activity of the app is started, so events can tell foreground from
 * background. EventStream.initCore registers it with the application.
 */
object AppStateListener : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    @Synchronized
    fun isInForeground(): Boolean = startedActivities > 0

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
