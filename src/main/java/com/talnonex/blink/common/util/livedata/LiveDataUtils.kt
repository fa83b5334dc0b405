/*
 * Adds a ! operator that posts the flipped value; null becomes false.
 */
package com.talnonex.blink.common.util.livedata

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    @JvmName("not")
    operator fun MutableLiveData<Boolean>.not() = postValue(value != null && value?.not() == true)
}
