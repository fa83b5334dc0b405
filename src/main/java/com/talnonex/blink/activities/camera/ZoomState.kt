/*
 * Lists two zoom states, zoomed out and zoomed in.
 */
package com.talnonex.blink.activities.camera

enum class ZoomState {
    ZOOMED_OUT,
    ZOOMED_IN
}
