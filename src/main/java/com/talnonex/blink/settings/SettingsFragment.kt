package com.talnonex.blink.settings

/**
 * Event names for button presses in settings and the account switcher.
 */
private const val SWITCH_ACCOUNT_BUTTON_PRESS = "settings_switch_account"

private const val SHARE_ACCOUNT_BUTTON_PRESS = "settings_share_account"

private const val ACCOUNT_SWITCHER_SELECT_ACCOUNT_BUTTON_PRESS = "account_switcher_select_account"

private const val ACCOUNT_SWITCHER_MANAGE_ACCESS_BUTTON_PRESS = "account_switcher_manage_access"

private const val ACCOUNT_SWITCHER_CLOSE_BUTTON_PRESS = "account_switcher_close"
