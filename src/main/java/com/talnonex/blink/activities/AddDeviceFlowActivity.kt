/*
 * Runs the add-device onboarding flow: it copies intent extras into the AddDeviceViewModel, then
 * chooses which navigation graph and start screen the nav host fragment opens on. A nonzero legacy
 * start destination overrides all other routing. Otherwise, a JSON SerialResponse extra selects
 * the sync-module, BEP or generic path; without one, only LotusDoorbell or VICEROY reconnect and
 * Wi-Fi-change requests set a graph here. System back and the toolbar up arrow both go through the
 * visible BaseAddDeviceFragment's canNavigateBack check, while the cancel item asks for
 * confirmation before returning home.
 */
package com.talnonex.blink.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.AddDeviceViewModel
import com.talnonex.blink.adddevice.BaseAddDeviceFragment
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.SerialResponse
import com.talnonex.blink.databinding.ActivityAddDeviceFlowBinding
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import javax.inject.Inject

@AndroidEntryPoint
class AddDeviceFlowActivity : Hilt_AddDeviceFlowActivity() {

    /**
     * Used only by processChangeLotusWifiIntent, to look up a stored camera by device id for its
     * lotus mode and revision.
     */
    @Inject
    lateinit var cameraRepository: CameraRepository

    private lateinit var binding: ActivityAddDeviceFlowBinding
    /**
     * This ViewModel is scoped to the activity, so it outlives configuration changes;
     * processIntent fills its fields before the first screen of the flow is chosen.
     */
    private val viewModel: AddDeviceViewModel by viewModels()

    companion object {
        fun newIntent(context: Context) = Intent(context, AddDeviceFlowActivity::class.java)
        // Compared against SerialResponse.deviceSubtype to send BEP devices down their own route.
        const val IO4_BEP = "io4_bep"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)

