/*
 * Holds the settings for one toolbar, which a Builder collects and applyTo later pushes onto an
 * AppCompat Toolbar. The Builder starts with a tinted back arrow, a close icon, a back-button
 * description from resources and both buttons enabled. Each setter replaces one field and returns
 * the Builder, so calls can be chained. build copies the current values into an immutable
 * ToolbarConfig whose internal fields are read only by code in this module.
 */
package com.quarolor.android.safe.template.dsl

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.quarolor.android.safe.template.R
import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.drawableIcon
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceIcon
import com.quarolor.safe.core.common.resourceText

/**
 * The private constructor means instances come only from Builder.build, and the internal vals
 * cannot change after construction.
 */
class ToolbarConfig private constructor(
    internal val backButtonIcon: Icon?,
    internal val backButtonContentDescription: Text?,
    internal val closeButtonIcon: Icon?,
    internal val title: Text?,
    internal val isBackButtonEnabled: Boolean,
    internal val isCloseButtonEnabled: Boolean,
    internal val onBackButtonClickListener: (() -> Unit)?,
    internal val onCloseButtonClickListener: (() -> Unit)?,
    internal val menuResId: Int?,
    internal val onMenuItemClickListener: Toolbar.OnMenuItemClickListener?
) {

    /**
     * The DSL marker stops code in a nested builder lambda from calling this Builder's members
     * through an outer receiver without naming it.
     */
    @ToolbarDsl
    class Builder {
        /**
         * The default back icon is tinted by a theme attribute. Either backButtonIcon overload
         * replaces this whole Icon, tint included.
         */
        private var backButtonIcon: Icon? = resourceIcon(
            iconRes = R.drawable.backarrow_android,
            tintAttr = R.attr.colorPrimaryBase,
        )
        private var backButtonContentDescription: Text? = resourceText(R.string.safe_a11y_back_button)
        /**
         * The close icon is used only when applyTo inflates the default close menu, so with a
         * custom menuResId it is ignored.
         */
        private var closeButtonIcon: Icon? = resourceIcon(
            iconRes = R.drawable.close,
            tintAttr = R.attr.colorPrimaryBase,
        )
        /**
         * With no title set, applyTo sets the toolbar title to null, which clears any title the
         * toolbar already had.
         */
        private var title: Text? = null
        /**
         * When false, applyTo removes the navigation icon, but it still sets the content
         * description and the navigation click listener.
         */
        var isBackButtonEnabled: Boolean = true
        /**
         * This flag is read only when menuResId is null. With a custom menu, the close menu is
         * never inflated whatever this says.
         */
        var isCloseButtonEnabled: Boolean = true
        private var onBackButtonClickListener: (() -> Unit)? = null
        private var onCloseButtonClickListener: (() -> Unit)? = null
        private var menuResId: Int? = null
        private var onMenuItemClickListener: Toolbar.OnMenuItemClickListener? = null

        fun backButtonIcon(drawable: Drawable) = apply {
            backButtonIcon = drawableIcon(drawable)
        }

        fun backButtonContentDescription(contentDescription: CharSequence) = apply {
            backButtonContentDescription = rawText(contentDescription)
        }

        fun backButtonContentDescription(@StringRes contentDescription: Int) = apply {
            backButtonContentDescription = resourceText(contentDescription)
        }

        /**
         * The JvmOverloads annotation lets Java callers pass only iconRes. A null tintRes is
         * passed straight to resourceIcon, not replaced by the default tint attribute.
         */
        @JvmOverloads
        fun backButtonIcon(@DrawableRes iconRes: Int, tintRes: Int? = null) = apply {
            backButtonIcon = resourceIcon(iconRes, tintRes)
        }

        fun closeButtonIcon(drawable: Drawable) = apply {
            closeButtonIcon = drawableIcon(drawable)
        }

        @JvmOverloads
        fun closeButtonIcon(@DrawableRes iconRes: Int, tintRes: Int? = null) = apply {
            closeButtonIcon = resourceIcon(iconRes, tintRes)
        }

        fun title(text: CharSequence) = apply {
            title = rawText(text)
        }

        fun title(@StringRes resId: Int) = apply {
            title = resourceText(resId)
        }

        /**
         * The args are stored with the resource id in the Text, which resolves them when applyTo
         * calls getText with the toolbar's context.
         */
        fun title(@StringRes resId: Int, vararg args: Any) = apply {
            title = resourceText(resId, *args)
        }

        /**
         * Passing null clears an earlier listener. A navigation click then does nothing, though
         * applyTo still installs its handler.
         */
        fun onBackButtonClickListener(listener: (() -> Unit)?) = apply {
            onBackButtonClickListener = listener
        }

        fun onCloseButtonClickListener(listener: (() -> Unit)?) = apply {
            onCloseButtonClickListener = listener
        }

        /**
         * Set a custom menu resource for the toolbar.
         * When set, the default close button behavior is disabled.
         */
        fun menuResId(resId: Int) = apply {
            this.menuResId = resId
        }

        /**
         * Set a listener for menu item clicks.
         */
        fun onMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener?) = apply {
            this.onMenuItemClickListener = listener
        }

        /**
         * Later setter calls on this Builder do not change a config already built, because each
         * value is copied into a val here.
         */
        fun build(): ToolbarConfig {
            return ToolbarConfig(
                backButtonIcon = backButtonIcon,
                backButtonContentDescription = backButtonContentDescription,
                closeButtonIcon = closeButtonIcon,
                title = title,
                isBackButtonEnabled = isBackButtonEnabled,
                isCloseButtonEnabled = isCloseButtonEnabled,
                onBackButtonClickListener = onBackButtonClickListener,
                onCloseButtonClickListener = onCloseButtonClickListener,
                menuResId = menuResId,
                onMenuItemClickListener = onMenuItemClickListener
            )
        }
    }
}
