/*
 * Describes one round image button as an immutable value: its icon, tint, background, checked and
 * enabled state, click and check listeners, and accessibility settings.
 */
package com.quarolor.android.safe.databinding.cell

import android.view.View
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class RoundImageActionButton @JvmOverloads constructor(
    val icon: Icon?,
    val checked: Boolean = false,
    val iconTint: Color? = null,
    val enabled: Boolean = true,
    val disabledClickable: Boolean = false,
    val background: Color? = null,
    val checkListener: ((View, Boolean) -> Unit)? = null,
    val checkable: Boolean = false,
    val clickListener: View.OnClickListener? = null,
    val contentDescription: Text? = null,
    val isClickable: Boolean? = null,
    val screenReaderCheckable: Boolean? = null
)
