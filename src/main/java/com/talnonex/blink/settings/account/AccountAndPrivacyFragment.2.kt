package com.talnonex.blink.settings.account

/**
 * Only these string values reach beyond this file; the private constant names can change freely.
 */
private const val SIGN_OUT_BUTTON_PRESS = "sign_out"
private const val MANAGE_DATA_BUTTON_PRESS = "account_and_privacy_manage_user_data"
private const val ALEXA_BUTTON_PRESS = "account_and_privacy_alexa"
private const val SOURCE_ACCOUNT_PRIVACY = "account_privacy"
