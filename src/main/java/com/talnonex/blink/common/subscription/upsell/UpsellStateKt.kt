/*
 * Maps an upsell state, which may be null, to the link key to open and the button label to show.
 */
@file:JvmName("UpsellStateKt")

package com.talnonex.blink.common.subscription.upsell

import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey

/**
 * NONE, DISABLED and null all fall back to the subscription FAQ.
 */
val UpsellState?.urlKey: UrlKey
    get() = when (this) {
        UpsellState.AMAZON -> UrlKey.PURCHASE_PLAN_AMAZON
        UpsellState.BLINK -> UrlKey.PURCHASE_PLAN_BLINK
        else -> UrlKey.SUBSCRIPTION_FAQ
    }


/**
 * The returned Int is a string resource ID, and it falls back to the learn-more label.
 */
@get:StringRes
val UpsellState?.buttonName: Int
    get() = when (this) {
        UpsellState.AMAZON -> R.string.subscribe
        UpsellState.BLINK -> R.string.get_blink_subscription_plan
        else -> R.string.learn_more
    }


const val AMAZON_UPSELL = "amazon_upsell"

const val BLINK_UPSELL = "blink_com_upsell"
