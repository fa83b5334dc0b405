package com.talnonex.blink.adddevice

/**
 * Distinct IDs so each dialog's result can be told apart.
 */
private const val FIRST_FAILURE_DIALOG_ID = 1

private const val SECOND_FAILURE_DIALOG_ID = 2

private const val OPTION_RETRIEVAL_ERROR_DIALOG_ID = 3
