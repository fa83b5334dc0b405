/*
 * Builds the content of a bottom-sheet butter bar dialog from a ButterBarConfig and keeps the
 * sheet's size fitted to the screen. The constructor maps the config into a DialogConfig for
 * LayoutSetup, and getDialog creates the BottomSheetDialog. onSetup fills in the title,
 * description and icon, applies cancelability, and wires the close and primary buttons to fragment
 * results and listeners. After the first layout pass, and again on onConfigChanged,
 * bottomSheetSetupHeight reads measured heights to set the sheet's peek height, its width and the
 * scroll area's height. update reapplies title, description or icon changes to the same view.
 */
package com.quarolor.android.safe.feedback.butterbar

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarolor.android.safe.button.DefaultMainButton
import com.quarolor.android.safe.feedback.BaseDialogFragment
import com.quarolor.android.safe.feedback.Change
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.dialog.DialogConfig
import com.quarolor.android.safe.feedback.dialog.Interaction
import com.quarolor.android.safe.feedback.dialog.LayoutSetup
import com.quarolor.android.safe.feedback.dialog.OnCloseClick
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClick
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text

import kotlin.math.abs

/**
 * Keeps the whole config as well as the DialogConfig, because payloadParcelable and
 * windowSecureFlag are read from it directly. The fragment supplies the result manager, the
 * listeners and the dialog that the click handlers and height setup use.
 */
