@file:JvmName("DescriptionAreaDslKt")

package com.quarolor.android.safe.template.dsl

import android.view.View
import com.quarolor.android.safe.area.DescriptionArea

/**
 * Applies this [DescriptionAreaConfig] to a [DescriptionArea] view.
 *
 * This function configures the description area using the values defined in the config,
 * including icons, action icons, text content, button text, and the content click listener.
 *
 * @receiver The config to apply.
 * @param descriptionArea The [DescriptionArea] to configure.
 */

fun DescriptionAreaConfig.applyTo(descriptionArea: DescriptionArea) {
    // Every field is pushed even when unset, so null values clear what an earlier call set.
    // Visibility is never changed here.
    descriptionArea.apply {
        // Icon
        icon = this@applyTo.icon?.getIcon(context)
        iconTint = this@applyTo.icon?.getIconTint(context)

        // Action icon
        actionIcon = this@applyTo.actionIcon?.getIcon(context)

        // Text content
        text = this@applyTo.text?.getText(context)
        subText = this@applyTo.subText?.getText(context)

        buttonText = this@applyTo.buttonText?.getText(context)
        // This is always applied, so a builder that never set it turns image mode off.
        isImageMode = this@applyTo.isImageMode
        // A listener is always installed. It reads the callback on each click, so a null callback
        // makes the click do nothing.
        onButtonClickListener = View.OnClickListener { this@applyTo.onContentButtonClickListener?.invoke() }
    }
}
