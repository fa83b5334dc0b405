/*
 * Shows the status of an active USB local storage device and lets the user eject it. onViewCreated
 * binds the view model, wires the toolbar, learn, eject and self-backup switch actions, then
 * redraws sizes, file system and last copy status each time the view model's usbInfo emits.
 * Ejecting calls viewModel.ejectUSB in the fragment's lifecycle scope. It then either navigates to
 * the successful-eject screen or shows an error dialog whose retry calls lockEjectUsb and then
 * build.
 */
package com.talnonex.blink.device.sync

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentLocalStorageBinding
import com.talnonex.blink.device.sync.LocalStorageState.MEMORY_FULL
import com.talnonex.blink.device.sync.LocalStorageState.UNINITIALIZED
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same name is sent twice per press, once as a TrackingEvent.ButtonPress and once as an
 * ItemClickEvent.
 */
private const val LEARN_BUTTON_PRESS = "local_storage_active_learn_button_press"

private const val EJECT_BUTTON_PRESS = "local_storage_active_eject_button_press"

private const val CLIP_BACKUP_CAMERAS_BUTTON_PRESS = "clip_backup_cameras_button_press"

private const val CAM_2_SM_CAMERAS_BUTTON_PRESS = "cam_2_sm_cameras_button_press"

const val IS_FROM_OTHER_STATUS_SCREEN = "isFromOtherStatusScreen"

@AndroidEntryPoint
class LocalStorageFragment : BaseLocalStorageFragmentWithViewModel<FragmentLocalStorageBinding>(
    FragmentLocalStorageBinding::inflate
) {
    companion object {
        const val EVENT_SELF = 1
        const val EVENT_LOCAL = 2
        const val EVENT_CLOUD = 3
        const val IMAGES_ONLY = 1
        const val IMAGES_AND_VIDEOS = 2
        const val VIDEOS_ONLY = 3
        const val DEFAULT = 4
    }

    override val screenName = "local_storage_active"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        binding.learnButton.setOnClickListener { onLearnButtonClick() }
        binding.ejectButton.setOnClickListener { onEjectUsbClick() }

        // The switch's action is bound straight to the view model method, so toggling it reaches
        // setSelfBackupClipToUsb with no handling in this fragment.
        binding.selfBackupClipperSwitch.onAction = viewModel::setSelfBackupClipToUsb

        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so the
        // binding is not touched after the view is gone.
        viewModel.usbInfo.observe(viewLifecycleOwner, ::updateViewsForLocalStorageState)
    }

    private fun updateViewsForLocalStorageState(
        usbInfo: UsbInfo
    ) {
        // An unreachable device swaps the eject button for the progress bar, so exactly one of the
        // two is visible.
        val deviceUnreachable = usbInfo.usbState == LocalStorageState.DEVICE_UNREACHABLE

        binding.progressBar.isVisible = deviceUnreachable
        binding.ejectButton.isVisible = !deviceUnreachable
        binding.ejectButton.setEnabled(!deviceUnreachable)
        // The padding leaves room for whichever view is showing, plus the eject button's margin.
        // For example, a 16px margin and a 48px button give 64px. Heights read 0 until the views
        // have been laid out.
        binding.bottomBarrier.updatePadding(bottom = binding.ejectButton.marginBottom + if (deviceUnreachable) binding.progressBar.height else binding.ejectButton.height)

        val backupVideosEnabledByDefault = resources.getBoolean(R.bool.config_backupVideosEnabledByDefault)
        // The switch appears only when the device reports a self-backup status and the config
        // resource does not enable video backup by default.
        binding.selfBackupClipperSwitch.isVisible =
            usbInfo.selfBackupStatus != null && !backupVideosEnabledByDefault

        binding.totalSpaceValue.text = usbInfo.total.displayFileSize(resources)
        binding.freeSpaceValue.text = usbInfo.remaining.displayFileSize(resources)

        binding.localStorageFileSystemValue.text = usbInfo.fileSystemPrettyString(resources)

        // UNINITIALIZED shows the loading indicator in place of the last copy text, and every
        // other state shows the text.
        when (usbInfo.usbState) {
            UNINITIALIZED -> {
                binding.lastCopyStatusValue.visibility = View.GONE
                binding.lastCopyStatusLoading.visibility = View.VISIBLE
            }

            else -> {
                binding.lastCopyStatusValue.visibility = View.VISIBLE
                binding.lastCopyStatusLoading.visibility = View.GONE
                if (usbInfo.usbState == MEMORY_FULL) {
                    // When the fragment has no context, the color lookup is skipped and the text
                    // keeps its previous color, but the text itself is still set.
                    context?.getColor(R.color.color_error_red)?.let { binding.lastCopyStatusValue.setTextColor(it) }
                    binding.lastCopyStatusValue.setText(R.string.memory_full)
                } else {
                    context?.getColor(R.color.color_consent_grayish)?.let { binding.lastCopyStatusValue.setTextColor(it) }
                    binding.lastCopyStatusValue.text =
                        usbInfo.lastCopyStatusPrettyString(
                            usbInfo.lastCopyStatus,
                            resources
                        )
                }
            }
        }
    }

    private fun onLearnButtonClick() {
        openUrl(UrlKey.LOCAL_STORAGE_OPERATION)
        eventTracker(TrackingEvent.ButtonPress(LEARN_BUTTON_PRESS))
        eventTracker(ItemClickEvent(LEARN_BUTTON_PRESS))
    }

    private fun onEjectUsbClick() {
        eventTracker(TrackingEvent.ButtonPress(EJECT_BUTTON_PRESS))

        // The boolean returned by ejectUSB picks the path: true navigates to the successful-eject
        // destination, false opens the error dialog.
        lifecycleScope.launchWhenCreated {
            val isSuccess = viewModel.ejectUSB()
            if (isSuccess) {
                findNavController().navigate(
                    LocalStorageFragmentDirections.navigateToLocalStorageSuccessfulEject()
                )
            } else {
                showEjectErrorDialog()
            }
        }
    }

    private fun showEjectErrorDialog() {
        showDialog {
            title = R.string.eject_usb_error_dialog_title
            message = R.string.eject_usb_error_dialog_desc
            iconResId = R.drawable.ic_error_24
            // Retry runs lockEjectUsb before build, and cancel only closes the dialog.
            positive(R.string.retry) {
                viewModel.lockEjectUsb()
                viewModel.build()
            }
            negative(R.string.cancel)
        }
    }
}
