/*
 * Shows a bottom-sheet dialog whose content depends on the `saveDisplayState` navigation argument.
 * `onStart` forces the sheet fully open. `onViewCreated` fills the header icon, title, description
 * and action button for the subscription-required and `EXTENDED_LV` states, and leaves the
 * inflated layout as is for the three save states. The action button opens a URL and sets
 * `openedUrl`, so `onResume` closes the dialog when the user comes back. The close button
 * dismisses the dialog directly.
 */
package com.talnonex.blink.video.live.save

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.DialogLiveViewSaveErrorBinding
import com.talnonex.blink.utils.setTint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveViewSaveDialogFragment :
    Hilt_LiveViewSaveDialogFragment<DialogLiveViewSaveErrorBinding>(
        DialogLiveViewSaveErrorBinding::inflate
    ) {
    /**
     * Read lazily from the fragment's arguments by `navArgs`, so it is first resolved when
     * `onViewCreated` or the click handler touches it.
     */
    private val args: LiveViewSaveDialogFragmentArgs by navArgs()

    override fun getTheme() = R.style.BlinkBottomSheetDialog

    // Set state of bottom sheet to "expanded"
    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, so the behavior is looked up
        // on its parent. `BottomSheetBehavior.from` throws if that parent carries no bottom-sheet
        // behavior.
        val parent = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogCloseButton.setOnClickListener {
            dismiss()
        }

        when (args.saveDisplayState) {
            SaveDiscardDisplayState.DONT_SHOW, SaveDiscardDisplayState.SAVE_AVAILABLE, SaveDiscardDisplayState.SAVE_ALWAYS -> {}
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON,
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK,
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL -> {

                // Picks the button label. For example, `SUBSCRIPTION_REQUIRED_UPSELL_BLINK` maps
                // to `get_blink_subscription_plan`, and both `SUBSCRIPTION_REQUIRED` and
                // `SUBSCRIPTION_REQUIRED_NO_UPSELL` map to `learn_more`.
                val buttonText = when (args.saveDisplayState) {
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON -> R.string.subscribe
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK -> R.string.get_blink_subscription_plan
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                    SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL -> R.string.learn_more

                    SaveDiscardDisplayState.DONT_SHOW, SaveDiscardDisplayState.SAVE_AVAILABLE, SaveDiscardDisplayState.SAVE_ALWAYS, SaveDiscardDisplayState.EXTENDED_LV -> R.string.learn_more
                }

                // With a null context (fragment not attached) none of the views are filled, and
                // the layout keeps its inflated content.
                context?.let { context ->
                    with(binding) {
                        lvSaveStateHeader.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_live_view_v2_save_subscription)
                        )
                        lvSaveStateHeader.setTint(R.color.blink_primary_base)
                        lvSaveStateTitle.text = context.getString(R.string.lv_save_subscription_required_title)
                        lvSaveStateDescription.text = context.getString(R.string.lv_save_subscription_required_description)
                        learnMoreButton.text = context.getString(buttonText)
                        learnMoreButton.visibility = View.VISIBLE
                        // Reads the state again at click time and maps each subscription state to
                        // a `UrlKey`: Amazon upsell goes to `PURCHASE_PLAN_AMAZON`, Blink upsell
                        // to `PURCHASE_PLAN_BLINK`, and the two plain subscription states to
                        // `SUBSCRIPTION_FAQ`.
                        learnMoreButton.setOnClickListener {
                            when (args.saveDisplayState) {
                                SaveDiscardDisplayState.DONT_SHOW, SaveDiscardDisplayState.SAVE_AVAILABLE, SaveDiscardDisplayState.SAVE_ALWAYS, SaveDiscardDisplayState.EXTENDED_LV -> {}
                                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_AMAZON -> {
                                    openUrlAndDismissDialog(UrlKey.PURCHASE_PLAN_AMAZON, savedInstanceState)
                                }
                                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED,
                                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_NO_UPSELL -> {
                                    openUrlAndDismissDialog(UrlKey.SUBSCRIPTION_FAQ, savedInstanceState)
                                }
                                SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED_UPSELL_BLINK -> {
                                    openUrlAndDismissDialog(UrlKey.PURCHASE_PLAN_BLINK, savedInstanceState)
                                }
                            }
                        }
                    }
                }
            }
            // Shows a warning icon and hides the action button, so this state never reaches
            // `openUrlAndDismissDialog` and never sets `openedUrl`.
            SaveDiscardDisplayState.EXTENDED_LV -> {
                context?.let { context ->
                    with(binding) {
                        lvSaveStateHeader.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.warning)
                        )
                        lvSaveStateHeader.setTint(R.color.blink_primary_base)
                        lvSaveStateTitle.text = context.getString(R.string.lv_save_elv_title)
                        lvSaveStateDescription.text = context.getString(R.string.lv_save_elv_description)
                        learnMoreButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Set just before leaving the app for a URL; `onResume` checks it to tell a return from that
     * URL apart from any other resume.
     */
    private var openedUrl: Boolean = false

    override fun onResume() {
        super.onResume()
        // On return from the opened URL the dialog closes itself rather than staying on screen.
        if (openedUrl) {
            this@LiveViewSaveDialogFragment.dismiss()
        }
        // Cleared on every resume so that a later resume, with no URL opened, leaves the dialog
        // open.
        openedUrl = false
    }

    private fun openUrlAndDismissDialog(urlKey: UrlKey, savedInstanceState: Bundle?) {
        // The flag is raised before `openUrl` so it is already true when the fragment pauses and
        // resumes around the URL.
        openedUrl = true
        openUrl(urlKey)
    }

    private companion object {
        @Deprecated("Deprecated")
        const val SAVE_LIVE_VIEW_SIGN_UP_BUTTON_NAME = "save_live_view_sign_up"
    }
}
