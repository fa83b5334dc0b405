package com.talnonex.blink.account.password

/**
 * Dialog id for the password warning; keep it distinct from other dialog ids in the same fragment.
 */
const val PASSWORD_WARNING_DIALOG_ID = 1
