/*
 * Displays one history entry as a cell: icon and text, date and time, up to two snapshot images
 * with an optional corner badge, a video description, a feedback button, an option button, a badge
 * row, a checkable state and a background highlight. Every public property setter writes straight
 * into the inflated binding views and then calls private update helpers. Those helpers recompute
 * visibility, margins and ConstraintLayout ratios from shared fields such as mode, snapshotSize,
 * pseudoDisabled and the two snapshot drawables. The init block applies XML attributes through the
 * same setters, so their order matters: snapshot, then additionalSnapshot, then snapshotSize.
 * Check changes pass through the private setChecked(checked, fromUser), which notifies listeners
 * and autofill.
 */
package com.quarolor.android.safe.cell

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.MultipleBadge
import com.quarolor.android.safe.cell.databinding.ViewHistoryCellBinding
import com.quarolor.android.safe.shape.ImageShapeAppearance
import com.quarolor.android.safe.shape.toShapeAppearanceModel
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getColorListFromAttrs
import com.quarolor.safe.core.utils.getColorStateListCompat

class HistoryCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageCell(context, attrs, defStyleAttr), MultipleBadge, SafeCheckable {

    private companion object {
        /**
         * Duration in milliseconds of the fade from the highlight color back to the surface color
         * in highlight().
         */
        const val HIGHLIGHT_ANIMATION_TIMEOUT = 250L
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this cell. It
     * must stay declared above every property that reads binding, because Kotlin runs initializers
     * in declaration order.
     */
    private val binding: ViewHistoryCellBinding =
        ViewHistoryCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter toggles date visibility, adjusts the time's top margin, re-evaluates the option
     * button and re-renders the date and time texts.
     */
    var mode: Mode = Mode.DEFAULT
        set(value) {
            field = value
            updateMode()
        }
    var dateTextColor: ColorStateList?
        get() = binding.dateTextView.textColors
        set(value) {
            binding.dateTextView.setTextColor(value)
        }
    var timeTextColor: ColorStateList?
        get() = binding.timeTextView.textColors
        set(value) {
            binding.timeTextView.setTextColor(value)
        }
    /**
     * Replacing the formatter re-renders the time text, the date text and the combined content
     * description at once.
     */
    var dateTimeFormat: DateTimeFormatter = DefaultDateTimeFormatter(context)
        set(value) {
            field = value
            invalidateDateTime()
        }
    /**
     * Milliseconds as taken by DateUtils. With the default formatter, null renders both texts as
     * empty strings.
     */
    var date: Long? = null
        set(value) {
            field = value
            invalidateDateTime()
        }

    /**
     * Only one of three conditions: the button shows only when this is true, mode is OPTION and
     * pseudoDisabled is false.
     */
    var optionBtnVisible: Boolean = true
        set(value) {
            field = value
            updateOptionBtnVisibility()
        }

    var snapshotAspectRatio: AspectRatio = AspectRatio.W16_9
        set(value) {
            field = value
            updateSnapshotRatio()
        }
    var additionalSnapshotAspectRatio: AspectRatio = AspectRatio.W16_9
        set(value) {
            field = value
            updateAdditionalSnapshotRatio()
        }
    var snapshotSize: Size = Size.Default
        set(value) {
            // Large is silently refused while an additional snapshot exists, and the previous size
            // is kept. Together with the demotion in the additionalSnapshot setter, Large and a
            // second snapshot never coexist.
            if (value == Size.Large && additionalSnapshot != null) return
            field = value
            // Default uses the fixed dimen height. Large sets height 0, which ConstraintLayout
            // treats as match-constraints, so the height then comes from the anchor's
            // dimensionRatio.
            binding.snapshotAnchor.layoutParams = (binding.snapshotAnchor.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = when (value) {
                    Size.Default -> resources.getDimensionPixelSize(R.dimen.safe_cell_history_snapshot_height)
                    Size.Large -> 0
                }
            }
            // Both ratios are refreshed because containerRatio depends on snapshotSize.
            updateSnapshotRatio()
            updateAdditionalSnapshotRatio()
        }

    var snapshot: Drawable?
        get() = binding.snapshotView.drawable
        set(value) {
            binding.snapshotView.setImageDrawable(value)
            // Container, view, anchor and badge visibility all depend on both drawables together,
            // so they are recomputed after every change.
            updateSnapshotStates()
        }
    var additionalSnapshot: Drawable?
        get() = binding.addSnapshotView.drawable
        set(value) {
            binding.addSnapshotView.setImageDrawable(value)
            updateSnapshotStates()
            // Assigning through the snapshotSize setter also restores the fixed anchor height and
            // recomputes both ratios.
            if (value != null && snapshotSize == Size.Large) snapshotSize = Size.Default
        }
    /**
     * Located by a fixed id inside the snapshots container. The getter returns null when no badge
     * has been attached.
     */
    var additionSnapshotBadge: Badge?
        get() = binding.snapshotsContainer.findViewById(R.id.cellHistoryAdditionalSnapshotBadge)
        set(value) {
            // The old badge is removed first, so at most one view with this id is present.
            // Assigning null just removes it.
            val badge = binding.snapshotsContainer.findViewById<View?>(R.id.cellHistoryAdditionalSnapshotBadge)
            binding.snapshotsContainer.removeView(badge)
            value?.let {
                it.id = R.id.cellHistoryAdditionalSnapshotBadge
                binding.snapshotsContainer.addView(it)
                // The cast needs the badge to carry ConstraintLayout.LayoutParams once added.
                // setAdditionSnapshotBadgeText sets them explicitly before this point.
                it.layoutParams = (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The badge is pinned to the bottom-end corner of the additional snapshot
                    // anchor, with the same inset on both sides.
                    endToEnd = binding.addSnapshotAnchor.id
                    bottomToBottom = binding.addSnapshotAnchor.id
                    marginEnd = resources.getDimensionPixelSize(R.dimen.safe_cell_history_non_image_badge_margin)
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.safe_cell_history_non_image_badge_margin)
                }
                // A badge set before the additional snapshot starts hidden. Later,
                // updateSnapshotStates keeps its visibility in sync.
                it.isVisible = additionalSnapshot != null
                // The badge is skipped by accessibility services, so spoken information about the
                // snapshots comes from snapshotsContentDescription.
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    var snapshotsContentDescription: CharSequence?
        get() = binding.snapshotsContainer.contentDescription
        set(value) {
            binding.snapshotsContainer.contentDescription = value
        }

    var videoDescription: CharSequence?
        get() = binding.videoDescriptionTextView.text
        set(value) {
            // Only null hides the container. An empty string keeps it visible with no text.
            binding.videoDescriptionContainer.isVisible = value != null
            binding.videoDescriptionTextView.text = value
            // Margins depend on this container's visibility and on the feedback button's, so they
            // are recomputed from both setters.
            updateVideoDescriptionMargins()
        }

    var feedbackIcon: Drawable?
        get() = binding.feedbackButton.drawable
        set(value) {
            binding.feedbackButton.setImageDrawable(value)
            // The button is shown only while it has an icon. Clearing the icon also clears the
            // shifted margins through the next call.
            binding.feedbackButton.isVisible = value != null
            updateVideoDescriptionMargins()
        }

    var feedbackIconTint: ColorStateList?
        get() = binding.feedbackButton.imageTintList
        set(value) {
            binding.feedbackButton.imageTintList = value
        }

    /**
     * Delegates to the button's own contentDescription through a property reference. This works
     * because binding is initialized above.
     */
    var feedbackIconContentDescription: CharSequence? by binding.feedbackButton::contentDescription

    /**
     * Dims the listed views to 35% opacity and hides the option button, but leaves isEnabled
     * untouched. Accessibility still reports the cell as disabled through the two onInitialize
     * overrides. The option button, feedback button and video description are not dimmed.
     */
    var pseudoDisabled: Boolean = false
        set(value) {
            field = value
            val opacity = if (value) 0.35f else 1f
            listOf(
                binding.imageView,
                binding.textView,
                binding.dateTextView,
                binding.timeTextView,
                binding.subTextView,
                binding.snapshotsContainer,
                binding.badgeContainer
            ).forEach {
                it.alpha = opacity
            }
            updateOptionBtnVisibility()
        }

    /**
     * Keeps insertion order and ignores duplicates, so listeners are notified in the order they
     * were added, each once.
     */
    private val listeners = linkedSetOf<SafeCheckable.OnCheckedChangeListener>()
    /**
     * Read by toggle(). In RADIO mode a user click can check the cell but never uncheck it.
     */
    override var checkMode: SafeCheckable.CheckMode = SafeCheckable.CheckMode.CHECK

    override val cellImageView: ImageView = binding.imageView
    override val cellTextView: TextView = binding.textView
    override val cellSubTextView: TextView = binding.subTextView
    override val cellContainer: ConstraintLayout = binding.container
    override val cellAnchorView: View = binding.anchorView

    /**
     * Resolved lazily, on first use by getLayeredIconDrawable.
     */
    private val noSnapshotIconSize by lazy {
        resources.getDimensionPixelSize(R.dimen.safe_cell_history_no_snapshot_icon_size)
    }
    private val nonImageSnapshotIconSize by lazy {
        resources.getDimensionPixelSize(R.dimen.safe_cell_history_non_image_snapshot_icon_size)
    }
    private val snapshotMaxWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.safe_cell_history_snapshot_max_width)
    }
    /**
     * The same dimen as the Default snapshot anchor height, so the layered drawable's background
     * layer matches that height.
     */
    private val snapshotMaxHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.safe_cell_history_snapshot_height)
    }

    /**
     * Kept so that a new highlight() or cancelHighlight() can stop a fade that is still running.
     */
    private var highlightAnimator: Animator? = null

    /**
     * Backs isChecked(). Only setChecked(checked, fromUser) changes it.
     */
    private var checkedState: Boolean = false

    /**
     * Turning this on makes the cell clickable, which also installs the ripple through the
     * setClickable override, and focusable. Turning it off leaves both flags as they were.
     */
    override var checkable: Boolean = false
        set(value) {
            field = value
            if (value) {
                isClickable = true
                isFocusable = true
            }
        }

    /**
     * Re-entrancy guard. If a listener calls setChecked during a notification, the nested call
     * updates the image state but neither changes checkedState nor notifies again.
     */
    private var broadcasting = false

    init {
        isFocusable = true
        executePendingInit()
        binding.snapshotView.setShapeAppearanceModel(ImageShapeAppearance.Rounded(2).toShapeAppearanceModel(context))
        binding.addSnapshotView.setShapeAppearanceModel(ImageShapeAppearance.Rounded(2).toShapeAppearanceModel(context))

        // No default style resource is passed, so values come only from the XML attributes and
        // defStyleAttr.
        val styleAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.HistoryCell,
            defStyleAttr,
            0
        )
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_dateTextColor)) {
            dateTextColor = styleAttrs.getColorStateList(R.styleable.HistoryCell_cell_dateTextColor)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_timeTextColor)) {
            timeTextColor = styleAttrs.getColorStateList(R.styleable.HistoryCell_cell_timeTextColor)
        }
        // Read unconditionally, with false as the default. It does not gate the setChecked call
        // below.
        checkable = styleAttrs.getBoolean(R.styleable.HistoryCell_cell_checkable, false)
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_checked)) {
            // Goes through the one-argument overload, so fromUser is false. The listener set is
            // still empty at this point.
            setChecked(styleAttrs.getBoolean(R.styleable.HistoryCell_cell_checked, false))
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_snapshot)) {
            snapshot = styleAttrs.getDrawable(R.styleable.HistoryCell_cell_snapshot)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_snapshotAspectRatio)) {
            // The attribute integer is used as the enum ordinal: 0 gives W16_9 and 1 gives W1_1.
            snapshotAspectRatio = AspectRatio.entries[styleAttrs.getInt(R.styleable.HistoryCell_cell_snapshotAspectRatio, 0)]
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_additionalSnapshot)) {
            // Read after snapshot because the additional view is shown only when the main snapshot
            // is present too.
            additionalSnapshot = styleAttrs.getDrawable(R.styleable.HistoryCell_cell_additionalSnapshot)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_additionalSnapshotAspectRatio)) {
            additionalSnapshotAspectRatio = AspectRatio.entries[styleAttrs.getInt(R.styleable.HistoryCell_cell_additionalSnapshotAspectRatio, 0)]
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_snapshotSize)) {
            // Read after additionalSnapshot, so a Large value is ignored when both snapshots come
            // from XML. 0 gives Default and 1 gives Large.
            snapshotSize = Size.entries[styleAttrs.getInt(R.styleable.HistoryCell_cell_snapshotSize, 0)]
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_snapshotsContentDescription)) {
            snapshotsContentDescription = styleAttrs.getText(R.styleable.HistoryCell_cell_snapshotsContentDescription)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_pseudoDisabled)) {
            pseudoDisabled = styleAttrs.getBoolean(R.styleable.HistoryCell_cell_pseudoDisabled, false)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_videoDescription)) {
            videoDescription = styleAttrs.getText(R.styleable.HistoryCell_cell_videoDescription)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_feedbackIcon)) {
            feedbackIcon = styleAttrs.getDrawable(R.styleable.HistoryCell_cell_feedbackIcon)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_feedbackIconTint)) {
            feedbackIconTint = styleAttrs.getColorStateList(R.styleable.HistoryCell_cell_feedbackIconTint)
        }
        if (styleAttrs.hasValue(R.styleable.HistoryCell_cell_feedbackIconContentDescription)) {
            feedbackIconContentDescription = styleAttrs.getText(R.styleable.HistoryCell_cell_feedbackIconContentDescription)
        }
        // getString returns null when the attribute is absent, in which case no badge is created.
        styleAttrs.getString(R.styleable.HistoryCell_cell_additionalSnapshotBadgeText)?.let {
            setAdditionSnapshotBadgeText(it)
        }
        // Every attribute is read before this point, since the array cannot be used after recycle.
        styleAttrs.recycle()
    }

    fun setDateTextColorRes(@ColorRes value: Int) {
        dateTextColor = context.getColorStateListCompat(value)
    }

    fun setTimeTextColorRes(@ColorRes value: Int) {
        timeTextColor = context.getColorStateListCompat(value)
    }

    fun setOnOptionButtonClickListener(listener: View.OnClickListener) {
        binding.optionButton.setOnClickListener(listener)
    }

    /**
     * The lambda is wrapped in a new OnClickListener, which replaces any listener set earlier.
     */
    fun setOnOptionButtonClickListener(listener: (view: View) -> Unit) {
        binding.optionButton.setOnClickListener {
            listener(it)
        }
    }

    fun setOnFeedbackButtonClickListener(listener: View.OnClickListener) {
        binding.feedbackButton.setOnClickListener(listener)
    }

    fun setOnFeedbackButtonClickListener(listener: (view: View) -> Unit) {
        binding.feedbackButton.setOnClickListener {
            listener(it)
        }
    }

    fun setSnapshot(@DrawableRes snapshotRes: Int) {
        snapshot = AppCompatResources.getDrawable(context, snapshotRes)
    }

    fun setSnapshot(snapshotBitmap: Bitmap) {
        // Creating it with resources lets the drawable scale the bitmap for the display density.
        snapshot = BitmapDrawable(resources, snapshotBitmap)
    }

    fun setAdditionalSnapshot(@DrawableRes snapshotRes: Int) {
        additionalSnapshot = AppCompatResources.getDrawable(context, snapshotRes)
    }

    fun setAdditionalSnapshot(snapshotBitmap: Bitmap) {
        additionalSnapshot = BitmapDrawable(resources, snapshotBitmap)
    }

    fun showSnapshotLoading() {
        // The animated drawable is started before assignment. A drawable that is not Animatable is
        // simply shown as a static image.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
        (drawable as? Animatable)?.start()
        snapshot = drawable
    }

    fun showSnapshotError() {
        // Unlike setIconicSnapshot, this keeps the current aspect ratio and uses the larger
        // no-snapshot icon size on primary colors.
        snapshot = getLayeredIconDrawable(noSnapshotIconSize, R.drawable.no_image, R.attr.colorPrimaryBackup, R.attr.colorPrimaryMuted)
    }

    fun showAdditionalSnapshotLoading() {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
        (drawable as? Animatable)?.start()
        additionalSnapshot = drawable
    }

    fun showAdditionalSnapshotError() {
        additionalSnapshot = getLayeredIconDrawable(noSnapshotIconSize, R.drawable.no_image, R.attr.colorPrimaryBackup, R.attr.colorPrimaryMuted)
    }

    fun setIconicSnapshot(@DrawableRes iconRes: Int, @AttrRes iconTintAttr: Int = R.attr.colorNegativeBase, @AttrRes backgroundColorAttr: Int = R.attr.colorNegativeMuted) {
        // Forces a square ratio so the layered drawable's centered icon fills a 1:1 frame.
        snapshotAspectRatio = AspectRatio.W1_1
        snapshot = getLayeredIconDrawable(nonImageSnapshotIconSize, iconRes, iconTintAttr, backgroundColorAttr)
    }

    fun setIconicAdditionalSnapshot(@DrawableRes iconRes: Int, @AttrRes iconTintAttr: Int = R.attr.colorNegativeBase, @AttrRes backgroundColorAttr: Int = R.attr.colorNegativeMuted) {
        additionalSnapshotAspectRatio = AspectRatio.W1_1
        additionalSnapshot = getLayeredIconDrawable(nonImageSnapshotIconSize, iconRes, iconTintAttr, backgroundColorAttr)
    }

    fun setSnapshotsContentDescription(@StringRes value: Int) {
        snapshotsContentDescription = context.getText(value)
    }

    fun setFeedbackIcon(@DrawableRes iconRes: Int) {
        feedbackIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setFeedbackIconTint(@ColorRes valueRes: Int) {
        feedbackIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setFeedbackIconContentDescription(@StringRes value: Int) {
        feedbackIconContentDescription = context.getText(value)
    }

    /**
     * Date and time are formatted separately. For a timestamp from today, the default formatter
     * yields the today string as the date, and the content description becomes that accessibility
     * text, a comma, then the time. In OPTION mode the date view is hidden, so takeIf yields null
     * and no description is set. When a formatter returns null accessibility text, the visible
     * date text is used instead.
     */
    private fun invalidateDateTime() {
        binding.timeTextView.text = dateTimeFormat.formatTime(date)
        binding.dateTextView.text = dateTimeFormat.formatDate(date)
        binding.timeTextView.contentDescription =
                "${dateTimeFormat.getDateAccessibilityText(date) ?: binding.dateTextView.text}, ${binding.timeTextView.text}"
                    .takeIf { binding.dateTextView.isVisible }
    }

    /**
     * Only badges that are Views are handled; any other AbsBadge is ignored. The badge becomes a
     * child of the container and a reference of the Flow helper, which finds views by id, so an id
     * is required. The container is visible while the Flow references at least one id.
     */
    override fun addBadge(badge: AbsBadge) {
        if (badge is View) {
            // Ensure the added badge has an id.
            if (badge.id == NO_ID) {
                badge.id = generateViewId()
            }
            binding.badgeContainer.addView(badge)
            binding.badgeFlow.addView(badge)
            binding.badgeContainer.isVisible = binding.badgeFlow.referencedIds.isNotEmpty()
        }
    }

    override fun addBadges(badges: Collection<AbsBadge>) {
        // Each badge is added in collection order through addBadge, so the Flow lists them in that
        // order.
        badges.forEach { addBadge(it) }
    }

    override fun removeBadge(badge: AbsBadge) {
        // Removed from the Flow before the container, then the container is hidden once no ids
        // remain.
        if (badge is View) {
            binding.badgeFlow.removeView(badge)
            binding.badgeContainer.removeView(badge)
            binding.badgeContainer.isVisible = binding.badgeFlow.referencedIds.isNotEmpty()
        }
    }

    override fun removeAllBadges() {
        // The ids are read once before the loop. Each referenced view is assumed to be an
        // AbsBadge, and the cast throws for any other view.
        val ids = binding.badgeFlow.referencedIds
        ids.forEach { _id ->
            val child = binding.badgeContainer.getViewById(_id)
            removeBadge(child as AbsBadge)
        }
    }

    override fun addCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
        listeners.add(listener)
    }

    override fun removeCheckedChangeListener(listener: SafeCheckable.OnCheckedChangeListener) {
        listeners.remove(listener)
    }

    override fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    override fun isChecked(): Boolean = checkedState

    override fun setBackground(background: Drawable?) {
        // Does not call super. The cell's own background stays unset, and the drawable is put on
        // binding.container when the posted runnable runs on the UI thread.
        post {
            binding.container.background = background
        }
    }

    override fun toggle() {
        // Nothing happens when the cell is not checkable. CHECK mode flips the state, while RADIO
        // mode only moves it from unchecked to checked.
        if (checkable) {
            when (checkMode) {
                SafeCheckable.CheckMode.RADIO ->
                    // Radio button can only become checked.
                    if (!checkedState) {
                        setChecked(!checkedState, true)
                    }
                SafeCheckable.CheckMode.CHECK ->
                    setChecked(!checkedState, true)
            }
        }
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means any click listener already sees the new checked
        // state.
        toggle()
        return super.performClick()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // The ripple foreground exists only while the cell is clickable, and is removed by setting
        // clickable to false.
        setRippleForeground(clickable)
    }

    /**
     * Builds a new Badge each time and replaces any existing corner badge. The WRAP_CONTENT
     * ConstraintLayout params are required by the cast in the additionSnapshotBadge setter.
     */
    fun setAdditionSnapshotBadgeText(text: String) {
        val addSnapshotBadge = Badge(context).apply {
            setText(text)
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            setTextColor(context.getColorListFromAttrs(R.attr.colorContentConstantBase))
            backgroundTintList = context.getColorListFromAttrs(R.attr.colorScrimStrong)
        }
        additionSnapshotBadge = addSnapshotBadge
    }

    private fun updateMode() {
        binding.dateTextView.isVisible = mode == Mode.DEFAULT

        // The time view's top spacing depends on mode, because in OPTION mode the time sits beside
        // the option button instead of under the date.
        val topMargin = when (mode) {
            Mode.DEFAULT -> resources.getDimensionPixelOffset(R.dimen.safe_cell_history_content_top_bottom_padding)
            Mode.OPTION -> resources.getDimensionPixelOffset(R.dimen.safe_cell_history_option_btn_margin)
        }
        binding.timeTextView.layoutParams = (binding.timeTextView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the top margin changes; the other three margins are passed back unchanged.
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }
        updateOptionBtnVisibility()
        // Called after the date visibility changes because invalidateDateTime reads that
        // visibility to decide on the content description.
        invalidateDateTime()
    }

    private fun updateOptionBtnVisibility() {
        // isInvisible keeps the button's layout space. It is shown only when it is enabled, mode
        // is OPTION and the cell is not pseudo-disabled.
        binding.optionButton.isInvisible = !(optionBtnVisible && mode == Mode.OPTION && !pseudoDisabled)
    }

    private fun updateSnapshotStates() {
        // Each getter is read once into a local.
        val snapshot = this.snapshot
        val additionalSnapshot = this.additionalSnapshot
        binding.snapshotsContainer.isVisible = snapshot != null
        binding.snapshotView.isVisible = snapshot != null
        binding.snapshotAnchor.isVisible = snapshot != null
        // The additional view needs the main snapshot as well. For example, with only an
        // additional snapshot set, the whole container is hidden.
        binding.addSnapshotView.isVisible = snapshot != null && additionalSnapshot != null
        binding.addSnapshotAnchor.isVisible = snapshot != null && additionalSnapshot != null
        additionSnapshotBadge?.isVisible = snapshot != null && additionalSnapshot != null
    }

    private fun updateSnapshotRatio() {
        // The image gets its own ratio. The anchor gets containerRatio, which matches the image
        // ratio for Default and is "16:9" for Large, whose anchor height is 0 and so follows this
        // ratio.
        binding.snapshotView.layoutParams = (binding.snapshotView.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = snapshotAspectRatio.ratio
        }
        binding.snapshotAnchor.layoutParams = (binding.snapshotAnchor.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = snapshotAspectRatio.containerRatio(snapshotSize)
        }
    }

    private fun updateAdditionalSnapshotRatio() {
        binding.addSnapshotView.layoutParams = (binding.addSnapshotView.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = additionalSnapshotAspectRatio.ratio
        }
        binding.addSnapshotAnchor.layoutParams = (binding.addSnapshotAnchor.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = additionalSnapshotAspectRatio.containerRatio(snapshotSize)
        }
    }

    private fun updateVideoDescriptionMargins() {
        // With the feedback button visible, the description container drops its top margin and
        // takes the shifted end margin, and its text gets a top margin of the same dimen.
        if (binding.feedbackButton.isVisible) {
            binding.videoDescriptionContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.safe_cell_history_shifted_content_margin_end)
            }
            binding.videoDescriptionTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.safe_cell_history_shifted_content_margin_end)
            }
        } else {
            binding.videoDescriptionContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.safe_cell_history_vdescription_margin_top)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.safe_cell_history_content_margin_end)
            }
            binding.videoDescriptionTextView.updateLayoutParams<LinearLayout.LayoutParams> {
                topMargin = 0
            }
        }

        // Badges sit directly below a visible description. Otherwise they keep their own top
        // margin.
        if (binding.videoDescriptionContainer.isVisible) {
            binding.badgeContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }
        } else {
            binding.badgeContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.safe_cell_history_tags_margin_top)
            }
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = checkedState
        // A pseudo-disabled cell is reported as disabled even though isEnabled stays true.
        event.isEnabled = isEnabled && !pseudoDisabled
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        with(A11yCheckableDelegate) { onInitializeA11yNodeInfo(this@HistoryCell, info) }
        // Set after the delegate runs, so the pseudo-disabled state is the last to write the
        // node's enabled flag.
        info.isEnabled = isEnabled && !pseudoDisabled
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // AbsBadge children, such as those declared inside the cell in XML, go to the badge Flow.
        // The inflated layout root is not a badge, so it reaches super.
        if (child is AbsBadge) {
            addBadge(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Shows colorPrimaryMuted at once and, after startDelay milliseconds (1000 by default), fades
     * to colorSurface over 250 ms. Any running highlight is cancelled first.
     */
    fun highlight(startDelay: Long = 1000L) {
        val color = context.getColorFromAttributes(R.attr.colorPrimaryMuted)
        val endColor = context.getColorFromAttributes(R.attr.colorSurface)
        highlightAnimator?.cancel()
        setBackgroundColor(color)
        // The "backgroundColor" property makes ObjectAnimator call setBackgroundColor on each
        // frame, with ArgbEvaluator blending each color channel.
        highlightAnimator = ObjectAnimator.ofObject(this, "backgroundColor", ArgbEvaluator(), color, endColor).apply {
            this.startDelay = startDelay
            duration = HIGHLIGHT_ANIMATION_TIMEOUT
        }
        highlightAnimator?.start()
    }

    fun cancelHighlight() {
        highlightAnimator?.cancel()
        highlightAnimator = null
        // Skips the fade and sets the surface color right away.
        setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
    }

    private fun setChecked(checked: Boolean, fromUser: Boolean) {
        // The image state is updated even when the checked value is unchanged or a broadcast is in
        // progress.
        setImageCheckedState(checked)
        if (checkedState != checked && !broadcasting) {
            broadcasting = true
            checkedState = checked
            // Iterates over a copy, so a listener may add or remove listeners during the callback.
            listeners.toList().forEach { it.onCheckedChanged(this, checked, fromUser) }
            context.getSystemService(AutofillManager::class.java)?.apply {
                notifyValueChanged(this@HistoryCell)
            }
            broadcasting = false
        }
    }

    private fun setImageCheckedState(checked: Boolean) {
        // In state arrays a negative id means the state is off, so unchecked becomes
        // [-state_checked].
        val states = intArrayOf(android.R.attr.state_checked * if (checked) 1 else -1)
        if (icon?.isStateful == true) {
            // Applied only to stateful icons. The true argument merges these states with the
            // view's others.
            cellImageView.setImageState(states, true)
        }
    }

    private fun setRippleForeground(showRipple: Boolean) {
        foreground = if (showRipple) AppCompatResources.getDrawable(context, R.drawable.ripple_background) else null
    }

    /**
     * Builds two layers: a background of backgroundColorAttr sized to the maximum snapshot width
     * and height, and a centered square icon of iconSize tinted with iconTintAttr. mutate() keeps
     * the tint from reaching other users of the same drawable resource.
     */
    private fun getLayeredIconDrawable(iconSize: Int, @DrawableRes iconRes: Int, @AttrRes iconTintAttr: Int, @AttrRes backgroundColorAttr: Int) = LayerDrawable(
        arrayOf(
            ColorDrawable(context.getColorFromAttributes(backgroundColorAttr)),
            AppCompatResources.getDrawable(context, iconRes)?.mutate()?.apply {
                setTint(context.getColorFromAttributes(iconTintAttr))
            }
        )
    ).apply {
        setLayerSize(0, snapshotMaxWidth, snapshotMaxHeight)
        setLayerSize(1, iconSize, iconSize)
        setLayerGravity(1, Gravity.CENTER)
    }

    /**
     * Each method receives the cell's date, which may be null. Returning null from
     * getDateAccessibilityText makes the cell speak the visible date text.
     */
    interface DateTimeFormatter {

        fun formatDate(dateInMs: Long?): CharSequence

        fun formatTime(dateInMs: Long?): CharSequence

        fun getDateAccessibilityText(dateInMs: Long?): CharSequence? = null
    }

    /**
     * Shows the today string for today. Other days show month and day in numeric form, without a
     * year, in the device locale. A null date gives empty strings.
     */
    class DefaultDateTimeFormatter(private val context: Context) : DateTimeFormatter {

        override fun formatDate(dateInMs: Long?): CharSequence {
            dateInMs ?: return ""
            return if (DateUtils.isToday(dateInMs)) {
                context.getString(R.string.safe_cell_date_today)
            } else {
                val flags = DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_YEAR
                DateUtils.formatDateTime(context, dateInMs, flags)
            }
        }

        override fun formatTime(dateInMs: Long?): CharSequence {
            return dateInMs?.let {
                DateUtils.formatDateTime(context, it, DateUtils.FORMAT_SHOW_TIME)
            } ?: ""
        }

        /**
         * Same as formatDate except without the numeric flag. It never returns null, so the cell
         * never falls back to the visible date.
         */
        override fun getDateAccessibilityText(dateInMs: Long?): CharSequence {
            dateInMs ?: return ""
            return if (DateUtils.isToday(dateInMs)) {
                context.getString(R.string.safe_cell_date_today)
            } else {
                val flags = DateUtils.FORMAT_NO_YEAR
                DateUtils.formatDateTime(context, dateInMs, flags)
            }
        }
    }

    /**
     * Ratio strings for ConstraintLayout dimensionRatio. The "W," prefix tells the layout which
     * side to compute from the other.
     */
    enum class AspectRatio(internal val ratio: String) {
        W16_9("W,16:9"), W1_1("W,1:1");

        /**
         * Default reuses the entry's own ratio. Large always returns an unprefixed "16:9",
         * whatever the entry.
         */
        internal fun containerRatio(size: Size): String {
            return when (size) {
                Size.Default -> ratio
                Size.Large -> "16:9"
            }
        }
    }

    /**
     * Default gives the snapshot anchor a fixed height. Large sets it to 0 so the ratio decides,
     * and is accepted only without an additional snapshot.
     */
    enum class Size {
        Default, Large
    }

    /**
     * DEFAULT shows the date under the time. OPTION hides the date and lets the option button
     * appear.
     */
    enum class Mode {
        DEFAULT, OPTION
    }
}
