/*
 * Pairs a string-resource label with the UrlKey it opens, and is parcelable so it can be passed in
 * bundles.
 */
package com.talnonex.blink.common.url

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpLink(
    @StringRes val linkText: Int,
    val url: UrlKey,
) : Parcelable
