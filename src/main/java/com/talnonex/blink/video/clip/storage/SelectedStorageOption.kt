/*
 * Holds a chosen storage option; index 0 counts as cloud, and limited capacity shows only when it
 * is not also infinite.
 */
package com.talnonex.blink.video.clip.storage

class SelectedStorageOption(
    val index: Int,
    val hasInfiniteCapacity: Boolean = false,
    val hasLimitedCapacity: Boolean = false,
    val capacity: Int = 0
) {
    val isCloudStorage = index == 0
    val showLimitedCapacity = hasLimitedCapacity && !hasInfiniteCapacity
}