internal class ButterBarLayoutSetup(
    private val butterBarFragment: ButterBarFragment,
    private val butterBarConfig: ButterBarConfig
) : LayoutSetup(
    DialogConfig(
        dialogId = butterBarConfig.dialogId,
        title = butterBarConfig.title,
        description = butterBarConfig.description,
        primary = butterBarConfig.buttonText,
        iconSetter = butterBarConfig.iconSetter,
        isCancelable = butterBarConfig.isCancelable,
        payload = butterBarConfig.payload
    )
) {

    /**
     * FLAG_SECURE marks the window content as secure, which blocks screenshots and display on
     * non-secure screens; it is added only when windowSecureFlag is true, and a null window skips
     * it.
     */
    override fun getDialog(context: Context, theme: Int): BottomSheetDialog {
        return BottomSheetDialog(context, theme).apply {
            if (butterBarConfig.windowSecureFlag) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onSetup(view: View, configuration: DialogConfig) {
        // Swap in a full-width main button when the theme requests it
        val fullWidth = TypedValue()
        val theme = view.context.theme
        // resolveAttribute returns false when the theme does not define the attribute, which keeps
        // the layout's own button; abs accepts a data value of 1 or -1, so either encoding of a
        // true boolean passes.
        if (theme.resolveAttribute(R.attr.safeButterBarFullWidthButton, fullWidth, true)
            && abs(fullWidth.data) == 1
        ) {
            val button = view.findViewById<View>(R.id.btnPrimary)
            val btnContainer = view.findViewById<FrameLayout>(R.id.btnContainer)
            btnContainer.removeView(button)
            // The replacement reuses the R.id.btnPrimary id, so the lookup further down as a
            // TextView finds this button instead of the removed one.
            val btnPrimary = DefaultMainButton(view.context).apply {
                id = R.id.btnPrimary
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Starts hidden; it is shown only if the config has primary text.
                visibility = View.GONE
                insetTop = resources.getDimensionPixelSize(R.dimen.safe_butterbar_full_width_btn_inset)
                insetBottom = insetTop
                minHeight = resources.getDimensionPixelSize(R.dimen.safe_butterbar_btn_min_height)
            }
            btnContainer.addView(btnPrimary)
        }

        setTitle(view, configuration.title)
        setDescription(view, configuration.description)
        setIcon(view, configuration.iconSetter)

        // The fragment flag governs back-press cancelling, and the dialog flag governs taps
        // outside the sheet; both follow the same config value.
        butterBarFragment.isCancelable = configuration.isCancelable
        butterBarFragment.dialog?.setCanceledOnTouchOutside(configuration.isCancelable)

        val closeButton = view.findViewById<View>(R.id.closeButton).apply {
            isVisible = configuration.isCancelable
            // A click sends two fragment results, a plain one with payload and a parcelable one
            // with payloadParcelable, each under a tag derived from dialogId, and then calls
            // whichever listeners are set. A receiver can therefore use any of the four channels.
            setOnClickListener {
                butterBarFragment.parentFragmentManager.setFragmentResult(
                    Interaction.generateResultTag(butterBarConfig.dialogId),
                    bundleOf(
                        "com.quarolor.android.safe.feedback.dialog.Interaction" to
                            OnCloseClick(butterBarConfig.dialogId, butterBarConfig.payload)
                    )
                )
                // The fully qualified names select the parcelable Interaction and OnCloseClick
                // instead of the imported plain ones.
                butterBarFragment.parentFragmentManager.setFragmentResult(
                    com.quarolor.android.safe.feedback.dialog.parcelable.Interaction
                        .generateResultTag(butterBarConfig.dialogId),
                    bundleOf(
                        "com.quarolor.android.safe.feedback.dialog.parcelable.Interaction" to
                            com.quarolor.android.safe.feedback.dialog.parcelable.OnCloseClick(
                                butterBarConfig.dialogId,
                                butterBarConfig.payloadParcelable
                            )
                    )
                )
                butterBarFragment.onCloseListener?.onClose(
                    butterBarConfig.dialogId,
                    butterBarConfig.payload
                )
                butterBarFragment.onCloseListenerParcelable?.onClose(
                    butterBarConfig.dialogId,
                    butterBarConfig.payloadParcelable
                )

                // Dismisses only for a cancelable config, which is also the only case where this
                // button is visible.
                if (butterBarConfig.isCancelable) butterBarFragment.dismiss()
            }
        }

        configuration.primary?.let { text ->
            view.findViewById<TextView>(R.id.btnPrimary).apply {
                // Screen readers reach the close button after the primary button; without a
                // primary button they reach it after the description.
                closeButton.accessibilityTraversalAfter = R.id.btnPrimary
                text.setText(this)
                isVisible = true
                setOnClickListener {
                    butterBarFragment.parentFragmentManager.setFragmentResult(
                        Interaction.generateResultTag(butterBarConfig.dialogId),
                        bundleOf(
                            "com.quarolor.android.safe.feedback.dialog.Interaction" to OnPrimaryButtonClick(
                                butterBarConfig.dialogId,
                                butterBarConfig.payload
                            )
                        )
                    )
                    butterBarFragment.parentFragmentManager.setFragmentResult(
                        com.quarolor.android.safe.feedback.dialog.parcelable.Interaction
                            .generateResultTag(butterBarConfig.dialogId),
                        bundleOf(
                            "com.quarolor.android.safe.feedback.dialog.parcelable.Interaction" to
                                com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClick(
                                    butterBarConfig.dialogId,
                                    butterBarConfig.payloadParcelable
                                )
                        )
                    )
                    butterBarFragment.onButtonClickListener?.onPrimaryButtonClick(
                        butterBarConfig.dialogId,
                        butterBarConfig.payload
                    )
                    butterBarFragment.onButtonClickListenerParcelable?.onPrimaryButtonClick(
                        butterBarConfig.dialogId,
                        butterBarConfig.payloadParcelable
                    )
                    // Unlike the close button, the primary click always dismisses, whatever
                    // isCancelable is.
                    butterBarFragment.dismiss()
                }
            }
        } ?: run {
            // Hides the whole container, so it measures as zero in the desired height sum.
            view.findViewById<View>(R.id.btnContainer).isVisible = false
            closeButton.accessibilityTraversalAfter = R.id.descriptionTextView
        }

        // Measured sizes are zero until the first layout, so height setup waits for the first
        // global layout. The listener removes itself so it runs once, and later changes go through
        // onConfigChanged.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bottomSheetSetupHeight(butterBarFragment)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun setTitle(view: View, title: Text?) {
        title?.getText(view.context)?.let { confirmedTitle ->
            view.findViewById<TextView>(R.id.titleTextView).apply { text = confirmedTitle }
        }
    }

    private fun setDescription(view: View, description: Text?) {
        val descriptionText = description?.getText(view.context)
        view.findViewById<TextView>(R.id.descriptionTextView).apply {
            isVisible = !descriptionText.isNullOrBlank()
            text = descriptionText
        }
    }

    private fun setIcon(view: View, iconSetter: ImageSetter?) {
        view.findViewById<ImageView>(R.id.iconImageView).apply {
            isVisible = iconSetter != null
            iconSetter?.setImage(this)
        }
    }

    override fun update(view: View, changeActions: List<Change>) {
        changeActions.forEach { change ->
            when (change) {
                is Change.TitleChange -> setTitle(view, change.action.value)
                is Change.DescriptionChange -> setDescription(view, change.action.value)
                is Change.IconChange -> setIcon(view, change.action.value)
            }
        }
    }

    /**
     * Recomputes sheet size and peek height against the new display metrics and orientation; it
     * does nothing until the view has been measured.
     */
    fun onConfigChanged() {
        bottomSheetSetupHeight(butterBarFragment)
    }

    fun bottomSheetSetupHeight(bottomSheetDialogFragment: BaseDialogFragment) {
        val view = bottomSheetDialogFragment.view ?: return
        // The product is positive only when both measured sizes are nonzero, which skips views
        // that have not been laid out yet.
        if (view.measuredHeight * view.measuredWidth > 0) {
            // The cast expects the dialog that getDialog created.
            val dialog = bottomSheetDialogFragment.dialog as BottomSheetDialog
            // Material's bottom sheet frame wraps the content view; if it is not found, nothing is
            // changed.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val context = bottomSheetDialogFragment.requireContext()
                var contentWidth =
                    view.context.resources.getDimensionPixelSize(R.dimen.tablet_layout_content_width)
                val deviceWidth = context.resources.displayMetrics.widthPixels

                it.requestLayout()
                // The status bar height comes from the platform's dimen resource; if that resource
                // is missing it counts as 0.
                val resourceId =
                    context.resources.getIdentifier("status_bar_height", "dimen", "android")
                val deviceHeight = context.resources.displayMetrics.heightPixels
                val statusBarHeight = if (resourceId > 0) {
                    context.resources.getDimensionPixelSize(resourceId)
                } else 0

                // The sum of description, button container and header heights is compared with the
                // cap only on screens wider than the content width.
                val desiredHeight = view.findViewById<View>(R.id.descriptionTextView).measuredHeight +
                    view.findViewById<View>(R.id.btnContainer).measuredHeight +
                    view.findViewById<View>(R.id.headerContainer).measuredHeight

                // Landscape may use the full height below the status bar, portrait only a share of it
                val maxAllowedHeight = if (context.resources.configuration.orientation
                    == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    deviceHeight - statusBarHeight
                } else {
                    ((deviceHeight - statusBarHeight) * MAX_PEEK_HEIGHT_PERCENT).toInt()
                }

                val layoutParams = it.layoutParams
                // On screens wider than the tablet content width, the sheet keeps that fixed width
                // and peeks either at the full display height (content at or over the cap) or at
                // the view's measured height. Narrower screens peek at the cap and fill the width.
                // The peek changes are posted, so they run after the layout currently in progress.
                if (deviceWidth > contentWidth) {
                    if (desiredHeight >= maxAllowedHeight) {
                        it.post {
                            BottomSheetBehavior.from(it).peekHeight =
                                context.resources.displayMetrics.heightPixels
                        }
                    } else {
                        it.post { BottomSheetBehavior.from(it).peekHeight = view.measuredHeight }
                    }
                } else {
                    it.post { BottomSheetBehavior.from(it).peekHeight = maxAllowedHeight }
                    contentWidth = FrameLayout.LayoutParams.MATCH_PARENT
                }
                // Changes the existing params object in place rather than assigning a new one.
                layoutParams.width = contentWidth

                // When the content reaches the cap, the scroll view gets a fixed height: cap minus
                // the laid-out button and header heights minus its goneBottomMargin. For example,
                // 1235 − 200 − 150 − 16 = 869.
                if (view.measuredHeight >= maxAllowedHeight) {
                    val scrollView = view.findViewById<View>(R.id.contentScrollView)
                    val defaultHeight = maxAllowedHeight -
                        view.findViewById<View>(R.id.btnContainer).height -
                        view.findViewById<View>(R.id.headerContainer).height
                    val scrollLayoutParams = scrollView.layoutParams
                    scrollLayoutParams.height = defaultHeight -
                        (scrollView.layoutParams as ConstraintLayout.LayoutParams).goneBottomMargin
                    // Reassigning the params is what makes the view pick up the new height.
                    scrollView.layoutParams = scrollLayoutParams
                }
            }
        }
    }

    companion object {
        /**
         * Share of the height below the status bar that a portrait sheet may use. For example,
         * with a height of 2000 px and a status bar of 100 px, the cap is (2000 − 100) × 0.65 =
         * 1235 px.
         */
        private const val MAX_PEEK_HEIGHT_PERCENT = 0.65
    }
}
