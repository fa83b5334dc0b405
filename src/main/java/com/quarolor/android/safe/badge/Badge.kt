/*
 * Concrete BaseBadge whose default look comes from the theme attribute safeBadgeStyle.
 */
package com.quarolor.android.safe.badge

import android.content.Context
import android.util.AttributeSet

class Badge @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseBadge(
        context,
        attrs,
        R.attr.safeBadgeStyle
)
