/*
 * BaseBadge variant whose default appearance comes from the theme attribute safeHistoryBadgeStyle.
 */
package com.quarolor.android.safe.badge

import android.content.Context
import android.util.AttributeSet

class HistoryBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBadge(
    context,
    attrs,
    R.attr.safeHistoryBadgeStyle
)
