/*
 * Contract for a button module holding an optional pagination label, settable from a string
 * resource plus arguments.
 */
package com.quarolor.android.safe.button.module

import androidx.annotation.StringRes

interface ButtonModule {

    var paginationLabel: CharSequence?

    fun setPagination(@StringRes paginationLabelRes: Int, vararg args: Any)
}
