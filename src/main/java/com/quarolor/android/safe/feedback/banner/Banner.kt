/*
 * Shows a banner made of an icon, a text and a close button inflated into this ConstraintLayout,
 * whose icon, text and color properties write straight through to those child views. The init
 * block applies only the styled attributes that are set, using the same setters, then builds the
 * shadow description required by Shadowable. The resource-id overloads resolve a resource and pass
 * it to those properties, onMeasure caps the width, and getBehavior hands CoordinatorLayout a
 * BannerBehavior.
 */
package com.quarolor.android.safe.feedback.banner

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.SafeFeedbackBannerBinding
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.core.utils.getDimensionFromAttributes

/**
 * Banner component that can be added to a Safe Feedback layout.
 * Banner should wrap its content but can't be wider than [R.dimen.safe_feedback_banner_max_width].
 * Should be used with CoordinatorLayout to display nice above the scrolling content,
 * for example SafeScrollView, RecyclerView or anything that implements [ScrollingView] interface.
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.safeBannerStyle,
    defStyleRes: Int = R.style.Safe_Widget_Components_Banner
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), Shadowable, CoordinatorLayout.AttachedBehavior {

    /**
     * Inflates with this view as the parent, so the icon, text and close button become direct
     * children; it must be initialized before init, because the setters used there go through
     * binding.
     */
    private val binding = SafeFeedbackBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Upper bound in pixels that onMeasure enforces.
     */
    private val maximumWidth = resources.getDimensionPixelSize(R.dimen.safe_feedback_banner_max_width)

    /**
     * Assigned once in init, after the corner radius has been resolved.
     */
    override val shadowConfig: ShadowConfig

    var icon: Drawable?
        get() = binding.bannerIcon.drawable
        set(value) {
            binding.bannerIcon.setImageDrawable(value)
            // GONE rather than INVISIBLE, so a null icon frees its space in the layout.
            binding.bannerIcon.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var iconTint: ColorStateList?
        get() = binding.bannerIcon.imageTintList
        set(value) {
            binding.bannerIcon.imageTintList = value
        }

    var text: CharSequence?
        get() = binding.bannerText.text
        set(value) {
            binding.bannerText.text = value
        }

    var onCloseButtonClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            // The close button shows only while a listener is set; assigning null hides it and
            // clears its click listener.
            binding.btnClose.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.btnClose.setOnClickListener(value?.let { listener ->
                OnClickListener { listener(it) }
            })
        }

    var closeButtonColor: ColorStateList?
        get() = binding.btnClose.imageTintList
        set(value) {
            binding.btnClose.imageTintList = value
        }

    var textColor: ColorStateList
        get() = binding.bannerText.textColors
        set(value) {
            binding.bannerText.setTextColor(value)
        }

    /**
     * Read and written in pixels: the getter returns px and the setter applies COMPLEX_UNIT_PX, so
     * a value read back can be set again unchanged.
     */
    var textSize: Float
        get() = binding.bannerText.textSize
        set(value) {
            /** Disable auto size configuration in runtime **/
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.bannerText,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            binding.bannerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.Banner,
            defStyleAttr,
            defStyleRes
        )

        // Attributes that are absent leave the child views as the inflated layout defines them,
        // instead of overwriting them with null.
        typedArray.ifPresent(R.styleable.Banner_banner_icon) {
            icon = typedArray.getDrawable(it)
        }

        typedArray.ifPresent(R.styleable.Banner_banner_iconTint) {
            iconTint = typedArray.getColorStateList(it)
        }

        typedArray.ifPresent(R.styleable.Banner_banner_text) {
            text = typedArray.getText(it)
        }

        typedArray.ifPresent(R.styleable.Banner_banner_textColor) {
            // textColor is non-null, so a missing color list skips the assignment rather than
            // failing.
            textColor = typedArray.getColorStateList(it) ?: return@ifPresent
        }

        typedArray.ifPresent(R.styleable.Banner_banner_closeButtonColor) {
            closeButtonColor = typedArray.getColorStateList(it)
        }

        // Recycled after the last read; the array must not be used past this point.
        typedArray.recycle()

        val shadowRadius = resources.getDimensionPixelSize(R.dimen.card_shadow_radius)
        val shadowYOffset = resources.getDimensionPixelSize(R.dimen.card_shadow_y_offset)
        // Theme attributes are not resolvable in the layout editor
        val cornerRadius = if (!isInEditMode) {
            context.getDimensionFromAttributes(R.attr.safeMediumCorner)
        } else {
            0f
        }
        // Uses the same radius on all four corners and no horizontal offset; for example, a 16px
        // corner gives RoundCorner with four 16f values.
        shadowConfig = ShadowConfig(
            shadowRadius,
            0,
            shadowYOffset,
            ShapeAppearance.RoundCorner(arrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
        )
    }


    /**
     * Gives CoordinatorLayout the behavior that pads the dependent scrolling view below the
     * banner; each call creates a new instance.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = BannerBehavior()

    fun setIcon(@DrawableRes valueRes: Int) {
        icon = AppCompatResources.getDrawable(context, valueRes)
    }

    fun setIconTint(@ColorRes valueRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setCloseButtonColor(@ColorRes valueRes: Int) {
        closeButtonColor = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setTextColor(@ColorRes valueRes: Int) {
        textColor = AppCompatResources.getColorStateList(context, valueRes)
    }

    /**
     * Tints this view's own background, not its child views.
     */
    fun setBackgroundColorRes(@ColorRes valueRes: Int) {
        backgroundTintList = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setText(@StringRes valueRes: Int) {
        text = resources.getText(valueRes)
    }

    /**
     * Goes through textSize, so it also turns off auto-sizing; getDimension already returns
     * pixels.
     */
    fun setTextSize(@DimenRes valueRes: Int) {
        textSize = resources.getDimension(valueRes)
    }

    /**
     * Only the size is clamped and the mode is kept: an EXACTLY 1200px spec with a 600px maximum
     * becomes EXACTLY 600px, while AT_MOST 400px passes unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpec = if (width > maximumWidth) {
            MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.getMode(widthMeasureSpec))
        } else {
            widthMeasureSpec
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    /**
     * Runs block with the index only when the attribute has a value; the function is inlined, so
     * no lambda object is created.
     */
    private inline fun TypedArray.ifPresent(index: Int, block: (Int) -> Unit) {
        if (hasValue(index)) {
            block(index)
        }
    }
}
