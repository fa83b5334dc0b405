/*
 * Groups four lists of access records into one value, with data-class equality, copy and
 * destructuring.
 */
package com.talnonex.blink.common.account

public data class AccessStreamData(
    val accessInvitations: List<AccessInvitation>,
    val accessAuthorizations: List<AccessAuthorization>,
    val sentInvitations: List<SentInvitation>,
    val grantedAuthorizations: List<GrantedAuthorization>,
)
