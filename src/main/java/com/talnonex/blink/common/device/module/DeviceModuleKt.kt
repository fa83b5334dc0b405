/*
 * True only when the module is an UnknownDevice instance, including subclasses.
 */
@file:JvmName("DeviceModuleKt")

package com.talnonex.blink.common.device.module

val DeviceModule.unknown: Boolean
    get() = this is UnknownDevice
