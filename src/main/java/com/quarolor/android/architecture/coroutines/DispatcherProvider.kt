package com.quarolor.android.architecture.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * This component provides dispatchers which can be useful when injecting custom dispatchers for
 * instances of [CoroutineScope].
 *
 */
interface DispatcherProvider {
    /* This dispatcher is optimized to perform disk or network I/O outside of the main thread. Examples include using
    the Room persistence library and reading from or writing to files.
    */
    val io: CoroutineDispatcher

    /*This dispatcher is optimized to perform CPU-intensive work outside of the main thread.
    Examples include sorting a list and parsing JSON.
    */
    val computation: CoroutineDispatcher


    /* this dispatcher should do everything needed in the view system */
    val ui: CoroutineDispatcher
}
