/*
 * Draws a short numeric code entry field as a row of underlined cells, one per allowed character,
 * and centres each displayed character above its cell. The number of cells is the size of
 * textWidths, which setFilters resets from the first LengthFilter, so onDraw follows whatever
 * limit was set last. The click and long-click listeners are wrapped: a click moves the caret to
 * the end, and a long click opens a custom context menu with paste, plus copy and cut when
 * allowCopy is set. Errors are only stored and turn the underlines the error colour; no popup is
 * shown.
 */
package com.quarolor.android.safe.textfield

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

private const val DEFAULT_MAX_LENGTH = 4

/**
 * A length limit above this value is replaced by DEFAULT_MAX_LENGTH in init.
 */
private const val MAX_LENGTH_UPPER_THRESHOLD = 12

class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, R.attr.safeCodeEditTextStyle) {

    private val clipboard: ClipboardManager
        get() {
            return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }

    private val spaceBetweenLines = resources.getDimension(R.dimen.pin_entry_space_between_lines)
    private val lineStroke = resources.getDimension(R.dimen.pin_entry_line_stroke)
    /**
     * The array holds glyph widths during each draw, and its size also sets the number of cells.
     */
    private var textWidths = FloatArray(DEFAULT_MAX_LENGTH)
    private var textRect = Rect()
    /**
     * The stroke width is set on a copy, so drawing the lines leaves the text paint unchanged.
     */
    private val linesPaint = Paint(paint).apply {
        strokeWidth = lineStroke
    }

    private val lineColor = context.getColorFromAttributes(R.attr.colorDivider)
    private val highlightedColor = context.getColorFromAttributes(R.attr.colorPrimaryBase)
    private val errorColor = context.getColorFromAttributes(R.attr.colorNegativeBase)

    private var clickListener: OnClickListener? = null
    private var longClickListener: OnLongClickListener? = null
    private var customError: CharSequence? = null

    /**
     * Read only when the context menu is built.
     */
    var allowCopy: Boolean = false

