package com.talnonex.blink.settings.email

private const val WARNING_DIALOG_ID = 1
