/*
 * Runs the onboarding step that starts connecting the phone to a device, and hands that work to
 * the shared addDeviceViewModel. The main button takes one of three paths: ask the user to enable
 * Wi-Fi, resume a stored onboarding by connecting over Wi-Fi, or start onboarding using the host
 * activity's intent extras. Results come back through LiveData observers registered in
 * onViewCreated and setupConnectionListeners. Those observers open the manual or automatic
 * connection screens, show dialogs, or, once an access point list arrives, report it to the server
 * and hand off to network selection.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.AutomaticConnectionToWifiDeviceActivity
import com.talnonex.blink.activities.onboarding.ConnectToBlinkNetworkActivity
import com.talnonex.blink.activities.onboarding.SelectWifiNetworkActivity
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.databinding.FragmentOnboardingRedLightBinding
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.SMEncryptionData
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.feedback.activityhud.ActivityHud
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnDismissListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnboardingRedLightFragment :
    Hilt_OnboardingRedLightFragment(
        FragmentOnboardingRedLightBinding::inflate,
    ) {

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var wifiManager: WifiManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Raises the injected SyncManager's stopSync flag as soon as the fragment is created;
        // nothing in this fragment lowers it again.
        syncManager.stopSync = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.oboardingRedLightButtons.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
            override fun onClickMain() {
                // The Wi-Fi check comes first, so with Wi-Fi off the user only sees a dialog and
                // no view-model call is made.
                if (!wifiManager.isWifiEnabled) {
                    showEnableWifiDialog()
                } else if (sharedPrefsWrapper.getOnboardingCommandId() != 0L && sharedPrefsWrapper.getOnboardingNetworkId() != 0L) {
                    binding.oboardingRedLightButtons.topButtonEnabled = true
                    addDeviceViewModel.startProcessOfConnectingPhoneToDeviceViaWifi(requireContext())
                } else {
                    // If the activity or its intent is null, the click does nothing.
                    activity?.intent?.let {
                        val retryOnboarding = it.getBooleanExtra("retry_onboarding", false)
                        val onboardingTypeStr: String? = it.getStringExtra("onboarding_type")

                        // A missing onboarding_type extra defaults to ASSOCIATE, so the checks
                        // below always see a set type.
                        addDeviceViewModel.setOnboardingType(
                            onboardingTypeStr ?: OnboardingType.ASSOCIATE.toString(),
                        )

                        // Only an ASSOCIATE retry uses a new start command. A retry flag with any
                        // other type goes to the device-id branch instead.
                        if (retryOnboarding && addDeviceViewModel.onboardingType == OnboardingType.ASSOCIATE) {
                            addDeviceViewModel.retryOnboardingWithNewStartCommand(requireContext())
                        } else if (addDeviceViewModel.onboardingType != OnboardingType.ASSOCIATE) {
                            // Non-associate types pass a device id: the view model's deviceId if
                            // set, otherwise the one held by the SMEncryptionData singleton.
                            addDeviceViewModel.startOnboardingDevice(
                                requireContext(),
                                addDeviceViewModel.deviceId ?: SMEncryptionData.getInstance().device_id,
                            )
                        } else {
                            addDeviceViewModel.startOnboardingDevice(requireContext())
                        }
                    }
                }
            }

            override fun onClickAlternate() {
                // The alternate button leaves this flow for the reset-button screen instead of
                // starting onboarding.
                findNavController().navigate(OnboardingRedLightFragmentDirections.actionOnboardingRedLightToPressResetButton())
            }
        }

        // The main button's enabled state simply mirrors canTryOnboardingDevice, so the view model
        // decides when another attempt is allowed.
        addDeviceViewModel.canTryOnboardingDevice.observe(viewLifecycleOwner) {
            binding.oboardingRedLightButtons.topButtonEnabled = it
        }

        addDeviceViewModel.errorAddingDevice.observe(viewLifecycleOwner) {
            // The dialog title comes from the RetrofitError built from the emitted error.
            // Dismissing the dialog re-enables the main button so the user can try again.
            DialogFragment.newBuilder().apply {
                title(
                    RetrofitError(
                        it,
                        requireContext(),
                        false,
                    ).message,
                )
                addPrimaryButton(
                    Button.Builder().apply {
                        text = getString(R.string.ok)
                    }.build(),
                )
                isCancelable = true
            }.build().apply {
                onDismissListener = OnDismissListener { _, _ -> binding.oboardingRedLightButtons.topButtonEnabled = true }
            }.show(childFragmentManager)
        }

        setupConnectionListeners()
    }

    private fun setupConnectionListeners() {
        addDeviceViewModel.openManualOnboarding.observe(viewLifecycleOwner) {
            openManualOnboarding()
        }
        addDeviceViewModel.openAutomaticOnboarding.observe(viewLifecycleOwner) {
            openAutomaticOnboarding()
        }

        // The emitted value is formatted into the title. Any dismissal, whether by OK or by
        // cancelling, triggers connectToBlinkForQAndAbove, so the user cannot opt out here.
        addDeviceViewModel.promptConnectToBlinkForQAndAbove.observe(viewLifecycleOwner) {
            DialogFragment.newBuilder().apply {
                title(getString(R.string.connect_to_blink_dialog_box_preview, it))
                addPrimaryButton(
                    Button.Builder().apply {
                        text = getString(R.string.ok)
                    }.build(),
                )
                isCancelable = true
            }.build().apply {
                onDismissListener = OnDismissListener { _, _ -> addDeviceViewModel.connectToBlinkForQAndAbove(requireContext()) }
            }.show(childFragmentManager)
        }
        addDeviceViewModel.networkAvailable.observe(viewLifecycleOwner) {
            // The emitted value is ignored; each emission shows the HUD, or updates it, on the
            // parent fragment manager.
            ActivityHud.showOrUpdate(parentFragmentManager)
        }
        addDeviceViewModel.getFirmwareError.observe(viewLifecycleOwner) {
            // The firmware, key and SSID-list errors all lead to the same onNetworkUnavailable
            // call.
            addDeviceViewModel.onNetworkUnavailable()
        }
        addDeviceViewModel.keyToSmError.observe(viewLifecycleOwner) {
            addDeviceViewModel.onNetworkUnavailable()
        }
        addDeviceViewModel.ssidListResponse.observe(viewLifecycleOwner) {
            // Null responses are skipped, and so are emissions while the fragment has no activity.
            it?.let { response ->
                activity?.let { act ->
                    OnboardingUtils.getInstance().updateServerAboutListOfSsids(
                        response,
                        sharedPrefsWrapper,
                        context,
                    )
                    Timber.tag(TAG).d(
                        "Received access points, thus we are connected to blink, number of Aps : %d",
                        response.accessPoints.size,
                    )

                    // Security types are replaced only by a non-empty list, so an empty or null
                    // list keeps whatever OnboardingUtils already held.
                    response.securityTypes?.let { securityTypes ->
                        if (securityTypes.size > 0) {
                            OnboardingUtils.getInstance().security_types = securityTypes
                        }
                    }
                    // Both server updates run before the hand-off, so they are issued even though
                    // the activity is finished right after.
                    OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingSuccess(
                        sharedPrefsWrapper,
                        context,
                    )
                    // The whole response travels as JSON under the "Access points" extra, together
                    // with its version, to the network-selection screen.
                    val json = Gson().toJson(response)
                    val intent = Intent(context, SelectWifiNetworkActivity::class.java)
                    intent.putExtra("Access points", json)
                    intent.putExtra("version", response.version)
                    startActivity(intent)
                    act.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    // Finishing the host activity means back navigation from network selection
                    // will not return here.
                    act.finish()
                }
            }
        }
        addDeviceViewModel.ssidListError.observe(viewLifecycleOwner) {
            addDeviceViewModel.onNetworkUnavailable()
        }
    }

    private fun showEnableWifiDialog() {
        DialogFragment.newBuilder().apply {
            title(R.string.enable_wifi_message)
            addPrimaryButton(
                Button.Builder().apply {
                    text = getString(R.string.ok)
                }.build(),
            )
            isCancelable = true
        }.build().show(childFragmentManager)
    }

    private fun openManualOnboarding() {
        // Unlike the access point path, this opens the next screen without finishing the host
        // activity, so back returns here.
        activity?.let { act ->
            startActivity(
                Intent(
                    act,
                    ConnectToBlinkNetworkActivity::class.java,
                ),
            )
            act.overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
            )
        }
    }

    private fun openAutomaticOnboarding() {
        activity?.let { act ->
            startActivity(
                Intent(
                    act,
                    AutomaticConnectionToWifiDeviceActivity::class.java,
                ),
            )
            act.overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
            )
        }
    }

    /**
     * Back is allowed only when retry_onboarding is false. A null activity or intent makes the
     * comparison fail, so it returns false.
     */
    override fun canNavigateBack(): Boolean {
        return activity?.intent?.getBooleanExtra("retry_onboarding", false) == false
    }

    override val title: String get() {
        // The CONNECT check reads the type from the OnboardingUtils singleton, not from the view
        // model's onboardingType.
        if (OnboardingUtils.getInstance().onboardingType == OnboardingType.CONNECT) {
            return getString(R.string.change_wifi)
        }

        // Otherwise the title uses the device type's short name, or the generic device string when
        // no type is set.
        return getString(
            R.string.x_setup,
            addDeviceViewModel.deviceType?.getShortName(context) ?: getString(R.string.device),
        )
    }

    private companion object {
        val TAG: String = OnboardingRedLightFragment::class.java.name
    }
}
