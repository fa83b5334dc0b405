/*
 * Writes the received authorizations, then the granted ones, into access preferences as string
 * sets under two separate keys.
 */
package com.talnonex.blink.common.account

class RefreshAuthorizationsBlock(
    private val receivedAuthorizations: List<AccessAuthorization>,
    private val accessRepository: AccessRepository,
    private val grantedAuthorizations: List<GrantedAuthorization>,
) {
    suspend fun refresh() {
        val authorizationsToStore =
            receivedAuthorizations.map { it.toString() }.toSet()
        accessRepository.accessPreferences.put("access_authorizations", authorizationsToStore)
        val grantedAuthorizationsToStore =
            grantedAuthorizations.map { it.toString() }.toSet()
        // Runs only after the first put returns, so the two writes happen in order.
        accessRepository.accessPreferences.put("granted_authorizations", grantedAuthorizationsToStore)
    }
}
