/*
 * The four device orientations that OrientationListener passes to its onRotationChanged callback.
 */
package com.talnonex.blink.apphome.ui.orientation

enum class Rotation {
    PORTRAIT, REVERSE_PORTRAIT, LANDSCAPE, REVERSE_LANDSCAPE
}
