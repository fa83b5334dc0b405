/*
 * Top-level string constants for subscription button presses, banner actions and banner types; the
 * string values, not the constant names, are what consumers receive.
 */
package com.talnonex.blink.settings.subscription

const val PLUS_PLAN_BENEFITS_SIGN_UP_BUTTON = "plus_plan_benefits_subscribe"
const val PLUS_PLAN_BENEFITS_LEARN_MORE_BUTTON = "plus_plan_benefits_learn_more"
const val BANNER_TAPPED_BUTTON_PRESS = "banner_tapped"
const val BANNER_DISMISSED_BUTTON_PRESS = "banner_dismissed"
/**
 * Banner type values, separate from the press values for tapped and dismissed banners above.
 */
const val BANNER_TYPE_TRIAL = "trial"
const val BANNER_TYPE_TRIAL_ENDED = "trial_ended"
const val BANNER_TYPE_SUBS_ENDED = "subs_ended"
const val BANNER_TYPE_REDUNDANT_PLANS = "redundant_plan"
const val EXPLORE_PLUS_PLAN_BENEFITS_BUTTON = "explore_plus_plan_benefits"
const val REDUNDANT_PLANS_DIALOG_PRIMARY_BUTTON_PRESS = "home_redundant_plan_manage_plans"
