/*
 * Shows a full-screen Lotus mounting help dialog whose image, text and link are chosen from the
 * revision passed in the navigation arguments. Both mounting buttons end in
 * navigateToMountingFlow, which starts AddLotusActivity with either the wiring or the no-wiring
 * flow and then dismisses the dialog. The wiring button first asks the view model whether the
 * system is armed; if it is, the user confirms a disarm, a progress indicator is shown, and the
 * systemDisarm or systemDisarmError observer finishes the step. The help link removes banners
 * through the view model and closes the dialog.
 */
package com.talnonex.blink.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.AddLotusActivity
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.DialogLotusMountingHelpBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LotusMountingHelpDialogFragment :
    Hilt_LotusMountingHelpDialogFragment<DialogLotusMountingHelpBinding>(DialogLotusMountingHelpBinding::inflate) {

    /**
     * Navigation arguments supply the revision for the content choice and the serial number,
     * network id and lotus id passed on to AddLotusActivity.
     */
    private val args: LotusMountingHelpDialogFragmentArgs by navArgs()
    private val viewModel: LotusMountingHelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle only takes effect if it runs before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.toolbar.setTitle(R.string.doorbell_setup)

        with(binding.content) {
            // REVISION_2 and UNKNOWN get a static backplate image and no link; ORIGINAL and
            // REVISION_1 get the animated back-cover drawable and a visible help link.
            when (args.revision) {
                CameraRevision.REVISION_2,
                CameraRevision.UNKNOWN,
                    -> {
                    lotusStepImage.setImageResource(R.drawable.lotus_place_on_backplate)
                    lotusStepImage.contentDescription = getString(R.string.place_into_backplate_header)
                    lotusStepHeader.setText(R.string.place_into_backplate_header)
                    lotusStepBody.setText(R.string.place_into_backplate_body)
                    lotusStepBodyLink.visibility = View.GONE
                }
                CameraRevision.ORIGINAL,
                CameraRevision.REVISION_1,
                    -> {
                    // Glide loads the animated drawable resource into the image view, scaled with
                    // centerInside.
                    Glide.with(lotusStepImage)
                        .asDrawable()
                        .load(R.drawable.secure_lotus_anim)
                        .centerInside()
                        .into(lotusStepImage)
                    lotusStepImage.contentDescription = getString(R.string.place_into_back_cover_banner_header)
                    lotusStepHeader.setText(R.string.place_into_back_cover_banner_header)
                    lotusStepBody.setText(R.string.place_into_back_cover_body)
                    lotusStepBodyLink.setText(R.string.place_into_back_cover_link)
                    lotusStepBodyLink.setOnClickListener {
                        openUrl(UrlKey.LOTUS_MOUNTING_HELP)
                    }
                    lotusStepBodyLink.visibility = View.VISIBLE
                }
            }

            lotusStepSecondaryButton.setText(R.string.mount_without_wiring)
            lotusStepSecondaryButton.setOnClickListener {
                navigateToMountingFlow(
                    flow = LotusScreenFlow.MOUNTING_INSTRUCTIONS,
                    context = it.context
                )
            }
            lotusStepSecondaryButton.visibility = View.VISIBLE

            lotusStepPrimaryButton.setText(R.string.mount_with_wiring)
            lotusStepPrimaryButton.setOnClickListener {
                // When the system is armed, navigation waits for confirmation in showDisarmDialog
                // and resumes in the systemDisarm observer.
                if (viewModel.isSystemArmed()) {
                    showDisarmDialog()
                } else {
                    navigateToMountingFlow(
                        flow = LotusScreenFlow.WIRING_INSTRUCTIONS,
                        context = requireContext()
                    )
                }
            }

            lotusStepHelpLink.setText(R.string.do_not_show_again)
            lotusStepHelpLink.setOnClickListener {
                viewModel.removeBanners()
                dismiss()
            }
            lotusStepHelpLink.visibility = View.VISIBLE

            // Observers are tied to viewLifecycleOwner, so they stop receiving events once the
            // dialog's view is destroyed; a disarm success hides the progress and continues to the
            // wiring flow.
            viewModel.systemDisarm.observe(viewLifecycleOwner) {
                binding.progressLayout.hideProgressIndicator()
                navigateToMountingFlow(
                    flow = LotusScreenFlow.WIRING_INSTRUCTIONS,
                    context = requireContext()
                )
            }
            // On a disarm error the progress is hidden and the error message is shown, leaving the
            // user on this dialog.
            viewModel.systemDisarmError.observe(viewLifecycleOwner) {
                binding.progressLayout.hideProgressIndicator()
                AlertDialog.Builder(requireContext())
                    .setMessage(it.message)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window size is set in onStart, after the dialog's window exists, so the content
        // fills the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The lotus id from the arguments is converted with Camera.getServerIdFromLocalId before it
     * goes into the intent, and the dialog is dismissed so it does not stay behind the started
     * activity.
     */
    private fun navigateToMountingFlow(flow: LotusScreenFlow, context: Context) {
        startActivity(
            AddLotusActivity.newIntent(
                context,
                flow,
                args.serialNumber,
                args.networkId,
                Camera.getServerIdFromLocalId(args.lotusId),
                args.revision
            )
        )
        dismiss()
    }

    private fun showDisarmDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.disarm_lotus_system)
            .setPositiveButton(R.string.disarm) { _, _ ->
                binding.progressLayout.showProgressIndicator()
                viewModel.disarmSystem()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
