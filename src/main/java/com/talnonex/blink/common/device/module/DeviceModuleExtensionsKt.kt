/*
 * Extension helpers on DeviceModules that find the module for a device, by id or by Camera, and
 * forward the call to its capabilities, resources or service. The id-based overloads suspend,
 * while the Camera overloads call the module directly.
 */
@file:JvmName("DeviceModuleExtensionsKt")

package com.talnonex.blink.common.device.module

import androidx.annotation.DrawableRes
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.Connection
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.models.CameraConfig

/**
 * A device whose connection is neither WIFI nor LFR yields false both here and from isLfr.
 */
suspend fun DeviceModules.isWifi(deviceId: Long): Boolean {
    val module = cameras(deviceId)
    val connection = module.capabilities.connection(deviceId)
    return connection == Connection.WIFI
}

fun DeviceModules.isWifi(device: Camera): Boolean {
    val module = this(device)
    val connection = module.capabilities.connection(device)
    return connection == Connection.WIFI
}

suspend fun DeviceModules.isLfr(deviceId: Long): Boolean {
    val module = cameras(deviceId)
    val connection = module.capabilities.connection(deviceId)
    return connection == Connection.LFR
}

fun DeviceModules.isLfr(device: Camera): Boolean {
    val module = this(device)
    val connection = module.capabilities.connection(device)
    return connection == Connection.LFR
}

/**
 * Finds the module through invoke rather than cameras. When the module has no image for this id,
 * its defaultProductImage is returned instead.
 */
@DrawableRes
suspend fun DeviceModules.productImage(deviceId: Long): Int {
    val module = invoke(deviceId)
    return module.resources.productImage(deviceId) ?: module.resources.defaultProductImage
}

/**
 * Unlike the id overload, this one applies no default fallback.
 */
@DrawableRes
fun DeviceModules.productImage(device: Camera): Int {
    val module = invoke(device)
    return module.resources.productImage(device)
}

suspend fun DeviceModules.supportsAccessory(
    deviceId: Long,
    accessory: AccessoryType,
) = cameras(deviceId).capabilities.supportsAccessory(accessory)

/**
 * The result from the module's service is returned unchanged, including failures.
 */
suspend fun DeviceModules.getSettings(deviceId: Long): Result<CameraConfig> {
    return cameras(deviceId).service.getSettings(deviceId)
}

suspend fun DeviceModules.saveSettings(
    deviceId: Long,
    updateCameraBody: UpdateCameraBody,
): Result<SupervisorKommand> {
    return cameras(deviceId).service.saveSettings(deviceId, updateCameraBody)
}

fun DeviceModules.supportGrouping(device: Camera) = this(device).capabilities.supportsGrouping
