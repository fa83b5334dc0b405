package com.quarolor.safe.core.utils

import android.text.TextUtils
import android.widget.TextView

/**
 * Checks if contained text is ellipsized (shown with ellipsis at the end). Should be applied only
 * after view was measured and layout was built (e.g. inside [android.view.View.post]).
 */
val TextView.isEllipsized: Boolean
    get() = ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize && layout != null && ellipsisCount > 0

/**
 * Returns the number of ellipsized characters of the first ellipsized line, or 0.
 */
val TextView.ellipsisCount: Int
    get() =
        if (layout == null) 0
        else
            (0 until layout.lineCount).firstOrNull { line ->
                layout.getEllipsisCount(line) > 0
            }?.run(layout::getEllipsisCount) ?: 0
