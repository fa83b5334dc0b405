package com.quarolor.android.safe.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.quarolor.android.safe.header.databinding.ViewHeaderBinding
import com.quarolor.safe.core.utils.getColorStateListCompat
import com.quarolor.safe.core.utils.getResIdFromAttribute

/**
 * Section header: a title, with an optional action on its end shown as text or as an icon.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SectionHeader {

    private val binding: ViewHeaderBinding =
        ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Styles of the title.
     */
    enum class TitleType(internal val textAppearanceAttr: Int) {
        NORMAL(R.attr.safeTitleTextAppearance),
    }

    var titleText: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }

    init {
        setTitleType(TitleType.NORMAL)
        // A title written in the layout (android:text) shows until the code sets its own.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { titleText = getText(0); recycle() }
        updateAction()
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        setTitleTextColor(context.getColorStateListCompat(colorRes))
    }

    fun setTitleTextColor(color: ColorStateList) {
        binding.titleTextView.setTextColor(color)
    }

    fun setTitleType(type: TitleType) {
        binding.titleTextView.setTextAppearance(context.getResIdFromAttribute(type.textAppearanceAttr))
    }

    /**
     * Text of the action; when set, it is shown instead of the action icon.
     */
    fun setActionText(text: CharSequence?) {
        binding.actionTextView.text = text
        updateAction()
    }

    /**
     * Icon of the action, shown when there is no action text.
     */
    fun setActionDrawable(drawable: Drawable?) {
        binding.actionImageButton.setImageDrawable(drawable)
        updateAction()
    }

    fun setActionIconTint(tint: ColorStateList?) {
        binding.actionImageButton.imageTintList = tint
    }

    fun setActionIconContentDescription(description: CharSequence?) {
        binding.actionImageButton.contentDescription = description
        // The description is also the word shown beside the icon.
        binding.actionImageLabel.text = description
    }

    fun setActionOnClickListener(listener: View.OnClickListener?) {
        binding.actionTextView.setOnClickListener(listener)
        binding.actionImageButton.setOnClickListener(listener)
    }

    fun setActionEnabled(enabled: Boolean) {
        binding.actionTextView.isEnabled = enabled
        binding.actionImageButton.isEnabled = enabled
    }

    private fun updateAction() {
        val hasText = !binding.actionTextView.text.isNullOrEmpty()
        binding.actionTextView.isVisible = hasText
        binding.actionImageButton.isVisible = !hasText && binding.actionImageButton.drawable != null
        binding.actionImageLabel.isVisible = binding.actionImageButton.isVisible
    }
}
