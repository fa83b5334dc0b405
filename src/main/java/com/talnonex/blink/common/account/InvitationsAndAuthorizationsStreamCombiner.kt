/*
 * Bundles the four access lists into one AccessStreamData, passing each through unchanged in
 * parameter order, with no filtering, merging or copying.
 */
package com.talnonex.blink.common.account

class InvitationsAndAuthorizationsStreamCombiner {
    fun combine(
        accessInvitations: List<AccessInvitation>,
        accessAuthorizations: List<AccessAuthorization>,
        sentInvitations: List<SentInvitation>,
        grantedAuthorizations: List<GrantedAuthorization>
    ): AccessStreamData {
        return AccessStreamData(
            accessInvitations,
            accessAuthorizations,
            sentInvitations,
            grantedAuthorizations
        )
    }
}
