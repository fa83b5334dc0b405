/*
 * Wraps an owner-producing lambda as a function object; each call invokes the lambda anew, with no
 * caching.
 */
package com.talnonex.blink.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class ViewModelStoreOwnerProducer<T: ViewModelStoreOwner>(private val ownerProducer: () -> T) : Function0<T> {
    override fun invoke(): T = ownerProducer()
}
