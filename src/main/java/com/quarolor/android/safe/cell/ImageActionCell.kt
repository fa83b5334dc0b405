/*
 * Shows a cell with a start image, title, subtitle, optional badge, an optional right-side image
 * and a row of round action buttons, built on SimpleImageCell by handing it views from its own
 * inflated layout. The right image runs as a small state machine: normal, loading (a pulsing
 * animated drawable) or error (a solid color plus an icon), and each switch resets scale type and
 * corner shape. RoundButton children are routed into a dedicated button row instead of the cell's
 * main layout. Accessibility merges the visible texts into one announcement, and saved state keeps
 * each button's checked flag by position.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.button.round.RoundButton
import com.quarolor.android.safe.cell.databinding.ViewImageActionCellBinding
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel

/**
 * Image Action Cell represents a cell containing an image defined as a start media, a text alongside it delineated as a title & a Description,
 * an optional image on the right side and a list of round action buttons
 */
class ImageActionCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SimpleImageCell(context, attrs, defStyleAttr), SingleBadge {
    /**
     * Inflates the layout and attaches it to this cell; the overridden getters below read their
     * views from this binding.
     */
    private val binding = ViewImageActionCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * SimpleImageCell reaches its views only through these getters, so each must return the
     * matching view from this cell's layout.
     */
    override val cellImageView: ImageView get() = binding.imageView
    override val cellTextView: TextView get() = binding.textView
    override val cellSubTextView: TextView get() = binding.subTextView
    override val cellButtonView: Button get() = binding.buttonView
    override val cellStartGuideline: View get() = binding.startGuideline
    override val cellContainer: ViewGroup get() = binding.container
    override val cellAnchorView: View get() = binding.anchorView

    /**
     * The color of the button text.
     */
    var buttonTextColor: ColorStateList?
        get() = binding.buttonView.textColors
        set(value) {
            binding.buttonView.setTextColor(value)
        }

    /**
     * Right image drawable static or animated
     *
     */
    var rightImage: Drawable?
        get() = binding.rightImageView.drawable
        set(value) {
            // Leaves loading or error mode before placing the new value; those hide methods set
            // the mode to NORMAL before assigning null back through this setter, so the re-entry
            // does not loop.
            if (rightImageMode == RightImageMode.LOADING) hideRightImageLoading()
            if (rightImageMode == RightImageMode.ERROR) hideRightImageError()
            with(binding.rightImageView) {
                setImageDrawable(value)
                // A null drawable hides the view, so clearing the image also collapses its space.
                isVisible = value != null
            }
        }

    private enum class RightImageMode {
        LOADING,
        NORMAL,
        ERROR,
    }

