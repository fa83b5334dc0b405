/*
 * Deserializes the data-request list response. Missing fields fall back to false, null or an empty
 * list, so partial payloads still decode.
 */
package com.talnonex.blink.settings.account.managedata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Top level model for GET v1/data_request/list */
@Serializable
data class DataRequests(
    @SerialName("eu_customer")
    val isEuCustomer: Boolean = false,
    @SerialName("pending_dsar_request")
    val pendingDsarRequest: String? = null,
    @SerialName("pending_euda_request")
    val pendingEudaRequest: String? = null,
    @SerialName("third_parties")
    val thirdPartyAuthorizations: List<ThirdPartyAuthorization> = emptyList()
)

/**
 * An EU customer qualifies even with zero authorizations, while anyone else needs at least one.
 */
val DataRequests.canManage3PAccess: Boolean
    get() = isEuCustomer || thirdPartyAuthorizations.isNotEmpty()
