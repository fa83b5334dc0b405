package androidx.lifecycle

import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] for one-off events (errors, navigation, toasts): each value set or posted is
 * delivered once, to one observer, and is not delivered again when an observer re-subscribes, for
 * example after a configuration change. With several observers only one of them gets each value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    /** True while a value is being delivered: a value an observer sets again meanwhile is kept, not delivered again. */
    private var delivering = false

    @MainThread
    override fun setValue(value: T?) {
        val outer = delivering
        if (!outer) pending.set(true)
        delivering = true
        try { super.setValue(value) } finally { delivering = outer }
    }
}
