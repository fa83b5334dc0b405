package com.talnonex.blink.settings.subscription.basic

/**
 * File-private constants, so only code in this file can reference them.
 */
private const val PLAN_BENEFITS_CELL_NAME = "blink_basic_plan_details_benefits"
private const val BLINK_PLAN_DETAIL_MANAGE = "blink_basic_plan_detail_manage_subscription_blink_dot_com"
