@file:JvmName("EventStreamWorkerKt")

package com.quarolor.android.eventstream.worker

/**
 * TAG identifies the background worker in the scheduler and in log output.
 */
private const val TAG = "EventStreamWorker"
/**
 * Input data keys written by the scheduler and read by the worker and factory.
 */
internal const val subgroupKey = "subgroup-key"
internal const val sendingModeKey = "sendingMode-key"
