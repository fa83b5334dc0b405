/*
 * Holds a single immutable boolean locked flag in a data class.
 */
package com.talnonex.blink.common.account

data class TivLockBody(val locked: Boolean)
