package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.talnonex.blink.R
import com.talnonex.blink.databinding.LiveViewV2ToggleButtonBinding
import com.talnonex.blink.views.ViewExtensions
import com.quarolor.android.safe.badge.AbsBadge

/**
 * Custom ui component
 * A custom toggle button
 * Has the following attributes :
 *
 *      - 'background_drawable' : The drawable/image that will show as the button bg
 *      - 'background_animation' : The animation file that will show below the button bg
 *      - 'label_text' : The default string that appears under the button
 *
 * */
@SuppressLint("ClickableViewAccessibility")
class ToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }

    enum class ButtonType {
        TOGGLE,
        PUSH
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(button: View?, isChecked: Boolean)
    }

    internal lateinit var binding: LiveViewV2ToggleButtonBinding

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var onButtonClickListener: OnClickListener? = null

    private var isSubscriptionFeature: Boolean = false

    private var upAnimator: ObjectAnimator? = null
    private var downAnimator: ObjectAnimator? = null

    private var accessibilityLabel: String? = null

    var buttonType = ButtonType.TOGGLE
        private set

    // a hack to use the current view in any onClickListener within the class
    private var currentView: View? = null

    init {
        inflate(context, R.layout.live_view_v2_toggle_button, this)
        binding = LiveViewV2ToggleButtonBinding.bind(findViewById(R.id.toggle_button_root_layout))

        // Lets listener lambdas inside the class refer to this outer view.
        currentView = this

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton)

        val labelText = typedArray.getString(R.styleable.ToggleButton_label_text)
        setLabelText(labelText)

        val background = typedArray.getDrawable(R.styleable.ToggleButton_background_drawable)
        // With no drawable given, the layout's own background stays.
        background?.let { binding.buttonToggle.background = background }

        isSubscriptionFeature = typedArray.getBoolean(R.styleable.ToggleButton_is_subscription_feature, false)
        if (isSubscriptionFeature) binding.badgeContainer.visibility = View.VISIBLE

        if (typedArray.hasValue(R.styleable.ToggleButton_background_animation)) {
            val animation = typedArray.getResourceId(
                R.styleable.ToggleButton_background_animation,
                0
            )
            // A resource id of 0 means no resource, so the animation view is hidden.
            if (animation != 0) {
                binding.buttonAnimation.visibility = View.VISIBLE
                binding.buttonAnimation.setAnimation(animation)
            } else {
                binding.buttonAnimation.visibility = View.GONE
            }
        } else {
            binding.buttonAnimation.visibility = View.GONE
        }

        typedArray.recycle()

        // Clears the platform's default on/off words; icons are supplied later as text spans.
        binding.buttonToggle.text = ""
        binding.buttonToggle.textOn = ""
        binding.buttonToggle.textOff = ""

        // This also fires for setCheckedState, so changes made in code animate and notify the
        // listener just as taps do.
        binding.buttonToggle.setOnCheckedChangeListener { _, isChecked ->
            animateButtonBackground(isChecked)
            // Reports the outer view, not the inner toggle.
            onCheckedChangeListener?.onCheckedChanged(currentView, isChecked)
        }

        // Sets up toggle mode and its accessibility action by default.
        changeToToggleButton()

        // Both heights are zero until the first layout, so the rise distance is only computed once
        // sizes exist. For example, a 48 px button, a 24 px animation and a 4 dp gap of 8 px give
        // -(24 + 12 + 8) = -44 px.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val dist: Float =
                -((binding.buttonToggle.height / 2f) + (binding.buttonAnimation.height / 2f) + ViewExtensions.dpToPixels(
                    4
                ))
            upAnimator = ObjectAnimator.ofFloat(binding.buttonAnimation, "translationY", dist)
                .setDuration(ANIMATION_DURATION_MS)
                .apply {
                    // The animation plays only after it has risen fully into place.
                    doOnEnd { binding.buttonAnimation.playAnimation() }
                }

            downAnimator = ObjectAnimator.ofFloat(binding.buttonAnimation, "translationY", 0f)
                .setDuration(ANIMATION_DURATION_MS)
                .apply {
                    // Stopped as soon as it starts to drop back.
                    doOnStart { binding.buttonAnimation.cancelAnimation() }
                }

        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once, so the animators are built a single time. The distance
                    // stays fixed at the first layout's sizes.
                    view.removeOnLayoutChangeListener(this)
                    val dist: Float =
                        -((binding.buttonToggle.height / 2f) + (binding.buttonAnimation.height / 2f) + ViewExtensions.dpToPixels(
                            4
                        ))
                    upAnimator = ObjectAnimator.ofFloat(binding.buttonAnimation, "translationY", dist)
                        .setDuration(ANIMATION_DURATION_MS)
                        .apply {
                            doOnEnd { binding.buttonAnimation.playAnimation() }
                        }


                    downAnimator = ObjectAnimator.ofFloat(binding.buttonAnimation, "translationY", 0f)
                        .setDuration(ANIMATION_DURATION_MS)
                        .apply {
                            doOnStart { binding.buttonAnimation.cancelAnimation() }
                        }
                }
            })

        }
    }

    /**
     * Enabled state lives on the inner toggle, not on this layout.
     */
    override fun isEnabled(): Boolean {
        return binding.buttonToggle.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.buttonToggle.isEnabled = enabled
        // The animation view is enabled and disabled together with the toggle.
        binding.buttonAnimation.isEnabled = enabled
    }

    /**
     * Sets the button background to the provided Drawable.
     *
     * @param background A Drawable object representing the background.
     */
    fun setButtonBackground(background: Drawable) {
        binding.buttonToggle.background = background
    }

    /**
     * Sets the background of the button toggle to a specified background resource.
     *
     * @param background The resource ID of the desired background.
     */
    fun setButtonBackground(background: Int) {
        binding.buttonToggle.setBackgroundResource(background)
    }

    /**
     * Sets the toggle icons for the ToggleButton on and off
     *
     * @param offDrawable The off state icon's resource ID
     * @param offDrawableTint The off state icon's color tint
     * @param onDrawable The on state icon's resource ID (optional)
     * @param onDrawableTint The on state icon's color tint (optional)
     */
    fun setButtonToggleIcons(
        offDrawable: Int,
        offDrawableTint: Int = R.color.live_view_toggle_icon_unchecked,
        onDrawable: Int = offDrawable,
        onDrawableTint: Int = R.color.live_view_toggle_icon_checked
    ) {
        // off state drawable
        AppCompatResources.getDrawable(context, offDrawable)?.let { drawableOff ->
            binding.buttonToggle.textOff = getDrawableSpan(
                getTintedDrawable(
                    drawableOff,
                    context.getColor(offDrawableTint)
                )
            )
        }

        // on state drawable
        AppCompatResources.getDrawable(context, onDrawable)?.let { drawableOn ->
            binding.buttonToggle.textOn = getDrawableSpan(
                getTintedDrawable(
                    drawableOn,
                    context.getColor(onDrawableTint)
                )
            )
        }

        // Android's ToggleButton applies textOn/textOff only when the checked state changes. The
        // current text is therefore set directly here so new icons show at once.
        binding.buttonToggle.text = if (isChecked) binding.buttonToggle.textOn else binding.buttonToggle.textOff
    }

    val isChecked: Boolean
        get() = binding.buttonToggle.isChecked

    fun setCheckedState(value: Boolean) {
        binding.buttonToggle.isChecked = value
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        onButtonClickListener = listener
    }

    fun changeToPushButton() {

        // clear current click listener
        binding.buttonToggle.setOnClickListener {}

        binding.buttonToggle.setOnTouchListener { view, motionEvent ->

            val isChecked = binding.buttonToggle.isChecked
            // Push mode acts as a momentary switch. Press on an unchecked button checks it, and
            // release or a cancelled press on a checked button unchecks it. The click listener is
            // called only on the release or cancel. The handler returns true for every event, so
            // the default touch handling of the toggle never runs.
            if ((motionEvent.action == MotionEvent.ACTION_DOWN && !isChecked) ||
                ((motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) && isChecked)
            ) {
                view.performClick()
                buttonOnClicked(view, motionEvent.action != MotionEvent.ACTION_DOWN)
            }

            true
        }

        this.buttonType = ButtonType.PUSH
        setAccessibilityClickAction(contentDescription?.toString())
    }

    fun changeToToggleButton() {

        // clear current touch listener
        binding.buttonToggle.setOnTouchListener { view, motionEvent -> view.onTouchEvent(motionEvent) }

        binding.buttonToggle.setOnClickListener {
            buttonOnClicked(it)
        }

        this.buttonType = ButtonType.TOGGLE
        setAccessibilityClickAction(contentDescription?.toString())
    }

    /**
     *  Internal listeners called when the button is clicked
     *  Sets all behavior when the button is clicked
     * */
    private fun buttonOnClicked(button: View, callListener: Boolean = true) {
        animateButtonBackground(binding.buttonToggle.isChecked)
        // Runs any click listener set on this view itself, in addition to the one from
        // setOnButtonClickListener.
        currentView?.performClick()
        if (callListener) {
            onButtonClickListener?.onClick(button)
        }
    }

    fun setLabelText(labelText: String?, colorResId: Int = R.color.blink_content_base) {
        labelText?.let {
            binding.buttonLabel.text = it
            binding.buttonLabel.setTextColor(context.getColor(colorResId))
            // The label doubles as the content description, which through the override also
            // refreshes the accessibility click action.
            contentDescription = it
            showButtonLabel()
        } ?: hideButtonLabel()
    }

    fun setLabelText(labelTextResId: Int, colorResId: Int = R.color.blink_content_base) {
        setLabelText(resources.getText(labelTextResId)?.toString(), colorResId)
    }

    fun setBadge(newBadge: AbsBadge) {
        binding.badgeContainer.removeAllViews()
        // A badge that is not a View is not shown; the container is only cleared.
        if (newBadge is View) {
            val parent = newBadge.parent
            val parentAsGroup = parent as? ViewGroup
            // Detached from any previous parent first, since a view cannot be added to a second
            // parent.
            parentAsGroup?.removeView(newBadge)

            binding.badgeContainer.addView(
                newBadge,
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    // Badge sits at the end edge, vertically centred.
                    it.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                })
        }
    }

    fun clearBadge() {
        binding.badgeContainer.removeAllViews()
    }

    /**
     * Sets the content description for this ToggleButton.
     *
     * @param contentDescription a character sequence containing the content description
     *                           for this ToggleButton, or null to clear the current content description.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        setAccessibilityClickAction(contentDescription?.toString())
    }

    /**
     * Sets the accessibility click action for the ToggleButton.
     * This method updates the accessibility label for a subscription-based feature
     * and replaces the accessibility action for the click event.
     *
     * @param userLabel the label provided by the user or additional label info.
     */
    fun setAccessibilityClickAction(userLabel: String?) {
        var label = userLabel
        if (isSubscriptionFeature) {
            // With a subscription feature, the user label is wrapped in the subscription format
            // string.
            label = context?.getString(R.string.subscription_based_feature, userLabel)
        }
        accessibilityLabel = label

        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            accessibilityLabel
        ) { _, _ ->
            when (buttonType) {
                // Push mode works only on raw touch down and up, so an accessibility click is left
                // unhandled.
                ButtonType.PUSH -> false
                ButtonType.TOGGLE -> {
                    binding.buttonToggle.performClick()
                    true
                }
            }
        }
    }

    /**
     * Sets whether the button represents a subscription feature.
     * If true, the button will display a subscription badge and update its accessibility label accordingly.
     *
     * @param isSubscriptionFeature a Boolean indicating whether the feature is subscription-based.
     */
    fun setIsSubscriptionFeature(isSubscriptionFeature: Boolean) {
        this.isSubscriptionFeature = isSubscriptionFeature
        binding.badgeContainer.visibility = if (isSubscriptionFeature) View.VISIBLE else View.GONE
        // Reapplies the action so the label matches the new flag.
        setAccessibilityClickAction(contentDescription?.toString())
    }

    /**
     *  Hides the button label
     * */
    private fun hideButtonLabel() {
        binding.buttonLabel.visibility = View.GONE
    }

    /**
     *  Shows the button label
     * */
    private fun showButtonLabel() {
        binding.buttonLabel.visibility = View.VISIBLE
    }

    /**
     *  Shows an animation according to the button state : on/off
     *
     * */
    private fun animateButtonBackground(isChecked: Boolean) {
        if (isChecked) {
            // The animators stay null until the first layout, so a state change before then moves
            // nothing.
            downAnimator?.cancel()
            upAnimator?.start()
        } else {
            upAnimator?.cancel()
            downAnimator?.start()
        }
    }

    /**
     * Apply a tint to a [Drawable], returning a wrapped version if necessary for backward compatibility.
     *
     * @param drawable The [Drawable] to tint.
     * @param tint The tint color to apply.
     * @return The tinted [Drawable].
     */
    private fun getTintedDrawable(drawable: Drawable, tint: Int): Drawable {
        // The mutate keeps the tint off other users of the same drawable resource.
        val tintedDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(tintedDrawable, tint)
        // An ImageSpan needs bounds to size the image; intrinsic size is used.
        tintedDrawable.setBounds(0, 0, tintedDrawable.intrinsicWidth, tintedDrawable.intrinsicHeight)
        return tintedDrawable
    }

    /**
     * Creates a [SpannableString] with the provided [Drawable].
     *
     * @param drawable A [Drawable] to be used in the [SpannableString].
     * @return A [SpannableString] with the provided [Drawable] as an [ImageSpan].
     */
    private fun getDrawableSpan(drawable: Drawable): SpannableString {
        val span = ImageSpan(drawable)
        // A single space serves as the character the image span replaces, covering index 0 to 1.
        return SpannableString(" ").apply {
            setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
