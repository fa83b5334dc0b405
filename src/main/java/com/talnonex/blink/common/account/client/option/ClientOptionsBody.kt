/*
 * Data holder carrying all client options in one string field.
 */
package com.talnonex.blink.common.account.client.option

data class ClientOptionsBody(
    val options: String = "",
)
