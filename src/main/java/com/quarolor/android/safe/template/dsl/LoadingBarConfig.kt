/*
 * Builds an immutable loading-bar config from optional text, a progress value and an overlap flag
 * through a marked builder DSL.
 */
package com.quarolor.android.safe.template.dsl

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

class LoadingBarConfig private constructor(
    internal val text: Text?,
    internal val progress: Int,
    internal val isMediaOverlapped: Boolean
) {
    @LoadingBarDsl
    class Builder {
        private var text: Text? = null
        private var progress: Int = 0
        /**
         * Unlike the other fields, this is a public var that is set by assignment rather than by a
         * chained call, and it defaults to false.
         */
        var isMediaOverlapped: Boolean = false

        /**
         * Each text overload replaces whatever text an earlier overload set, so the last call
         * wins.
         */
        fun text(text: CharSequence): Builder {
            return apply { this.text = rawText(text) }
        }

        fun text(@StringRes resId: Int): Builder {
            return apply { this.text = resourceText(resId) }
        }

        fun text(@StringRes resId: Int, vararg args: Any): Builder {
            return apply { this.text = resourceText(resId, *args) }
        }

        /**
         * Stored as given, with no range check; the default is 0.
         */
        fun progress(progress: Int): Builder {
            return apply { this.progress = progress }
        }

        fun build(): LoadingBarConfig {
            return LoadingBarConfig(
                text = text,
                progress = progress,
                isMediaOverlapped = isMediaOverlapped
            )
        }
    }
}
