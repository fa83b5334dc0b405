/*
 * Shared string constants for the metric names, metric types and tag keys that the metric classes
 * use.
 */
@file:JvmName("TimestreamMetricKt")

package com.talnonex.blink.video.live.tracking

const val LV_TIME_TO_FIRST_FRAME = "liveViewTimeToFirstFrame"
const val TIER = "tier"
const val DEVICE = "device"
const val HISTOGRAM = "histogram"

/**
 * The constant names and the strings sent differ: LV_LOADING sends "liveViewStarted" and
 * LV_DEPARTED sends "liveViewFinished".
 */
const val LV_LOADING = "liveViewStarted"
const val LV_STARTED = "liveViewSessionStarted"
const val LV_FINISHED = "liveViewSessionFinished"
const val LV_DEPARTED = "liveViewFinished"
const val COUNTER = "counter"

const val SUCCESS = "success"
