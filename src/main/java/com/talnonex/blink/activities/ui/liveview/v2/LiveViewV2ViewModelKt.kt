/*
 * String key constants for the live-view camera, command, network, ingress source and early-motion
 * values.
 */
package com.talnonex.blink.activities.ui.liveview.v2

const val LIVE_VIEW_CAMERA_ID = "liveViewCameraId"
const val EARLY_MOTION_NOTIFICATION = "earlyMotionNotification"
const val LIVE_VIEW_COMMAND_ID = "liveViewCommandId"
const val LIVE_VIEW_NETWORK_ID = "liveViewNetworkId"
const val LIVE_VIEW_INGRESS_SOURCE = "liveViewIngressSource"
