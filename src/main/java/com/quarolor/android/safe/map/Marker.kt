/*
 * Builds a map marker view: a shadowed constraint layout whose children come from an inflated
 * binding, with an image, icon, text, optional pointer and optional supplementary view. Colors
 * come from a Style entry, but the current Mode can replace several of them. Siren mode shows two
 * disks that pulse in a loop, and LightsOn shows a static disk. The mode setter re-applies the
 * style, so changing either one recolors the marker against the other. Selection and dragging
 * scale the whole marker, and the stored state flags change only once the change has been applied
 * or its animation ends.
 */
package com.quarolor.android.safe.map

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.withStyledAttributes
import androidx.core.view.doOnLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.map.databinding.SafeMapMarkerBinding
import com.quarolor.android.safe.shadow.ShadowableConstraintLayout

class Marker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShadowableConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding's children are added directly to this marker as their parent, and every property
     * below reads or writes those child views.
     */
    private val binding = SafeMapMarkerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial assignment bypasses the setter, so updateMode only runs on later assignments,
     * including the one made in init.
     */
    var mode = Mode.Normal
        set(value) {
            field = value
            updateMode(value)
        }
    /**
     * The initial assignment bypasses the setter, so colors are only computed when a style or mode
     * is assigned later.
     */
    var style = Style.FillConstantPrimary
        set(value) {
            field = value
            updateColors(value)
        }

    var image: Drawable?
        get() = binding.markerImage.drawable
        set(value) {
            binding.markerImage.setImageDrawable(value)
        }

    var icon: Drawable?
        get() = binding.markerIcon.drawable
        set(value) {
            binding.markerIcon.setImageDrawable(value)
        }

    var iconTint: ColorStateList?
        get() = binding.markerIcon.imageTintList
        set(value) {
            binding.markerIcon.imageTintList = value
        }

    /**
     * The pointer gets the same tint as the background, so the pointer and the body always share
     * one color.
     */
    var backgroundTint: ColorStateList?
        get() = binding.markerBackground.backgroundTintList
        set(value) {
            binding.markerBackground.backgroundTintList = value
            binding.markerPointer.backgroundTintList = value
        }

    var imageBackgroundTint: ColorStateList?
        get() = binding.markerImageBackground.backgroundTintList
        set(value) {
            binding.markerImageBackground.backgroundTintList = value
        }

    /**
     * The stroke width always comes from the marker dimension; only the color varies, and a null
     * value is passed straight to the drawable.
     */
    var strokeColor: ColorStateList? = null
        set(value) {
            // mutate() gives this view its own copy of the drawable state, so changing the stroke
            // does not recolor other views that share the same background resource. The cast
            // requires that background to be a GradientDrawable.
            field = value
            (
                binding.markerStroke.background.mutate() as GradientDrawable
                    ).let {
                it.setStroke(
                    binding.markerStroke.resources.getDimensionPixelSize(
                        R.dimen.safe_map_marker_stroke_width
                    ),
                    value
                )
                binding.markerStroke.background = it
            }
        }

    var text: CharSequence?
        get() = binding.markerText.text
        set(value) {
            binding.markerText.text = value
        }

    var textColor: ColorStateList?
        get() = binding.markerText.textColors
        set(value) {
            binding.markerText.setTextColor(value)
        }

    /**
     * Only one supplement exists at a time, because every supplement gets the same fixed id and
     * the view holding that id is removed first.
     */
    var supplement: View? = null
        set(value) {
            field = value
            setSupplementaryElement(field)
        }

    /**
     * Assigning null just removes the current supplement. A non-null view has its id overwritten
     * and is pinned by its top and end edges to the anchor view from the binding.
     */
    private fun setSupplementaryElement(value: View?) {
        getViewById(R.id.safe_map_marker_supplement)?.let { removeView(it) }
        if (value != null) {
            (value as? RoundBadge)?.apply {
                enableFontScaling = false
                showShadow = true
            }
            value.id = R.id.safe_map_marker_supplement
            addView(value, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            // The constraint set clones the current constraints, so applying it adds the two new
            // connections without clearing constraints on the other children.
            ConstraintSet().apply {
                clone(this@Marker)
                connect(value.id, END, binding.supplementaryElementAnchor.id, END)
                connect(value.id, TOP, binding.supplementaryElementAnchor.id, TOP)
                applyTo(this@Marker)
            }
        }
    }

    /**
     * Turning the pointer on swaps the body's shadow, shows the pointer, and moves the scale
     * pivot.
     */
    var hasPointer: Boolean = false
        set(value) {
            field = value
            binding.markerBackground.shadow =
                when (value) {
                    true -> ShadowableView.Shadow.PopOut
                    false -> ShadowableView.Shadow.CardTop
                }

            binding.markerPointer.visibility = when (value) {
                true -> VISIBLE
                false -> GONE
            }

            // doOnLayout waits until the view has a size before reading width and height. With a
            // pointer, the pivot sits at the bottom centre, so select and drag scaling grows
            // upward from the tip. Without one, it grows from the centre.
            doOnLayout {
                pivotY = if (value) height.toFloat() else height / 2f
                pivotX = width / 2f
            }
        }

    /**
     * Given a single target value, the animator starts from the disk's current scale. With REVERSE
     * and INFINITE repeat it grows to 1.8x over 800 ms and shrinks back over the next 800 ms,
     * forever, until it is cancelled.
     */
    private val sirenInnerAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.sirenInnerDisk,
        PropertyValuesHolder.ofFloat(SCALE_X, ANIM_INNER_DISK_SCALE),
        PropertyValuesHolder.ofFloat(SCALE_Y, ANIM_INNER_DISK_SCALE)
    ).setDuration(ANIM_DURATION_MS)
        .apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = FastOutSlowInInterpolator()
        }

    /**
     * Same pulse as the inner disk, but the target is 2.6x, so the outer ring spreads wider on the
     * same 800 ms rhythm.
     */
    private val sirenOuterAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.sirenOuterDisk,
        PropertyValuesHolder.ofFloat(SCALE_X, ANIM_OUTER_DISK_SCALE),
        PropertyValuesHolder.ofFloat(SCALE_Y, ANIM_OUTER_DISK_SCALE)
    ).setDuration(ANIM_DURATION_MS)
        .apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = FastOutSlowInInterpolator()
        }

    /**
     * Selection and dragging scale the marker itself between 1.0 and 1.6. Selection takes 300 ms
     * each way and dragging takes 100 ms.
     */
    private val selectAnimator = createScaleAnimator(1.0f, SELECTED_SCALE, SELECTED_ANIM_DURATION_MS)
    private val deselectAnimator = createScaleAnimator(SELECTED_SCALE, 1.0f, SELECTED_ANIM_DURATION_MS)
    private val dragInAnimator = createScaleAnimator(1.0f, SELECTED_SCALE, DRAG_ANIM_DURATION_MS)
    private val dragOutAnimator = createScaleAnimator(SELECTED_SCALE, 1.0f, DRAG_ANIM_DURATION_MS)

    /**
     * Java callers read this as isSelectedState(). The value changes only inside setSelectedState,
     * so it keeps the old value while an animation is running.
     */
    @get:JvmName("isSelectedState")
    var selectedState = false
        private set

    /**
     * Java callers read this as isDraggedState(). As with selection, the value is only updated
     * when the change finishes.
     */
    @get:JvmName("isDraggedState")
    var draggedState = false
        private set

    private fun createScaleAnimator(scaleStart: Float, scaleEnd: Float, duration: Long) =
        ObjectAnimator.ofPropertyValuesHolder(
            this@Marker,
            PropertyValuesHolder.ofFloat(SCALE_X, scaleStart, scaleEnd),
            PropertyValuesHolder.ofFloat(SCALE_Y, scaleStart, scaleEnd)
        ).setDuration(duration)
            .apply {
                interpolator = FastOutSlowInInterpolator()
            }

    /**
     * Each color is resolved from a theme attribute, and NO_COLOR becomes transparent. Siren
     * overrides several roles with the negative color, and LightsOn overrides only the stroke,
     * with the caution color. For example, Siren with StrokeConstantPrimary gives a content-base
     * background, a transparent image background, and a negative stroke, icon and text. Siren with
     * FillConstantPrimary gives a negative image background, a transparent stroke, and
     * content-base icon and text.
     */
    private fun updateColors(value: Style) {
        // In Siren mode only the Cluster style's background becomes negative; every other style
        // keeps its own background color.
        backgroundTint = if (mode == Mode.Siren && value == Style.Cluster) (getColorInternal(R.attr.colorConstantNegativeBaseInverted)) else getColorInternal(value.bgColor)
        imageBackgroundTint = if (mode == Mode.Siren && value.imageBgColor != NO_COLOR) (getColorInternal(R.attr.colorConstantNegativeBaseInverted)) else getColorInternal(value.imageBgColor)
        // An override applies only to styles that define a stroke color, so a style with no stroke
        // stays transparent in every mode.
        strokeColor = when {
            mode == Mode.LightsOn && value.strokeColor != NO_COLOR -> getColorInternal(R.attr.colorConstantCautionBaseInverted)
            mode == Mode.Siren && value.strokeColor != NO_COLOR -> getColorInternal(R.attr.colorConstantNegativeBaseInverted)
            else -> getColorInternal(value.strokeColor)
        }
        // Only stroked styles, where hasStroke is true, turn their icon and text negative in Siren
        // mode.
        iconTint = if (mode == Mode.Siren && value.hasStroke) (getColorInternal(R.attr.colorConstantNegativeBaseInverted)) else getColorInternal(value.iconAndTextColor)
        textColor = if (mode == Mode.Siren && value.hasStroke) (getColorInternal(R.attr.colorConstantNegativeBaseInverted)) else getColorInternal(value.iconAndTextColor)
    }

    /**
     * The animators are cancelled before anything else, so re-entering Siren restarts the pulse
     * cleanly and leaving Siren stops it.
     */
    private fun updateMode(mode: Mode) {
        binding.sirenInnerDisk.visibility = if (mode == Mode.Siren) VISIBLE else GONE
        binding.sirenOuterDisk.visibility = if (mode == Mode.Siren) VISIBLE else GONE
        binding.lightsOnDisk.visibility = if (mode == Mode.LightsOn) VISIBLE else GONE
        sirenInnerAnimator.cancel()
        sirenOuterAnimator.cancel()
        // Assigning style to itself runs its setter, which recomputes every color against the new
        // mode.
        this.apply {
            style = style
        }
        if (mode == Mode.Siren) {
            sirenInnerAnimator.start()
            sirenOuterAnimator.start()
        }
    }

    /**
     * Sets selected state if [animate] == false, animates it otherwise
     * [doOnEnd] - callback for animator
     */
    fun setSelectedState(selected: Boolean, animate: Boolean = true, doOnEnd: () -> Unit = {}) {
        // Cancelling a running animator still fires its onAnimationEnd. The earlier call's
        // listener therefore sets selectedState to that earlier target and runs its doOnEnd before
        // the new request starts.
        selectAnimator.cancel()
        deselectAnimator.cancel()

        if (animate) {
            val animator = if (selected) selectAnimator else deselectAnimator
            // The listener removes itself when the animation ends, so listeners do not pile up on
            // the reused animator across calls.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    selectedState = selected
                    doOnEnd()
                }
            })
            animator.start()
        } else {
            // The non-animated path sets the final scale directly and reports completion
            // synchronously.
            scaleX = if (selected) SELECTED_SCALE else 1.0f
            scaleY = if (selected) SELECTED_SCALE else 1.0f
            selectedState = selected
            doOnEnd()
        }
    }

    /**
     * Sets dragged state if [animate] == false, animates it otherwise
     */
    fun setDraggedState(dragged: Boolean, animate: Boolean = true, doOnEnd: () -> Unit = {}) {
        // Works like setSelectedState, but with the faster drag animators and the draggedState
        // flag. Both methods write scaleX and scaleY, so whichever ran last decides the marker's
        // size.
        dragInAnimator.cancel()
        dragOutAnimator.cancel()

        if (animate) {
            val animator = if (dragged) dragInAnimator else dragOutAnimator
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    draggedState = dragged
                    doOnEnd()
                }
            })
            animator.start()
        } else {
            scaleX = if (dragged) SELECTED_SCALE else 1.0f
            scaleY = if (dragged) SELECTED_SCALE else 1.0f
            draggedState = dragged
            doOnEnd()
        }
    }

    /**
     * The siren animators are cancelled on detach, so they are restarted here when the marker is
     * reattached while still in Siren mode. Only the inner animator is checked because the two
     * always start and stop together.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mode == Mode.Siren && !sirenInnerAnimator.isStarted) {
            sirenInnerAnimator.start()
            sirenOuterAnimator.start()
        }
    }

    /**
     * The loops repeat forever, so they are stopped here to avoid animating a view that is off
     * screen.
     */
    override fun onDetachedFromWindow() {
        sirenInnerAnimator.cancel()
        sirenOuterAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The resource-id overloads below resolve through AppCompatResources and then go through the
     * matching property setter.
     */
    fun setImage(@DrawableRes imageRes: Int) {
        image = AppCompatResources.getDrawable(context, imageRes)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        icon = AppCompatResources.getDrawable(context, iconRes)
    }

    fun setIconTint(@ColorRes iconTintRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, iconTintRes)
    }

    fun setBackgroundTint(@ColorRes bgTintRes: Int) {
        backgroundTint = AppCompatResources.getColorStateList(context, bgTintRes)
    }

    fun setImageBackgroundTint(@ColorRes bgTintRes: Int) {
        imageBackgroundTint = AppCompatResources.getColorStateList(context, bgTintRes)
    }

    fun setStrokeColor(@ColorRes strokeColorRes: Int) {
        strokeColor = AppCompatResources.getColorStateList(context, strokeColorRes)
    }

    fun setText(@StringRes valueRes: Int) {
        text = context.getText(valueRes)
    }

    fun setTextColor(@ColorRes color: Int) {
        textColor = AppCompatResources.getColorStateList(context, color)
    }

    /**
     * Normal shows no disks. Siren shows and pulses the two siren disks. LightsOn shows the static
     * lights disk and recolors the stroke.
     */
    enum class Mode {
        Normal,
        Siren,
        LightsOn
    }

    /**
     * Every color field holds a theme attribute id, or NO_COLOR for transparent. hasStroke is true
     * only for the Stroke styles and decides whether Siren turns the icon and text negative.
     */
    enum class Style(
        internal val bgColor: Int,
        internal val imageBgColor: Int,
        internal val strokeColor: Int,
        internal val iconAndTextColor: Int,
        internal val hasStroke: Boolean
    ) {
        FillConstantPrimary(
            R.attr.colorContentConstantBase,
            R.attr.colorConstantPrimaryBaseInverted,
            NO_COLOR,
            R.attr.colorContentConstantBase,
            false
        ),
        FillConstantNegative(
            R.attr.colorContentConstantBase,
            R.attr.colorConstantNegativeBaseInverted,
            NO_COLOR,
            R.attr.colorContentConstantBase,
            false
        ),
        StrokeConstantPrimary(
            R.attr.colorContentConstantBase,
            NO_COLOR,
            R.attr.colorConstantPrimaryBaseInverted,
            R.attr.colorConstantPrimaryBaseInverted,
            true
        ),
        StrokeConstantNegative(
            R.attr.colorContentConstantBase,
            NO_COLOR,
            R.attr.colorConstantNegativeBaseInverted,
            R.attr.colorConstantNegativeBaseInverted,
            true
        ),
        StrokeConstantSecondary(
            R.attr.colorContentConstantBase,
            NO_COLOR,
            R.attr.colorConstantSecondaryBaseInverted,
            R.attr.colorConstantSecondaryBaseInverted,
            true
        ),
        StrokeConstantSurface(
            R.attr.colorContentConstantBase,
            NO_COLOR,
            R.attr.colorSurfaceConstant,
            R.attr.colorSurfaceConstant,
            true
        ),
        /**
         * Cluster is the only style that Siren recolors through its background rather than through
         * its image background or stroke.
         */
        Cluster(
            R.attr.colorConstantPrimaryBaseInverted,
            NO_COLOR,
            NO_COLOR,
            R.attr.colorContentConstantBase,
            false
        )
    }

    /**
     * Property initializers run in textual order before this block, so the binding and all
     * animators already exist when the setters below use them.
     */
    init {
        // These params give the marker wrap-content size when it is created in code and added to a
        // parent without params of its own.
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Each attribute is applied only when present, so a missing attribute leaves the
        // property's current value instead of writing a null.
        context.withStyledAttributes(attrs, R.styleable.Marker, defStyleAttr) {
            ifPresent(R.styleable.Marker_marker_hasPointer) {
                hasPointer = getBoolean(it, hasPointer)
            }
            ifPresent(R.styleable.Marker_marker_image) {
                image = getDrawable(it)
            }
            ifPresent(R.styleable.Marker_marker_icon) {
                icon = getDrawable(it)
            }
            ifPresent(R.styleable.Marker_marker_iconTint) {
                iconTint = getColorStateList(it)
            }
            ifPresent(R.styleable.Marker_marker_imageBackgroundTint) {
                imageBackgroundTint = getColorStateList(it)
            }
            ifPresent(R.styleable.Marker_marker_strokeColor) {
                strokeColor = getColorStateList(it)
            }
            ifPresent(R.styleable.Marker_marker_text) {
                text = getText(it)
            }
            ifPresent(R.styleable.Marker_marker_textColor) {
                textColor = getColorStateList(it)
            }
            // Style and mode are read after the individual colors, so when either is present, its
            // computed colors replace the tints, stroke and text color read above.
            ifPresent(R.styleable.Marker_marker_style) {
                // The integer attribute is taken as the enum's ordinal, so its values must follow
                // the declaration order of Style. An out-of-range value throws.
                style = Style.values()[getInt(it, 0)]
            }
            // Setting the mode last re-applies the style under the final mode, so the colors
            // reflect both attributes whichever one changed.
            ifPresent(R.styleable.Marker_marker_mode) {
                mode = Mode.values()[getInt(it, 0)]
            }
        }
    }

    private inline fun TypedArray.ifPresent(@StyleableRes attr: Int, function: (attr: Int) -> Unit) {
        if (hasValue(attr)) {
            function(attr)
        }
    }

    /**
     * The theme attribute is resolved with references followed, and the resulting data is used as
     * a single color for every state.
     */
    private fun getColorInternal(@AttrRes color: Int): ColorStateList {
        return if (color != NO_COLOR) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(color, typedValue, true)
            ColorStateList.valueOf(typedValue.data)
        } else ColorStateList.valueOf(Color.TRANSPARENT)
    }

    companion object {
        private const val ANIM_DURATION_MS = 800L
        private const val ANIM_OUTER_DISK_SCALE = 2.6f
        private const val ANIM_INNER_DISK_SCALE = 1.8f
        private const val SELECTED_SCALE = 1.6f
        private const val SELECTED_ANIM_DURATION_MS = 300L
        private const val DRAG_ANIM_DURATION_MS = 100L
        /**
         * A sentinel meaning the role has no color; getColorInternal maps it to transparent.
         */
        private const val NO_COLOR = -1
    }
}
