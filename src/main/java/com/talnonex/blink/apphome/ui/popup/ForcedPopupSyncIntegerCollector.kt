/*
 * Wraps a collector and passes each value on unchanged, after a cast check against Int?.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.FlowCollector

internal class ForcedPopupSyncIntegerCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<T?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T?) {
        // Null passes through as null; a non-null value that is not an Int throws
        // ClassCastException here.
        val result: Int? = value as Int?

        collector.emit(result as T?)
    }
}
