/*
 * Value holder for one flag saying whether email is required.
 */
package com.talnonex.blink.common.account.auth

data class Email(val required: Boolean)
