/*
 * Applies a ToolbarConfig, or its absence, to a Toolbar and an optional container. A null config
 * hides the toolbar and resets the container's top margin to 0. A non-null config shows the
 * toolbar and sets a top margin equal to the action bar size. It then sets the title and
 * navigation icon, rebuilds the menu and installs the click handlers.
 */
@file:JvmName("ToolbarDslKt")

package com.quarolor.android.safe.template.dsl

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.quarolor.android.safe.template.R
import com.quarolor.safe.core.utils.actionBarSize

fun ToolbarConfig?.applyTo(toolbar: Toolbar, container: ViewGroup? = null) {

    toolbar.visibility = if (this != null) View.VISIBLE else View.GONE

    container?.let {
        // The cast throws if the container's layout params are not MarginLayoutParams.
        val marginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
        // In a layout preview the margin is left as it was. The params are reassigned either way.
        if (!it.isInEditMode) {
            marginLayoutParams.topMargin = if (this != null) toolbar.context.actionBarSize else 0
        }

        it.layoutParams = marginLayoutParams
    }

    // With a null config, only visibility and the container margin change. The old title, menu and
    // listeners stay on the toolbar.
    if (this == null) return

    toolbar.title = title?.getText(toolbar.context)
    toolbar.navigationIcon = if (isBackButtonEnabled) backButtonIcon?.getIcon(toolbar.context) else null
    toolbar.navigationContentDescription = backButtonContentDescription?.getText(toolbar.context)

    // Clear menu first
    toolbar.menu.clear()

    // The custom menu takes priority. If menuResId is set and isCloseButtonEnabled is true, only
    // the custom menu is shown and the close listener is never called.
    if (menuResId != null) {
        // Use custom menu resource
        toolbar.inflateMenu(menuResId)
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener)
    } else if (isCloseButtonEnabled) {
        // Only inflate default close menu if custom menu is not provided and close button is enabled
        toolbar.inflateMenu(R.menu.simple_close_menu)
        toolbar.menu.findItem(R.id.action_close).icon = closeButtonIcon?.getIcon(toolbar.context)

        // Every item click calls the close listener and returns true, so the click counts as
        // handled even when that listener is null.
        toolbar.setOnMenuItemClickListener {
            onCloseButtonClickListener?.invoke()
            true
        }
    }

    // This handler is installed even when the back button is disabled, so it only runs if a
    // navigation icon is present.
    toolbar.setNavigationOnClickListener {
        onBackButtonClickListener?.invoke()
    }
}
