/*
 * Builds a list cell that shows an icon or image, a title, a subtitle, an optional button, a top
 * badge and a row of tags next to a switch, using the media-size hooks of SimpleImageCell. The
 * switch's state is read and written through toggleChecked, and changes made through this class
 * (its setter, toggle() and state restore) run inside ignoringListeners, so the
 * OnCheckedChangeListener does not hear them. Each tag goes into both tagContainer and tagFlow,
 * and every tag or button-text change reruns updateMarginsIfNeeded to choose the spacing. The
 * checked flag is saved in SavedState, and the accessibility text is rebuilt from the texts, tags
 * and badge each time node info is initialized.
 */
package com.quarolor.android.safe.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.view.updateMargins

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.MultipleTags
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.ViewToggleCellBinding

import kotlinx.parcelize.Parcelize

/**
 * @description A ToggleCell is a SimpleImageCell but with something different than a chevron to the right. It contains a Toggle switch
 */
class ToggleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleImageCell(context, attrs, defStyleAttr), SingleBadge, MultipleTags {

    /**
     * @description Listener for checked state changes
     */
    fun interface OnCheckedChangeListener {
        /**
         * Receives the cell itself and the switch's new checked value.
         */
        fun onCheckedChanged(toggleCell: ToggleCell, isChecked: Boolean)
    }

    /**
     * Set by either setOnCheckedChangeListener overload and called from the switch listener
     * registered in init, unless skipCheckedListener is true.
     */
    private var onCheckedChangedListener: OnCheckedChangeListener? = null

