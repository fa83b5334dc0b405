/*
 * Resource ids for one trial feature row; a null description or labelArgument skips that part.
 */
package com.talnonex.blink.home.additionaltrial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TrialFeatureInformation(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    @StringRes val description: Int? = null,
    val labelArgument: Int? = null,
)
