/*
 * Builds a rounded, shadowed ConstraintLayout tile with a header (device icon, badge, action icon
 * and auto-sized title) above a 16:9 content area flanked by left and right status buttons.
 * Subclasses fill the content area either through setImageBitmap on the inflated image view or by
 * inserting their own view with setContent. Three states share the image view's foreground.
 * Loading shows a spinner and clears alarming and error. A non-blank errorMessage clears loading
 * and lays a scrim with text. Alarming tints the image, swaps in a siren icon and recolors the
 * tile, after saving the previous icon and background so they can be restored. Size-dependent
 * dimensions come from SizeConfig and are applied only through updateSizeConfig, which subclasses
 * call after construction.
 */
package com.quarolor.android.safe.tile

import android.graphics.drawable.Drawable
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.button.round.RoundButtonStyle
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.android.safe.tile.databinding.SafeTileViewBaseContentTileBinding
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getDimensionFromAttributes
import com.quarolor.safe.core.utils.getResIdFromAttribute

/**
 * Makes a copy of the current drawable and returns it.
 */
internal fun Drawable.copy(): Drawable? {
    // Returns a fresh, mutated instance built from the drawable's constant state, so later changes
    // to the tile's background do not reach the saved copy. A drawable without a constant state
    // yields null, and restoring that null later leaves the tile with no background.
    return constantState?.newDrawable()?.mutate()
}

/**
 * Common class for all image tiles. Allows to render different contents by using setContent or show
 * a bitmap by using setImageBitmap method.
 */
abstract class BaseContentTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    Shadowable {

    /**
     * Inflated with this tile as parent, so the layout's views become direct children of this
     * ConstraintLayout. contentView and the ConstraintSet code depend on them being siblings, for
     * example through indexOfChild(binding.imageView).
     */
    protected val binding = SafeTileViewBaseContentTileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The size lambdas read sizeConfig on every call. A changed config therefore takes effect the
     * next time the delegate enables auto-sizing, which updateTitle triggers through invalidate.
     */
    private val titleDelegate = AutoSizeTextDelegate(
        { binding.tileTitle },
        { true },
        { context.resources.getDimensionPixelSize(sizeConfig.textMinSize) },
        { context.resources.getDimensionPixelSize(sizeConfig.textMaxSize) }
    )

