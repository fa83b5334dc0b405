/*
 * Assembles a TruncationReport from a view and its Context: the class name, the id's entry name,
 * the enclosing activity, the first locale, the screen size in dp and the font scale. Subclasses
 * supply only the truncated text and may rename the component.
 */
package com.quarolor.safe.report.truncation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import androidx.core.os.ConfigurationCompat
import java.util.Locale

abstract class BaseTruncationReportGenerator<Component : View> : TruncationReportGenerator<Component> {
    override fun generate(component: Component): TruncationReport {
        return TruncationReport(
            component = getComponentName(component),
            screenId = getScreenIdentifier(component.context),
            componentId = getStringId(component),
            truncatedText = getTruncatedText(component),
            locale = getLocale(component.context),
            screenWidthDp = getScreenWidthDp(component.context),
            screenHeightDp = getScreenHeightDp(component.context),
            accessibilityFontScale = getAccessibilityFontScale(component.context)
        )
    }

    /**
     * The text that was cut off; this is the only part a subclass must provide.
     */
    protected abstract fun getTruncatedText(component: Component): CharSequence

    protected open fun getComponentName(component: Component): String = component::class.java.simpleName

    /**
     * Null when unwrapping never reaches an Activity, as with an application context.
     */
    private fun getScreenIdentifier(context: Context) = context.activity()?.componentName?.className

    /**
     * Takes the first locale in the configuration's list, falling back to the JVM default when
     * get(0) returns null.
     */
    private fun getLocale(context: Context): Locale = context.resources
        .configuration
        .let { configuration ->
            ConfigurationCompat.getLocales(configuration).get(0)
        }
        ?: Locale.getDefault()

    /**
     * Pixels are divided by density and the result truncated; for example, 1080 px at density 2.75
     * gives 392 dp.
     */
    private fun getScreenWidthDp(context: Context) = context.resources
        .displayMetrics
        .let { dm -> (dm.widthPixels / dm.density).toInt() }

    private fun getScreenHeightDp(context: Context) = context.resources
        .displayMetrics
        .let { dm -> (dm.heightPixels / dm.density).toInt() }

    private fun getAccessibilityFontScale(context: Context): Float =
        context.resources.configuration.fontScale

    // Unwraps ContextWrappers until an Activity is found.
    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.activity()
        else -> null
    }

    /**
     * Falls back to the numeric id when the id has no resource entry, as with generated ids, and
     * to "no-id" when the view has no id.
     */
    private fun getStringId(view: View): String {
        return if (view.id == View.NO_ID) {
            "no-id"
        } else {
            try {
                view.resources.getResourceEntryName(view.id)
            } catch (e: Resources.NotFoundException) {
                view.id.toString()
            }
        }
    }
}
