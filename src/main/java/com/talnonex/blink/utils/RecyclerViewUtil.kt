package com.talnonex.blink.utils

internal object RecyclerViewUtil {
    const val MINIMUM_TIME_DELTA = 100 //Pause after at least this many milliseconds between scrolling events
    /**
     * Resume sits below pause, so speeds between 1 and 3 dp/ms keep the current state.
     */
    const val RESUME_DP_PER_MILLISECOND = 1 //Resume image loading if scrolling slows to below this many dp/ms.
    const val PAUSE_DP_PER_MILLISECOND = 3 //Pause image loading if scrolling exceeds this many dp/ms.
}
