/*
 * Groups three video network options; only mcs2 may be null.
 */
package com.talnonex.blink.models

data class VideoNetworks(var wifi: VideoNetworkConfig, var mcs2: VideoNetworkConfig?, var mcs4: VideoNetworkConfig)
