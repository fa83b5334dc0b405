package com.talnonex.blink.apphome.ui.systems.system

/**
 * These constants are private to this file; only SEEN is visible elsewhere.
 */
private const val MILLISECONDS_IN_SECOND = 1000

private const val DAYS_BETWEEN_RATING_PROMPTS = 90

private const val YES = "yes"

private const val NO = "no"

private const val RATING_PROMPT_YES_BUTTON_NAME = "rating_prompt_yes"

private const val RATING_PROMPT_NO_BUTTON_NAME = "rating_prompt_no"

const val SEEN = "SEEN"
