package com.talnonex.blink.video.clip

class DurationBarProgressRunnable(
    private val fragment: ClipListFragment, private val clipLengths: List<Long>,
) : Runnable {
    override fun run() {
        var timePosition: Long =
            fragment.player?.currentPosition
                ?: 0  // Current time position within the active media item

        // Add the lengths of all preceding clips to get the overall position
        for (i in 0 until (fragment.player?.currentMediaItemIndex ?: 0)) {
            // Lengths missing from the list count as zero; e.g. item 2 at 1500 with lengths [4000,
            // 3000] gives 8500.
            timePosition += clipLengths.getOrElse(i) { 0 }
        }

        // Only move the play head while no post-buffering index and time is pending
        if (fragment.viewModel.postBufferingIndexAndTime.value == null) {
            // A pending post-buffering target keeps the play head from jumping back.
            fragment.clipPlayerBinding.durationBar.progress = timePosition.toInt()
        }

    }
}
