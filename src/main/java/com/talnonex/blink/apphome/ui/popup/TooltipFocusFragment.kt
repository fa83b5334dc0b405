/*
 * Shows one step of a tooltip walkthrough as a full-screen, transparent, non-cancelable dialog.
 * The target's screen position, size, offsets and TooltipState travel in the fragment arguments,
 * which newInstance fills. onViewCreated reads them back and moves an invisible anchor view to the
 * target spot. It then builds and shows a Tooltip on that anchor. Each tooltip button reports the
 * user's choice to activity-scoped view models and closes both the tooltip and the dialog, and any
 * missing or malformed argument closes the dialog at once.
 */
package com.talnonex.blink.apphome.ui.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ContentViewEvent
import com.talnonex.blink.common.view.statusBarHeight
import com.talnonex.blink.common.view.tooltip.TooltipState
import com.talnonex.blink.core.view.BaseDialogFragment
import com.talnonex.blink.databinding.TooltipFocusBinding
import com.quarolor.android.safe.feedback.tooltip.Button
import com.quarolor.android.safe.feedback.tooltip.Tooltip

class TooltipFocusFragment : BaseDialogFragment<TooltipFocusBinding>(TooltipFocusBinding::inflate),
    HomescreenPopupFragment {
    /**
     * Scoped to the activity, so the next, previous and dismiss events reach the same view model
     * the host screen observes.
     */
    private val tooltipViewModel by activityViewModels<TooltipViewModel>()
    private val homescreenPopupViewModel by activityViewModels<HomescreenPopupViewModel>()
    /**
     * Kept so that the button listeners and a rebuild can dismiss the tooltip that is currently
     * shown.
     */
    private var tooltip: Tooltip? = null
    /**
     * Held only on this instance rather than in the arguments, and run only by the right (next)
     * button.
     */
    private var onDismissAction: (() -> Boolean)? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // No dim and a transparent background keep the screen underneath fully visible while the
        // window still covers it end to end.
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do nothing, so only the tooltip's buttons can close this
        // dialog.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing array falls through to the outer run and dismisses the dialog, and an array
        // that is not an x,y pair dismisses it here.
        arguments?.getIntArray(TOOLTIP_POSITION)?.let { targetPosition ->
            if (targetPosition.size != TOOLTIP_POSITION_SIZE) {
                dismiss()
                return
            }

            // API 33 and above use the type-safe getParcelable, and older versions use the
            // deprecated overload.
            val tooltipState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TOOLTIP_STATE, TooltipState::class.java)
            } else {
                arguments?.getParcelable<TooltipState>(TOOLTIP_STATE)
            }
            tooltipState?.let {
                // Target dimens
                val targetWidth = arguments?.getInt(TOOLTIP_TARGET_WIDTH) ?: DEFAULT_DIMEN
                val targetHeight = arguments?.getInt(TOOLTIP_TARGET_HEIGHT) ?: DEFAULT_DIMEN
                // Target offsets
                val offsetX = arguments?.getInt(TOOLTIP_OFFSET_X) ?: 0
                val offsetY = arguments?.getInt(TOOLTIP_OFFSET_Y) ?: 0
                // status bar height
                val statusBarHeight = requireActivity().statusBarHeight()

                // Target margins
                val targetLeftMargin = targetPosition[0] + targetWidth / 2 + offsetX
                // Example: a target at (100, 500) with width 40, a status bar of 60 and no offsets
                // gives a left margin of 100 + 20 = 120 and a top margin of 500 − 60 = 440.
                val targetTopMargin = targetPosition[1] - statusBarHeight + offsetY
                // BOTTOM anchors the tooltip at the target's lower edge, so with height 30 the top
                // margin in the example becomes 470. Every other position keeps 440.
                val invertMargin = if (it.position == Tooltip.Position.BOTTOM)
                    targetTopMargin + targetHeight
                else targetTopMargin

                val layoutParams =
                    binding.tooltipTarget.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    targetLeftMargin,
                    invertMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                // Reassigning the params is what applies the new margins to the anchor view.
                binding.tooltipTarget.layoutParams = layoutParams

                // Removes any tooltip left from an earlier onViewCreated before a new one replaces
                // the field.
                tooltip?.dismiss()

                val builder = Tooltip.newBuilder()

                it.position?.let { position ->
                    builder.setPosition(position)
                }

                builder.setTarget(binding.tooltipTarget)
                    .setParent(binding.root)

                it.textRes?.let { textRes ->
                    builder.setTextRes(textRes)
                }

                it.rightButtonText?.let { text ->
                    builder.setRightBtn(
                        Button.Builder()
                            .text(text)
                            .setOnClickListener { view ->
                                tooltipViewModel.onTapTooltipNext()
                                // The order is: notify the view model, remove the tooltip, run the
                                // caller's callback, then close the dialog. The callback's Boolean
                                // result is ignored.
                                tooltip?.dismiss()
                                onDismissAction?.invoke()
                                dismiss()
                            }
                            .build()
                    )
                }

                it.leftButtonText?.let { text ->
                    builder.setLeftBtn(
                        Button.Builder()
                            .text(text)
                            .setOnClickListener { view ->
                                tooltipViewModel.onTapTooltipPrevious()
                                // Unlike the right button, the left button does not run
                                // onDismissAction.
                                tooltip?.dismiss()
                                dismiss()
                            }
                            .build()
                    )
                }

                // The close button appears only on paginated tooltips. It ends the whole tooltip
                // sequence and frees the home screen for other popups.
                it.paginationNumber?.let { paginationNumber ->
                    builder.setHasCloseButton(true)
                        .setCloseButtonOnClickListener { view ->
                            tooltip?.dismiss()
                            tooltipViewModel.onDismissTooltips()
                            homescreenPopupViewModel.onHomescreenAvailableForPopup()
                            dismiss()
                        }
                        .paginationText(R.string.x_of_y, paginationNumber, 4)
                }

                // Build the tooltip
                tooltip = builder.build()
                // The view event is tracked only when a tracking name is set, and before the
                // tooltip is shown.
                it.trackingName?.let { trackingName ->
                    ContentViewEvent(
                        contentName = trackingName,
                        contentType = ContentViewEvent.ContentType.TOOLTIP
                    ).track()
                }
                tooltip?.show()
            } ?: run { dismiss() }
        } ?: run { dismiss() }
    }

    companion object {
        /**
         * The position array must hold exactly x and y.
         */
        private const val TOOLTIP_POSITION_SIZE = 2
        private const val DEFAULT_DIMEN = 1
        private const val TOOLTIP_POSITION = "TOOLTIP_POSITION"
        private const val TOOLTIP_TARGET_WIDTH = "TOOLTIP_TARGET_WIDTH"
        private const val TOOLTIP_TARGET_HEIGHT = "TOOLTIP_TARGET_HEIGHT"
        private const val TOOLTIP_STATE = "TOOLTIP_STATE"
        private const val TOOLTIP_OFFSET_X = "TOOLTIP_OFFSET_X"
        private const val TOOLTIP_OFFSET_Y = "TOOLTIP_OFFSET_Y"

        @JvmStatic
        fun newInstance(
            targetConfig: TooltipFocusTargetConfig,
            onDismissAction: (() -> Boolean)? = null
        ): TooltipFocusFragment {
            // Every config field goes into the arguments bundle, so onViewCreated can read it back
            // under the same keys.
            return TooltipFocusFragment().apply {
                arguments = bundleOf(
                    TOOLTIP_POSITION to targetConfig.position,
                    TOOLTIP_TARGET_HEIGHT to targetConfig.height,
                    TOOLTIP_TARGET_WIDTH to targetConfig.width,
                    TOOLTIP_STATE to targetConfig.tooltipState,
                    TOOLTIP_OFFSET_X to targetConfig.offsetX,
                    TOOLTIP_OFFSET_Y to targetConfig.offsetY
                )
                this.onDismissAction = onDismissAction
            }
        }
    }
}
