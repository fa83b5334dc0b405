/*
 * Supplies the same fragment instance on every call, as a zero-argument function.
 */
package com.talnonex.blink.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentOwnerProducer<T: Fragment>(private val fragment: T) : Function0<T> {
    override fun invoke(): T = fragment
}
