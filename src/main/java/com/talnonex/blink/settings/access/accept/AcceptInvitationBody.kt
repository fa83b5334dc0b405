/*
 * Wraps a single friendly name string as a body object, with no other fields.
 */
package com.talnonex.blink.settings.access.accept

data class AcceptInvitationBody(val friendlyName: String)
