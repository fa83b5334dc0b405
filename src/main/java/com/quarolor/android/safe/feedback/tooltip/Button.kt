/*
 * Describes one tooltip action button as an immutable label plus an optional click listener, and
 * supplies the DSL builder that produces it. Every text setter in the builder writes the same
 * private label, so the last one called decides it.
 */
package com.quarolor.android.safe.feedback.tooltip

import android.view.View
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

public data class Button(
    val text: Text,
    val onClickListener: View.OnClickListener? = null,
) {

    @TooltipDsl
    public class Builder internal constructor() {
        /**
         * Defaults to the GOT_IT label, so a builder with no text call still yields a labelled
         * button.
         */
        private var _text: Text = TooltipBuilder.ButtonText.GOT_IT.textRes.resourceText()
        public var text: CharSequence = ""
            set(value) {
                _text = value.rawText()
            }
        public var textRes: Int = TooltipBuilder.ButtonText.GOT_IT.textRes
            set(value) {
                _text = value.resourceText()
            }
        public var onClickListener: View.OnClickListener? = null

        public fun text(
            @StringRes resId: Int,
            vararg args: Any
        ): Builder = apply {
            _text = resId.resourceText(*args)
        }

        public fun text(btnText: TooltipBuilder.ButtonText): Builder = apply {
            _text = btnText.textRes.resourceText()
        }

        /** Java-form step, for callers that chain the setters. */
        public fun setOnClickListener(listener: View.OnClickListener?): Builder =
            apply { onClickListener = listener }

        /**
         * Copies the current values into an immutable Button, so later builder changes do not
         * reach it.
         */
        public fun build(): Button = Button(_text, onClickListener)
    }
}
