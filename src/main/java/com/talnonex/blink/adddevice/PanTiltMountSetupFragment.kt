/*
 * Runs a three-stage pan-tilt mount setup on one layout. The onboardState navigation argument
 * picks the image, texts and buttons to show. Continue navigates through continuePanTiltSetup with
 * the next stage as its argument. At the last stage, the user can finish the host activity when a
 * camera already exists. Otherwise the screen asks for camera permission, but only when the device
 * has a camera with autofocus. Either way it moves on to serial scanning after setting the shared
 * addDeviceViewModel category to MINI_CAMERAS_OLD.
 */
package com.talnonex.blink.adddevice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentPanTiltSetupBinding
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.talnonex.blink.views.setTextOrderedList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PanTiltMountSetupFragment : Hilt_PanTiltMountSetupFragment<FragmentPanTiltSetupBinding>(FragmentPanTiltSetupBinding::inflate) {

    private val args: PanTiltMountSetupFragmentArgs by navArgs()

    /**
     * Created in a property initializer because registerForActivityResult must be called before
     * the fragment is created. The grant result is ignored, so a denial still leads to the same
     * scanning screen.
     */
    private val cameraPermissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // Continue to the serial scanning screen whatever the permission result
        goToScanMiniSerial()
    }

    override val title: String get() {
        return getString(R.string.pan_tilt_setup)
    }

    override fun canNavigateBack(): Boolean {
        return true
    }

    override fun hasCancelButton(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stage sets every shared view it relies on. For example, CONNECT_MOUNT hides
        // cameraExistsButton, while MINI_VERIFICATION shows it and gives it a label and a click
        // handler.
        when (val onboardState = args.onboardState) {
            PanTiltOnboardSteps.CONNECT_MOUNT -> {
                binding.panTiltConnectImage.setImageResource(R.drawable.ic_pan_tilt_onboard_connect_state)
                binding.setupDescriptionTitle.text = resources.getString(R.string.pan_tilt_onboard_connect_title)
                binding.setupDescription.text = resources.getString(R.string.pan_tilt_onboard_connect_desc)
                binding.cameraExistsButton.visibility = View.GONE
                binding.continueButton.setText(R.string.continue_)
                binding.continueButton.setOnClickListener { _ ->
                    val directions = PanTiltMountSetupFragmentDirections.continuePanTiltSetup().apply {
                        this.onboardState = PanTiltOnboardSteps.ATTACH_MOUNT
                    }
                    findNavController().navigate(directions)
                }
            }
            PanTiltOnboardSteps.ATTACH_MOUNT -> {
                binding.panTiltConnectImage.setImageResource(R.drawable.ic_pan_tilt_onboard_attach_state)
                binding.setupDescriptionTitle.text = resources.getString(R.string.pan_tilt_onboard_attach_title)

                val listItems = arrayOf(
                    R.string.pan_tilt_onboard_attach_desc_one,
                    R.string.pan_tilt_onboard_attach_desc_two
                )
                // setTextOrderedList takes the string resource ids, not resolved text, and shows
                // the two attach steps as an ordered list in setupDescription.
                binding.setupDescription.setTextOrderedList(listItems)

                binding.cameraExistsButton.visibility = View.GONE
                binding.continueButton.setText(R.string.continue_)
                binding.continueButton.setOnClickListener { _ ->
                    val directions = PanTiltMountSetupFragmentDirections.continuePanTiltSetup().apply {
                        this.onboardState = PanTiltOnboardSteps.MINI_VERIFICATION
                    }
                    findNavController().navigate(directions)
                }
            }
            PanTiltOnboardSteps.MINI_VERIFICATION -> {
                binding.panTiltConnectImage.setImageResource(R.drawable.ic_pan_tilt_onboard_verification_state)
                binding.setupDescriptionTitle.text = resources.getString(R.string.pan_tilt_onboard_mini_verification_title)
                // Cleared explicitly, so no description text shows at this stage.
                binding.setupDescription.text = ""
                binding.cameraExistsButton.visibility = View.VISIBLE
                binding.continueButton.setText(R.string.pan_tilt_add_mini)
                binding.continueButton.setOnClickListener {
                    redirectToOwlOnboarding()
                }

                binding.cameraExistsButton.setText(R.string.pan_tilt_mini_exists)
                binding.cameraExistsButton.setOnClickListener {
                    // Ends the host activity rather than navigating, which leaves onboarding
                    // without adding a device.
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Asks for the CAMERA permission only when the device reports both some camera and autofocus.
     * Otherwise it calls goToScanMiniSerial directly, so both branches end on the same screen.
     */
    private fun redirectToOwlOnboarding() {
        // Check whether there is a camera and the hardware has autofocus
        val cameraFound = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false
        // When the fragment has no activity, the elvis yields false for both features, so the else
        // branch is taken.
        val cameraFocus = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS) ?: false

        if (cameraFound && cameraFocus) {
            cameraPermissionRequestLauncher.launch(Manifest.permission.CAMERA)
        } else {
            goToScanMiniSerial()
        }
    }

    private fun goToScanMiniSerial() {
        // Set before navigating, so screens that read the shared view model see MINI_CAMERAS_OLD
        // as the onboarding category.
        addDeviceViewModel.deviceOnboardingCategory = DeviceOnboardingCategory.MINI_CAMERAS_OLD
        val directions = PanTiltMountSetupFragmentDirections.scanMiniSerialFragment()
        findNavController().navigate(directions)
    }
}
