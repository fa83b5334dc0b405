package com.quarolor.android.architecture.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Returns an instance of [DispatcherProvider].
 *
 * By default, [DispatcherProvider] used for production code, but tests can pass in dispatchers that it needs.
 */
inline fun Dispatchers(
    ui: CoroutineDispatcher = Dispatchers.Main,
    io: CoroutineDispatcher = Dispatchers.IO,
    computation: CoroutineDispatcher = Dispatchers.Default
): DispatcherProvider {
    // Dispatchers are fixed at creation; tests pass their own, production relies on the Main, IO
    // and Default defaults.
    return object : DispatcherProvider {
        override val ui: CoroutineDispatcher = ui
        override val io: CoroutineDispatcher = io
        override val computation: CoroutineDispatcher = computation
    }
}
