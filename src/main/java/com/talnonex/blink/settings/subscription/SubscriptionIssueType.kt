/*
 * Subscription issue kinds, each pairing a type key, title and dialog string resources, and a
 * button-press event name.
 */
package com.talnonex.blink.settings.subscription

import com.talnonex.blink.R

enum class SubscriptionIssueType(
    val type: String,
    val title: Int,
    val dialogTitle: Int,
    val dialogDescription: Int,
    val buttonPressEvent: String
) {
    /**
     * Uses one resource for both the list title and the dialog title.
     */
    DUPLICATE(
        "duplicate",
        R.string.duplicated_subscriptions,
        R.string.duplicated_subscriptions,
        R.string.duplicate_subscription_dialog_description,
        "manage_blink_plans_duplicate_okay"
    ),
    REDUNDANT(
        "redundant",
        R.string.redundant_subscription_plans,
        R.string.redundant_plans,
        R.string.redundant_subscription_dialog_description,
        "manage_blink_plans_redundant_okay"
    )
}
