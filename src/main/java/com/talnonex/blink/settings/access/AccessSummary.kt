/*
 * Holds four lists describing account access in both directions: invitations sent and received,
 * and authorizations granted and received. Being a data class, it compares by value.
 */
package com.talnonex.blink.settings.access

import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.GrantedAuthorization
import com.talnonex.blink.common.account.SentInvitation

data class AccessSummary(
    val sentInvitations: List<SentInvitation>,
    val receivedInvitations: List<AccessInvitation>,
    val grantedAuthorizations: List<GrantedAuthorization>,
    val receivedAuthorizations: List<AccessAuthorization>,
)
