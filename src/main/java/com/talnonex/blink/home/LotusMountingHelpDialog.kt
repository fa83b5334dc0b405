/*
 * Shows a full-screen dialog of mounting help for a Lotus device, with the image and text chosen
 * by the camera revision in the navigation arguments. Two buttons start AddLotusActivity, either
 * in the mounting-instructions flow or in the wiring-instructions flow, and each launch also
 * dismisses the dialog. The wiring button first asks the view model whether the system is armed.
 * If it is, the user must confirm a disarm, and the outcome comes back through the view model's
 * disarm results, which either continue to the wiring flow or show the error. A third link removes
 * the banners and closes the dialog.
 */
package com.talnonex.blink.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.AddLotusActivity
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.DialogLotusMountingHelpBinding
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRevision

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lotus Mounting Instructions dialog
 *
 * It allows the user to select between full-screen mounting instructions flows or stop
 * showing these instructions
 */
@AndroidEntryPoint
class LotusMountingHelpDialog
    : Hilt_LotusMountingHelpDialog(DialogLotusMountingHelpBinding::inflate) {

    // Supplies the revision that picks the content, plus the serial number, network id and local
    // lotus id that are passed on when a mounting flow is started.
    private val args: LotusMountingHelpDialogArgs by navArgs()
    private val viewModel: LotusMountingHelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set before the dialog is built, and onStart then stretches the
        // window to match its parent.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.toolbar.setTitle(R.string.doorbell_setup)

        val contentBinding = binding.content
        args.revision.also {
            // REVISION_2 and UNKNOWN get the backplate image with the extra link hidden. ORIGINAL
            // and REVISION_1 get the back-cover image loaded through Glide, with a visible link to
            // the help URL. Each branch sets the link's visibility itself, so the result never
            // depends on the layout default.
            when(it) {
                CameraRevision.REVISION_2, CameraRevision.UNKNOWN -> {
                    contentBinding.lotusStepImage.setImageResource(R.drawable.lotus_place_on_backplate)
                    contentBinding.lotusStepImage.contentDescription = getString(R.string.place_into_backplate_header)
                    contentBinding.lotusStepHeader.setText(R.string.place_into_backplate_header)
                    contentBinding.lotusStepBody.setText(R.string.place_into_backplate_body)
                    contentBinding.lotusStepBodyLink.isVisible = false
                }
                CameraRevision.ORIGINAL, CameraRevision.REVISION_1 -> {
                    Glide.with(contentBinding.lotusStepImage).asDrawable()
                        .load(R.drawable.secure_lotus_anim)
                        .centerInside()
                        .into(contentBinding.lotusStepImage)

                    contentBinding.lotusStepImage.contentDescription = getString(R.string.place_into_back_cover_banner_header)
                    contentBinding.lotusStepHeader.setText(R.string.place_into_back_cover_banner_header)
                    contentBinding.lotusStepBody.setText(R.string.place_into_back_cover_body)
                    contentBinding.lotusStepBodyLink.apply {
                        setText(R.string.place_into_back_cover_link)
                        setOnClickListener {
                            openUrl(UrlKey.LOTUS_MOUNTING_HELP)
                        }
                        isVisible = true
                    }
                }
            }
        }
        contentBinding.lotusStepSecondaryButton.apply {
            setText(R.string.mount_without_wiring)
            setOnClickListener {
                navigateToMountingFlow(LotusScreenFlow.MOUNTING_INSTRUCTIONS, it.context)
            }
            isVisible = true
        }
        contentBinding.lotusStepPrimaryButton.apply {
            setText(R.string.mount_with_wiring)
            setOnClickListener {
                // An armed system must be disarmed before the wiring flow opens. The launch is
                // therefore deferred to the systemDisarm observer below.
                if(viewModel.isSystemArmed()) {
                    showDisarmDialog()
                } else {
                    navigateToMountingFlow(LotusScreenFlow.WIRING_INSTRUCTIONS, requireContext())
                }
            }
        }

        contentBinding.lotusStepHelpLink.apply {
            setText(R.string.do_not_show_again)
            setOnClickListener {
                // This is how the dialog stops these instructions from being shown again, as
                // opposed to only closing it.
                viewModel.removeBanners()
                dismiss()
            }
            isVisible = true
        }

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed. Each hides the progress indicator that showDisarmDialog turned on.
        viewModel.systemDisarm.observe(viewLifecycleOwner) {
            binding.progressLayout.hideProgressIndicator()
            navigateToMountingFlow(LotusScreenFlow.WIRING_INSTRUCTIONS, requireContext())
        }
        viewModel.systemDisarmError.observe(viewLifecycleOwner) { err ->
            binding.progressLayout.hideProgressIndicator()
            AlertDialog.Builder(requireContext())
                .setMessage(err.message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the match-parent size is applied here rather than in
        // onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun navigateToMountingFlow(flow: LotusScreenFlow, context: Context) {
        startActivity(
            AddLotusActivity.newIntent(
                context,
                flow,
                args.serialNumber,
                args.networkId,
                Camera.getServerIdFromLocalId(args.lotusId),
                args.revision)
        )
        // Dismissing after startActivity keeps the dialog from remaining beneath the new activity
        // when the user returns.
        dismiss()
    }

    private fun showDisarmDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.disarm_lotus_system)
            .setPositiveButton(R.string.disarm) { _, _ ->
                binding.progressLayout.showProgressIndicator()
                // The result of this call arrives through the systemDisarm or systemDisarmError
                // observers registered in onViewCreated.
                viewModel.disarmSystem()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
