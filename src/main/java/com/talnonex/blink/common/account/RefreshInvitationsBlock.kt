/*
 * Saves the received invitations, then the sent ones, into access preferences, each as a set of
 * strings under its own key.
 */
package com.talnonex.blink.common.account

class RefreshInvitationsBlock(
    private val accessInvitations: List<AccessInvitation>,
    private val accessRepository: AccessRepository,
    private val sentInvitations: List<SentInvitation>,
) {
    suspend fun refresh() {
        // Items become strings through toString; equal strings collapse to one entry, and an empty
        // list yields an empty set.
        val invitationsToStore = accessInvitations.map { it.toString() }.toSet()
        accessRepository.accessPreferences.put("access_invitations", invitationsToStore)
        val sentInvitationsToStore = sentInvitations.map { it.toString() }.toSet()
        accessRepository.accessPreferences.put("sent_invitations", sentInvitationsToStore)
    }
}
