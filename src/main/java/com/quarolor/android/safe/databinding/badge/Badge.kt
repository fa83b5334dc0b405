/*
 * Holds an optional badge description and builds a badge view from it, resolving each Text, Icon
 * and Color against the context passed to toView.
 */
package com.quarolor.android.safe.databinding.badge

import android.content.Context
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class Badge(
    val text: Text? = null,
    val icon: Icon? = null,
    val color: Color? = null,
    val contentDescription: Text? = null,
    val textColor: Color? = null,
    val iconColor: Color? = null
) : AbsBadge() {
    override fun toView(context: Context): com.quarolor.android.safe.badge.Badge =
        com.quarolor.android.safe.badge.Badge(context).apply {
            setText(this@Badge.text?.getText(context))
            // Colors are applied only when present, so a null keeps the view's default. Text, icon
            // and content description are always set, so a null is passed straight to the setter.
            this@Badge.textColor?.let { setTextColor(it.getColor(context)) }
            setIcon(this@Badge.icon?.getIcon(context))
            this@Badge.iconColor?.let { setIconTint(it.getColor(context)) }
            this@Badge.color?.let { setBackgroundTintList(it.getColor(context)) }
            setContentDescription(this@Badge.contentDescription?.getText(context))
        }
}
