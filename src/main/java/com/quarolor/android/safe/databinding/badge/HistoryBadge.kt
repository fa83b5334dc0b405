/*
 * Describes a history badge by optional text, icon and content description; toView creates the
 * matching view, passing each value resolved against the context. Unlike Badge it carries no
 * colors, and every field is set even when null.
 */
package com.quarolor.android.safe.databinding.badge

import android.content.Context
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class HistoryBadge(
    val text: Text? = null,
    val icon: Icon? = null,
    val contentDescription: Text? = null
) : AbsBadge() {
    override fun toView(context: Context): com.quarolor.android.safe.badge.HistoryBadge =
        com.quarolor.android.safe.badge.HistoryBadge(context).apply {
            setText(this@HistoryBadge.text?.getText(context))
            setIcon(this@HistoryBadge.icon?.getIcon(context))
            setContentDescription(this@HistoryBadge.contentDescription?.getText(context))
        }
}
