/*
 * Lets the user pick the video network coverage (wifi, MCS4 or MCS2 cell) from a config loaded by
 * SelectCoverageViewModel, then saves it. The view model drives the screen through LiveData. The
 * config fills the cells and callout, mcs2Enabled controls the MCS2 cell, and coverageState
 * switches between spinner, success and failure dialogs. Failure dialogs report their buttons back
 * by dialog id to onPrimaryButtonClick and onSecondaryButtonClick, which either retry the save or
 * leave. Leaving depends on the navigation graph. Inside add_device_nav_graph it restarts
 * HomeAppActivity in a new task; otherwise it navigates up, but only while this fragment is still
 * the current destination.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.addCancelButton
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentSelectCoverageBinding
import com.talnonex.blink.models.VideoNetworkAdditionalInfo
import com.quarolor.android.safe.container.RadioGroup
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Dialog ids tell the button callbacks which dialog was answered. showSetNetworkFailed also uses
 * id 3, so its Close button is handled like the option retrieval error and leaves the screen.
 */
private const val FIRST_FAILURE_DIALOG_ID = 1

private const val SECOND_FAILURE_DIALOG_ID = 2

private const val OPTION_RETRIEVAL_ERROR_DIALOG_ID = 3

@AndroidEntryPoint
class SelectCoverageFragment : Hilt_SelectCoverageFragment(FragmentSelectCoverageBinding::inflate),
    OnPrimaryButtonClickListener,
    OnSecondaryButtonClickListener {

    @Inject
    lateinit var featureResolver: FeatureResolver

    private val selectCoverageViewModel: SelectCoverageViewModel by viewModels()

    /**
     * Shown in the toolbar only when the screen is opened outside onboarding.
     */
    override val title: String get() = getString(R.string.network_selection)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modifyToolbar()

        binding.rangeDescriptionArea.setOnButtonClickListener {
            openUrl(UrlKey.VO9_SUPPORT)
        }

        binding.saveButton.setOnClickListener {
            selectCoverageViewModel.saveCoverage()
        }

        // userChanged is not consulted, so every checked change is forwarded. The selection is
        // identified by the cell's tag, which the config observer sets to a VideoNetworkType tag.
        binding.coverageGroup.setCheckedChildListener(object : RadioGroup.CheckedChildListener {
            override fun onCheckedChange(checkedChild: View, userChanged: Boolean) {
                selectCoverageViewModel.selectCoverageByTag(checkedChild.tag)
            }
        })

        // A null config leaves the cells as they are but still updates the callout. For example,
        // null additionalInformation gives network_callout_description_general as the title and
        // empty_string as the subtext.
        selectCoverageViewModel.videoNetworksConfig.observe(viewLifecycleOwner) { config ->
            if (config != null) {
                binding.wifiCell.tag = VideoNetworkType.WIFI.tag
                binding.wifiCell.isChecked = config.networks.wifi.selected

                binding.extendedCell.isEnabled = config.networks.mcs4.available
                binding.extendedCell.tag = VideoNetworkType.MCS4.tag
                binding.extendedCell.isChecked = config.networks.mcs4.selected

                // mcs2 is optional. When it is null the extended-plus cell keeps its previous
                // state, and its visibility is decided separately by mcs2Enabled.
                config.networks.mcs2?.let {
                    binding.extendedPlusCell.isEnabled = it.available
                    binding.extendedPlusCell.tag = VideoNetworkType.MCS2.tag
                    binding.extendedPlusCell.isChecked = it.selected
                }
            }
            binding.coverageCallout.text = getString(
                getCoverageCalloutTitleID(config?.additionalInformation)
            )
            binding.coverageCallout.subText = getString(
                getCoverageCalloutDescriptionID(config?.additionalInformation)
            )
        }

        selectCoverageViewModel.mcs2Enabled.observe(viewLifecycleOwner) { enabled ->
            binding.extendedPlusCell.isVisible = enabled
        }

        // Both attempts show the same spinner. IDLE and any other state fall through and leave the
        // screen unchanged.
        selectCoverageViewModel.coverageState.observe(viewLifecycleOwner) {
            when (it) {
                SelectCoverageState.FIRST_ATTEMPT,
                SelectCoverageState.SECOND_ATTEMPT,
                -> showUpdating()
                SelectCoverageState.NETWORK_IS_SET_FIRST_CONNECT_FAILED -> showFirstFailureDialog()
                SelectCoverageState.NETWORK_IS_SET_SECOND_CONNECT_FAILED -> showSecondFailureDialog()
                SelectCoverageState.NETWORK_SET_FAILED -> showSetNetworkFailed()
                SelectCoverageState.SUCCESS -> showSuccess()
                else -> { /* do nothing */ }
            }
        }

        // Any non-null emission shows the retrieval error, and its OK button leaves the screen.
        selectCoverageViewModel.failedToGetOptions.asLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                showOptionRetrievalError()
            }
        }

        // Called only after every observer is attached.
        selectCoverageViewModel.initializeCoverageOptions()
    }

    override fun canNavigateBack() = false

    override fun hasCancelButton() = true

    /**
     * On the first failure, Try again calls saveCoverage again. Close on the second-failure or
     * set-network-failed dialog, and OK on the retrieval error, all leave the screen.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            FIRST_FAILURE_DIALOG_ID -> {
                selectCoverageViewModel.saveCoverage()
            }
            SECOND_FAILURE_DIALOG_ID, OPTION_RETRIEVAL_ERROR_DIALOG_ID -> {
                leaveScreen()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * On the first failure, Close leaves the screen. On the second failure, Support opens the
     * troubleshooting page and then leaves.
     */
    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            FIRST_FAILURE_DIALOG_ID -> {
                leaveScreen()
            }
            SECOND_FAILURE_DIALOG_ID -> {
                openUrl(UrlKey.XR_TROUBLESHOOTING)
                leaveScreen()
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun modifyToolbar() {
        // A graph id of add_device_nav_graph means the screen is part of onboarding. The app bar
        // is then hidden, and leaving goes to the home screen instead of up.
        val isPartOfOnBoarding = findNavController().graph.id == R.id.add_device_nav_graph
        val toolbar = binding.toolbar
        if (isPartOfOnBoarding) {
            binding.appbar.visibility = View.GONE
        } else {
            binding.appbar.visibility = View.VISIBLE
            toolbar.title = title
            toolbar.addCancelButton {
                // Navigates up only if the current destination's class name equals this fragment's
                // class. Any other destination type gives null and causes no navigation. Without
                // this check, a late tap could pop a destination that is not this screen.
                if (javaClass.name == findNavController().currentDestination.let { graph ->
                        (graph as? DialogFragmentNavigator.Destination)?.className
                            ?: (graph as? FragmentNavigator.Destination)?.className
                    }
                ) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun leaveScreen() {
        val isPartOfOnBoarding = findNavController().graph.id == R.id.add_device_nav_graph
        // Onboarding has no earlier screen to return to here, so it jumps to the home activity.
        // Elsewhere the same current-destination check as the cancel button guards navigateUp.
        if (isPartOfOnBoarding) {
            goToHomeScreen()
        } else {
            if (javaClass.name == findNavController().currentDestination.let { graph ->
                    (graph as? DialogFragmentNavigator.Destination)?.className
                        ?: (graph as? FragmentNavigator.Destination)?.className
                }
            ) {
                findNavController().navigateUp()
            }
        }
    }

    private fun goToHomeScreen() {
        val intent = Intent(requireActivity(), HomeAppActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // flags to ensure we dont create a backstack here
        // The added device's id and short name go to the home activity as extras. A null
        // deviceType sends a null name.
        intent.putExtra("EXTRA_DEVICE_ID_ADDED", addDeviceViewModel.deviceId)
        intent.putExtra("EXTRA_DEVICE_NAME", addDeviceViewModel.deviceType?.getShortName(context))
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Only GENERAL has a description; every other value and null give empty_string. For example,
     * MAX_CAMERAS gives the max-cameras title with an empty subtext.
     */
    private fun getCoverageCalloutDescriptionID(additionalInformation: String?): Int {
        return if (additionalInformation != null) {
            when (VideoNetworkAdditionalInfo.get(additionalInformation)) {
                VideoNetworkAdditionalInfo.GENERAL -> {
                    R.string.network_callout_description_general
                }
                else -> {
                    R.string.empty_string
                }
            }
        } else {
            R.string.empty_string
        }
    }

    /**
     * RESTRICTED_OTHER_NETWORKS reuses the max-cameras title. Null or unmatched info falls back to
     * network_callout_description_general as the title.
     */
    private fun getCoverageCalloutTitleID(additionalInformation: String?): Int {
        return if (additionalInformation != null) {
            when (VideoNetworkAdditionalInfo.get(additionalInformation)) {
                VideoNetworkAdditionalInfo.GENERAL -> {
                    R.string.what_is_this_question
                }
                VideoNetworkAdditionalInfo.MAX_CAMERAS -> {
                    R.string.network_callout_title_max_cameras
                }
                VideoNetworkAdditionalInfo.RESTRICTED_MCS2 -> {
                    R.string.network_callout_title_restricted_extended_plus
                }
                VideoNetworkAdditionalInfo.RESTRICTED_MCS4 -> {
                    R.string.network_callout_title_restricted_extended
                }
                VideoNetworkAdditionalInfo.RESTRICTED_OTHER_NETWORKS -> {
                    R.string.network_callout_title_max_cameras
                }
                else -> {
                    R.string.network_callout_description_general
                }
            }
        } else {
            R.string.network_callout_description_general
        }
    }

    private fun showUpdating() {
        childFragmentManager.setProgress(Progress.Spinning(R.string.updating_ellipsis))
    }

    /**
     * Shows the checkmark and leaves at once.
     */
    private fun showSuccess() {
        childFragmentManager.setProgress(Progress.Checked(R.string.success_exclamation))
        leaveScreen()
    }

    /**
     * Clears the spinner before the dialog appears. The wording depends on whether the pending
     * selection is WIFI or another network. The dialog is not cancelable, so the user has to
     * answer through the button callbacks.
     */
    private fun showFirstFailureDialog() {
        childFragmentManager.setProgress(Progress.None)
        DialogFragment.newBuilder().apply {
            dialogId(FIRST_FAILURE_DIALOG_ID)
            title(R.string.something_went_wrong)
            description(
                if (selectCoverageViewModel.coverageSelection == VideoNetworkType.WIFI) {
                    R.string.vo900_selection_failed_first_description_wifi
                } else {
                    R.string.vo900_selection_failed_first_description_vo9
                }
            )
            addPrimaryButton(Button(R.string.try_again, true))
            addSecondaryButton(Button(R.string.close, true))
            isCancelable = false
        }.build().show(childFragmentManager)
    }

    /**
     * Offers Close, which leaves, or Support, which opens troubleshooting and leaves.
     */
    private fun showSecondFailureDialog() {
        childFragmentManager.setProgress(Progress.None)
        DialogFragment.newBuilder().apply {
            dialogId(SECOND_FAILURE_DIALOG_ID)
            title(R.string.something_went_wrong)
            description(R.string.vo900_selection_failed_second_description)
            addPrimaryButton(Button(R.string.close, true))
            addSecondaryButton(Button(R.string.support, true))
            isCancelable = false
        }.build().show(childFragmentManager)
    }

    /**
     * Has only an OK button. Because it cannot be cancelled, OK is the only way out, and it leaves
     * the screen.
     */
    private fun showOptionRetrievalError() {
        DialogFragment.newBuilder().apply {
            dialogId(OPTION_RETRIEVAL_ERROR_DIALOG_ID)
            title(R.string.something_went_wrong)
            addPrimaryButton(Button(R.string.ok))
            isCancelable = false
        }.build().show(childFragmentManager)
    }

    /**
     * Shares the retrieval-error id, so Close goes through leaveScreen.
     */
    private fun showSetNetworkFailed() {
        childFragmentManager.setProgress(Progress.None)
        DialogFragment.newBuilder().apply {
            dialogId(OPTION_RETRIEVAL_ERROR_DIALOG_ID)
            title(R.string.something_went_wrong)
            description(R.string.vo900_selection_failed_to_save_description)
            addPrimaryButton(Button(R.string.close, true))
            isCancelable = false
        }.build().show(childFragmentManager)
    }
}
