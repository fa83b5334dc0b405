/*
 * Holds a text-button row; implements NoDividersDecorate without overriding any members.
 */
package com.quarolor.android.safe.template.dsl.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.cell.NoDividersDecorate

internal class TextButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), NoDividersDecorate
