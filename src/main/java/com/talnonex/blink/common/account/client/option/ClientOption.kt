/*
 * Closed set of typed option keys, where each object's type argument fixes the value type it
 * stands for, such as Int for AdditionalTrialDays and String for PendingInvitationBreadcrumbsSeen.
 * Being sealed, a when over these keys can be exhaustive.
 */
package com.talnonex.blink.common.account.client.option

sealed class ClientOption<T : Any> {
    data object AccountLinkingBreadcrumbSeen : ClientOption<Boolean>()
    data object AdditionalTrialDays : ClientOption<Int>()
    data object ClipListVisited : ClientOption<Boolean>()
    data object Fahrenheit : ClientOption<Boolean>()
    data object MomentsTooltipSeen : ClientOption<Boolean>() {
        /**
         * Returns the bare object name, so the string form matches the name as written.
         */
        override fun toString(): String = "MomentsTooltipSeen"
    }
    data object PendingInvitationBreadcrumbsSeen : ClientOption<String>() {
        override fun toString(): String = "PendingInvitationBreadcrumbsSeen"
    }
    data object ReportCrashes : ClientOption<Boolean>()
    data object UnattachedPlansBreadcrumbSeen : ClientOption<Boolean>() {
        override fun toString(): String = "UnattachedPlansBreadcrumbSeen"
    }
}
