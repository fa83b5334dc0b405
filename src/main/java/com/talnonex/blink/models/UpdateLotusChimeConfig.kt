/*
 * Holds one chime duration in an immutable data class with value equality and copy.
 */
package com.talnonex.blink.models

data class UpdateLotusChimeConfig(
    val duration: Int
)
