/*
 * Runs a camera privacy settings screen whose state lives in DeviceSettingsPrivacyViewModel, which
 * is bound to the layout and loaded on view creation and on each swipe refresh. The toolbar save
 * button calls the view model, and its savedEnabled, progress and error streams drive the menu
 * state, the end of a save and the error dialogs. Taps open the activity-zones screen or, on a
 * disabled video recording cell, an info butter bar whose button is handled in
 * onPrimaryButtonClick by its dialog id. After a finished save or a 404 error the screen leaves,
 * either by popping itself or by restarting at home.
 */
package com.talnonex.blink.device.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.addSaveButton
import com.talnonex.blink.common.view.init
import com.talnonex.blink.common.view.initUnsavedChangesPrompt
import com.talnonex.blink.common.view.onDisabledClick
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentDeviceSettingsPrivacyBinding
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.views.setOnClickListenerWithDebounce
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import retrofit2.HttpException

/**
 * Shared by the butter bar builder and onPrimaryButtonClick; both must use the same value for the
 * learn-more button to open the FAQ link.
 */
private const val VIDEO_RECORDING_DIALOG_ID = 1
private const val PRIVACY_ZONES_DEBOUNCE_TIME = 500

@AndroidEntryPoint
class DeviceSettingsPrivacyFragment :
    Hilt_DeviceSettingsPrivacyFragment<FragmentDeviceSettingsPrivacyBinding>(
        FragmentDeviceSettingsPrivacyBinding::inflate
    ),
    OnPrimaryButtonClickListener {

    private val viewModel: DeviceSettingsPrivacyViewModel by viewModels()

    override val screenName: String = "device_settings_privacy"
    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbar.addSaveButton {
            viewModel.onSave()
        }
        // Enables or disables every toolbar menu item together, the save button included; an empty
        // menu leaves nothing to change.
        viewModel.savedEnabled.observe(viewLifecycleOwner) { enabled ->
            val menu = binding.toolbar.menu
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = enabled
            }
        }

        // The lambda reads changesMade each time it runs, so the prompt sees the current edit
        // state rather than the value at setup.
        initUnsavedChangesPrompt { viewModel.changesMade }

        binding.swipeRefresh.init {
            viewModel.load()
        }

        binding.privacyZonesCell.setOnClickListenerWithDebounce(PRIVACY_ZONES_DEBOUNCE_TIME) {
            val intent = Intent(activity, ActivityZonesActivity::class.java)
            intent.putExtra("EXTRA_ZONES_CAMERA_ID", viewModel.cameraId)
            intent.putExtra("EXTRA_ZONES_NETWORK_ID", viewModel.networkId)
            // The casts to Serializable? select the Serializable overload of putExtra; when
            // configInfo is null, both of these extras are stored as null.
            intent.putExtra(
                "EXTRA_PRIVACY_ZONES_COMPATIBLE",
                viewModel.configInfo?.privacy_zones_compatible as Serializable?
            )
            intent.putExtra("EXTRA_PRIVACY_ZONES_START", true)
            intent.putExtra(
                "EXTRA_ZONES_VERSION",
                viewModel.configInfo?.activityZonesVersion as Serializable?
            )
            requireActivity().startActivity(intent)
        }

        // Runs only for taps on the cell while it is disabled; the bar closes on its button, and
        // onPrimaryButtonClick matches VIDEO_RECORDING_DIALOG_ID to open the FAQ.
        binding.videoRecordingCell.onDisabledClick {
            ButterBarFragment.newBuilder()
                .apply {
                    dialogId(VIDEO_RECORDING_DIALOG_ID)
                    icon(R.drawable.info_outline, R.color.blink_primary_base)
                    title(R.string.feature_is_not_available_period)
                    description(R.string.requires_plan_or_local_storage)
                    addButton(
                        Button.Builder()
                            .apply { setTextRes(R.string.learn_more) }
                            .build()
                    )
                    setDismissOnButtonClick(true)
                }
                .build()
                .show(childFragmentManager)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // The block given to setProgress pops this screen only if it is still current, then
            // starts LotusEventResponseActivity for PRESS_BUTTON_SETTINGS when the device's
            // standalone flag is true; a null device skips that step.
            childFragmentManager.setProgress(it) {
                safePopBackStack()
                if (viewModel.device?.standalone == true) {
                    startActivity(
                        LotusEventResponseActivity.newIntent(
                            requireActivity(),
                            LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                        )
                    )
                }
            }
        }
        // Every error shows a cloud error dialog; its callback acts only for an HttpException with
        // code 404, which sends the user home, while other codes and non-HTTP errors leave the
        // screen in place.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            BlinkCloudErrorDialog.create(requireContext(), error) {
                (error as? HttpException)?.code()?.let { code ->
                    when (code) {
                        404 -> navigateToHome()
                    }
                }
            }.show()
        }
        // First load of the settings; swipe refresh repeats the same call.
        viewModel.load()
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            VIDEO_RECORDING_DIALOG_ID -> openUrl(UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT)
            // Id 1000 does not come from the video recording bar; it closes this screen through
            // the guarded pop.
            1000 -> safePopBackStack()
        }
    }

    // Navigates up only while this fragment is still the current navigation destination.
    private fun safePopBackStack() {
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // When the current destination is neither kind, currentClassName is null and nothing is
        // popped, so a repeated or late call cannot pop another screen.
        if (javaClass.name == currentClassName) {
            findNavController().navigateUp()
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the existing task, so back from home cannot
        // return to this settings screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
