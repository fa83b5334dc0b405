/*
 * Declares four private string constants, and the JvmName annotation names the generated JVM class
 * AccessRepositoryKt.
 */
@file:JvmName("AccessRepositoryKt")

package com.talnonex.blink.common.account

private const val GRANTED_AUTHORIZATIONS = "granted_authorizations"

private const val ACCESS_INVITATIONS = "access_invitations"

private const val ACCESS_AUTHORIZATIONS = "access_authorizations"

private const val SENT_INVITATIONS = "sent_invitations"
