/*
 * Holds one third-party authorization record, decoded from JSON whose name and date keys differ
 * from the property names.
 */
package com.talnonex.blink.settings.account.managedata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Its dates stay raw strings, and java.io.Serializable lets whole records pass through Java
 * serialization.
 */
@Serializable
data class ThirdPartyAuthorization(
    val id: String,
    @SerialName("name_description")
    val name: String,
    @SerialName("authorization")
    val authorizationDate: String,
    @SerialName("expiration")
    val expirationDate: String,
    val scopes: List<String>,
) : java.io.Serializable
