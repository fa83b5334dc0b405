/*
 * Sealed base whose subclasses each fix an icon and a text Int. Sub-text, text argument and Badge
 * tags are optional and default to null.
 */
package com.talnonex.blink.home.additionaltrial

import com.quarolor.android.safe.databinding.badge.Badge

sealed class AdditionalTrialFeature(
    val icon: Int,
    val text: Int,
    val subText: Int? = null,
    val textArgument: Int? = null,
    val tags: List<Badge>? = null
)
