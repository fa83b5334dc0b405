/*
 * Intent extra key and event version for clip share tracking.
 */
@file:JvmName("ShareBroadcastReceiverKt")

package com.talnonex.blink.video.clip

const val IS_MOMENT = "is_moment"

internal const val CLIP_SHARE_EVENT_VERSION = 2
