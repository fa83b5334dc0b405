package com.talnonex.blink.utils

import androidx.annotation.DrawableRes
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.utils.onboarding.DeviceType

/**
 * Product image of a device type, in its case colour where the device comes in several. The
 * drawables are those of the device modules' resources; an unknown or unlisted colour gets the
 * type's default image.
 */
object BlinkDrawableUtil {

    @JvmStatic
    @JvmOverloads
    @DrawableRes
    fun determineResource(deviceType: DeviceType, color: CameraColor? = null): Int = when (deviceType) {
        DeviceType.WhiteCamera -> R.drawable.indoor_camera_render
        DeviceType.XT, DeviceType.XT2 -> R.drawable.xt_camera_image
        DeviceType.SyncModule -> R.drawable.add_device_sync_module
        DeviceType.OWL -> if (color == CameraColor.BLACK) R.drawable.black_mini else R.drawable.render_mini
        DeviceType.CatalinaOutdoor -> R.drawable.catalina_outdoor
        DeviceType.CatalinaIndoor -> R.drawable.catalina_indoor
        DeviceType.LotusDoorbell -> if (color == CameraColor.WHITE) R.drawable.white_lotus else R.drawable.render_lotus
        DeviceType.Sedona, DeviceType.SUNDANCE -> when (color) {
            CameraColor.BLACK -> R.drawable.sedona_black
            CameraColor.CHARCOAL -> R.drawable.sedona_charcoal
            else -> R.drawable.sedona_white
        }
        DeviceType.Superior -> if (color == CameraColor.BLACK) R.drawable.superior_black else R.drawable.superior
        DeviceType.HAWK -> if (color == CameraColor.BLACK) R.drawable.black_red_tail else R.drawable.white_red_tail
        DeviceType.VICEROY -> if (color == CameraColor.WHITE) R.drawable.white_viceroy else R.drawable.black_viceroy
        DeviceType.CRANE -> if (color == CameraColor.BLACK) R.drawable.crane_black else R.drawable.crane_white
        else -> R.drawable.questionmark_circle
    }
}
