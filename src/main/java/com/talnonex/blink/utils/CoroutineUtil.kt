package com.talnonex.blink.utils

import kotlinx.coroutines.Job

/** Join on all jobs that are not null */
suspend fun joinAllNotNull(jobs: Array<Job?>) {
    // Joins one at a time in array order, so the wait ends when the slowest job does; an empty
    // array returns at once.
    jobs.forEach { job -> job?.join() }
}
