/*
 * Shows a list of CellConfig items as rows. Each config type maps to a view-type constant, that
 * constant picks the layout to inflate, and binding casts the row view and calls the matching
 * applyTo. Any CellConfig subclass outside the three handled ones throws in getItemViewType, so it
 * never reaches onCreateViewHolder or binding.
 */
package com.quarolor.android.safe.template.dsl.cell

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quarolor.android.safe.button.TextButton
import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.header.HeaderView
import com.quarolor.android.safe.template.R

/**
 * Values only need to be distinct; getItemViewType and onCreateViewHolder must use the same
 * mapping.
 */
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_ICON_VALUE_CELL = 1
private const val VIEW_TYPE_TEXT_BUTTON = 2

class CellsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even the same list again, notifies a full data change, so every visible row
     * is rebound.
     */
    internal var cells: List<CellConfig> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The order of the when branches doesn't matter, since each branch tests a different class.
     */
    override fun getItemViewType(position: Int): Int =
        when (cells[position]) {
            is HeaderCellConfig -> VIEW_TYPE_HEADER
            is IconValueCellConfig -> VIEW_TYPE_ICON_VALUE_CELL
            is TextButtonCellConfig -> VIEW_TYPE_TEXT_BUTTON
            else -> throw IllegalStateException("Unsupported view type")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.template_item_header_view, parent, false)
            )

            VIEW_TYPE_ICON_VALUE_CELL -> IconValueCellViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.template_item_icon_value_cell, parent, false)
            )

            VIEW_TYPE_TEXT_BUTTON -> TextButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.template_item_text_button_cell, parent, false)
            )

            else -> throw IllegalStateException("Unsupported view type")
        }
    }

    override fun getItemCount(): Int = cells.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and icon-value rows bind only if the root of the inflated layout is that view
        // type; otherwise the row is silently left unbound.
        when (val cell = cells[position]) {
            is HeaderCellConfig -> (holder.itemView as? HeaderView)?.let { cell.applyTo(it) }
            is IconValueCellConfig -> (holder.itemView as? IconValueCell)?.let { cell.applyTo(it) }
            is TextButtonCellConfig -> (holder as? TextButtonViewHolder)?.let {
                // In the text-button layout the button is a child with id textButton rather than
                // the root, so it is looked up by id.
                val textButton = it.itemView.findViewById<TextButton>(R.id.textButton)
                cell.applyTo(textButton)
            }
        }
    }
}
