/*
 * Wraps one Boolean state in a data class, so instances compare by that value.
 */
package com.talnonex.blink.api.retrofit

data class FeatureFlagState(val state: Boolean)
