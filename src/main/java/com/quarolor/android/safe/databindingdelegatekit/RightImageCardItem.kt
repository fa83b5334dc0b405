/*
 * Card data where every field is optional and null by default, so callers set only what the layout
 * should show: text, image source, colors and click listener.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.view.View

import com.quarolor.android.safe.databinding.Color
import com.quarolor.android.safe.databinding.Icon
import com.quarolor.android.safe.databinding.Text

data class RightImageCardItem (
    val text: Text? = null,
    val textColor: Color? = null,
    val subText: Text? = null,
    val image: Icon? = null,
    val imageUrl: String? = null,
    val showImageLoading: Boolean? = null,
    val backgroundColor: Color? = null,
    val onClick: View.OnClickListener? = null
) : SafeDataBindingItem
