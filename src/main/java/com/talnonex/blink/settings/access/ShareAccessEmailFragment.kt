package com.talnonex.blink.settings.access

/**
 * Id of the email confirmation dialog and keys for its two actions.
 */
private const val CONFIRM_EMAIL_DIALOG_ID = 1
private const val CONFIRM_EMAIL_CONFIRM = "share_access_confirm_send_invite"
private const val CONFIRM_EMAIL_EDIT = "share_access_edit_email"
