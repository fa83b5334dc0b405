package com.talnonex.blink.settings.subscription.plus

/**
 * Private to this file, so only PlusPlanFragment.kt code can reference this key.
 */
private const val BLINK_PLAN_DETAIL_MANAGE =
    "blink_plus_plan_detail_manage_subscription_blink_dot_com"
