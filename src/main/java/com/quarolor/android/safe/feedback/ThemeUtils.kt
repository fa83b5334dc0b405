/*
 * Resolves a theme attribute through references to its resource id, returning 0 when the attribute
 * does not resolve to a resource.
 */
package com.quarolor.android.safe.feedback

import android.content.Context
import android.util.TypedValue

internal fun Context.themeIdFromAttr(attrRes: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.resourceId
}
