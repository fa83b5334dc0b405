package com.talnonex.blink.device.setting

private const val OFF = "off"
private const val ON = "on"
private const val CLIP_LENGTH_INTERVAL = 5
private const val SECTION = "video-photo"

private const val AUTO_UPDATE_THUMBNAIL_TOGGLE = "auto_update_thumbnail_toggle"
