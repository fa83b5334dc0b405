/*
 * Shared string constants for live view: keys for the command, camera, ingress source and network
 * ids, plus feature-name and notification identifiers.
 */
package com.talnonex.blink.video.live

const val LIVE_VIEW_COMMAND_ID = "liveViewCommandId"
const val LIVE_VIEW_CAMERA_ID = "liveViewCameraId"
const val LIVE_VIEW_INGRESS_SOURCE = "liveViewIngressSource"
const val LIVE_VIEW_NETWORK_ID = "liveViewNetworkId"

const val EXTENDED_LIVE_VIEW_FEATURE_NAME = "extended_live_view"
const val EARLY_MOTION_NOTIFICATION = "earlyMotionNotification"

const val LIVE_VIEW_SAVE_FEATURE_NAME = "save_single_live_view"
