/*
 * Holds one immutable snapshot of the settings screen's state. As a data class it is compared by
 * value and changed through copy(), and every field has a default.
 */
package com.talnonex.blink.settings

import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.settings.subscription.PlanStatus

data class SettingsUiState(
    val progress: Progress = Progress.None,
    val error: Throwable? = null,
    val planStatus: PlanStatus = PlanStatus.NONE,
    val accountLinkingBreadcrumb: Boolean = false,
    val unattachedPlansBreadcrumb: Boolean = false,
    val pendingInvitationBreadcrumb: Boolean = false,
    val showSwitchAccountSheet: Boolean = false,
    val sharedAccessOn: Boolean = false,
    val accessAuthorizations: List<AccessAuthorization>? = null,
    val accountNameAndIsOwner: Pair<String, Boolean>? = null,
    val canViewAccountAndPrivacy: Boolean = true
)
