/*
 * Works out whether the account tab should show a breadcrumb, and records which breadcrumbs the
 * user has seen. It does this by combining account options, which say whether a breadcrumb is
 * offered, with client options, which say whether it was seen. Account linking and unattached
 * plans each pair an offered flag with a seen flag. Pending invitations share one client option
 * string of comma-separated "<id>_<seen>" entries. Every write goes through
 * clientOptionRepository.set, together with the full pair set from
 * keyValuePairRepository.getAllKeyValuePair().
 */
package com.talnonex.blink.common.breadcrumb

import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.containsAtLeastOneOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class BreadcrumbRepository @Inject constructor(
    private val accountOptionRepository: AccountOptionRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Emits true when any of the three breadcrumbs is active. combine emits nothing until all
     * three sources have emitted at least once.
     */
    fun getAccountTabBreadCrumbFlow(): Flow<Boolean> {

        val accountLinkingBreadcrumb =
            getAccountLinkingBreadcrumbFlow()

        val unattachedPlanBreadcrumb =
            getUnattachedPlansBreadcrumbFlow()

        val anyPending =
            anyPendingInvitationsBreadcrumbFlow

        return combine(
            accountLinkingBreadcrumb,
            unattachedPlanBreadcrumb,
            anyPending
        ) { accountLinkingBreadcrumb, unattachedPlanBreadcrumb, pendingBreadcrumb ->
            accountLinkingBreadcrumb || unattachedPlanBreadcrumb || pendingBreadcrumb
        }
    }

    fun getUnattachedPlansBreadcrumbFlow(): Flow<Boolean> {
        val unattachedPlansBreadcrumbShown =
            accountOptionRepository.hasBreadcrumb(Breadcrumb.UNATTACHED_PLANS)

        val unattachedPlansBreadcrumbSeen =
            clientOptionRepository.get(ClientOption.UnattachedPlansBreadcrumbSeen)

        // Active only while the account option offers the breadcrumb and the seen option compares
        // equal to false. distinctUntilChanged drops repeated equal results.
        return unattachedPlansBreadcrumbShown.combine(unattachedPlansBreadcrumbSeen) { shown, seen ->
            shown && seen == false
        }.distinctUntilChanged()
    }

    fun getAccountLinkingBreadcrumbFlow(): Flow<Boolean> {

        val amazonAccountLinkingBreadcrumbShown =
            accountOptionRepository.hasBreadcrumb(Breadcrumb.AMAZON_ACCOUNT_LINKING)

        val amazonAccountLinkingBreadcrumbSeen =
            clientOptionRepository.get(ClientOption.AccountLinkingBreadcrumbSeen)

        // Same rule as the unattached-plans flow, applied to the account-linking option pair.
        return amazonAccountLinkingBreadcrumbShown.combine(amazonAccountLinkingBreadcrumbSeen) { shown, seen ->
            shown && seen == false
        }.distinctUntilChanged()
    }

    val pendingInvitationsBreadcrumbsFlow
        get() = clientOptionRepository.get(
            ClientOption.PendingInvitationBreadcrumbsSeen
        )

    val anyPendingInvitationsBreadcrumbFlow
        get() = pendingInvitationsBreadcrumbsFlow
            .map {
                // For example, "a_true,b_false" gives true, "a_true" gives false and a null option
                // gives false.
                anyPendingInvitationBreadcrumbIsShown(it)
            }.distinctUntilChanged()

    suspend fun updatePendingInvitationBreadcrumbs(
        invitationIds: List<String>
    ) {
        // Overwrites the stored string with exactly these ids. Ids already marked _true stay true,
        // new ids become _false, and stored ids not in the list are removed.
        setPendingInvitationBreadcrumb(invitationIds, false)
    }

    private fun anyPendingInvitationBreadcrumbIsShown(pendingInvitationBreadcrumbs: String?): Boolean =
        pendingInvitationBreadcrumbs?.split(",")?.any { it.endsWith("_false") } ?: false

    fun hasActivePendingInvitationBreadcrumb(
        pendingInvitationBreadcrumbs: String?,
        invitationId: String
    ): Boolean {
        val breadcrumbsList = pendingInvitationBreadcrumbs?.split(",")
        // Checks the split list for the entry "<invitationId>_false". A null string yields false.
        val hasBreadcrumbActive = pendingInvitationBreadcrumbs?.let {
            breadcrumbsList?.containsAtLeastOneOf("${invitationId}_false")
        }

        return hasBreadcrumbActive ?: false
    }

    /**
     * Seen flags for account linking and unattached plans are written only while the account
     * option currently offers that breadcrumb. PENDING_INVITATIONS always falls through to the
     * else branch and marks id as seen. Other breadcrumbs write nothing.
     */
    suspend fun clear(breadcrumb: Breadcrumb, id: String = "") {
        withContext(ioDispatcher) {
            if (accountOptionRepository.hasBreadcrumb(breadcrumb).first() &&
                breadcrumb == Breadcrumb.AMAZON_ACCOUNT_LINKING) {

                clientOptionRepository.set(
                    ClientOption.AccountLinkingBreadcrumbSeen,
                    true,
                    keyValuePairRepository.getAllKeyValuePair(),
                )
            } else if (accountOptionRepository.hasBreadcrumb(breadcrumb).first() &&
                breadcrumb == Breadcrumb.UNATTACHED_PLANS) {

                clientOptionRepository.set(
                    ClientOption.UnattachedPlansBreadcrumbSeen,
                    true,
                    keyValuePairRepository.getAllKeyValuePair(),
                )
            } else {
                if (breadcrumb == Breadcrumb.PENDING_INVITATIONS) {
                    setPendingInvitationBreadcrumb(listOf(id), true)
                }
            }
        }
    }

    // The option is stored as comma-separated "<invitationId>_<seen>" entries.
    private suspend fun setPendingInvitationBreadcrumb(
        invitationIds: List<String>,
        seen: Boolean
    ) {
        val newValue = if (seen) {
            // Only the first id is used, because clear passes a single-element list.
            val breadcrumbSeenId = invitationIds.firstOrNull()
            val fullSeenId = "${breadcrumbSeenId}_true"
            val existingOption = clientOptionRepository
                .get(ClientOption.PendingInvitationBreadcrumbsSeen)
                .firstOrNull()

            // With no stored option, the new value is just this one entry, for example "a_true".
            if (existingOption == null) {
                fullSeenId
            } else {
                val newSeenOption = existingOption.split(",").toMutableList()
                if (newSeenOption.containsAtLeastOneOf("${breadcrumbSeenId}_false")) {
                    // Rewrites every entry whose text before the first "_" equals the id. For
                    // example, "a_false,b_false" cleared for a becomes "a_true,b_false".
                    newSeenOption.replaceAll {
                        val id = it.split("_").getOrNull(0)
                        if (id == breadcrumbSeenId) {
                            fullSeenId
                        } else {
                            it
                        }
                    }
                } else {
                    // When neither "<id>_false" nor "<id>_true" is stored, the entry "<id>_true"
                    // is appended, so an id is never listed twice.
                    if (!newSeenOption.containsAtLeastOneOf("${breadcrumbSeenId}_true")) {
                        newSeenOption.add(fullSeenId)
                    }
                }
                newSeenOption.joinToString(",")
            }
        } else {
            val existingOption = clientOptionRepository
                .get(ClientOption.PendingInvitationBreadcrumbsSeen)
                .firstOrNull()
            val seenOption = existingOption?.split(",")
            // For example, a stored "a_true,b_false" with ids [a, c] becomes "a_true,c_false".
            val newSeenOption = invitationIds.joinToString(",") { networkId ->
                "${networkId}_${seenOption?.containsAtLeastOneOf("${networkId}_true") == true}"
            }
            newSeenOption
        }

        // Both branches finish by saving the rebuilt string under the same option key.
        clientOptionRepository.set(
            ClientOption.PendingInvitationBreadcrumbsSeen,
            newValue,
            keyValuePairRepository.getAllKeyValuePair(),
        )
    }
}
