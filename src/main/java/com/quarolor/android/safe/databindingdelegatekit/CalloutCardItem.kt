/*
 * Immutable data for one callout card row: optional text, subtext, icon, tint, background colour
 * and click listener, plus four paddings.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View
import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Dimension
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

/**
 * Every field has a default, so CalloutCardItem() is valid and each padding falls back to the same
 * dimension resource; equality compares all fields, onClick included.
 */
data class CalloutCardItem(
    val text: Text? = null,
    val subText: Text? = null,
    val icon: Icon? = null,
    val iconTint: Color? = null,
    val backgroundColor: Color? = null,
    val onClick: View.OnClickListener? = null,
    val paddingStart: Dimension = Dimension.Res(R.dimen.safe_databinding_callout_card_padding),
    val paddingTop: Dimension = Dimension.Res(R.dimen.safe_databinding_callout_card_padding),
    val paddingEnd: Dimension = Dimension.Res(R.dimen.safe_databinding_callout_card_padding),
    val paddingBottom: Dimension = Dimension.Res(R.dimen.safe_databinding_callout_card_padding)
) : SafeDataBindingItem
