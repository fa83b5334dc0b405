@file:JvmName("CalloutCardDslKt")

package com.quarolor.android.safe.template.dsl

import android.view.View
import com.quarolor.android.safe.card.CalloutCard
import com.quarolor.safe.core.utils.getColorListFromAttrs

/**
 * Applies this [CalloutCardConfig] to a [CalloutCard] and updates its visibility accordingly.
 *
 * This function configures the card using the values defined in the config, such as icon,
 * main text, sub text, and background tint. If the config is provided, the card is made visible;
 * otherwise, it is hidden.
 *
 * @receiver The config to apply. If this config is null, the card will be hidden.
 * @param card The [CalloutCard] instance to apply the configuration to.
 */

fun CalloutCardConfig?.applyTo(card: CalloutCard) {
    // Visibility is set before the null check, so a null config hides a card that an earlier call
    // showed.
    card.visibility = if (this != null) View.VISIBLE else View.GONE
    if (this == null) return
    card.apply {
        // Icon
        icon = this@applyTo.icon?.getIcon(context)
        // Icon and tint come from the same Icon, so a null icon clears both.
        iconTint = this@applyTo.icon?.getIconTint(context)

        // Main text
        text = this@applyTo.text?.getText(context)

        // Sub text
        subText = this@applyTo.subText?.getText(context)

        // Background tint
        this@applyTo.backgroundTint?.let { backgroundTintList = context.getColorListFromAttrs(it) }
    }
}
