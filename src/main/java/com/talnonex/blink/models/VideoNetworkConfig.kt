/*
 * Holds one video network option's availability flag and selection state.
 */
package com.talnonex.blink.models

data class VideoNetworkConfig(
    var available: Boolean,
    var selected: Boolean
)
