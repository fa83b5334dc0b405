/*
 * A Toolbar that gives the navigation button a default content description, attaches
 * SafeToolbarBehavior in a CoordinatorLayout and makes the title shrink to fit one line. setTitle
 * reaches the private title TextView by reflection and sets it to the maximum size. On the next
 * pre-draw it switches the view to uniform auto-size between the min and max dimensions and sets
 * the title again. In the layout editor, or when the view cannot be read, the title is only set
 * through Toolbar.
 */
package com.quarolor.android.safe.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import java.lang.reflect.Field

@Suppress("unused", "WeakerAccess")
public open class SafeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Toolbar(
    ContextThemeWrapper(context, R.style.ThemeOverlay_Safe_Widget_Components_Toolbar),
    attrs,
    R.attr.safeToolbarStyle,
),
    CoordinatorLayout.AttachedBehavior {

    init {
        setNavigationAccessibilityIfNotSet()
    }

    override fun setNavigationIcon(icon: Drawable?) {
        super.setNavigationIcon(icon)
        // Re-checks after each icon change, keeping any description already set.
        setNavigationAccessibilityIfNotSet()
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<SafeToolbar> = SafeToolbarBehavior()

    override fun setTitle(title: CharSequence?) {
        // An unchanged title skips the reflection and auto-size work.
        if (title == getTitle()) return

        super.setTitle(title)

        // The title view is private in Toolbar, so it is read via reflection.
        val titleView: AppCompatTextView? = if (isInEditMode) null else {
            try {
                var parent: Class<*>? = SafeToolbar::class.java.superclass
                var field: Field?
                while (parent != null && parent != Toolbar::class.java) {
                    parent = parent.superclass
                }
                field = parent?.getDeclaredField("mTitleTextView")
                field?.isAccessible = true
                field?.get(this@SafeToolbar) as? AppCompatTextView
            } catch (e: Throwable) {
                Log.w(
                    javaClass.simpleName,
                    "Failed retrieving mTitleTextView from Toolbar.",
                    e,
                )
                // Any failure is logged, and the title is left without auto-size.
                null
            }
        }

        titleView?.let { textView ->
            if (TextViewCompat.getAutoSizeTextType(textView) !=
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                textView.isSingleLine = false
                textView.maxLines = 1
                textView.gravity = Gravity.CENTER_VERTICAL
            }

            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                textView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE,
            )
            // textSize takes scaled pixels, so the pixel maximum is divided by scaledDensity; for
            // example, 60 px at density 3 gives 20.
            textView.textSize =
                getAutoSizeMax() / textView.resources.displayMetrics.scaledDensity
            OneShotPreDrawListener.add(
                textView,
                Runnable {
                    // The text is cleared, uniform auto-size is enabled from min to max pixels in
                    // 1 px steps, and then the title is set again.
                    textView.text = ""

                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        textView,
                        getAutoSizeMin(),
                        getAutoSizeMax(),
                        1,
                        TypedValue.COMPLEX_UNIT_PX,
                    )

                    textView.text = title

                    textView.post {
                        textView.gravity = Gravity.CENTER_VERTICAL

                        textView.requestLayout()
                    }
                },
            ).also {
                // Runs as soon as the listener is added, not in the pre-draw pass.
                ViewCompat.setAccessibilityHeading(textView, true)
            }
        }
    }

    internal fun getAutoSizeMin(): Int =
        resources.getDimensionPixelSize(R.dimen.toolbar_auto_size_min)

    internal fun getAutoSizeMax(): Int =
        resources.getDimensionPixelSize(R.dimen.toolbar_auto_size_max)

    private fun setNavigationAccessibilityIfNotSet() {
        if (navigationContentDescription == null) setNavigationContentDescription(R.string.safe_a11y_back_button)
    }
}
