/*
 * Shows the screen for an offline floodlight mount, where the user can delete the device after
 * confirming in a dialog. The delete cell opens the confirmation dialog, its primary button
 * reaches onPrimaryButtonClick, and that asks the view model to delete. The view model's progress
 * and error LiveData then drive a progress indicator and error dialogs. The toolbar back button
 * and the progress callback both navigate up only while this fragment is still the nav
 * controller's current destination. A 404 from the server instead restarts the home activity in a
 * cleared task.
 */
package com.talnonex.blink.device.accessory.floodlight

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.makeErrorDialog
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentFloodlightMountOfflineBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Id given to the delete confirmation so onPrimaryButtonClick can tell its button press apart from
 * other child dialogs that report to the same listener.
 */
private const val DELETE_FLOODLIGHT_DIALOG = 1

@AndroidEntryPoint
class FloodlightMountOfflineFragment :
    Hilt_FloodlightMountOfflineFragment(FragmentFloodlightMountOfflineBinding::inflate),
    OnPrimaryButtonClickListener {

    private val viewModel: FloodlightMountOfflineViewModel by viewModels()
    override val screenName = "floodlight_disconnected"
    override val safeThemeOverride = true

    /**
     * Hilt sets this field at injection, before onViewCreated reads it inside the coroutine.
     */
    @Inject lateinit var featureResolver: FeatureResolver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up while this fragment is still the current destination
            val navController = findNavController()
            // The current destination may be a fragment or a dialog destination, so both types are
            // tried. If neither matches, the result is null, which never equals javaClass.name, so
            // nothing happens.
            val destinationClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // This guard stops a repeated tap, or a tap after navigation has already left this
            // screen, from popping a second destination.
            if (javaClass.name == destinationClassName) {
                findNavController().navigateUp()
            }
        }

        lifecycleScope.launch {
            // The click listener below is attached only after this flag check finishes in the
            // coroutine, so taps before then do nothing. With PLANS_API_V3 on, the dialog uses the
            // basic-plan wording.
            val description = if (featureResolver(Feature.PLANS_API_V3)) {
                R.string.delete_device_description_basic_plan
            } else {
                R.string.delete_device_description
            }
            // Each tap builds and shows a new dialog in childFragmentManager, where the
            // primary-button callback is delivered.
            binding.deleteDeviceCell.setOnClickListener {
                DialogFragment.newBuilder()
                    .dialogId(DELETE_FLOODLIGHT_DIALOG)
                    .icon(R.drawable.delete, tintColorAttr = R.attr.colorNegativeBase)
                    .title(R.string.delete_this_device_question)
                    .description(description)
                    .addPrimaryButton(
                        Button.Builder()
                            .setTextRes(R.string.delete_device)
                            .setSevere(true)
                            .build()
                    )
                    .addSecondaryButton(
                        Button.Builder()
                            .setTextRes(R.string.cancel)
                            .setSevere(true)
                            .build()
                    )
                    .setCancelable(true)
                    .build()
                    .show(childFragmentManager)
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // Each progress value is passed to setProgress together with a callback. The callback
            // navigates up behind the same current-destination check as the toolbar.
            childFragmentManager.setProgress(it) {
                // Only navigate up while this fragment is still the current destination
                val navController = findNavController()
                val destinationClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == destinationClassName) {
                    findNavController().navigateUp()
                }
            }
        }

        // Only an HttpException with code 404 gets the cloud error dialog that leads home. Any
        // other throwable, including other HTTP codes, shows the generic failed-to-delete dialog.
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            if (throwable is HttpException && throwable.code() == 404) {
                BlinkCloudErrorDialog.create(requireContext(), throwable) {
                    navigateToHome()
                }.show()
            } else {
                makeErrorDialog(
                    getString(R.string.failed_to_delete_please_try_again),
                    R.drawable.warning
                ).show(childFragmentManager)
            }
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Presses from dialogs with any other id are ignored.
        if (dialogId == DELETE_FLOODLIGHT_DIALOG) {
            viewModel.delete()
        }
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeAppActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so HomeAppActivity becomes
        // its root and back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
