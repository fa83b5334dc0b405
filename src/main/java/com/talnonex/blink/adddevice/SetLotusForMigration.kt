/*
 * Records the camera id under LOTUS_NEEDS_LFR_MIGRATION; a null id writes nothing.
 */
package com.talnonex.blink.adddevice

suspend fun setLotusForMigration(cameraId: Long?, model: AddDeviceViewModel) {
    cameraId?.let { model.kvPairRepository.putLongSuspend("LOTUS_NEEDS_LFR_MIGRATION", it) }
}
