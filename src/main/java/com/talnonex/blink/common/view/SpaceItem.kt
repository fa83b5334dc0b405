/*
 * A list item with no data, so its type alone lets SpaceItemDelegate pick the space layout.
 */
package com.talnonex.blink.common.view

import com.quarolor.android.safe.databindingdelegatekit.SafeDataBindingItem

internal class SpaceItem : SafeDataBindingItem
