/*
 * Keeps a deprecated TextView extension whose body is empty, so calling it leaves link underlines
 * unchanged.
 */
package com.quarolor.android.safe.text

import android.widget.TextView

@Deprecated(
    message = "Avoid using this method to distinct links in the text because a user may have enabled the High Contrast Text setting",
)
fun TextView.removeLinksUnderline() {
    // Intentionally does nothing.
}
