/*
 * A square BaseBadge whose side, icon size and text size follow a Size preset, with colours from
 * theme attributes through a Style preset and an optional shadow. Assigning size or
 * enableFontScaling recomputes dimensions via updateViewSize and updateTextSize. Assigning style
 * resolves and applies the background, icon and text colours. Init reads badge_size and
 * badge_style from XML, or falls back to NORMAL when no attributes are given.
 */
package com.quarolor.android.safe.badge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.AttrRes

import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

class RoundBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBadge(
    context,
    attrs,
    R.attr.safeRoundBadgeStyle
), AbsBadge, Shadowable {

    enum class Size {
        SMALL, NORMAL, SIZE_20
    }

    /**
     * Each entry pairs a background theme attribute with one shared by the icon tint and the text
     * colour; both are resolved by getColorFromAttr.
     */
    enum class Style(@AttrRes internal val bgColor: Int, @AttrRes internal val iconAndTextColor: Int) {
        Negative(R.attr.colorNegativeBase, R.attr.colorButtonContentBase),
        ConstantNegative(R.attr.colorConstantNegativeBaseInverted, R.attr.colorContentConstantBase),
        ConstantPrimary(R.attr.colorConstantPrimaryBaseInverted, R.attr.colorContentConstantBase),
        ConstantSecondary(R.attr.colorConstantSecondaryBaseInverted, R.attr.colorContentConstantBase),
        Neutral(R.attr.colorContentBase, R.attr.colorButtonContentBase)
    }

    var showShadow: Boolean = false
    private val shadowRadius = resources.getDimensionPixelSize(R.dimen.raised_shadow_radius)
    private val shadowOffsetY = resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset)

    var size: Size = Size.NORMAL
        set(value) {
            field = value
            updateViewSize()
            updateTextSize()
            invalidate()
        }

    var enableFontScaling: Boolean = true
        set(value) {
            field = value
            updateViewSize()
            updateTextSize()
            invalidate()
        }

    /**
     * The initial Negative value does not run this setter, so colours are applied only once style
     * is assigned, as init does when badge_style is present.
     */
    var style: Style = Style.Negative
        set(value) {
            field = value
            backgroundTintList = getColorFromAttr(value.bgColor)
            iconTint = getColorFromAttr(value.iconAndTextColor)
            setTextColor(getColorFromAttr(value.iconAndTextColor))
        }

    private val iconSmall = resources.getDimensionPixelSize(R.dimen.safe_round_badge_icon_size_small)
    private val iconNormal = resources.getDimensionPixelSize(R.dimen.safe_round_badge_icon_size_normal)
    private val icon20 = resources.getDimensionPixelSize(R.dimen.safe_round_badge_icon_size_size_20)

    private companion object {
        @Deprecated("")
        internal const val SMALL_TEXT_SIZE = 8f
        @Deprecated("")
        internal const val NORMAL_TEXT_SIZE = 12f
    }

    /**
     * Built anew on each read so toggling showShadow takes effect. The radius is shadowRadius when
     * enabled, else 0, passed with shadowOffsetY and a round shape.
     */
    override val shadowConfig: ShadowConfig get() {
        return ShadowConfig(
            if (showShadow) shadowRadius else 0,
            0,
            shadowOffsetY,
            ShapeAppearance.Round
        )
    }

    init {
        // Property initial values skip their setters, so size is assigned explicitly to trigger
        // the first sizing pass.
        if (attrs == null) {
            size = Size.NORMAL
        } else {
            val ta = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.RoundBadge,
                R.attr.safeRoundBadgeStyle,
                0
            )

            size = if (ta.hasValue(R.styleable.RoundBadge_badge_size)) {
                val sizeAttr = ta.getInt(R.styleable.RoundBadge_badge_size, Size.NORMAL.ordinal)
                // The attribute integer is used as an enum ordinal: 0 is SMALL, 1 is NORMAL and 2
                // is SIZE_20.
                Size.values()[sizeAttr]
            } else {
                Size.NORMAL
            }

            if (ta.hasValue(R.styleable.RoundBadge_badge_style)) {
                val styleValue = ta.getInt(R.styleable.RoundBadge_badge_style, 0)
                style = Style.values()[styleValue]
            }
            ta.recycle()
        }
    }

    /**
     * A no-op, so BaseBadge never adjusts icon padding here. It reads no RoundBadge fields, which
     * are still unset when BaseBadge's init calls it.
     */
    override fun updateIconPadding() = Unit

    private fun getColorFromAttr(@AttrRes color: Int): ColorStateList {
        val typedValue = TypedValue()
        // resolveRefs is true, and the resolved data is treated as a colour int and wrapped as a
        // single-state ColorStateList.
        context.theme.resolveAttribute(color, typedValue, true)
        return ColorStateList.valueOf(typedValue.data)
    }

    private fun getSizeSmall(): Int {
        return resources.getDimensionPixelSize(
            if (enableFontScaling && icon == null) {
                R.dimen.safe_round_badge_size_small_sp
            } else {
                R.dimen.safe_round_badge_size_small
            }
        )
    }

    private fun getSizeNormal(): Int {
        return resources.getDimensionPixelSize(
            if (enableFontScaling && icon == null) {
                R.dimen.safe_round_badge_size_normal_sp
            } else {
                R.dimen.safe_round_badge_size_normal
            }
        )
    }

    private fun getSize20(): Int {
        return resources.getDimensionPixelSize(
            if (enableFontScaling && icon == null) {
                R.dimen.safe_round_badge_size_20_sp
            } else {
                R.dimen.safe_round_badge_size_20
            }
        )
    }

    private fun updateViewSize() {
        val sizes = when (size) {
            Size.SMALL -> getSizeSmall() to iconSmall
            Size.NORMAL -> getSizeNormal() to iconNormal
            Size.SIZE_20 -> getSize20() to icon20
        }
        // Width and height get the same value, keeping the badge square; the pair's second value
        // sets the icon size.
        setHeight(sizes.first)
        setWidth(sizes.first)
        iconSize = sizes.second
    }

    private fun updateTextSize() {
        val size = when (size) {
            Size.SMALL -> SMALL_TEXT_SIZE
            Size.NORMAL -> NORMAL_TEXT_SIZE
            Size.SIZE_20 -> NORMAL_TEXT_SIZE
        }
        // The unit follows enableFontScaling. For example, SMALL with scaling off gives 8 dip, and
        // NORMAL with scaling on gives 12 sp, which grows with the user's font scale.
        setTextSize(
            when (enableFontScaling) {
                true -> {
                    TypedValue.COMPLEX_UNIT_SP
                }
                false -> {
                    TypedValue.COMPLEX_UNIT_DIP
                }
            },
            size
        )
    }
}
