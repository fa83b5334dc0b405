package com.quarolor.android.safe.cell

/**
 * Marks a section cell for [DividerDecoration]: a header by default, with no gap above it.
 */
interface SectionCellDecorate : ItemCellDecorate {

    /**
     * Pixels reserved above the cell, where its top divider is drawn.
     */
    val sectionOffset: Int get() = 0

    /**
     * Whether the cell heads a section; dividers next to a header are drawn without insets.
     */
    val isHeader: Boolean get() = true
}
