package com.talnonex.blink.activities.video

/**
 * These are fixed key and value strings. Editing them changes the text used under these names
 * everywhere they are read.
 */
private const val STATE = "state"
private const val ON = "on"
private const val OFF = "off"
private const val FILTER_DEVICE_NAME = "clip_list_v1_filter_device"
private const val EVENT_TYPE_NAME = "clip_list_v1_filter_event_type"
private const val KEEP_FILTER_NAME = "clip_list_v1_keep_filter"
