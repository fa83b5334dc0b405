/*
 * Describes a round badge as a value and builds a new badge view from it on demand: toView
 * resolves the optional text and content description through the given context, then copies size,
 * font scaling and style onto the view as they stand.
 */
package com.quarolor.android.safe.databinding.badge

import android.content.Context
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Text
import com.quarolor.android.safe.badge.RoundBadge as SafeRoundBadge
import com.quarolor.android.safe.badge.RoundBadge.Size as RBadgeSize
import com.quarolor.android.safe.badge.RoundBadge.Style as RBadgeStyle

data class RoundBadge @JvmOverloads constructor(
    val text: Text? = null,
    val color: Color? = null,
    val contentDescription: Text? = null,
    val size: RBadgeSize = RBadgeSize.NORMAL,
    val enableFontScaling: Boolean = true,
    val style: RBadgeStyle = RBadgeStyle.Negative,
) : AbsBadge() {
    override fun toView(context: Context) = SafeRoundBadge(context).apply {
        text = this@RoundBadge.text?.getText(context)
        contentDescription = this@RoundBadge.contentDescription?.getText(context)
        size = this@RoundBadge.size
        enableFontScaling = this@RoundBadge.enableFontScaling
        style = this@RoundBadge.style
        // The background tint is set only when a color is given, so a null color keeps the view's
        // own tint.
        this@RoundBadge.color?.let { backgroundTintList = it.getColor(context) }
    }
}
