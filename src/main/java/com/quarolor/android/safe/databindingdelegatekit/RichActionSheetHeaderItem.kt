/*
 * Holds the data for an action sheet header: a required title plus an optional subtitle and icon,
 * with visibility helpers the layout can call.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View

import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.ColorAttr
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class RichActionSheetHeaderItem (
    val title: Text,
    val subTitle: Text? = null,
    val icon: Icon? = null,
    val iconTint: Color? = ColorAttr(R.attr.colorPrimaryBase)
) : SafeDataBindingItem {

    /**
     * GONE rather than INVISIBLE, so a missing icon takes no layout space.
     */
    fun iconVisibility() = if (icon == null) View.GONE else View.VISIBLE

    fun subTitleVisibility() = if (subTitle == null) View.GONE else View.VISIBLE
}
