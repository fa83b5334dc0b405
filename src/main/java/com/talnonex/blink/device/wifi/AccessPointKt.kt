/*
 * Converts to the legacy models class, dropping channel and MAC address.
 */
@file:JvmName("AccessPointKt")

package com.talnonex.blink.device.wifi

fun AccessPoint.toLegacyAccessPoint() =
    com.talnonex.blink.models.AccessPoint(ssid, encryption, quality, signal)
