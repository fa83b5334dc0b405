package com.talnonex.blink.settings.subscription.plus.trial

/**
 * Internal visibility keeps both keys usable only within this module.
 */
internal const val PLUS_PLAN_TRIAL_LEARN_MORE = "manage_blink_plans_trial_learn_more"
internal const val PLUS_PLAN_TRIAL_SUBSCRIBE = "manage_blink_plans_trial_subscribe"
