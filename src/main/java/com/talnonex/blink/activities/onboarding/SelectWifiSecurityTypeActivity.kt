/*
 * Lets the user pick a Wi-Fi security type during onboarding, then hands the SSID and chosen
 * encryption to the credentials screen. onCreate reads the SSID and current encryption from the
 * launching intent and binds the view model's option list. It keeps Continue disabled until the
 * view model reports a selection, and shows a cancelable WEP warning dialog when the view model
 * signals it. On tap, the selection goes into an AccessPoint, is translated for some device types,
 * and is passed on as intent extras.
 */
package com.talnonex.blink.activities.onboarding

import android.content.Intent
import android.os.Bundle

import com.talnonex.blink.BR
import com.talnonex.blink.R
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.databinding.ActivitySelectWifiSecurityTypeBinding
import com.talnonex.blink.models.AccessPoint
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class SelectWifiSecurityTypeActivity : Hilt_SelectWifiSecurityTypeActivity() {
    private lateinit var binding: ActivitySelectWifiSecurityTypeBinding

    private var currentSsid = ""
    private var currentEncryption = ""

    override fun canNavigateBack(): Boolean = true
    override fun hasCancelButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectWifiSecurityTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel

        // A missing SSID falls back to "Other", and a missing encryption falls back to NONE.
        currentSsid = intent.getStringExtra("SSID") ?: "Other"
        currentEncryption = intent.getStringExtra("Encryption") ?: NONE

        binding.typesBinding = ItemBinding
            .of<String>(BR.option, R.layout.list_item_security_type)
            .bindExtra(BR.viewModel, viewModel)
        binding.securityTypeList.addSafeDividers()

        // A null selection is stored as NONE, and any emission, null included, enables Continue.
        viewModel.typeSelected.observe(this) {
            currentEncryption = it ?: NONE
            binding.continueWithSecurityType.isEnabled = true
        }
        viewModel.getOtherSecurityTypeOptions(this)

        viewModel.showWepNetworkWarningDialog.observe(this) { showWepNetworkWarningDialog() }

        // Continue stays disabled until the first typeSelected emission.
        binding.continueWithSecurityType.isEnabled = false
        binding.continueWithSecurityType.setOnClickListener { continueTapped() }
    }

    private fun showWepNetworkWarningDialog() {
        DialogFragment.newBuilder()
            .dialogId(BLOCKED_WIFI_DIALOG_ID)
            .title(R.string.wep_network_insecure_title)
            .description(R.string.wep_security_insecure_description)
            .addPrimaryButton(Button(R.string.ok))
            .build()
            .apply {
                isCancelable = true
            }
            .show(supportFragmentManager)
    }

    private fun continueTapped() {
        val accessPoint = AccessPoint()
        accessPoint.ssid = currentSsid

        // Map the encryption to a different format for these device types
        when (viewModel.deviceType) {
            DeviceType.OWL,
            DeviceType.HAWK,
            DeviceType.Superior,
            DeviceType.LotusDoorbell,
            DeviceType.VICEROY,
            DeviceType.CRANE -> {
                // For these device types, the first map in security_types whose keys include the
                // selected label supplies its first value. The call throws if security_types is
                // null or no map has that key, and a null value becomes "0".
                val encryption = OnboardingUtils.getInstance().security_types!!
                    .first { it.containsKey(currentEncryption) }
                    .values
                    .first()
                accessPoint.encryption = encryption ?: "0"
            }
            else -> {
                // All other device types get the selected label unchanged.
                accessPoint.encryption = currentEncryption
            }
        }
        openEnterWifiPassword(accessPoint)
    }

    private fun openEnterWifiPassword(accessPoint: AccessPoint) {
        val intent = Intent(this, EnterWifiCredentialsActivity::class.java)
        intent.putExtra("SSID", accessPoint.ssid)
        // These extra keys match the ones this screen reads from its own intent.
        intent.putExtra("Encryption", accessPoint.encryption)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    companion object {
        /**
         * Identifies the WEP warning dialog to the dialog library.
         */
        private const val BLOCKED_WIFI_DIALOG_ID = 2
        const val NONE = "None"
    }
}
