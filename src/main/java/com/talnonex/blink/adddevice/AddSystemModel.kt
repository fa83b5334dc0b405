/*
 * Immutable holder pairing a system's NetworkInfo with its AddSystemValidity and vo9Compatible
 * flag.
 */
package com.talnonex.blink.adddevice

import com.talnonex.blink.utils.NetworkInfo

class AddSystemModel(
    val networkInfo: NetworkInfo,
    val systemValidity: AddSystemValidity,
    val vo9Compatible: Boolean
)
