/*
 * Mutable holder for wifi and lfr signal values, both starting at zero.
 */
package com.talnonex.blink.utils.sync

class CameraSignals {
    var wifi = 0
    var lfr = 0
}
