package com.quarolor.android.safe.feedback.snackbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.SafeSnackbarBinding

public class Snackbar private constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<Snackbar>(parent, content, contentViewCallback) {

    public companion object {

        private const val TAG = "Snackbar"
        private const val UNSPECIFIED = -1

        public const val LENGTH_INDEFINITE: Int = BaseTransientBottomBar.LENGTH_INDEFINITE

        /**
         * Show the Snackbar for a short period of time.
         */
        public const val LENGTH_SHORT: Int = BaseTransientBottomBar.LENGTH_SHORT

        /**
         * Show the Snackbar for a long period of time.
         */
        public const val LENGTH_LONG: Int = BaseTransientBottomBar.LENGTH_LONG
        /**
         * In milliseconds; used when make is called without a duration.
         */
        private const val DEFAULT_DURATION: Int = 6000

        private var customDuration: Int? = null

        /**
         * Make a [Snackbar] to display a message.
         * <p>
         * Snackbar will walk up the view tree from the given {@code view} trying to find a
         * suitable parent to hold Snackbar's view.
         *
         * @param view     The view to find a parent from.
         * @param resId    The resource id of the string resource to use. Can be formatted text.
         * @param duration The duration to show the message.
         */
        @JvmStatic
        @JvmOverloads
        public fun make(view: View, resId: Int, duration: Int = DEFAULT_DURATION, maxWidthPx: Int = Companion.UNSPECIFIED): Snackbar {
            // Resolves the string first, then takes the same path as the CharSequence overload.
            return make(view, view.context.getText(resId), duration, maxWidthPx)
        }

        /**
         * Make a Snackbar to display a message.
         * <p>
         * Snackbar will walk up the view tree from the given {@code view} trying to find a
         * suitable parent to hold Snackbar's view.
         *
         * @param view     The view to find a parent from.
         * @param text     The text to show. Can be formatted text.
         * @param duration How long to display the message.
         */
        @JvmStatic
        @JvmOverloads
        public fun make(view: View, text: CharSequence, duration: Int = DEFAULT_DURATION, maxWidthPx: Int = Companion.UNSPECIFIED): Snackbar {
            val context = view.context
            val snackbar = build(view, context, maxWidthPx)
            setStyle(snackbar, context)
            snackbar.setText(text)
            var useDuration = duration
            // A non-null custom duration set through setCustomDuration overrides the caller's
            // duration for every Snackbar made afterwards, because it lives in the companion
            // object.
            customDuration?.let {
                Log.d(TAG, "Using custom duration $it instead of $duration ")
                useDuration = it
            }
            snackbar.setDuration(useDuration)
            return snackbar
        }

        /**
         * Passing null restores the duration given to make.
         */
        public fun setCustomDuration(duration: Int?) {
            customDuration = duration
        }

        private fun build(originalView: View?, context: Context, maxWidthPx: Int): Snackbar {
            val parent = findSuitableParent(originalView)
            // Reached when the walk up from the view finds neither a CoordinatorLayout nor any
            // FrameLayout, including when no view is given.
            if (parent == null) {
                throw IllegalStateException("No suitable parent found from the given view. Please provide a valid view.")
            }

            val content: View = LayoutInflater.from(context)
                .inflate(R.layout.safe_snackbar, parent, false)
            // Only narrows the layout. For example, 300 px against a 400 px dimension sets 300,
            // while 500 px keeps the layout's own limit. UNSPECIFIED also keeps it, and nothing
            // changes unless the root is a ConstraintLayout.
            if (maxWidthPx != UNSPECIFIED && maxWidthPx < content.resources.getDimensionPixelSize(R.dimen.safe_snackbar_content_max_width)) {
                (content as? ConstraintLayout)?.setMaxWidth(maxWidthPx)
            }
            val callback = ContentViewCallback()
            val snackbar = Snackbar(parent, content, callback)

            originalView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                }

                // The listener removes itself first so it runs once and originalView no longer
                // holds the snackbar.
                override fun onViewDetachedFromWindow(v: View) {
                    originalView.removeOnAttachStateChangeListener(this)
                    snackbar.dismiss() // dismiss once the originating view leaves the window
                }
            })

            return snackbar
        }

        private fun setStyle(snackbar: Snackbar, context: Context) {
            // Styling is skipped unless the base layout's root is a FrameLayout.
            val parent: FrameLayout = (snackbar.view as? FrameLayout) ?: return
            parent.background = null

            val paddingAll = context.resources.getDimensionPixelOffset(R.dimen.safe_snackbar_content_padding)
            // No top padding; the other three sides share the same inset.
            parent.setPadding(paddingAll, 0, paddingAll, paddingAll)

            // Center the content horizontally instead of filling the parent's width
            val snackbarContentView = parent.getChildAt(0)
            // Assumes the first child of the base layout is the inflated content inside a
            // FrameLayout.
            val layoutParams = snackbarContentView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            snackbarContentView.layoutParams = layoutParams
        }

        /**
         * Returns a suitable parent to hold [BaseTransientBottomBar]'s view.
         * <p>
         * This method walks up the given {@code view}'s tree until it finds a [CoordinatorLayout]
         * or the android.R.id.content [FrameLayout]. If neither is found, the last [FrameLayout]
         * found on the way up is returned.
         *
         * @param view The starting view to find a parent for
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var originalView: View? = view
            var fallback: ViewGroup? = null
            do {
                if (originalView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return originalView
                } else if (originalView is FrameLayout && originalView.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a
                    // CoordinatorLayout in the hierarchy, so use it.
                    return originalView
                }
                // Each later match replaces the earlier one, so the fallback is the FrameLayout
                // highest in the hierarchy.
                if (originalView is FrameLayout) {
                    // Remember this FrameLayout as the fallback
                    fallback = originalView
                }
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                originalView = originalView?.parent as? View
            } while (originalView != null)

            // If we reach here then we didn't find a CoordinatorLayout or the content view so
            // we'll use the last FrameLayout we found
            return fallback
        }
    }

    private val binding: SafeSnackbarBinding
    private var hasAction: Boolean = false
    private var hasIcon: Boolean = false
    private var canSwipeDismiss: Boolean = false
    private var accessibilityManager: AccessibilityManager? = null

    init {
        binding = SafeSnackbarBinding.bind(content)
        canSwipeDismiss = true

        val baseBehavior = object : BaseTransientBottomBar.Behavior() {
            // canSwipeDismiss is read on every swipe, so setCanSwipeToDismiss also takes effect
            // after construction. Both this flag and the base behavior must allow the swipe.
            override fun canSwipeDismissView(child: View): Boolean = canSwipeDismiss && super.canSwipeDismissView(child)
        }
        setBehavior(baseBehavior)
        val context = getContext()
        accessibilityManager = ContextCompat.getSystemService(context, AccessibilityManager::class.java)
    }

    public fun setText(text: CharSequence) {
        binding.text.text = text
        // Mirrors the message into the content description so accessibility services announce it.
        view.contentDescription = text
    }

    public fun setText(@StringRes resId: Int) {
        setText(context.getString(resId))
    }

    public fun setIcon(@DrawableRes drawable: Int): Snackbar {
        hasIcon = true
        return binding.snackbarIcon.let {
            it.setImageResource(drawable)
            it.visibility = View.VISIBLE
            this
        }
    }

    public fun setIconTint(@ColorInt color: Int): Snackbar {
        binding.snackbarIcon.imageTintList = ColorStateList.valueOf(color)
        return this
    }

    public fun setIconTintRes(@ColorRes color: Int): Snackbar {
        val colorStateList = AppCompatResources.getColorStateList(context, color)
        binding.snackbarIcon.imageTintList = colorStateList
        return this
    }

    /**
     * By default, Snackbar can be swiped horizontally to be dismissed.
     * This can be disabled with this method.
     */
    @Suppress("unused")
    public fun setCanSwipeToDismiss(canDismiss: Boolean): Snackbar {
        this.canSwipeDismiss = canDismiss
        return this
    }

    public fun setAction(text: CharSequence, listener: () -> Unit): Snackbar {
        // hasAction and hasIcon feed the content flags in getDuration and the focus move in show,
        // so set them before the bar is shown.
        hasAction = true
        return binding.action.let {
            it.visibility = View.VISIBLE
            it.text = text
            it.setOnClickListener {
                // The dismissal is dispatched before the listener runs, so callbacks see
                // DISMISS_EVENT_ACTION as the reason.
                dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
                listener()
            }
            this
        }
    }

    public fun setAction(@StringRes resId: Int, listener: () -> Unit): Snackbar {
        return setAction(context.getText(resId), listener)
    }

    /**
     * Swaps in this library's base layout for the container the content is placed in.
     */
    protected override fun getSnackbarBaseLayoutResId(): Int {
        return R.layout.safe_feedback_snackbar_base_layout
    }

    /**
     * Indefinite stays indefinite. With touch exploration on, the bar never times out, so a
     * screen-reader user has time to reach it. Otherwise the system may stretch the timeout for
     * the content flags; without an AccessibilityManager the stored duration is used as is.
     */
    override fun getDuration(): Int {
        val duration = super.getDuration()
        if (duration == LENGTH_INDEFINITE) {
            return LENGTH_INDEFINITE
        }
        val manager = accessibilityManager
        if (manager?.isTouchExplorationEnabled == true) {
            return LENGTH_INDEFINITE
        }
        return accessibilityManager?.getRecommendedTimeoutMillis(
            duration,
            (if (hasAction) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0) or (if (hasIcon) AccessibilityManager.FLAG_CONTENT_ICONS else 0) or AccessibilityManager.FLAG_CONTENT_TEXT,
        ) ?: duration
    }

    override fun show() {
        // With touch exploration and an action, move accessibility focus to the snackbar once it is shown.
        if (hasAction && accessibilityManager?.isTouchExplorationEnabled == true) {
            // The callback removes itself after the first onShown, so focus moves only once per
            // callback added.
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onShown(transientBottomBar: Snackbar) {
                    val view = transientBottomBar.view
                    view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    removeCallback(this)
                }
            })
        }
        super.show()
    }

    /**
     * Both methods do nothing, so the content gets no animation of its own; only the bar's view is
     * animated by the base class.
     */
    private class ContentViewCallback() : com.google.android.material.snackbar.ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) = Unit

        override fun animateContentOut(delay: Int, duration: Int) = Unit
    }
}
