package com.quarolor.android.safe.template.dsl.cell

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * DSL config for [CellListConfig.Builder.header]
 */
class HeaderCellConfig(
  internal val titleText: Text?
) : CellConfig() {

    @HeaderCellDsl
    class Builder {

        /**
         * Null until one of the titleText overloads is called. Each call replaces the previous
         * title.
         */
        private var titleText: Text? = null

        /**
         * Set header title to displayed on the screen.
         */
        fun titleText(text: CharSequence) = apply { this.titleText = text.rawText() }

        /**
         * Set header title resource id to displayed on the screen.
         */
        fun titleText(@StringRes resId: Int) = apply { this.titleText = resId.resourceText() }

        /**
         * Set header title resource id to displayed on the screen.
         * The title text String is formatted with the given args.
         */
        fun titleText(@StringRes resId: Int, vararg args: Any) =
            apply { this.titleText = resId.resourceText(*args) }

        /**
         * A header built without a title carries null, and applyTo still passes it to the view.
         */
        fun build(): HeaderCellConfig = HeaderCellConfig(titleText = titleText)
    }
}
