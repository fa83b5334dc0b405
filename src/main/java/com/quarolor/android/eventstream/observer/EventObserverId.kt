package com.quarolor.android.eventstream.observer

/**
 * Handle returned by EventStream.addEventObserver; each instance is a distinct key, compared by
 * identity.
 */
class EventObserverId internal constructor()
