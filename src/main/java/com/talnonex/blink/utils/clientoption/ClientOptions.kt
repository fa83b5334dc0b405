/*
 * A mutable holder for client-side settings: a temperature-unit flag, one-time callout flags,
 * camera and network order lists, and a key/value list. The nested Camera and Network types each
 * pair ids with a nullable priority.
 */
package com.talnonex.blink.utils.clientoption

import com.talnonex.blink.db.KeyValuePair

class ClientOptions {
    var version: Int = 2

    var isfahrenheit: Boolean = true

    var isNeighborMinimized: Boolean = false

    var hasShownCameraCallouts: Boolean = false

    var hasShownArmDisArmCallOut: Boolean = false

    var hasShownOwlStorageTrialDialog: Boolean = false

    /**
     * These lists are val, so they are changed in place rather than replaced.
     */
    val cameraOrderList = arrayListOf<Camera>()
    val networkOrderList = arrayListOf<Network>()

    // All key value pair store
    var keyValuePairMap: List<KeyValuePair> = arrayListOf()

    class Camera {
        // Fields are nullable but default to 0, so a new entry holds 0 until null is assigned.
        var camera_id: Long? = 0

        var network_id: Long? = 0

        var priority: Int? = 0
    }

    class Network {
        var network_id: Long? = 0

        var priority: Int? = 0
    }

    // Last "what's new" version viewed by the user
    var whatsNewVersionViewed: Int = 0
}