    /**
     * Blur radius and vertical offset come from dimension resources, and the horizontal offset is
     * 0. The shadow path uses the same medium corner radius as the clipping outline set in init.
     */
    override val shadowConfig = ShadowConfig(
        resources.getDimensionPixelSize(R.dimen.raised_shadow_radius),
        0,
        resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset),
        getShadowAppearance()
    )

    /**
     * After every errorMessage write, the side action reads the text back through the delegate and
     * passes it to setErrorState, turning empty text into null. Blank but non-empty text is
     * filtered out by setErrorState itself.
     */
    private val errorTextDelegate = AutoSizeTextDelegate(
        { binding.errorText },
        { true },
        { context.resources.getDimensionPixelSize(sizeConfig.textMinSize) },
        { context.resources.getDimensionPixelSize(sizeConfig.textMaxSize) },
        { setErrorState(errorMessage?.takeIf { it.isNotEmpty() }?.toString()) }
    )

    /**
     * The value is stored before the views are updated. Null hides the badge and shows the device
     * icon, and setAlarmingState later reads null as meaning no events exist yet.
     */
    var headerBadgeText: String? = null
        set(value) {
            field = value
            updateHeaderBadgeValue(value)
        }

    private var contentView: View? = null
        set(value) {
            // The previous view is removed first, so at most one custom content view is attached.
            // The field is written last so the old value is still available for removal.
            field?.let { removeView(it) }
            value?.let {
                // ConstraintSet addresses views by id, so a view without one gets a generated id
                // before constraints are built.
                if (value.id == View.NO_ID) {
                    value.id = View.generateViewId()
                }
                binding.imageView.background = null
                // Inserted at the image view's current index, the content is drawn below the image
                // view. The image view's foreground scrims, the spinner and the error text
                // therefore stay on top of it.
                addView(value, indexOfChild(binding.imageView))
                val set = ConstraintSet()
                set.clone(this)
                // Width and height of 0 mean match-constraint. Combined with the 16:9 ratio, the
                // view spans from start to end and derives its height from that width, e.g. 320 px
                // wide gives 180 px high.
                set.constrainWidth(value.id, 0)
                set.constrainHeight(value.id, 0)
                set.setDimensionRatio(value.id, "16:9")
                // A bias of 1 pins the view to the bottom edge when the space between the header
                // barrier and the parent bottom is taller than the ratio needs.
                set.setVerticalBias(value.id, 1f)
                set.connect(value.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(value.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(value.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(value.id, ConstraintSet.TOP, binding.headerBarrier.id, ConstraintSet.BOTTOM)
                set.applyTo(this)
            } ?: run {
                // Clearing the content with null restores the placeholder background that
                // inserting content had removed.
                binding.imageView.setBackgroundResource(R.drawable.bg_camera_tile)
            }
            field = value
        }

    /**
     * Checks if tile is on error state. Error state is where tile shows infotext over image.
     */
    private val isError: Boolean
        get() = !errorMessage.isNullOrBlank()

    var deviceIcon: Drawable?
        get() = binding.imageDeviceIcon.drawable
        set(value) = binding.imageDeviceIcon.setImageDrawable(value)

    var deviceIconTint: ColorStateList?
        get() = binding.imageDeviceIcon.imageTintList
        set(value) = binding.imageDeviceIcon.setImageTintList(value)

    var headerActionIcon: Drawable?
        get() = binding.imageHeaderActionIcon.drawable
        set(value) {
            binding.imageHeaderActionIcon.setImageDrawable(value)
            // The action icon is shown only while a drawable is set, so passing null hides the
            // button as well.
            binding.imageHeaderActionIcon.isVisible = value != null
        }

    var headerActionIconTint: ColorStateList?
        get() = binding.imageHeaderActionIcon.imageTintList
        set(value) = binding.imageHeaderActionIcon.setImageTintList(value)

    var headerActionButtonContentDescription: CharSequence?
        get() = binding.imageHeaderActionIcon.contentDescription.toString()
        set(value) = binding.imageHeaderActionIcon.setContentDescription(value)

    var deviceIconContentDescription: CharSequence?
        get() = binding.imageDeviceIcon.contentDescription.toString()
        set(value) = binding.imageDeviceIcon.setContentDescription(value)

    var headerBadgeContentDescription: CharSequence?
        get() = binding.headerBadge.contentDescription.toString()
        set(value) = binding.headerBadge.setContentDescription(value)

    var leftStatusIcon: Drawable?
        get() = binding.leftStatusBtn.icon
        set(value) {
            // Moving the button to the end of the child order draws it above every sibling,
            // including content views that setContent inserts at the image view's index.
            binding.leftStatusBtn.bringToFront()
            binding.leftStatusBtn.icon = value
            binding.leftStatusBtn.isVisible = value != null
        }

    var rightStatusIcon: Drawable?
        get() = binding.rightStatusBtn.icon
        set(value) {
            binding.rightStatusBtn.bringToFront()
            binding.rightStatusBtn.icon = value
            binding.rightStatusBtn.isVisible = value != null
        }

    /**
     * The tint is kept in the field as well as on the button, so the background-color setter can
     * reapply it after resetting the style.
     */
    var leftStatusIconTint: ColorStateList? = null
        set(value) {
            binding.leftStatusBtn.iconTint = value
            field = value
        }

    var rightStatusIconTint: ColorStateList? = null
        set(value) {
            binding.rightStatusBtn.iconTint = value
            field = value
        }

    var leftStatusIconBgColor: ColorStateList?
        get() = binding.leftStatusBtn.backgroundTintList
        set(value) {
            // Self-assigning the tint re-runs its setter, so the stored tint lands on the button
            // after setStyle. The last call then sets the background tint list, which is null on
            // this path.
            if (value == null) {
                // Without a custom background fall back to the neutral style.
                binding.leftStatusBtn.setStyle(RoundButtonStyle.ICON_NEUTRAL)
                // To set the tint to the current style.
                leftStatusIconTint = leftStatusIconTint
            }
            binding.leftStatusBtn.setBackgroundTintList(value)
        }

    var rightStatusIconBgColor: ColorStateList?
        get() = binding.rightStatusBtn.backgroundTintList
        set(value) {
            // Uses the same null fallback as the left button, applied to the right one.
            if (value == null) {
                // Without a custom background fall back to the neutral style.
                binding.rightStatusBtn.setStyle(RoundButtonStyle.ICON_NEUTRAL)
                // To set the tint to the current style.
                rightStatusIconTint = rightStatusIconTint
            }
            binding.rightStatusBtn.setBackgroundTintList(value)
        }

    var rightStatusIconContentDescription: CharSequence?
        get() = binding.rightStatusBtn.contentDescription
        set(value) = binding.rightStatusBtn.setContentDescription(value)

    var leftStatusIconContentDescription: CharSequence?
        get() = binding.leftStatusBtn.contentDescription.toString()
        set(value) = binding.leftStatusBtn.setContentDescription(value)

    /**
     * Size configuration. [updateSizeConfig] will be called upon change.
     * Default is [SizeConfig.Large]
     */
    var sizeConfig: SizeConfig = SizeConfig.Large
        set(value) {
            // Because of the change guard, assigning the current config does not run
            // updateSizeConfig. This includes the default Large on a fresh tile, so subclasses
            // call updateSizeConfig themselves after construction.
            if (field != value) {
                field = value
                updateSizeConfig()
            }
        }

    /**
     *  Primary text
     */
    var title: CharSequence? by titleDelegate

    /**
     * Message for the user shown over the tile.
     */
    var errorMessage: CharSequence? by errorTextDelegate

    /**
     * Holds the device icon state captured when alarming starts. It is never cleared, so a later
     * restore reuses the last snapshot.
     */
    private var deviceIconData: IconData? = null

    /**
     * Background copy restored when alarming ends. It is set at construction and refreshed each
     * time alarming starts.
     */
    private var originalBackground: Drawable? = null

    /**
     * Alarming icon will be displayed over the image and some background colors will change.
     */
    var isAlarming = false
        set(value) {
            // The change guard stops a repeated true assignment from saving the already replaced
            // siren icon and red background as the state to restore.
            if (field != value) {
                field = value
                setAlarmingState(value)
            }
        }

    var isLoading = false
        set(value) {
            // The guard also stops setLoadingState and setErrorState from recursing into each
            // other, because each only reassigns isLoading and the setter acts only when the value
            // differs.
            if (field != value) {
                field = value
                setLoadingState(value)
            }
        }

    var onLeftStatusClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.leftStatusBtn.setOnClickListener(value)
        }

    var onRightStatusClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.rightStatusBtn.setOnClickListener(value)
        }

    var onMoreButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.imageHeaderActionIcon.setOnClickListener(value)
        }

    /**
     * Match the shadow used by shape appearance.
     */
    private fun getShadowAppearance(): PathProvider {
        val cornerSize = context.getDimensionFromAttributes(R.attr.safeMediumCorner)
        val cornerRadii = arrayOf(cornerSize, cornerSize, cornerSize, cornerSize)
        return ShapeAppearance.RoundCorner(cornerRadii)
    }

    /**
     * Loading wins over alarming and error. Both are cleared first, which runs their setters,
     * before the spinner starts.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            this.isAlarming = false
            this.errorMessage = null
            showSpinner()
        } else {
            hideSpinner()
        }

        // Remove loading image foreground; while alarming the alarm's tinted foreground is kept
        if (!isAlarming) {
            // In this branch isAlarming can be true only when loading is turning off, because
            // turning loading on has already cleared it.
            binding.imageView.foreground = null
        }
        // The error text shows only when not loading and text exists. When setErrorState turns
        // loading off for a new message, the text is already in the view, so this line shows it.
        binding.errorText.isVisible = !isLoading && !errorMessage.isNullOrEmpty()
    }

    protected fun setImageBitmap(image: Bitmap?, drawBackground: Boolean = false) {
        // The bitmap replaces the image view's drawable, and drawBackground chooses between the
        // placeholder background and none.
        binding.imageView.setImageBitmap(image)

        if (drawBackground) {
            binding.imageView.setBackgroundResource(R.drawable.bg_camera_tile)
        } else {
            binding.imageView.background = null
        }
    }

    protected fun setContent(view: View?) {
        // Delegates to the contentView setter, where null removes the current content.
        contentView = view
    }

    private fun showSpinner() {
        // The progress drawable must implement Animatable, otherwise the cast throws. hideSpinner
        // only changes visibility and does not stop the animation.
        binding.imageLoadingProgress.isVisible = true
        (binding.imageLoadingProgress.drawable as Animatable).start()
    }

    private fun hideSpinner() {
        binding.imageLoadingProgress.isVisible = false
    }

    private fun setAlarmingState(isAlarming: Boolean) {
        if (isAlarming) {
            // An alpha of 89 out of 255 gives roughly 35 % opacity over the image.
            val gray = ColorUtils.setAlphaComponent(context.getColorFromAttributes(R.attr.colorNegativeBase), 89)
            binding.imageView.foreground = ColorDrawable(gray)

            // Save device icon state and set alarming icon
            saveDeviceIconData()
            // The icon state is saved before the siren replaces it, so the else branch can restore
            // it.
            binding.imageDeviceIcon.setImageResource(R.drawable.siren_on)
            binding.imageDeviceIcon.imageTintList =
                context.getColorListFromAttrs(R.attr.colorButtonContentBase)
            binding.imageDeviceIcon.contentDescription =
                context.getString(R.string.safe_tile_camera_tile_siren_description)
            binding.imageDeviceIcon.visibility = View.VISIBLE
            // The badge stays hidden for the whole alarming period, and updateHeaderBadgeValue
            // also keeps it GONE while alarming.
            binding.headerBadge.visibility = View.GONE

            // Change the color of the more icon
            binding.imageHeaderActionIcon.setColorFilter(
                context.getColorFromAttributes(R.attr.colorButtonContentBase),
                PorterDuff.Mode.SRC_IN
            )

            // The copy is taken before setBackgroundColor replaces the background, so the red
            // surface never becomes the restore target.
            originalBackground = background.copy()
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorNegativeBase))
        } else {
            val gray = ColorDrawable(context.getColorFromAttributes(R.attr.colorScrimBase))
            // When alarming ends, the scrim returns only if an error is still shown, matching the
            // foreground setErrorState would have set.
            binding.imageView.foreground = gray.takeIf { isError }

            // Restore original device icon
            restoreDeviceIcon()

            // Check if we have any event yet
            val noEventsYet = headerBadgeText == null
            // Visibility is recomputed from headerBadgeText. Without badge text the device icon
            // shows; otherwise the badge shows and the icon becomes GONE.
            binding.imageDeviceIcon.isVisible = noEventsYet
            binding.headerBadge.isVisible = !noEventsYet

            // Set the original more icon
            binding.imageHeaderActionIcon.clearColorFilter()

            // Set original background
            background = originalBackground
        }
        // Runs after the field has changed, so the title takes the alarming or the normal content
        // color.
        setTitleTextColor()
    }

    private fun saveDeviceIconData() {
        // Captures drawable, tint and content description together, and restoreDeviceIcon writes
        // all three back.
        deviceIconData = IconData(
            drawable = binding.imageDeviceIcon.drawable,
            iconTint = binding.imageDeviceIcon.imageTintList,
            contentDescription = binding.imageDeviceIcon.contentDescription
        )
    }

    /**
     * Does nothing when no snapshot was saved, which is the case when alarming never started.
     */
    private fun restoreDeviceIcon() = deviceIconData?.let { data ->
        binding.imageDeviceIcon.setImageDrawable(data.drawable)
        binding.imageDeviceIcon.imageTintList = data.iconTint
        binding.imageDeviceIcon.contentDescription = data.contentDescription
    }

    /**
     * Non-blank text turns loading off first, and setLoadingState then clears the foreground. The
     * scrim is set afterwards so it survives. While alarming, both branches leave the red
     * foreground alone.
     */
    private fun setErrorState(errorMessage: String?) {
        (errorMessage?.takeIf { it.isNotBlank() })?.let {
            isLoading = false
            if (!isAlarming) {
                binding.imageView.foreground = ColorDrawable(context.getColorFromAttributes(R.attr.colorScrimBase))
            }
            binding.errorText.isVisible = true
        } ?: run {
            if (!isAlarming) {
                binding.imageView.foreground = null
            }
            binding.errorText.isVisible = false
        }
    }
    /**
     * These resource overloads resolve the value through AppCompatResources and then use the
     * matching property setter, so that setter's visibility and style side effects still apply.
     */
    fun setDeviceIcon(@DrawableRes iconRes: Int) {
        deviceIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setHeaderActionIcon(@DrawableRes iconRes: Int) {
        headerActionIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setHeaderActionIconTint(@ColorRes colorResId: Int) {
        headerActionIconTint = AppCompatResources.getColorStateList(context, colorResId)
    }

    fun setLeftStatusIcon(@DrawableRes iconRes: Int) {
        leftStatusIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setRightStatusIcon(@DrawableRes iconRes: Int) {
        rightStatusIcon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setLeftStatusIconTint(@ColorRes colorResId: Int) {
        leftStatusIconTint = AppCompatResources.getColorStateList(context, colorResId)
    }

    fun setRightStatusIconTint(@ColorRes colorResId: Int) {
        rightStatusIconTint = AppCompatResources.getColorStateList(context, colorResId)
    }

    fun setLeftStatusIconBgColor(@ColorRes colorResId: Int) {
        leftStatusIconBgColor = AppCompatResources.getColorStateList(context, colorResId)
    }

    fun setRightStatusIconBgColor(@ColorRes colorResId: Int) {
        rightStatusIconBgColor = AppCompatResources.getColorStateList(context, colorResId)
    }

    /**
     * Applies every size-dependent dimension from sizeConfig. It is called from the sizeConfig
     * setter and by subclasses after construction.
     */
    protected fun updateSizeConfig() = with(sizeConfig) {

        // Icon margins
        setIconsMargins(iconsMargin)

        // The theme attribute lookup is skipped in the layout editor preview, which keeps the text
        // appearance from the inflated layout there.
        if (!isInEditMode) {
            // Text appearance
            setTileTextAppearance(context.getResIdFromAttribute(tileTextAppearance))
        }

        // Error text margins
        setErrorTextMargins(binding.errorText, errorTextMargins)

        // Image sizes
        setImageSize(binding.imageDeviceIcon, deviceIconSize)
        // Each size is a dimension resource, resolved to pixels and applied as both width and
        // height.
        setImageSize(binding.imageHeaderActionIcon, headerActionIconSize)
        setImageSize(binding.imageLoadingProgress, imageLoadingSize)

        // Title related
        updateTitle(sizeConfig)
        binding.headerBadge.size = badgeSize

        // Status buttons
        binding.leftStatusBtn.sizeDp = resources.getInteger(statusBtnSize)
        // The status button size comes from an integer resource applied as dp, not from a
        // dimension.
        binding.rightStatusBtn.sizeDp = resources.getInteger(statusBtnSize)
    }

    private fun setImageSize(image: ImageView, size: Int) {
        val pixels = resources.getDimensionPixelSize(size)
        // The view must already have layout params, which views inflated from the layout do.
        // Reassigning the params requests a new layout pass.
        image.layoutParams = image.layoutParams!!.apply {
            width = pixels
            height = pixels
        }
    }

    private fun setErrorTextMargins(errorText: TextView, margin: Int) {
        val horizontalMargin = resources.getDimensionPixelSize(margin)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.safe_content_tile_error_text_margin_vertical)
        (errorText.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The vertical margin is the same for both configs and only the horizontal one varies.
            // Layout params of another type leave the margins unchanged.
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        }
    }

    private fun setTileTextAppearance(style: Int) {
        // setTextAppearance also resets the text color, so both colors are reapplied right after.
        binding.errorText.setTextAppearance(style)
        binding.tileTitle.setTextAppearance(style)

        setTitleTextColor()
        binding.errorText.setTextColor(context.getColorListFromAttrs(R.attr.colorContentConstantBase))
    }

    private fun setTitleTextColor() {
        if (isAlarming) {
            binding.tileTitle.setTextColor(context.getColorListFromAttrs(R.attr.colorButtonContentBase))
        } else {
            binding.tileTitle.setTextColor(context.getColorListFromAttrs(R.attr.colorContentBase))
        }
    }

    private fun setIconsMargins(iconsMargin: Int) {
        // More button padding
        val imagePadding = resources.getDimensionPixelSize(iconsMargin)
        binding.imageHeaderActionIcon.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)

        // Missed events label holder margins
        binding.headerBadge.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Only the left and top margins follow the icon margin; right and bottom keep their
            // current values.
            setMargins(imagePadding, imagePadding, rightMargin, bottomMargin)
        }

        // Status imageView margins
        binding.imageDeviceIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(imagePadding, imagePadding, 0, 0)
        }
        // The barrier margin moves where content views, which are constrained to the barrier's
        // bottom, begin.
        binding.headerBarrier.setMargin(imagePadding)
    }

    /**
     * Resolves the title margin and icon margin to pixels. It then invalidates the title delegate,
     * so auto-sizing is reconfigured with the new minimum and maximum sizes on the next frame.
     */
    private fun updateTitle(sizeConfig: SizeConfig) = with(sizeConfig) {
        val titleMargin = resources.getDimensionPixelSize(titleMargin)
        val margin = resources.getDimensionPixelSize(iconsMargin)

        binding.tileTitle.apply {
            // Large allows two lines and Small allows one.
            maxLines = titleMaxLines

            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Apply title height
                if (sizeConfig is SizeConfig.Small) {
                    // minHeight here resolves to the TextView's own property, not to the layout
                    // params, and it is set only for the Small config.
                    minHeight = context.resources.getDimensionPixelSize(sizeConfig.titleHeight)
                }
                // Apply spacings
                setMargins(margin, titleMargin, 0, 0)
            }
        }

        // Re init the delegate to fit the new style config
        titleDelegate.invalidate()
    }

    private fun updateHeaderBadgeValue(missedEvents: String?) {
        binding.imageDeviceIcon.visibility = when {
            isAlarming -> View.VISIBLE
            // INVISIBLE keeps the icon's space in the layout while the badge takes its place.
            // Alarming overrides both cases so the siren icon stays visible.
            missedEvents != null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.headerBadge.text = missedEvents
        binding.headerBadge.visibility = when {
            isAlarming -> View.GONE
            missedEvents == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Runs after every property initializer above, so binding and both delegates exist when
     * attribute values go through the setters.
     */
    init {
        setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        // The plain surface color is copied as the first restore target for alarming, before any
        // attribute can switch alarming on.
        originalBackground = background.copy()
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ContentTile, defStyleAttr, 0)

            a.getDrawable(R.styleable.ContentTile_tile_deviceIcon)?.let {
                deviceIcon = it
            }
            a.getColorStateList(R.styleable.ContentTile_tile_deviceIconTint)?.let {
                deviceIconTint = it
            }
            a.getText(R.styleable.ContentTile_tile_title)?.let {
                title = it
            }
            a.getDrawable(R.styleable.ContentTile_tile_headerActionIcon)?.let {
                headerActionIcon = it
            }
            a.getColorStateList(R.styleable.ContentTile_tile_headerActionIconTint)?.let {
                headerActionIconTint = it
            }
            // Alarming is applied after the device icon and tint, so saveDeviceIconData captures
            // the icon from XML as the one to restore.
            a.ifPresent(R.styleable.ContentTile_tile_alarming, ) {
                isAlarming = a.getBoolean(it, false)
            }
            a.ifPresent(R.styleable.ContentTile_tile_loading) {
                isLoading = a.getBoolean(it, false)
            }
            // Read after loading: a non-blank error message turns loading back off, so when both
            // attributes are set the error wins.
            a.ifPresent(R.styleable.ContentTile_tile_errorMessage) {
                errorMessage = a.getString(it)
            }
            a.ifPresent(R.styleable.ContentTile_tile_deviceIconContentDescription) {
                deviceIconContentDescription = a.getString(it)
            }
            a.ifPresent(R.styleable.ContentTile_tile_headerActionButtonContentDescription) {
                headerActionButtonContentDescription = a.getString(it)
            }
            a.ifPresent(R.styleable.ContentTile_tile_headerBadgeContentDescription) {
                headerBadgeContentDescription = a.getString(it)
            }
            // A second TypedArray for the CameraTile styleable supplies the status button
            // attributes.
            val b = context.obtainStyledAttributes(it, R.styleable.CameraTile, defStyleAttr, 0)
            b.getDrawable(R.styleable.CameraTile_tile_rightStatusIcon)?.let {
                rightStatusIcon = it
            }
            b.getDrawable(R.styleable.CameraTile_tile_leftStatusIcon)?.let {
                leftStatusIcon = it
            }
            b.getColorStateList(R.styleable.CameraTile_tile_rightStatusIconTint)?.let {
                rightStatusIconTint = it
            }
            b.getColorStateList(R.styleable.CameraTile_tile_leftStatusIconTint)?.let {
                leftStatusIconTint = it
            }
            // Unlike the other attributes, these are assigned unconditionally. A missing attribute
            // passes null and puts the button into the neutral style.
            rightStatusIconBgColor = b.getColorStateList(R.styleable.CameraTile_tile_rightStatusIconBgColor)
            leftStatusIconBgColor = b.getColorStateList(R.styleable.CameraTile_tile_leftStatusIconBgColor)
            b.ifPresent(R.styleable.CameraTile_tile_rightStatusIconContentDescription) {
                rightStatusIconContentDescription = b.getString(it)
            }
            b.ifPresent(R.styleable.CameraTile_tile_leftStatusIconContentDescription) {
                leftStatusIconContentDescription = b.getString(it)
            }

            // The TypedArrays are recycled only after every attribute has been read.
            a.recycle()
            b.recycle()
        }
        // This foreground covers the whole tile and is separate from the image view's foreground,
        // which carries the state overlays.
        foreground = ContextCompat.getDrawable(context, R.drawable.safe_tile_fg_camera_tile)
        // Clip the tile to its rounded corners
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is computed from the view's current size each time it is queried,
                // using the medium corner radius.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    context.getDimensionFromAttributes(R.attr.safeMediumCorner)
                )
            }
        }
        clipToOutline = true
    }

    /**
     * Runs the block with the index only when the attribute is set, so absent attributes leave
     * current values untouched instead of writing defaults.
     */
    private fun TypedArray.ifPresent(@StyleableRes index: Int, function: (index: Int) -> Unit) =
        takeIf { hasValue(index) }?.run { function(index) }

    /**
     * Container data class to hold:
     * 1. The drawable itself
     * 2. The tint color
     * 3. The associated [contentDescription]
     */
    private data class IconData(
        val drawable: Drawable?,
        val iconTint: ColorStateList?,
        val contentDescription: CharSequence?
    )

    /**
     * Describes the different size configurations available for [BaseContentTile].
     *
     * This sealed class defines the properties that can vary based on the selected tile size.
     */
    sealed class SizeConfig(
        internal val badgeSize: RoundBadge.Size,
        internal val titleMaxLines: Int,
        internal val titleHeight: Int,
        internal val textMinSize: Int,
        internal val textMaxSize: Int,
        internal val iconsMargin: Int,
        internal val titleMargin: Int,
        internal val tileTextAppearance: Int,
        internal val errorTextMargins: Int,
        internal val deviceIconSize: Int,
        internal val headerActionIconSize: Int,
        internal val imageLoadingSize: Int,
        internal val statusBtnSize: Int
    ) {
        /**
         * The default size configuration for a large-sized tile, with a title of up to two lines.
         */
        object Large : SizeConfig(
            badgeSize = RoundBadge.Size.NORMAL,
            titleMaxLines = 2,
            titleHeight = ViewGroup.LayoutParams.WRAP_CONTENT,
            textMinSize = R.dimen.safe_content_tile_text_size_large_min,
            textMaxSize = R.dimen.safe_content_tile_text_size_large_max,
            iconsMargin = R.dimen.safe_content_tile_icons_margin_large,
            titleMargin = R.dimen.safe_content_tile_title_margin_large,
            tileTextAppearance = R.attr.safeBodyNormalMediumTextAppearance,
            errorTextMargins = R.dimen.safe_content_tile_error_text_margin_horizontal_large,
            deviceIconSize = R.dimen.safe_content_tile_device_icon_side_large,
            headerActionIconSize = R.dimen.safe_content_tile_more_icon_side_large,
            imageLoadingSize = R.dimen.safe_content_tile_loading_size_large,
            statusBtnSize = R.integer.safe_content_tile_status_btn_size_large
        )

        /**
         * The size configuration for a small-sized tile, with a single-line title.
         */
        object Small : SizeConfig(
            badgeSize = RoundBadge.Size.SMALL,
            titleMaxLines = 1,
            titleHeight = R.dimen.safe_content_tile_title_height_small,
            textMinSize = R.dimen.safe_content_tile_text_size_small_min,
            textMaxSize = R.dimen.safe_content_tile_text_size_small_max,
            iconsMargin = R.dimen.safe_content_tile_icons_margin_small,
            titleMargin = R.dimen.safe_content_tile_title_margin_small,
            tileTextAppearance = R.attr.safeBodyFootnoteMediumTextAppearance,
            errorTextMargins = R.dimen.safe_content_tile_error_text_margin_horizontal_small,
            deviceIconSize = R.dimen.safe_content_tile_device_icon_side_small,
            headerActionIconSize = R.dimen.safe_content_tile_more_icon_side_small,
            imageLoadingSize = R.dimen.safe_content_tile_loading_size_small,
            statusBtnSize = R.integer.safe_content_tile_status_btn_size_small
        )
    }
}
