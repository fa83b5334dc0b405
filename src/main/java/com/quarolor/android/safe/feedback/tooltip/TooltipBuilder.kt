/*
 * Collects tooltip settings in mutable properties and turns them into a Tooltip in build(). The
 * tooltip text and the pagination text each have three ways to be set: a raw-text property, a
 * resource-id property and a formatted resource call. All three write one private Text, so the
 * last assignment wins whatever its form. The set-prefixed methods mirror the properties and
 * return the builder for chaining, and the nested enums supply stock button labels and width
 * choices.
 */
package com.quarolor.android.safe.feedback.tooltip

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.quarolor.android.safe.feedback.R
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * A TooltipBuilder creates tooltip instances. It follows the builder pattern to allow changing
 * different properties of a tooltip before creating an instance.
 */
@TooltipDsl
public class TooltipBuilder(
) {
    public var themeId: Int = -1
    public var target: View? = null
    public var parent: ViewGroup? = null
    public var offsetToTarget: Int = 0
    public var position: Tooltip.Position = Tooltip.Position.TOP

    public var hasCloseButton: Boolean = false
    public var closeButtonOnClickListener: View.OnClickListener? = null

    public var rightBtn: Button? = null
    public var leftBtn: Button? = null

    /**
     * Its setter only replaces _text and never stores into the property itself, so reading textRes
     * or text back returns the initial value.
     */
    public var textRes: Int = -1
        set(@StringRes value) {
            _text = value.resourceText()
        }
    public var text: CharSequence = ""
        set(value) {
            _text = value.rawText()
        }
    /**
     * Single source for the tooltip body handed to build(); it stays empty raw text until some
     * text setter runs.
     */
    private var _text: Text = "".rawText()


    /**
     * Specifies the string resource id for tooltip pagination text.
     */
    public var paginationTextRes: Int = -1
        set(@StringRes value) {
            _paginationText = value.resourceText()
        }

    /**
     * Specifies the text object for tooltip pagination.
     * The default is an empty string.
     */
    public var paginationText: CharSequence = ""
        set(value) {
            _paginationText = value.rawText()
        }
    /**
     * Pagination counterpart of _text, passed to Tooltip as it stands, and empty unless a
     * pagination setter runs.
     */
    private var _paginationText: Text = "".rawText()


    public var landscapeWidth: Size = Size.Default

    public fun text(
        @StringRes resId: Int,
        vararg args: Any
    ): TooltipBuilder = apply {
        _text = resId.resourceText(*args)
    }

    public fun paginationText(
        @StringRes resId: Int,
        vararg args: Any
    ): TooltipBuilder = apply {
        _paginationText = resId.resourceText(*args)
    }

    /** Java-form steps, for callers that chain the setters. */
    public fun setPosition(position: Tooltip.Position): TooltipBuilder = apply { this.position = position }

    public fun setTarget(target: View?): TooltipBuilder = apply { this.target = target }

    public fun setParent(parent: ViewGroup?): TooltipBuilder = apply { this.parent = parent }

    /**
     * Goes through the textRes property setter, so this also replaces _text.
     */
    public fun setTextRes(@StringRes textRes: Int): TooltipBuilder = apply { this.textRes = textRes }

    public fun setRightBtn(rightBtn: Button?): TooltipBuilder = apply { this.rightBtn = rightBtn }

    public fun setLeftBtn(leftBtn: Button?): TooltipBuilder = apply { this.leftBtn = leftBtn }

    public fun setHasCloseButton(hasCloseButton: Boolean): TooltipBuilder =
        apply { this.hasCloseButton = hasCloseButton }

    public fun setCloseButtonOnClickListener(listener: View.OnClickListener?): TooltipBuilder =
        apply { closeButtonOnClickListener = listener }

    /**
     * Throws IllegalStateException when target or parent is still null. All other values, defaults
     * included such as themeId -1, go to Tooltip unchanged.
     */
    public fun build(): Tooltip {
        return Tooltip(
            themeId,
            target ?: throw IllegalStateException("Target view must not be null."),
            parent ?: throw IllegalStateException("Parent view must not be null."),
            offsetToTarget,
            position,
            hasCloseButton,
            closeButtonOnClickListener,
            _text,
            rightBtn,
            leftBtn,
            _paginationText,
            landscapeWidth
        )
    }

    /**
     * Stock labels, selectable through Button.Builder.text(ButtonText); GOT_IT is also the
     * Button.Builder default.
     */
    public enum class ButtonText(@StringRes public val textRes: Int) {
        GOT_IT(R.string.safe_tooltip_button_got_it),
        NEXT(R.string.safe_tooltip_button_next),
        FINISH(R.string.safe_tooltip_button_finish),
        PREVIOUS(R.string.safe_tooltip_button_previous),
    }

    /**
     * size is a dimension resource id, not pixels, so it has to be resolved through resources
     * before use.
     */
    public enum class Size(internal val size: Int) {
        Default(R.dimen.safe_tooltip_default_width),
        Compact(R.dimen.safe_tooltip_compact_width),
    }
}
