/*
 * Walks the user through setting up a floodlight mount, one step per screen. Every step reuses
 * this fragment, and its navigation arguments say which step to draw. onViewCreated reads
 * args.onboardState and fills a single tutorial template. Each button then does one of three
 * things: navigates back to this fragment with the next step, finishes the activity, or branches
 * into camera onboarding. Before that branch leaves, it stores the return destination and device
 * category in addDeviceViewModel. All navigation goes through navigateSafely, which drops a
 * request unless this exact step is still on top of the back stack.
 */
package com.talnonex.blink.adddevice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import com.quarolor.android.safe.text.NumberedListBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FloodlightMountSetupFragment : Hilt_FloodlightMountSetupFragment(
    FragmentTutorialTemplateBinding::inflate
), OnSecondaryButtonClickListener {
    /**
     * The step to render; each screen's buttons write it again for the next destination, so this
     * value alone decides which branch of onViewCreated runs.
     */
    private val args: FloodlightMountSetupFragmentArgs by navArgs()

    override fun canNavigateBack() = true
    override fun hasCancelButton() = true
    override val title: String
        get() = getString(R.string.floodlight_mount_setup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the template the view's lifecycle owner, whose lifetime ends with each view rather
        // than with the fragment.
        binding.tutorialTemplate.setInlineVideoViewLifecycleOwner(viewLifecycleOwner)

        // The main path runs REMOVE_MOUNTING_BRACKET, OPEN_BATTERY_COMPARTMENT, REMOVE_PULL_TAB,
        // CAMERA_VERIFICATION, PLUG_INTO_CAMERA; the two mounting screens after it are reached
        // only through secondary buttons.
        when (args.onboardState) {

            FloodlightMountOnboardSteps.REMOVE_MOUNTING_BRACKET -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_remove_bracket)
                    descriptionArea {
                        text(R.string.remove_mounting_bracket_title)
                        // NumberedListBuilder turns the two string resources into one numbered
                        // block used as the description's subtext.
                        subText(NumberedListBuilder(requireContext()).apply {
                            appendItemRes(R.string.remove_mounting_bracket_description_1)
                            appendItemRes(R.string.remove_mounting_bracket_description_2)
                        }.build())
                    }
                    buttonModule {
                        primaryButton(R.string.continue_)
                        onPrimaryButtonClickListener {
                            // The lambda builds the next step's directions, and it runs only if
                            // navigateSafely's check passes.
                            navigateSafely {
                                FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup().apply {
                                    setOnboardState(FloodlightMountOnboardSteps.OPEN_BATTERY_COMPARTMENT)
                                }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.OPEN_BATTERY_COMPARTMENT -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_open_battery)

                    descriptionArea {
                        text(R.string.open_battery_compartment_title)
                        subText(R.string.open_battery_compartment_description)
                    }

                    buttonModule {
                        primaryButton(R.string.continue_)
                        onPrimaryButtonClickListener {
                            navigateSafely {
                                FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup().apply {
                                    setOnboardState(FloodlightMountOnboardSteps.REMOVE_PULL_TAB)
                                }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.REMOVE_PULL_TAB -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_remove_pull_tab)

                    descriptionArea {
                        text(R.string.remove_pull_tab_title)
                        subText(NumberedListBuilder(requireContext()).apply {
                            appendItemRes(R.string.remove_pull_tab_description_1)
                            appendItemRes(R.string.remove_pull_tab_description_2)
                        }.build())
                    }

                    // Only the pull-tab step carries a callout card, a warning shown between the
                    // description and the buttons.
                    calloutCard {
                        icon(R.drawable.warning, R.color.blink_primary_base)
                        text(R.string.flashing_lights_warning)
                        subText(R.string.remove_pull_tab_callout_description)
                        background(R.attr.colorPrimaryMuted)
                    }

                    buttonModule {
                        primaryButton(R.string.continue_)
                        onPrimaryButtonClickListener {
                            navigateSafely {
                                FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup().apply {
                                    setOnboardState(FloodlightMountOnboardSteps.CAMERA_VERIFICATION)
                                }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.CAMERA_VERIFICATION -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {

                    image(R.drawable.sedona_black)

                    descriptionArea {
                        text(R.string.floodlight_mount_verification_title)
                    }

                    buttonModule {
                        primaryButton(R.string.add_camera_to_my_account)
                        // Starts camera onboarding; the user is returned later to PLUG_INTO_CAMERA
                        // through the destination stored in goToScanCameraSerial.
                        onPrimaryButtonClickListener { redirectToCameraOnboarding() }
                        secondaryButton(R.string.camera_is_already_set_up)
                        onSecondaryButtonClickListener {
                            // The lookup runs in a coroutine tied to the fragment's lifecycle, so
                            // it is cancelled and never navigates if the fragment is destroyed
                            // first.
                            lifecycleScope.launch {
                                // Any camera in the returned list lets the user go straight to
                                // plugging in. An empty list opens the not-found dialog instead of
                                // moving on.
                                if (addDeviceViewModel.getSedonasWithoutAccessories().isNotEmpty()) {
                                    navigateSafely {
                                        FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup()
                                            .apply {
                                                setOnboardState(FloodlightMountOnboardSteps.PLUG_INTO_CAMERA)
                                            }
                                    }
                                } else {
                                    showCameraNotFound()
                                }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.PLUG_INTO_CAMERA -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_plug_in)

                    descriptionArea {
                        text(R.string.plug_into_camera_title)
                        subText(NumberedListBuilder(requireContext()).apply {
                            appendItemRes(R.string.plug_into_camera_description_1)
                            appendItemRes(R.string.plug_into_camera_description_2)
                        }.build())
                    }

                    buttonModule {
                        primaryButton(R.string.complete_setup)
                        onPrimaryButtonClickListener {
                            // Completing setup closes the whole hosting activity; the safe call
                            // does nothing if the fragment is already detached.
                            activity?.finish()
                        }
                        secondaryButton(R.string.view_mounting_instructions)
                        // An optional detour into mounting instructions; the primary button still
                        // finishes from this step.
                        onSecondaryButtonClickListener {
                            navigateSafely {
                                FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup()
                                    .apply {
                                        setOnboardState(FloodlightMountOnboardSteps.MOUNT_FLOODLIGHT_TO_WALL)
                                    }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.MOUNT_FLOODLIGHT_TO_WALL -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_wall)

                    descriptionArea {
                        text(R.string.mount_floodlight_wall_title)
                        subText(R.string.mount_floodlight_wall_description)
                    }

                    buttonModule {
                        primaryButton(R.string.complete_setup)
                        onPrimaryButtonClickListener {
                            activity?.finish()
                        }
                        secondaryButton(R.string.mount_on_vinyl_siding)
                        // Further branch for vinyl siding, one step beyond the wall instructions.
                        onSecondaryButtonClickListener {
                            navigateSafely {
                                FloodlightMountSetupFragmentDirections.continueFloodlightMountSetup()
                                    .apply {
                                        setOnboardState(FloodlightMountOnboardSteps.MOUNT_FLOODLIGHT_TO_SIDING)
                                    }
                            }
                        }
                    }
                }.build())
            }

            FloodlightMountOnboardSteps.MOUNT_FLOODLIGHT_TO_SIDING -> {
                binding.tutorialTemplate.setConfig(TutorialTemplateConfig.Builder().apply {
                    image(R.drawable.ic_floodlight_mount_siding)

                    descriptionArea {
                        text(R.string.mount_floodlight_siding_title)
                        subText(R.string.mount_floodlight_siding_description)
                    }

                    buttonModule {
                        primaryButton(R.string.complete_setup)
                        onPrimaryButtonClickListener {
                            // Siding is a terminal step: its only button finishes the activity and
                            // it sets no further onboardState.
                            activity?.finish()
                        }
                    }
                }.build())
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. The
     * result callback ignores isGranted, so the serial scan screen opens whether permission was
     * granted or denied.
     */
    private val cameraPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            goToScanCameraSerial()
        }

    // Navigates only while this fragment is still the current destination.
    private inline fun navigateSafely(directions: () -> NavDirections) {
        // Every step uses this same class, so the check below has to compare both the destination
        // class and the step stored in the top entry's arguments.
        val controller = findNavController()
        // Only fragment and dialog-fragment destinations expose a class name; any other kind of
        // destination yields null, and null never equals javaClass.name.
        val currentClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        val currentOnboardState = controller.currentBackStackEntry?.arguments?.let {
            FloodlightMountSetupFragmentArgs.fromBundle(it).onboardState
        }
        // Example: two fast taps on Continue at REMOVE_PULL_TAB. The first tap moves the top entry
        // to this class with CAMERA_VERIFICATION. On the second tap the class still matches, but
        // CAMERA_VERIFICATION is not REMOVE_PULL_TAB, so the duplicate navigation is skipped.
        if (javaClass.name == currentClassName && currentOnboardState == args.onboardState) {
            // directions() is evaluated only here, after the check, so its action object is never
            // built for a dropped request.
            findNavController().navigate(directions())
        }
    }

    /**
     * Returns nothing; it only chooses whether to ask for the camera permission before going to
     * goToScanCameraSerial.
     */
    private fun redirectToCameraOnboarding() {
        // A null activity makes the comparison false, so a detached fragment counts as having no
        // camera.
        val hasCamera =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) == true
        val hasCameraAutofocus =
            activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS) == true

        // The permission is requested only when the device reports both a camera and autofocus.
        // Otherwise it skips straight to the scan without asking.
        if (hasCamera && hasCameraAutofocus) {
            // check the camera permissions before navigating to next screen.
            cameraPermissionRequestLauncher.launch(Manifest.permission.CAMERA)
        } else {
            goToScanCameraSerial()
        }
    }

    /**
     * Both view-model fields are set before navigating, so camera onboarding finds the category
     * and the return destination once it runs.
     */
    private fun goToScanCameraSerial() {

        addDeviceViewModel.deviceOnboardingCategory =
            DeviceOnboardingCategory.WIRELESS_CAMERA

        // The action comes from AddingDeviceFragment's directions, so it is meant to be followed
        // from that screen. It carries PLUG_INTO_CAMERA, which lands the user on the plug-in step
        // after camera onboarding.
        val destinationAfterOnboarding =
            AddingDeviceFragmentDirections.navigateBackToFloodlightMountSetup().apply {
                setOnboardState(FloodlightMountOnboardSteps.PLUG_INTO_CAMERA)
            }

        addDeviceViewModel.destinationAfterOnboardingCamera = destinationAfterOnboarding

        // Reached from both the permission callback and the no-camera branch; it still goes
        // through the top-of-stack check.
        navigateSafely {
            FloodlightMountSetupFragmentDirections.scanCameraSerialFragment()
        }
    }

    /**
     * Builds a cancelable warning dialog and shows it through childFragmentManager. Its id is what
     * onSecondaryButtonClick matches on. No handler in this class reacts to the OK button.
     */
    internal fun showCameraNotFound() {
        DialogFragment.newBuilder().apply {
            dialogId(NO_CAMERA_DETECTED_DIALOG_ID)
            icon(
                iconRes = R.drawable.warning,
                tintColorAttr = R.attr.colorPrimaryBase
            )
            title(R.string.no_camera_detected)
            description(R.string.no_camera_detected_description)
            addPrimaryButton(Button.Builder().apply {
                setTextRes(R.string.ok)
            }.build())
            addSecondaryButton(Button.Builder().apply {
                setTextRes(R.string.i_need_help)
            }.build())
            // Lets the user dismiss the dialog without choosing either button.
            setCancelable(true)
        }
            .build()
            .show(childFragmentManager)
    }

    companion object {
        /**
         * The only dialog id this fragment routes. Any other dialog added here needs a distinct
         * value so the callback can tell them apart.
         */
        const val NO_CAMERA_DETECTED_DIALOG_ID = 1
    }

    /**
     * Called for the dialog's secondary button. Only the no-camera dialog id opens the help page.
     * Any other id falls through and does nothing.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            NO_CAMERA_DETECTED_DIALOG_ID -> {
                openUrl(UrlKey.OUTDOOR_4_FLOODLIGHT)
            }
        }
    }
}
