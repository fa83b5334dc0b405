package com.talnonex.blink.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * CoroutineScope tied to global application lifecycle, so it only gets cancelled when our process gets killed.
 * Helpful when launching basically singleton coroutines tied to the global app lifecycle,
 * and you want the coroutine to be allowed to do work even if the activity gets a config change.
 */
object BlinkScope {
    val scope = MainScope()
}
