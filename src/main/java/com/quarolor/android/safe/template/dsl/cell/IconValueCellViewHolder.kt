/*
 * Holds an icon-value cell row and reports divider insets from the item view when it implements
 * DividerOffsets, falling back to 0 for either side otherwise.
 */
package com.quarolor.android.safe.template.dsl.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.cell.DividerOffsets
import com.quarolor.android.safe.cell.ItemCellDecorate

internal class IconValueCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemCellDecorate {
    override fun getLeftOffset(): Int = (itemView as? DividerOffsets)?.dividerLeftOffset() ?: 0

    override fun getRightOffset(): Int = (itemView as? DividerOffsets)?.dividerRightOffset() ?: 0
}
