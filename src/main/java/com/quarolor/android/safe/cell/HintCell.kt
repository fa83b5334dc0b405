/*
 * Wraps a single inflated hint text view whose colour follows a Mode and whose text and link
 * handling can be set from XML or from code. When attributes are present, init reads the mode, the
 * text and an optional link-support flag.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.text.util.Linkify
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.quarolor.android.safe.cell.databinding.ViewHintCellBinding
import com.quarolor.safe.core.utils.getColorFromAttributes

class HintCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Mode(@AttrRes internal val colorAttr: Int) {
        NORMAL(R.attr.colorContentBackup),
        DISABLED(R.attr.colorContentDisabled),
        SUCCESS(R.attr.colorPositiveBase),
        ERROR(R.attr.colorNegativeBase)
    }

    /**
     * Passing this as the parent attaches the inflated views directly to the cell.
     */
    private val binding: ViewHintCellBinding =
        ViewHintCellBinding.inflate(LayoutInflater.from(context), this)

    var mode: Mode = Mode.NORMAL
        set(value) {
            field = value
            // In layout preview the theme colour lookup is skipped, so the text keeps the colour
            // given in the layout.
            if (isInEditMode) return
            binding.hint.setTextColor(context.getColorFromAttributes(value.colorAttr))
        }

    var text: CharSequence?
        get() = binding.hint.text
        set(value) {
            binding.hint.text = value
        }

    fun setText(@StringRes textRes: Int) {
        text = resources.getText(textRes)
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.HintCell, defStyleAttr, 0
            )
            // The attribute is used as an index into the declaration order, e.g. 3 gives ERROR. If
            // the attribute is missing, NORMAL's ordinal 0 is used.
            mode = Mode.values()[typedArray.getInt(R.styleable.HintCell_cell_mode, mode.ordinal)]
            // getString returns null when the attribute is absent, which leaves the hint empty.
            text = typedArray.getString(R.styleable.HintCell_cell_text)
            // The movement method is changed only when the attribute is given.
            if (typedArray.hasValue(R.styleable.HintCell_cell_linkSupport)) {
                enableLinkSupport(typedArray.getBoolean(R.styleable.HintCell_cell_linkSupport, false))
            }
            typedArray.recycle()
        }
    }

    /**
     * Links only the text currently set; text assigned afterwards is not linked.
     */
    fun addLinkMask(mask: Int) = Linkify.addLinks(binding.hint, mask)

    fun enableLinkSupport(enable: Boolean = true) {
        if (enable) {
            // LinkMovementMethod makes link spans respond to taps, and the ViewCompat call exposes
            // those spans to accessibility services.
            binding.hint.movementMethod = LinkMovementMethod.getInstance()
            ViewCompat.enableAccessibleClickableSpanSupport(binding.hint)
        } else {
            binding.hint.movementMethod = null
        }
    }
}
