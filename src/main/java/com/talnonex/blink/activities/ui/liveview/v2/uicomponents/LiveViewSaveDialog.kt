/*
 * Shows a bottom-sheet dialog explaining why a live view clip can't be saved, with its icon,
 * title, description and button chosen from the save display state passed as a navigation
 * argument. The sheet is forced fully expanded when it starts. The layout is inflated in
 * onCreateView and bound afterwards, and the close button dismisses the dialog in every state. In
 * the subscription state, the learn-more button opens a plans link picked by whether the
 * activity-scoped view model reports a linked account.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talnonex.blink.R
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel
import com.talnonex.blink.databinding.DialogLiveViewSaveErrorBinding
import com.talnonex.blink.utils.setTint
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import com.talnonex.blink.views.BlinkBottomSheetDialog

class LiveViewSaveDialog : BlinkBottomSheetDialog() {
    /**
     * The delegate binds to the view returned by onCreateView, so binding is only usable from
     * onViewCreated onward.
     */
    private val binding by viewBinding(DialogLiveViewSaveErrorBinding::bind)
    /**
     * Scoped to the activity, so this is the same LiveViewV2ViewModel instance the live view
     * screen uses, not a new one per dialog.
     */
    private val liveViewViewModel: LiveViewV2ViewModel by activityViewModels()
    private val args: LiveViewSaveDialogArgs by navArgs()

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior is attached to the container that wraps the dialog's root view, so
        // the parent is needed here; by onStart the view is attached to it.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of its default collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_live_view_save_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogCloseButton.setOnClickListener {
            dismiss()
        }

        // Any other state leaves the layout's default icon and text, with only the close button
        // wired.
        when (args.saveDisplayState) {
            SaveDiscardDisplayState.SUBSCRIPTION_REQUIRED -> {
                // If the fragment has no context, the method returns here and the views keep their
                // defaults.
                val context = context ?: return

                binding.lvSaveStateHeader.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_live_view_v2_save_subscription
                        )
                    )
                    setTint(R.color.blink_primary)
                }

                binding.lvSaveStateTitle.text =
                    context.getString(R.string.lv_save_subscription_required_title)
                binding.lvSaveStateDescription.text =
                    context.getString(R.string.lv_save_subscription_required_description)

                binding.learnMoreButton.apply {
                    text = context.getString(R.string.learn_about_plans)
                    // Shown only in this state; EXTENDED_LV hides it, and other states keep the
                    // layout's own visibility.
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Account link state is read at click time
                        UrlManager.getUrl(
                            urlEntry = if (liveViewViewModel.isAccountLinked()) BlinkUrlEntry.SUBSCRIPTION_FAQ_LINKED_ACCOUNT else BlinkUrlEntry.SUBSCRIPTION_FAQ_UNLINKED_ACCOUNT
                        ).open(context)
                        dismiss()
                    }
                }
            }

            SaveDiscardDisplayState.EXTENDED_LV -> {
                val context = context ?: return

                binding.lvSaveStateHeader.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_live_view_v2_save_elv
                        )
                    )
                    setTint(R.color.blink_primary)
                }

                binding.lvSaveStateTitle.text = context.getString(R.string.lv_save_elv_title)
                binding.lvSaveStateDescription.text =
                    context.getString(R.string.lv_save_elv_description)

                binding.learnMoreButton.apply {
                    // Hidden so no link is offered in the extended live view state.
                    visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
