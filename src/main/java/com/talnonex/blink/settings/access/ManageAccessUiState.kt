/*
 * Holds one immutable snapshot of screen state: pending invitations, each paired with a Boolean
 * flag, received authorizations, sent invitations, granted authorizations, whether the action
 * sheet shows, the progress indicator and the last error. Every field defaults to empty, false,
 * None or null.
 */
package com.talnonex.blink.settings.access

import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.GrantedAuthorization
import com.talnonex.blink.common.account.SentInvitation
import com.talnonex.blink.common.view.Progress

data class ManageAccessUiState(
    val pendingInvitations: List<Pair<AccessInvitation, Boolean>> = listOf(),
    val receivedAuthorizations: List<AccessAuthorization> = listOf(),
    val sentInvitations: List<SentInvitation> = listOf(),
    val grantedAuthorizations: List<GrantedAuthorization> = listOf(),
    val showManageAccessActionSheet: Boolean = false,

    val progress: Progress = Progress.None,
    val error: Throwable? = null

)
