/*
 * Ordinal order ranks the types, and the column layout keeps the highest.
 */
package com.quarolor.android.safex.base.internal.layout

enum class ContentType {
    Spacious, Compact, Solid
}
