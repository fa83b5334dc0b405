/*
 * Screen for updating a sync module's firmware. It takes a serial number, either typed in or
 * supplied by the nav host fragment through onValidNextButtonPressed. The get button requests an
 * update for that number. The success callback then reveals the send button, which pushes the
 * update. Superclass callbacks switch the two buttons on and off and show dialogs, and rescan
 * brings the serial entry view back.
 */
package com.talnonex.blink.activities.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.databinding.ActivityFirmwareUpdateBinding
import com.talnonex.blink.support.scanner.qrcode.EnterSerialNumberFragment

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class FirmwareUpdateActivity : Hilt_FirmwareUpdateActivity(), EnterSerialNumberFragment.OnSerialNumberReadyListener {

    private lateinit var binding: ActivityFirmwareUpdateBinding

    /**
     * onValidNextButtonPressed removes this fragment only when it is non-null; otherwise no
     * removal happens.
     */
    var fragment: EnterSerialNumberFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirmwareUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.getFirmwareButton.setOnClickListener {
            // Dashes are stripped, so "ABC-123-456" is sent as "ABC123456". The button stays
            // disabled until the failure callback or onFirmwareUpdate re-enables it; the success
            // callback keeps it disabled.
            getFirmwareUpdate(binding.syncModuleNumberTextField.text.toString().replace("-", ""))
            binding.getFirmwareButton.isEnabled = false
        }
        binding.updateSyncModuleButton.setOnClickListener {
            sendFirmwareUpdate()
            binding.updateSyncModuleButton.isEnabled = false
        }

        // Rescan shows the entry view and hides the update controls, but it leaves the serial text
        // field unchanged.
        binding.rescan.setOnClickListener {
            binding.firmwareUpdateNavHostFragment.visibility = VISIBLE
            binding.updateLayout.visibility = GONE
        }
    }

    override fun getFirmwareUpdateSuccessful() {
        super.getFirmwareUpdateSuccessful()
        binding.getFirmwareButton.isEnabled = false
        binding.updateLayout.visibility = VISIBLE
        binding.updateSyncModuleButton.visibility = VISIBLE
    }

    override fun getFirmwareUpdateFailed() {
        super.getFirmwareUpdateFailed()
        binding.getFirmwareButton.isEnabled = true
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage("Error getting firmware update from server")
            .show()
    }

    /**
     * The send button is re-enabled and then hidden. A new successful fetch must show it again
     * before another send is possible.
     */
    override fun onFirmwareUpdate(result: Boolean) {
        super.onFirmwareUpdate(result)
        binding.updateSyncModuleButton.isEnabled = true
        val messageId = if (result) R.string.firmware_update_successful else R.string.firmware_update_failure
        AlertDialog.Builder(this)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, null)
            .setMessage(messageId)
            .show()
        binding.updateSyncModuleButton.visibility = GONE
        binding.getFirmwareButton.isEnabled = true
    }

    override fun onValidNextButtonPressed(serialNumber: String, qrCodeScan: Boolean) {
        Timber.d("kuss on next onValidNextButtonPressed")


        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so these
        // view changes never run on a background thread.
        runOnUiThread {
            binding.updateLayout.visibility = VISIBLE
            fragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            binding.firmwareUpdateNavHostFragment.visibility = GONE
            binding.syncModuleNumberTextField.setText(serialNumber)
        }


    }

    /**
     * Every serial number passes this check.
     */
    override fun isSerialNumberCorrect(serialNumber: String): Boolean {
        Timber.d("kuss on next isSerialNumberCorrect")
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.firmware_update)
    }

    override fun canNavigateBack(): Boolean? = true

    override fun hasCancelButton(): Boolean? = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            // handle custom back press
            val navController =
                binding.firmwareUpdateNavHostFragment.findNavController()
            // popBackStack returns false when the back stack has nothing to pop, so the activity
            // finishes instead.
            if (!navController.popBackStack()) {
                finish()
            }
            true
        } else super.onOptionsItemSelected(item)
    }
}
