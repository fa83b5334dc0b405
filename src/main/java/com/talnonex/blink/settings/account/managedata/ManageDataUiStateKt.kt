/*
 * Read-only extension properties on ManageDataUiState that turn its nullable dataRequests into
 * plain values, so callers need no null checks before data is set.
 */
@file:JvmName("ManageDataUiStateKt")

package com.talnonex.blink.settings.account.managedata

/**
 * Comparing with true makes a null dataRequests read as false rather than null.
 */
val ManageDataUiState.canManage3PAccess: Boolean get() = dataRequests?.canManage3PAccess == true

val ManageDataUiState.isEuCustomer: Boolean get() = dataRequests?.isEuCustomer == true

val ManageDataUiState.thirdPartyAuthorizations: List<ThirdPartyAuthorization> get() = dataRequests?.thirdPartyAuthorizations ?: emptyList()

/**
 * A request counts as pending whenever its object is present, and a null dataRequests gives false.
 */
val ManageDataUiState.hasPendingDsarRequest: Boolean get() = dataRequests?.pendingDsarRequest != null

val ManageDataUiState.hasPendingEudaRequest: Boolean get() = dataRequests?.pendingEudaRequest != null
