package com.quarolor.android.safe.feedback.activityhud

/**
 * These values must stay equal to the literal keys used in ActivityHudArgumentsBuilder.build().
 */
private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"
private const val ARG_STATE = "ARG_STATE"
