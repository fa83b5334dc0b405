/*
 * Wraps the network options and a note read from JSON additional_information.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName

data class VideoNetworksConfig(
    var networks: VideoNetworks,
    @SerializedName("additional_information")
    var additionalInformation: String)
