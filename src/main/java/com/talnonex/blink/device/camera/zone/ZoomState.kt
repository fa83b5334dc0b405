/*
 * Lists the two zoom levels: zoomed out and zoomed in.
 */
package com.talnonex.blink.device.camera.zone

enum class ZoomState {
    ZOOMED_OUT,
    ZOOMED_IN
}
