package com.talnonex.blink.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that only forwards values to its observers while [setValue] is running.
 *
 * Values replayed to an observer on subscription or on becoming active again are not delivered.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var wasUserInitiated = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, so forwarding depends on the flag at dispatch time.
        super.observe(owner, object : Observer<T> {
            override fun onChanged(o: T) {
                // Only pass on changes dispatched from setValue.
                if (wasUserInitiated) {
                    observer.onChanged(o)
                }
            }
        })
    }

    override fun setValue(value: T) {
        // Observers notified synchronously inside super.setValue see true; after it returns,
        // replays on subscribe or reactivation are dropped.
        wasUserInitiated = true
        super.setValue(value)
        wasUserInitiated = false
    }
}
