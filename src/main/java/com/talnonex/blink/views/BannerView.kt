/*
 * Displays a Banner inside an elevated, rounded card. The first content comes from XML attributes,
 * and assigning the banner property later overwrites the title, subtitle, icon, tint and
 * background. Whether a subtitle is present also re-anchors the icon through a ConstraintSet:
 * centered when the subtitle is absent, pinned near the top when it is present. Learn-more,
 * dismiss and card click handlers are set separately, and resetUI returns all of them to their
 * cleared state.
 */
package com.talnonex.blink.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.talnonex.blink.R
import com.talnonex.blink.databinding.BannerBinding
import com.talnonex.blink.utils.setImageDrawableCompat
import com.talnonex.blink.utils.setTint
import com.talnonex.blink.views.Banner.IconOrWarning

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this card, so its views exist before init reads the attributes.
     */
    private val binding: BannerBinding =
        BannerBinding.inflate(LayoutInflater.from(context), this)

    var banner: Banner? = null
        set(value) {
            // A null value leaves the current content on screen, and only a non-null banner
            // redraws. The view is updated before the field is stored.
            value?.let { updateBanner(it) }
            field = value
        }

    init {
        elevation = 4f.pixelsToDp()
        radius = 8f.pixelsToDp()

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        // When banner_icon is not set, getResourceId returns 0. That value is filtered out, so the
        // layout's own icon stays.
        styledAttributes.getResourceId(R.styleable.BannerView_banner_icon, DEFAULT_RESOURCE_ID)
            .takeIf { it != DEFAULT_RESOURCE_ID }
            ?.let { binding.bannerIcon.setImageDrawableCompat(it) }
        binding.bannerTitle.text =
            styledAttributes.getString(R.styleable.BannerView_banner_title)
        updateSubtitle(
            styledAttributes.getString(R.styleable.BannerView_banner_subtitle)
        )
        // Without attributes, the tint falls back to the primary color and the background to
        // background_banner.
        applyBannerTint(
            iconTint = styledAttributes.getResourceId(
                R.styleable.BannerView_banner_tint,
                R.color.blink_primary_base
            ),
            background = styledAttributes.getResourceId(
                R.styleable.BannerView_banner_background,
                R.drawable.background_banner
            )
        )
        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        styledAttributes.recycle()
    }

    fun setTitle(title: String) {
        binding.bannerTitle.text = title
    }

    fun setSubtitle(subtitle: String) {
        updateSubtitle(subtitle)
    }

    /**
     * With a listener, the learn-more text is shown and the card itself becomes non-clickable, so
     * taps go to the link. With null, the text is hidden and the card is clickable again. A null
     * textRes uses the learn_more string.
     */
    fun setLearnMore(@StringRes textRes: Int?, onClickListener: ((View) -> Unit)?) {
        val clickable = onClickListener != null

        binding.bannerLearnMore.text = context.getString(textRes ?: R.string.learn_more)
        binding.bannerLearnMore.isVisible = clickable

        isClickable = !clickable

        binding.bannerLearnMore.setOnClickListener(
            onClickListener?.let { listener -> View.OnClickListener { listener(it) } }
        )
    }

    /**
     * Unlike setLearnMore, this always shows the text and leaves the card's clickable state
     * unchanged.
     */
    fun setClickableBannerLearnMoreText(@StringRes textRes: Int?, @ColorRes colorRes: Int = R.color.blink_primary_base, onClickListener: OnClickListener?) {
        binding.bannerLearnMore.text = context.getString(textRes ?: R.string.learn_more)
        binding.bannerLearnMore.isVisible = true
        binding.bannerLearnMore.setTextColor(context.getColor(colorRes))
        binding.bannerLearnMore.setOnClickListener(onClickListener)
    }

    fun setDismiss(onClickListener: ((View) -> Unit)?) {
        binding.bannerDismissButton.isVisible = onClickListener != null
        binding.bannerDismissButton.setOnClickListener(
            onClickListener?.let { listener -> View.OnClickListener { listener(it) } }
        )
    }

    // Clears listeners and restores the default learn-more, dismiss and click state
    fun resetUI() {
        setOnClickListener(null)
        // This call leaves the learn-more text visible, and setLearnMore(null, null) just after
        // hides it again. Swapping the two calls would leave it showing.
        setClickableBannerLearnMoreText(null, onClickListener = null)
        setLearnMore(null, null)
        setDismiss(null)
        binding.bannerLearnMore.setTextColor(context.getColor(R.color.blink_primary_base))
        isClickable = true
    }

    /**
     * The chevron appears exactly when a listener is attached. The two-argument overload lets
     * callers choose otherwise.
     */
    override fun setOnClickListener(l: OnClickListener?) = setOnClickListener(l, showChevron = l != null)

    fun setOnClickListener(listener: OnClickListener?, showChevron: Boolean) {
        super.setOnClickListener(listener)
        binding.bannerChevron.isVisible = showChevron
    }

    private fun updateBanner(banner: Banner) {
        binding.bannerTitle.text = banner.title
        updateSubtitle(banner.subtitle)
        binding.bannerIcon.setImageDrawableCompat(
            when (banner.icon) {
                // Warning maps to the view's caution drawable, not to a resource carried by the
                // Banner.
                IconOrWarning.Warning -> R.drawable.banner_caution
                is IconOrWarning.Icon -> banner.icon.resource
            }
        )
        // A null tint falls back to the primary color. A null background is passed through and
        // clears the frame background.
        applyBannerTint(banner.iconTint ?: R.color.blink_primary_base, banner.background)
    }

    private fun updateSubtitle(subtitle: String?) {
        with(binding.bannerSubtitle) {
            text = subtitle
            // A blank subtitle is treated like null: it is hidden and the icon is recentred.
            if (subtitle.isNullOrBlank()) {
                alignIconsVertical()
                isVisible = false
            } else {
                alignIconsTopLeft()
                isVisible = true
            }
        }
    }

    private fun alignIconsVertical() {
        val param = ConstraintSet()
        param.clone(binding.frame)
        val margins = 12.pixelsToDp()

        param.apply {
            // Centers the icon between the parent's top and bottom with equal margins and a bias
            // of 0.5. Passing 0 as the target id refers to the parent, since
            // ConstraintSet.PARENT_ID is 0.
            centerVertically(
                binding.bannerIcon.id,
                0,
                TOP,
                margins,
                0,
                BOTTOM,
                margins,
                0.5f
            )
            applyTo(binding.frame)
        }
    }

    private fun alignIconsTopLeft() {
        val param = ConstraintSet()
        param.clone(binding.frame)

        param.apply {
            // Clearing the bottom constraint first keeps the icon from staying vertically centred,
            // so the top connection alone pins it below the top edge.
            clear(binding.bannerIcon.id, BOTTOM)
            connect(binding.bannerIcon.id, TOP, PARENT_ID, TOP, 16.pixelsToDp())
            applyTo(binding.frame)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun applyBannerTint(@ColorRes iconTint: Int, @DrawableRes background: Int?) {
        // A null background sets no drawable on the frame.
        binding.frame.background =
            background?.let { AppCompatResources.getDrawable(context, it) }

        binding.bannerIcon.setTint(iconTint)
    }

    private companion object {
        /**
         * Passed as the default to getResourceId, so a result of 0 means the attribute was not
         * set.
         */
        const val DEFAULT_RESOURCE_ID = 0
    }
}