        binding = ActivityAddDeviceFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback always consumes system back, so the activity closes only when
        // addDeviceNavigateBack calls finish().
        onBackPressedDispatcher.addCallback(this) {
            addDeviceNavigateBack()
        }
        setSupportActionBar(binding.addDeviceToolbarContainer.toolbar)
        supportActionBar?.title = getString(R.string.add_device)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This must run after setContentView, because every branch looks up the inflated nav host
        // fragment by id.
        processIntent(intent)
    }

    private fun processIntent(intent: Intent?) {
        if (intent != null) {
            val onboardingDeviceType = intent.getStringExtra("onboarding_device_type")
            val onboardingType = intent.getStringExtra("onboarding_type")
            // The extra holds a JSON-encoded SerialResponse. When the extra is absent, the value
            // is null and the Lotus/VICEROY branch below handles routing.
            val serialResponse =
                intent.getStringExtra("serial_response")?.let {
                    Json.decodeFromString<SerialResponse>(
                        it
                    )
                }
            // getIntExtra returns 0 for a missing key, so 0 is treated as "no legacy destination".
            // For example, an absent extra becomes null and falls through to the else branch.
            val startDestination =
                intent.getIntExtra("LEGACY_START_DESTINATION", 0)
                    .takeIf { it != 0 }
            val autoRegistrationNameFromSerial =
                intent.getStringExtra("auto_registration_name")

            // This defaults to 0 when the extra is missing.
            viewModel.networkId = intent.getLongExtra("onboarding_network_id", 0)
            viewModel.autoRegistrationName = autoRegistrationNameFromSerial
            serialResponse?.let {
                viewModel.serialNumber = it.serialNumber
                viewModel.wasSerialScanned = it.wasScanned
                // The enum value is derived from the type and subtype pair, not from the type
                // alone.
                viewModel.deviceType =
                    DeviceType.fromTypeSubtype(it.deviceType, it.deviceSubtype)
                viewModel.deviceSubtype = it.deviceSubtype
                viewModel.setCurrentRevision(it.revision)
            }

            // The serial fields above are still copied, but a legacy destination skips all
            // serial-based routing below.
            if (startDestination != null) {
                // If the nav host is missing, the method returns without navigating anywhere.
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment) ?: return
                val navController = navHostFragment.findNavController()
                val navGraph = navController.navInflater.inflate(R.navigation.add_device_nav_graph)
                navGraph.setStartDestination(startDestination)
                navController.graph = navGraph
            } else {
                if (serialResponse == null) {
                    // The match on the enum name ignores case. A null or unknown extra matches
                    // nothing and yields null.
                    val deviceType = DeviceType.values().firstOrNull {
                        it.name.equals(onboardingDeviceType, ignoreCase = true)
                    }
                    // Any other device type, including null, returns at the end of this block
                    // without changing the graph.
                    if (deviceType == DeviceType.LotusDoorbell || deviceType == DeviceType.VICEROY) {
                        val retryOnboarding =
                            intent.getBooleanExtra("retry_onboarding", false)
                        // A retry cancels any pending add-Wi-Fi-device request and restarts at the
                        // reset-button screen. It skips processChangeLotusWifiIntent, so the
                        // extras in that method are not copied.
                        if (retryOnboarding) {
                            syncManager.checkAndCancelAddWifiDeviceRequest()
                            val navHostFragment =
                                supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment)
                                    ?: return
                            val navController = navHostFragment.findNavController()
                            val navGraph =
                                navController.navInflater.inflate(R.navigation.add_device_nav_graph)
                            navGraph.setStartDestination(R.id.pressResetButton)
                            navController.graph = navGraph
                            return
                        }
                        val type = OnboardingType.values().firstOrNull {
                            it.name.equals(onboardingType, ignoreCase = true)
                        }
                        // Only the CONNECT type continues; any other or unrecognised onboarding
                        // type leaves both the graph and the ViewModel untouched.
                        if (type != OnboardingType.CONNECT) return
                        processChangeLotusWifiIntent(intent)

                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment)
                                ?: return
                        val navController = navHostFragment.findNavController()
                        val navGraph =
                            navController.navInflater.inflate(R.navigation.add_device_nav_graph)
                        navGraph.setStartDestination(R.id.turnOffPowerFragment)
                        navController.graph = navGraph
                    }
                    return
                }

                // viewModel.deviceType was set from this same serialResponse above. An
                // unrecognised subtype falls back to SM2.
                if (viewModel.deviceType == DeviceType.SyncModule) {
                    OnboardingUtils.getInstance().smType = SyncModuleType.get(
                        serialResponse.deviceSubtype,
                    ) ?: SyncModuleType.SM2
                }
                if (serialResponse.deviceSubtype == IO4_BEP) {
                    // This device can only be added when a sync module is online
                    val isOnlineIo4 = viewModel.getSyncModules().any { it.isOnline }
                    // With an online sync module, the separate BEP graph is used with its own
                    // start destination. Otherwise, the main graph opens on the
                    // sync-module-required screen.
                    if (isOnlineIo4) {
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment)
                                ?: return
                        val navController = navHostFragment.findNavController()
                        val navGraph = navController.navInflater
                            .inflate(R.navigation.add_bep_nav_graph)
                        navController.graph = navGraph
                    } else {
                        val navHostFragment =
                            supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment)
                                ?: return
                        val navController = navHostFragment.findNavController()
                        val navGraph =
                            navController.navInflater.inflate(R.navigation.add_device_nav_graph)
                        navGraph.setStartDestination(R.id.smRequired)
                        navController.graph = navGraph
                    }
                } else {
                    // Every other scanned device starts at the system-selection screen.
                    val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.add_device_nav_host_fragment)
                        ?: return
                    val navController = navHostFragment.findNavController()
                    val navGraph = navController.navInflater.inflate(R.navigation.add_device_nav_graph)
                    navGraph.setStartDestination(R.id.selectSystemFragment)
                    navController.graph = navGraph
                }
            }
        }
    }

    /**
     * The device id is stored before the revision fallback reads viewModel.deviceId. For example,
     * if the intent has a device id but no onboarding_revision, the revision comes from that
     * camera's stored record.
     */
    private fun processChangeLotusWifiIntent(intent: Intent) {
        intent.getStringExtra("onboarding_device_type")?.let {
            viewModel.setDeviceType(it)
        }
        intent.getStringExtra("onboarding_type")?.let {
            viewModel.setOnboardingType(it)
        }
        if (intent.hasExtra("onboarding_device_id")) {
            // hasExtra guards this read, so a missing id never stores the default 0.
            // initialLotusMode becomes null when no camera matches.
            val deviceId = intent.getLongExtra("onboarding_device_id", 0)
            viewModel.deviceId = deviceId
            OnboardingUtils.getInstance().initialLotusMode =
                cameraRepository.getCameraById(deviceId)?.lotusDoorbellMode
        }


        // Revision priority is: an explicit extra (a null value there becomes UNKNOWN), then the
        // stored camera's revision, and otherwise the current revision is left as is.
        if (intent.hasExtra("onboarding_revision"))
            viewModel.setCurrentRevision(
                intent.getStringExtra("onboarding_revision")
                    ?: CameraRevision.UNKNOWN.revision
            )
        else viewModel.deviceId?.let { deviceId ->
            cameraRepository.getCameraById(deviceId)?.let { camera ->
                camera.revision?.let { viewModel.setCurrentRevision(it.name) }
            }
        }
        intent.getStringExtra("onboarding_serial_number")?.let {
            viewModel.serialNumber = it
        }
        // When the extra is absent, qrCodeScan keeps whatever value the ViewModel already holds.
        if (intent.hasExtra("qr_code_scan"))
            viewModel.qrCodeScan = intent.getBooleanExtra("qr_code_scan", true)
    }

    /**
     * The up arrow uses the same guarded back logic as system back. Cancel asks for confirmation
     * instead of leaving at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                addDeviceNavigateBack()
                true
            }

            R.id.cancel -> {
                showCancelPrompt()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Choosing "no" only dismisses the dialog.
     */
    private fun showCancelPrompt() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.cancel_conformation))
            .setPositiveButton(
                R.string.yes
            ) { _, _ -> popToHomeScreen() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /**
     * If HomeAppActivity already exists in the task, CLEAR_TOP finishes the activities above it,
     * including this flow.
     */
    private fun popToHomeScreen() {
        val intent = Intent(this, HomeAppActivity::class.java)
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    /**
     * Only the first child of the nav host is checked. If it is not a BaseAddDeviceFragment, or
     * canNavigateBack() returns false, the back press is swallowed.
     */
    private fun addDeviceNavigateBack() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.add_device_nav_host_fragment)
        (navHostFragment as? NavHostFragment)?.let {
            (it.childFragmentManager.fragments.firstOrNull() as? BaseAddDeviceFragment<*>)
                ?.run {
                    if (canNavigateBack()) {
                        // A previous back-stack entry is popped. On the flow's first screen there
                        // is none, so the activity finishes instead.
                        val previousId = findNavController().previousBackStackEntry
                        if (previousId != null) findNavController().popBackStack()
                        else finish()
                    }
                }
        }
    }
}
