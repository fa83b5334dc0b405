/*
 * The two zoom levels: zoomed out or zoomed in.
 */
package com.talnonex.blink.common.device.camera.zone

internal enum class ZoomState {
    ZOOMED_OUT,
    ZOOMED_IN
}