    /**
     * The show methods assign this only after setting rightImage, so the setter does not treat
     * their own drawable as a request to leave that mode.
     */
    private var rightImageMode: RightImageMode = RightImageMode.NORMAL
    /**
     * Both drawables are created once and reused on every loading or error switch; the animated
     * one may not be Animatable, which the safe casts below allow for.
     */
    private val pulsingBlue = AppCompatResources.getDrawable(context, R.drawable.safe_resources_avd_pulsing_blue)
    private val blueDrawable = ColorDrawable(context.getColorFromAttributes(R.attr.colorPrimaryMuted))

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageActionCell, defStyleAttr, 0)
        with(typedArray) {
            // Applied only when the attribute is present, so by default the right image stays null
            // and hidden.
            if (hasValue(R.styleable.ImageActionCell_cell_rightImage)) {
                rightImage = getDrawable(R.styleable.ImageActionCell_cell_rightImage)
            }
        }
        typedArray.recycle()
        executePendingInit()
        // Rounded corners with center-crop are the normal-mode look; hideRightImageLoading
        // restores exactly this after loading switched it to a centered rectangle.
        binding.rightImageView.apply {
            setShapeAppearanceModel(ImageShapeAppearance.Rounded(1).toShapeAppearanceModel(context))
            setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        // Replaces the container's announced text with the visible title, subtitle and badge texts
        // joined by ", ", each preferring a non-blank contentDescription; for example title
        // "Inbox" and subtitle "3 new" become "Inbox, 3 new".
        ViewCompat.setAccessibilityDelegate(binding.container, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // A badge that is not a View casts to null and then fails the TextView check, so
                // it adds nothing.
                val badgeView = badge as? View
                info.text = listOf(binding.textView, binding.subTextView, badgeView).fold(StringBuilder()) { acc, view ->
                    if (view is TextView && view.isVisible) {
                        if (acc.isNotEmpty()) acc.append(", ")
                        acc.append(view.contentDescription?.takeIf { it.isNotBlank() } ?: view.text)
                    }
                    acc
                }.toString()
            }
        })
    }

    override var badge: AbsBadge? = null
        set(value) {
            // Clearing first keeps at most one badge in the container; a null badge leaves it
            // empty and gone.
            binding.badgeContainer.removeAllViews()
            field = value
            (value as? Badge)?.setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
            (value as? View)?.let { binding.badgeContainer.addView(it) }
            binding.badgeContainer.isGone = value == null
        }

    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams,
    ) {
        // RoundButton children, such as ones declared inside the cell in layout XML, go to the
        // button row with their index passed through; any other child follows the normal ViewGroup
        // path.
        if (child is RoundButton) {
            addActionButton(child, index)
        } else {
            super.addView(child, index, params)
        }
    }

    fun addActionButton(
        actionButton: RoundButton,
        index: Int,
    ) {
        // Every button gets wrap-content size with a fixed end margin, and its sizeDp is
        // overwritten from a resource, so callers' size settings do not survive being added.
        val params =
            LinearLayout
                .LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.safe_cell_image_action_margin_between_buttons)
                }
        actionButton.sizeDp = resources.getInteger(R.integer.safe_cell_image_action_round_button_size)
        binding.roundButtonsContainer.addView(actionButton, index, params)
    }

    /**
     * Inserts at the front, so the most recently added button appears first.
     */
    fun addActionButton(actionButton: RoundButton) = addActionButton(actionButton, 0)

    /**
     * Reversed because each insert goes to the front; for [A, B, C] it adds C, then B before C,
     * then A before B, ending as A, B, C.
     */
    fun addActionButtons(actionButtons: Collection<RoundButton>) = actionButtons.reversed().forEach { addActionButton(it) }

    /**
     * Rebuilt from the row's children on each access, keeping only RoundButton entries.
     */
    val actionButtons: List<RoundButton>
        get() = binding.roundButtonsContainer.children.toList().filterIsInstance<RoundButton>()

    /**
     * The index counts all children of the button row, the same positions used for saved checked
     * states.
     */
    fun removeActionButtonAt(index: Int) = binding.roundButtonsContainer.removeViewAt(index)

    fun clearActionButtons() = binding.roundButtonsContainer.removeAllViews()

    fun setButtonTextColor(
        @ColorRes color: Int,
    ) {
        buttonTextColor = AppCompatResources.getColorStateList(context, color)
    }

    /**
     * Sets the image in the right side of the cell from a drawable resource
     *
     * @param imageRes the drawable resource id
     */
    fun setRightImage(
        @DrawableRes imageRes: Int,
    ) {
        rightImage = AppCompatResources.getDrawable(context, imageRes)
    }

    /**
     * Sets a loading state in the right side of the cell
     */
    fun showRightImageLoading() {
        if (rightImageMode == RightImageMode.LOADING) return
        binding.rightImageView.apply {
            scaleType = ImageView.ScaleType.CENTER
            setShapeAppearanceModel(ImageShapeAppearance.Rectangle.toShapeAppearanceModel(context))
        }
        rightImage = pulsingBlue
        (pulsingBlue as? Animatable)?.start()
        rightImageMode = RightImageMode.LOADING
    }

    /**
     * Hides the right side loading and returns it to its original state
     */
    fun hideRightImageLoading() {
        if (rightImageMode != RightImageMode.LOADING) return
        (pulsingBlue as? Animatable)?.stop()
        binding.rightImageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setShapeAppearanceModel(ImageShapeAppearance.Rounded(1).toShapeAppearanceModel(context))
        }
        rightImageMode = RightImageMode.NORMAL
        rightImage = null
    }

    /**
     * Sets an error state in the right side of the cell
     */
    fun showRightImageError() {
        if (rightImageMode == RightImageMode.ERROR) return
        if (rightImageMode == RightImageMode.LOADING) hideRightImageLoading()
        rightImage = blueDrawable
        binding.rightImageErrorIcon.isVisible = true
        rightImageMode = RightImageMode.ERROR
    }

    /**
     * Hides the right side error and returns it to its original state
     */
    fun hideRightImageError() {
        if (rightImageMode != RightImageMode.ERROR) return
        binding.rightImageErrorIcon.isGone = true
        rightImageMode = RightImageMode.NORMAL
        rightImage = null
    }

    /**
     * Chooses by the cell's mediaSize property, not the parameter: -1 gives the small start
     * margin, 3 the medium one, any other value the action text margin.
     */
    override fun getVerticalMargin(mediaSize: Int?): Int =
        when (this.mediaSize) {
            -1 ->
                resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_s)
            3 ->
                resources.getDimensionPixelSize(R.dimen.cell_image_margin_start_m)
            else ->
                resources.getDimensionPixelSize(R.dimen.safe_cell_image_action_text_margin_vertical)
        }

    override fun onSaveInstanceState(): Parcelable? {
        // Stores one checked flag per button, in the row's current order.
        return SavedState(
            super.onSaveInstanceState(),
            BooleanArray(actionButtons.size) { i -> actionButtons[i].isChecked },
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the state produced by onSaveInstanceState; flags are applied by index, so the
        // same buttons must already be in the row in the same order.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.sourceState)
        actionButtons.forEachIndexed { index, buttonView -> buttonView.isChecked = savedState.checkedPositions[index] }
        requestLayout()
    }

    /**
     * Wraps the parent's state together with the button flags; equals and hashCode are overridden
     * because a data class compares arrays by reference, while these compare contents.
     */
    private data class SavedState(
        val sourceState: Parcelable?,
        var checkedPositions: BooleanArray = BooleanArray(0),
    ) : BaseSavedState(sourceState) {
        /**
         * Named CREATOR so Android's Parcelable machinery can find it when rebuilding the state.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SavedState
            if (sourceState != other.sourceState) return false
            if (!checkedPositions.contentEquals(other.checkedPositions)) return false
            return true
        }

        override fun hashCode(): Int = (sourceState?.hashCode() ?: 0) * 31 + checkedPositions.contentHashCode()

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Write order must match the private constructor's read order: parent state first,
            // then the flags array.
            dest.writeParcelable(sourceState, flags)
            dest.writeBooleanArray(checkedPositions)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readParcelable(SavedState::class.java.classLoader),
            parcel.createBooleanArray()!!,
        )
    }
}
