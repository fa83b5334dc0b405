/*
 * Holds only one boolean, the lock state, as a plain data class.
 */
package com.talnonex.blink.settings.privacy

data class TivLockBody(
    val locked: Boolean
)