    init {
        // This setFilters call runs initTextWidths after the field initializers, so textWidths
        // matches the limit.
        setFilters(filters + NumericInputFilter())
        val lengthFilter = filters?.filterIsInstance<LengthFilter>().orEmpty()
        // Fall back to the default length when no limit is set or the limit is too large
        if (lengthFilter.isEmpty() || lengthFilter.any { it.max > MAX_LENGTH_UPPER_THRESHOLD }) {
            // For example, an XML maxLength of 20 becomes 4, while 6 is kept.
            filters?.filter { it !is LengthFilter }.orEmpty().let {
                setFilters((it + LengthFilter(DEFAULT_MAX_LENGTH)).toTypedArray())
            }
        }
        // The call goes to super because the override below only stores the caller's listener,
        // which this wrapper then calls.
        super.setOnClickListener {
            setSelection(text?.length ?: 0)
            clickListener?.onClick(it)
        }
        // Returning true consumes the long click, whatever the forwarded listener returns.
        super.setOnLongClickListener {
            requestFocus()
            showContextMenu()
            longClickListener?.onLongClick(it)
            true
        }
        setPaddingRelative(
            resources.getDimensionPixelOffset(R.dimen.safe_text_field_margin_start),
            paddingTop,
            resources.getDimensionPixelOffset(R.dimen.safe_text_field_margin_end),
            paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        val totalSpacing = spaceBetweenLines * (length - 1)
        // Example: width 300, no padding, 4 cells, spacing 12 gives a total spacing of 36 and a
        // lineWidth of 66.
        val lineWidth = (availableWidth - totalSpacing) / length

        var startX = paddingLeft
        val bottom = height - lineStroke
        val text = getTransformedText()
        val textLength = text.length
        paint.color = currentTextColor
        paint.getTextWidths(text, 0, textLength, textWidths)
        // Only the first character's bounds are measured, and every character uses them for
        // vertical centring.
        paint.getTextBounds(text.toString(), 0, if (textLength > 0) 1 else 0, textRect)
        for (i in 0 until length) {
            // An error on an enabled view overrides focus. The focused highlight marks the next
            // empty cell, and once the text fills every cell the highlight goes on all of them.
            linesPaint.color = when {
                customError != null && isEnabled -> errorColor
                i == this.text?.length && hasFocus() -> highlightedColor
                this.text?.lastIndex == textWidths.lastIndex && hasFocus() -> highlightedColor
                else -> lineColor
            }
            canvas.drawLine(
                startX.toFloat(),
                bottom,
                (startX + lineWidth).toFloat(),
                bottom,
                linesPaint
            )
            if (i < textLength) {
                // Every cell is centred using the width of the first glyph.
                val middle = startX.toFloat() + lineWidth / 2 - textWidths[0] / 2
                // Half the view height, plus half the glyph height, minus the bounds' bottom
                // places the glyph in the middle of the view's height.
                val baseline = height / 2f + textRect.height() / 2.0f - textRect.bottom
                canvas.drawText(text, i, i + 1, middle, baseline, paint)
            }

            // The step is truncated to an int. For example, 66 + 12 gives 78 per cell.
            startX += (lineWidth + spaceBetweenLines).toInt()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        longClickListener = l
    }

    // Reads the text as displayed (e.g. masked) from TextView's private field
    internal fun getTransformedText(): CharSequence {
        val field = TextView::class.java.getDeclaredField("mTransformed").apply {
            isAccessible = true
        }
        // A null field is read as an empty string.
        return (field.get(this) ?: "") as CharSequence
    }

    override fun setFilters(filters: Array<out InputFilter>?) {
        super.setFilters(filters)
        // The cells are resized after every change to the filters.
        initTextWidths()
    }

    private val length: Int
        get() {
            return textWidths.size
        }

    // Sizes the cell array to the length limit, trimming text that exceeds it
    private fun initTextWidths() {
        val lengthFilter = filters?.filterIsInstance<LengthFilter>()?.firstOrNull()?.apply {
            text?.apply {
                if (length > max) delete(max, length)
            }
        }

        val maxLength = lengthFilter?.max
        // With no LengthFilter, textWidths keeps its previous size.
        if (maxLength != null) {
            textWidths = FloatArray(maxLength)
        }
    }

    override fun getError(): CharSequence? {
        return customError
    }

    override fun setError(error: CharSequence?) {
        // Invalidating makes onDraw repaint the lines in the error colour.
        this.customError = error
        invalidate()
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        // The icon is ignored.
        setError(error)
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Gaining focus puts the caret after the last character.
        if (focused) setSelection(text?.length ?: 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var clampedWidthSpec = widthMeasureSpec
        val w = MeasureSpec.getSize(clampedWidthSpec)
        // Only the size is lowered and the mode is kept. For example, a 400 EXACTLY spec with
        // maxWidth 200 becomes 200 EXACTLY.
        if (maxWidth < w) {
            val mode = MeasureSpec.getMode(clampedWidthSpec)
            clampedWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode)
        }
        super.onMeasure(clampedWidthSpec, heightMeasureSpec)
    }

    override fun onCreateContextMenu(menu: ContextMenu) {
        super.onCreateContextMenu(menu)
        // Paste is enabled only when the clipboard holds text, and afterwards the caret moves to
        // the end.
        menu.add(android.R.string.paste)
            .setOnMenuItemClickListener {
                paste()
                setSelection(text?.length ?: 0)
                true
            }
            .setEnabled(isPasteActionDataInClipboard())
        if (allowCopy) {
            menu.add(android.R.string.copy)
                .setOnMenuItemClickListener {
                    copy()
                    true
                }
                .setEnabled(!TextUtils.isEmpty(text))
            menu.add(android.R.string.cut)
                .setOnMenuItemClickListener {
                    cut()
                    true
                }
                .setEnabled(!TextUtils.isEmpty(text))
        }
    }

    private fun isPasteActionDataInClipboard(): Boolean {
        return clipboard.hasPrimaryClip() && clipboard
            .primaryClipDescription?.hasMimeType("text/*") == true
    }

    private fun paste() {
        // Only the first clip item is used, and the method does nothing when there is no clip or
        // no text.
        val text = clipboard.primaryClip?.getItemAt(0)?.text ?: return
        // The pasted text replaces the whole field rather than being inserted.
        setText(text)
    }

    private fun copy() {
        val clip = ClipData.newPlainText(null, text.toString())
        clipboard.setPrimaryClip(clip)
    }

    private fun cut() {
        copy()
        // The text is cleared only after copy has put it on the clipboard.
        setText("")
    }
}