    /**
     * The value goes straight to the switch and replaces any click listener set on it before.
     */
    var onToggleClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.switchView.setOnClickListener(field)
        }

    /**
     * @description Determines whether the toggle is checked or not
     */
    var toggleChecked: Boolean
        get() = binding.switchView.isChecked
        set(value) = ignoringListeners { binding.switchView.isChecked = value }

    /**
     * @description Enables or disables the toggle.
     * By default toggle is enabled.
     */
    var toggleEnabled: Boolean
        get() = binding.switchView.isEnabled
        set(value) { binding.switchView.isEnabled = value }

    /**
     * @description Sets whether the toggle should be clickable when disabled
     * By default is set to false
     */
    var toggleDisabledClickable: Boolean
        get() = binding.switchView.isDisabledClickable
        set(value) { binding.switchView.isDisabledClickable = value }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this cell. The
     * overrides below read binding in their initializers, so it must stay declared above them or
     * they would read it before it is set.
     */
    private val binding: ViewToggleCellBinding = ViewToggleCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only while ignoringListeners runs its action.
     */
    private var skipCheckedListener = false
    override val cellImageView: ImageView = binding.imageView
    override val cellTextView: TextView = binding.textView
    override val cellSubTextView: TextView = binding.subTextView
    override val cellButtonView: Button = binding.buttonView
    /**
     * Each assignment empties and hides the top container first, so assigning null just clears it.
     * A non-null badge is cast to View, so it must be a View subclass, and its width is capped
     * only when it is a Badge.
     */
    override var badge: AbsBadge? = null
        set(value) {
            field = value
            binding.badgeContainerTop.removeAllViews()
            binding.badgeContainerTop.isVisible = false
            if (badge != null) {
                (field as? Badge)?.maxWidth = resources.getDimensionPixelSize(R.dimen.safe_badge_max_width)
                binding.badgeContainerTop.addView(badge as View)
                binding.badgeContainerTop.isVisible = true
            }
        }
    override val cellStartGuideline: View = binding.startGuideline
    override val cellContainer: ViewGroup = binding.constraintLayout
    override val cellAnchorView: View = binding.anchorView

    init {
        isFocusable = true
        // The defaults are set before attributes are read, so a cell built in code uses icon size
        // 0 and image size 3.
        iconMediaType.size = ICON_SIZE_DEFAULT
        imageMediaType.size = IMAGE_SIZE_DEFAULT
        attrs?.let {
            context.withStyledAttributes(attrs, R.styleable.ToggleCell, defStyleAttr, 0) {
                // The superclass hook gets the same TypedArray before the toggle attributes are
                // read.
                executePendingInit(this)
                // This goes through the toggleChecked setter. The switch listener is also
                // registered only further down, so the checked state from XML never notifies
                // anyone.
                toggleChecked = getBoolean(R.styleable.ToggleCell_cell_toggleChecked, false)
                toggleEnabled = getBoolean(R.styleable.ToggleCell_cell_toggleEnabled, true)
                toggleDisabledClickable =
                    getBoolean(R.styleable.ToggleCell_cell_toggleDisabledClickable, false)
            }
        }

        // Forwards a change only when skipCheckedListener is false, which in practice means
        // changes made on the switch itself.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (!skipCheckedListener) {
                onCheckedChangedListener?.onCheckedChanged(this, isChecked)
            }
        }
    }

    /**
     * The when stops at its first match, so if both attributes are present the icon type wins and
     * the image size is ignored. invalidateMediaSize runs even when attrs is null.
     */
    override fun updateMediaSize(attrs: TypedArray?) {
        attrs?.let {
            when {
                it.hasValue(R.styleable.ToggleCell_cell_iconType) ->
                    iconMediaType.size = it.getInt(R.styleable.ToggleCell_cell_iconType, ICON_SIZE_DEFAULT)
                it.hasValue(R.styleable.ToggleCell_cell_imageSize) ->
                    imageMediaType.size = it.getInt(R.styleable.ToggleCell_cell_imageSize, IMAGE_SIZE_DEFAULT)
            }
        }
        invalidateMediaSize()
    }

    /**
     * Compares against the inherited mediaSize, not the stored icon size. When they are equal,
     * nothing is updated.
     */
    fun setIconSize(iconSize: Int) {
        if (iconSize != mediaSize) {
            iconMediaType.size = iconSize
            invalidateMediaSize()
        }
    }

    fun setImageSize(imageSize: Int) {
        if (mediaSize != imageSize) {
            imageMediaType.size = imageSize
            invalidateMediaSize()
        }
    }

    /**
     * Flips the switch without notifying the checked-change listener.
     */
    fun toggle() {
        ignoringListeners {
            binding.switchView.toggle()
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangedListener = listener
    }

    /**
     * Wraps the lambda in an OnCheckedChangeListener, replacing any listener set before.
     */
    fun setOnCheckedChangeListener(listener: (toggleCell: ToggleCell, isChecked: Boolean) -> Unit) {
        onCheckedChangedListener = object : OnCheckedChangeListener {
            override fun onCheckedChanged(toggleCell: ToggleCell, isChecked: Boolean) {
                listener(toggleCell, isChecked)
            }
        }
    }

    /**
     * Maps a size code to a pixel dimension. For example, 2 gives the xl icon size, while -1 and 3
     * use image sizes. Any other code, such as 7, falls back to the medium icon size, the same as
     * 0.
     */
    override fun getMediaSize(mediaSize: Int): Int {
        val size = when (mediaSize) {
            -1 -> R.dimen.cell_image_icon_size_s
            0 -> R.dimen.cell_icon_value_icon_size_m
            1 -> R.dimen.cell_icon_value_icon_size_l
            2 -> R.dimen.cell_icon_value_icon_size_xl
            3 -> R.dimen.cell_image_icon_size_m
            else -> R.dimen.cell_icon_value_icon_size_m
        }
        return this.resources.getDimensionPixelSize(size)
    }

    /**
     * Unlike getMediaSize, null or an unknown code gives a margin of 0 here, not the medium value.
     */
    override fun getTextMargin(mediaSize: Int?): Int {
        return when (mediaSize) {
            -1 -> resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_s)
            0 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_m)
            1 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_l)
            2 -> resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_margin_start_xl)
            3 -> resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_m)
            else -> 0
        }
    }

    /**
     * Codes 0 to 2 use the toggle-specific top margins. The codes -1 and 3, and null or unknown
     * codes, reuse the image start-margin dimensions.
     */
    override fun getVerticalMargin(mediaSize: Int?): Int {
        return when (mediaSize) {
            -1 -> {
                resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_s)
            }
            0 -> {
                resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_icon_margin_top_m)
            }
            1 -> {
                resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_icon_margin_top_l)
            }
            2 -> {
                resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_icon_margin_top_xl)
            }
            3 -> {
                resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_m)
            }
            else -> {
                resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_m)
            }
        }
    }

    /**
     * The flag is raised before the action and lowered after it, so any checked-change callback
     * the switch fires synchronously inside the action is dropped. Calls do not nest: an inner
     * call lowers the flag for the outer one.
     */
    private fun ignoringListeners(action: () -> Unit) {
        skipCheckedListener = true
        action()
        skipCheckedListener = false
    }

    /**
     * Suppresses notifications for the whole child-state restore, which covers the switch
     * restoring its own state.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = ignoringListeners {
        super.dispatchRestoreInstanceState(container)
    }

    /**
     * Wraps the superclass state together with the current checked flag.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState(), toggleChecked)

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects a state produced by onSaveInstanceState. The checked flag is applied
        // first, without notifying, and then the unwrapped superState goes to super.
        val savedState = state as SavedState
        toggleChecked = savedState.isToggleChecked
        super.onRestoreInstanceState(savedState.superState)
    }

    override fun addTag(tag: BaseBadge) {
        // The flow refers to tags by id, so a tag without one gets a generated id before it is
        // added.
        if (tag.id == View.NO_ID) {
            tag.id = generateViewId()
        }
        binding.tagContainer.addView(tag)
        binding.tagFlow.addView(tag)
        binding.tagContainer.isVisible = true
        updateMarginsIfNeeded()
    }

    override fun addTags(tags: Collection<BaseBadge>) {
        tags.forEach { addTag(it) }
    }

    override fun removeTag(tag: BaseBadge) {
        binding.tagFlow.removeView(tag)
        binding.tagContainer.removeView(tag)
        // A child count of 1 counts as no tags, the same test updateMarginsIfNeeded uses. For
        // example, with one tag the count is 2, and removing that tag drops it to 1 and hides the
        // container.
        binding.tagContainer.isVisible = binding.tagContainer.childCount > 1
        updateMarginsIfNeeded()
    }

    override fun removeAllTags() {
        // referencedIds returns a copied array, so removing tags inside the loop does not change
        // what is being iterated. Each id must resolve to a BaseBadge.
        binding.tagFlow.referencedIds.forEach { id ->
            val badge = binding.tagContainer.getViewById(id) as BaseBadge
            removeTag(badge)
        }
    }

    /**
     * A change to the button text can switch between the margin cases, so the spacing is
     * recomputed.
     */
    override fun onButtonTextChanged() {
        updateMarginsIfNeeded()
    }

    /**
     * Chooses spacing from whether button text and tags are present. For example, button text
     * "Buy" with no tags sets the bottom spacer to the button margin. Tags without a button set
     * the tag top margin and the vertical spacer. Both set the tag top margin to 0. The
     * button-only case and the case with neither leave the tag top margin as it was.
     */
    private fun updateMarginsIfNeeded() {
        val isTextButtonEmpty = buttonText == null || buttonText?.isEmpty() == true
        val isTagEmpty = binding.tagContainer.childCount <= 1

        // add button only
        if (isTagEmpty && !isTextButtonEmpty) {
            val params = binding.textMarginBottom.layoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.cell_icon_value_text_button_bottom_margin)
            binding.textMarginBottom.layoutParams = params
            return
        }

        // add tag only
        if (isTextButtonEmpty && !isTagEmpty) {
            val tagLayoutParams = (binding.tagContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                updateMargins(top = resources.getDimensionPixelSize(R.dimen.icon_image_tag_container_margin_top))
            }
            binding.tagContainer.layoutParams = tagLayoutParams

            val params = binding.textMarginBottom.layoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_texts_margin_vertical)
            binding.textMarginBottom.layoutParams = params
            return
        }

        // add button and tag container
        if (!isTextButtonEmpty && !isTagEmpty) {
            val tagLayoutParams = (binding.tagContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                updateMargins(top = 0)
            }
            binding.tagContainer.layoutParams = tagLayoutParams

            val params = binding.textMarginBottom.layoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_texts_margin_vertical)
            binding.textMarginBottom.layoutParams = params
            return
        }

        // neither button nor tags
        val params = binding.textMarginBottom.layoutParams
        params.height = resources.getDimensionPixelSize(R.dimen.safe_cell_toggle_texts_margin_vertical)
        binding.textMarginBottom.layoutParams = params
    }

    /**
     * The content description is rebuilt on every call, so it reflects the current texts, tags and
     * badge.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        updateContentDescription()
    }

    private fun updateContentDescription() {
        val descriptionTexts = mutableListOf<CharSequence>()
        val accessibleViews = mutableListOf<View>(
            binding.textView,
            binding.subTextView
        )

        // Tags are read in flow order and placed after the title and subtitle, with the badge
        // container last.
        val tagViews = binding.tagFlow.referencedIds.map { binding.tagContainer.getViewById(it) }

        accessibleViews.addAll(tagViews)
        accessibleViews.add(binding.badgeContainerTop)

        accessibleViews.forEach { view -> populateAccessibilityText(view, descriptionTexts) }

        // The collected texts are joined with a comma and space, for example "Title, Subtitle,
        // Tag".
        contentDescription = descriptionTexts.joinToString(", ")
    }

    /**
     * Divider insets start at the left edge of the middle container, not at the image.
     */
    override fun dividerLeftOffset(): Int {
        return binding.middleContainer.left
    }

    /**
     * Parcelize writes both constructor properties, and sourceState is also handed to
     * BaseSavedState as the superclass state.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class SavedState(
        val sourceState: Parcelable?,
        var isToggleChecked: Boolean
    ) : BaseSavedState(sourceState), Parcelable

    companion object {
        /**
         * Size codes read by getMediaSize: 0 is the medium icon and 3 is the medium image.
         */
        private const val ICON_SIZE_DEFAULT = 0
        private const val IMAGE_SIZE_DEFAULT = 3
    }
}
