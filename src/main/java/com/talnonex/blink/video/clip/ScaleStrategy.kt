/*
 * A closed scaling choice: either None, or Min with an optional minimum height.
 */
package com.talnonex.blink.video.clip

sealed class ScaleStrategy {
    data object None : ScaleStrategy()
    data class Min(val minHeight: Float?) : ScaleStrategy()
}
