/*
 * Carries an optional country for a user, using Java serialization rather than kotlinx.
 */
package com.talnonex.blink.common.account

import java.io.Serializable

data class User(
    val country: String? = null,
): Serializable
