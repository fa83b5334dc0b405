/*
 * Builds an ordered list of cell configs. header, iconValueCell and textButtonCell each run their
 * block on a fresh builder and append the result. The list keeps the order in which the calls were
 * made, and build() hands it to CellListConfig.
 */
package com.quarolor.android.safe.template.dsl.cell

/**
 * The configuration data class for Cell List Views. The List View should only render the given [cells].
 */
class CellListConfig private constructor(
  internal val cells: List<CellConfig>
) {

    @CellListDsl
    class Builder {

        private val cells: MutableList<CellConfig> = mutableListOf()

        fun header(
            builder: HeaderCellConfig.Builder.() -> Unit
        ): Builder = apply {
            // A fresh builder for each call means settings from one header don't carry into the
            // next.
            cells += HeaderCellConfig.Builder().apply(builder).build()
        }

        @Suppress("unused")
        fun iconValueCell(
            builder: IconValueCellConfig.Builder.() -> Unit
        ): Builder = apply {
            cells += IconValueCellConfig.Builder().apply(builder).build()
        }

        @Suppress("unused")
        fun textButtonCell(
            builder: TextButtonCellConfig.Builder.() -> Unit
        ): Builder = apply {
            cells += TextButtonCellConfig.Builder().apply(builder).build()
        }

        fun build(): CellListConfig = CellListConfig(cells)
    }
}
