/*
 * Couples a FlexibleBottomSheet with an already inflated Toolbar. When the sheet is expanded, the
 * toolbar shows the sheet's title, a tinted down arrow that collapses it to half expanded, and
 * only the close menu item. In other states it restores the screen title and up indicator, and
 * hides the close item. attach inflates the close menu if needed, wires it to close the sheet,
 * registers the state callback and syncs the menu. detach removes the callback and close item and
 * hands the toolbar back to the activity.
 */
package com.quarolor.android.safe.actionsheet

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.quarolor.android.safe.actionsheet.FlexibleBottomSheetV2Behavior.Companion.from
import com.quarolor.safe.core.utils.getDrawableCompat
import com.quarolor.safe.core.utils.getDrawableFromAttributes
import com.quarolor.safe.core.utils.isTablet
import com.quarolor.safe.core.utils.tintAttr

/**
 * @param flexibleBottomSheet Bottom Sheet
 * @param toolbar             Toolbar view which was already inflated
 * @param navigateUp          Callback which will be invoked on navigate click on `closed` state
 */

@Deprecated("")
class FlexibleBottomSheetMediator(
    private val flexibleBottomSheet: FlexibleBottomSheet,
    private val toolbar: Toolbar,
    private val navigateUp: () -> Unit
) {

    /**
     * Guards detach and the posted attach action: a detach before the post runs clears it, so the
     * posted action then does nothing.
     */
    private var isAttached = false

    /**
     * Captured once at construction, so the original title and navigation description can be
     * restored whenever the sheet leaves the expanded state.
     */
    private val screenTitle = toolbar.title

    private val navContentDescription = toolbar.navigationContentDescription

    private val callback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            toolbar.title = when {
                newState == BottomSheetBehavior.STATE_EXPANDED -> flexibleBottomSheet.title
                else -> screenTitle
            }
            val context = flexibleBottomSheet.context
            val (navIcon, navDescription) = when {
                newState == BottomSheetBehavior.STATE_EXPANDED -> {
                    context.getDrawableCompat(R.drawable.arrow_medium_down)?.tintAttr(
                        context,
                        R.attr.colorContentBackup
                    ) to context.getString(R.string.safe_flexiblebottomsheet_collapse)
                }
                else -> {
                    context.getDrawableFromAttributes(R.attr.homeAsUpIndicator)
                        ?.tintAttr(
                            context,
                            R.attr.colorPrimaryBase
                        ) to navContentDescription
                }
            }
            toolbar.navigationIcon = navIcon
            toolbar.navigationContentDescription = navDescription
            // The listener is set again on each state change, replacing any navigation listener
            // set on the toolbar elsewhere.
            toolbar.setNavigationOnClickListener { onNavigateClick() }
            updateMenuItems(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Expanded collapses to half expanded; every other state defers to navigateUp.
     */
    private fun onNavigateClick() {
        val flexibleBottomSheetBehavior = from(flexibleBottomSheet)
        if (flexibleBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            flexibleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            navigateUp()
        }
    }

    private fun updateMenuItems(@BottomSheetBehavior.State state: Int) {
        val isExpanded = state == BottomSheetBehavior.STATE_EXPANDED
        // The close item is visible only when expanded, and every other item only when not
        // expanded.
        toolbar.menu.children.forEach { menuItem ->
            if (menuItem.itemId == R.id.safe_flexiblebottomsheet_action_close) {
                menuItem.isVisible = isExpanded
            } else {
                menuItem.isVisible = !isExpanded
            }
        }
        toolbar.menu.findItem(R.id.safe_flexiblebottomsheet_action_close).isVisible = isExpanded
    }

    /**
     * @param post Whether to post the attach action to the bottom sheet instead of running it immediately.
     */

    fun attach(post: Boolean = true) {
        val isLandscape =
            flexibleBottomSheet.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val isTablet = flexibleBottomSheet.context.isTablet()
        if (!isLandscape || !isTablet) {
            // The menu is inflated only when it has no close item yet, so attaching again does not
            // add a second set of items.
            val attachAction = {
                val flexibleBottomSheetBehavior = from(flexibleBottomSheet)

                val shouldInflate =
                    toolbar.menu.children.find { it.itemId == R.id.safe_flexiblebottomsheet_action_close } == null
                if (shouldInflate) {
                    toolbar.inflateMenu(R.menu.safe_flexiblebottomsheet_menu)
                }

                toolbar.menu.findItem(R.id.safe_flexiblebottomsheet_action_close).setOnMenuItemClickListener {
                    flexibleBottomSheetBehavior.close()
                    true
                }
                flexibleBottomSheetBehavior.addBottomSheetCallback(callback)
                updateMenuItems(flexibleBottomSheetBehavior.state)
            }
            if (post) {
                // Posting defers the work to the sheet's message queue. isAttached is set right
                // after, so a detach in between cancels it.
                flexibleBottomSheet.post {
                    if (isAttached) {
                        attachAction()
                    }
                }
            } else {
                attachAction()
            }
            // Set right away even when the action is only posted, so detach treats a pending
            // attach as attached.
            isAttached = true
        }
    }

    fun detach(activity: AppCompatActivity) {
        if (!isAttached) {
            return
        }

        // Removing the callback stops further toolbar updates, and the title and icon stay as last
        // set.
        from(flexibleBottomSheet).removeBottomSheetCallback(callback)

        toolbar.menu.apply {
            removeItem(R.id.safe_flexiblebottomsheet_action_close)
        }

        // Hands the toolbar back to the activity as its support action bar.
        activity.setSupportActionBar(toolbar)

        isAttached = false
    }
}
