/*
 * Groups an Email and a Phone value into one java.io.Serializable object.
 */
package com.talnonex.blink.common.account.verification

import java.io.Serializable

data class Verification(
    val email: Email,
    val phone: Phone
) : Serializable
