/*
 * Optional dialog text and button ids, each null when not given.
 */
package com.talnonex.blink.common.device.module

data class DialogResources(
    val text: Int? = null,
    val buttonText: Int? = null,
    val altButtonText: Int? = null,
)
