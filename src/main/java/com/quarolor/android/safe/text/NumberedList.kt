/*
 * Builds a numbered-list CharSequence by running the given lambda on a NumberedListBuilder for the
 * context.
 */
package com.quarolor.android.safe.text

import android.content.Context

private const val NUMBER_TEXT_TEMPLATE = "%d."

fun numberedList(context: Context, builder: NumberedListBuilder.() -> Unit): CharSequence {
    return NumberedListBuilder(context).apply(builder).build()
}
