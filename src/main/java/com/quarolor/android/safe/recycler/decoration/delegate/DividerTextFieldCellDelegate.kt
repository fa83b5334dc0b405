package com.quarolor.android.safe.recycler.decoration.delegate

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.cell.TextFieldCell
import com.quarolor.android.safe.recycler.getNextChildView

/**
 * Divider delegate for TextField observing sequential behavior. Draws a divider line at the bottom of the TextField only if the next item is not also a TextField.
 */
internal class DividerTextFieldCellDelegate(context: Context) : DividerOffsetsDecorationDelegate(context) {

    /**
     * Replaces the parent check, so only TextFieldCell views match.
     */
    override fun isForCurrentCase(view: View, recyclerView: RecyclerView, state: RecyclerView.State) =
        view is TextFieldCell

    /**
     * Consecutive text fields share no bottom divider. Only the last one in a run draws it.
     */
    override fun shouldDrawBottomDivider(view: View, recyclerView: RecyclerView) =
        super.shouldDrawBottomDivider(view, recyclerView) && recyclerView.getNextChildView(view) !is TextFieldCell
}
