/*
 * Supplies sedona resource ids; the product image comes either from a colour directly or from a
 * camera loaded by id through the repository.
 */
package com.talnonex.blink.common.device.module.sedona

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.common.device.module.DeviceImageResource
import com.talnonex.blink.common.device.module.DeviceResources
import com.talnonex.blink.common.device.module.DeviceStringResource
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The generic resources for the Sedona device.
 */
@Singleton
class SedonaResources @Inject constructor(
    private val cameraRepository: CameraRepository
) : DeviceResources {

    override val genericName: Int = R.string.camera

    override val productName: Int = R.string.outdoor_4

    override val defaultProductImage: Int = R.drawable.sedona_white

    /**
     * Black, white and charcoal have their own drawables; other colours return null.
     */
    override fun productImage(color: CameraColor): Int? {
        return when (color) {
            CameraColor.BLACK -> R.drawable.sedona_black
            CameraColor.WHITE -> R.drawable.sedona_white
            CameraColor.CHARCOAL -> R.drawable.sedona_charcoal
            else -> null
        }
    }

    /**
     * The elvis operator covers two cases: no camera for the id, and a camera whose colour
     * productImage does not map; both give the white default, so a charcoal camera gets
     * sedona_charcoal but an unmapped colour gets sedona_white and the result is never null.
     */
    override suspend fun productImage(deviceId: Long): Int {
        val camera = cameraRepository.getCameraByIdSuspend(deviceId)
        return camera?.let {
            productImage(it.color)
        } ?: defaultProductImage
    }

    override val stringMap: Map<DeviceStringResource, Int> = mapOf()

    override val imageMap: Map<DeviceImageResource, Int> = mapOf()

    override val helpUrl: UrlKey = UrlKey.OUTDOOR_4

}
