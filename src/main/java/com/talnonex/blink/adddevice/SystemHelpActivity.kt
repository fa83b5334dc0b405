/*
 * Hosts the system help screen, where the device type from the navigation arguments decides which
 * reasons to list. SystemHelpViewModel makes that choice, and SystemHelpAdapter renders the
 * reasons in a RecyclerView. A button opens customer support, and the toolbar up arrow acts as
 * back.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.customersupport.CustomerSupportActivity
import com.talnonex.blink.databinding.ActivitySystemHelpBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemHelpActivity : Hilt_SystemHelpActivity(R.layout.activity_system_help) {

    private val binding by viewBinding(ActivitySystemHelpBinding::bind, R.id.container)
    private val args: SystemHelpActivityArgs by navArgs()
    private val viewModel: SystemHelpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place while the base onCreate
        // runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarContainer.toolbar)
        // The action bar title is cleared, and the text goes into the toolbar's own hackTitle view
        // instead.
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarContainer.hackTitle.text = getString(R.string.system_help)

        // The adapter gets the same device type as the view model, because one of its explanations
        // is formatted with it.
        val reasons = viewModel.getReasonsForDeviceType(args.deviceType)
        binding.reasonsList.adapter = SystemHelpAdapter(args.deviceType, reasons)
        binding.contactCsButton.setOnClickListener {
            startActivity(Intent(it.context, CustomerSupportActivity::class.java))
        }
    }

    /**
     * The up arrow arrives as android.R.id.home and is treated as a back press; every other item
     * goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reasons the help list can show; SystemHelpAdapter maps each one to an icon, a question and
     * an explanation.
     */
    enum class MissingSystemReason {
        NO_SYNC_MODULE, SYNC_MODULE_OFFLINE, MAX_CAMERAS, EXISTING_SYNC_MODULE
    }
}
