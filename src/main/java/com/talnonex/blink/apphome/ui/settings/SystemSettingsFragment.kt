/*
 * Shows and edits the settings of one network: its name, time zone, device list, sync module,
 * scheduling, save-all-live-views option and deletion. The network id comes from the fragment
 * arguments, and the network's LiveData fills the views and click handlers each time it emits. The
 * view model supplies the scheduling state, and local "BlinkProgramDidUpdate" broadcasts refresh
 * the scheduling switch from the ProgramManager built in onResume. Name edits go through
 * updateNetworkName, which is reached from keyboard dismissal, the Done action and allowBack, and
 * checks them against originalNetworkName and the other networks before sending them to the
 * server.
 */
package com.talnonex.blink.apphome.ui.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talnonex.blink.R
import com.talnonex.blink.activities.home.SyncModuleOptionsActivity
import com.talnonex.blink.activities.systempicker.AllDevicesActivity
import com.talnonex.blink.api.retrofit.UpdateNetworkSaveAllLiveViews
import com.talnonex.blink.api.retrofit.UpdateSystemNameBody
import com.talnonex.blink.databinding.FragmentSystemSettingsBinding
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SirenRepository
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.scheduling.ProgramManager
import com.talnonex.blink.scheduling.ScheduleActivity
import com.talnonex.blink.scheduling.TimeZonePickerActivity
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.views.KeyboardAwareEditText

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@AndroidEntryPoint
class SystemSettingsFragment :
    Hilt_SystemSettingsFragment(R.layout.fragment_system_settings) {

    companion object {
        private val TAG by lazy { SystemSettingsFragment::class.java.name }
        private const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

        /**
         * The id goes into the arguments Bundle, not a field, so it survives fragment recreation;
         * onViewCreated reads it back.
         */
        fun newInstance(networkId: Long) = SystemSettingsFragment().apply {
            arguments = bundleOf(EXTRA_NETWORK_ID to networkId)
        }
    }

    private val binding by viewBinding(FragmentSystemSettingsBinding::bind)

    private val viewModel: SystemSettingsViewModel by viewModels()

    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it; onResume reads it,
     * and that comes after onViewCreated in the fragment lifecycle.
     */
    private var networkId: Long by Delegates.notNull()

    @Inject
    lateinit var cameraDao: CameraDao
    @Inject
    lateinit var cameraRepository: CameraRepository
    @Inject
    lateinit var entitlementRepository: EntitlementRepository
    @Inject
    lateinit var networkRepository: NetworkRepository
    @Inject
    lateinit var sirenRepository: SirenRepository
    @Inject
    lateinit var syncManager: SyncManager
    @Inject
    lateinit var syncModuleDao: SyncModuleDao
    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    /**
     * Holds the name last known to be saved, so edits that match it are treated as no-ops; it is
     * set from the first network emission and again after each successful rename.
     */
    private var originalNetworkName: String? = null
    /**
     * Kept in a field so the receiver can detach it and then reattach it around a programmatic
     * isChecked change.
     */
    private var schedulingSwitchOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? =
        null
    private var programManager: ProgramManager? = null
    /**
     * Mirrors the ProgramManager's current program into the scheduling switch and label when a
     * program update is broadcast; broadcasts that arrive before onResume creates the manager are
     * ignored.
     */
    private val programUpdateMessageReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action

                if (action == "BlinkProgramDidUpdate" && programManager != null) {
                    val program = programManager!!.program

                    program?.let {
                        binding.schedulingSwitch.visibility = VISIBLE
                        // Detaching the listener first stops the isChecked assignment below from
                        // running the user-change handler and writing back into program.isEnabled.
                        binding.schedulingSwitch.setOnCheckedChangeListener(null)
                        binding.schedulingSwitch.isChecked = program.isEnabled
                        binding.schedulingSwitch.setOnCheckedChangeListener(
                            schedulingSwitchOnCheckedChangeListener
                        )
                        // Jumps the switch drawable straight to its final state, so a refresh does
                        // not show a toggle animation.
                        binding.schedulingSwitch.jumpDrawablesToCurrentState()
                        binding.schedulingEnabledState.visibility = VISIBLE
                        binding.schedulingEnabledState.setText(
                            if (program.isEnabled) R.string.enabled else R.string.disabled
                        )
                    } ?: run {
                        // With no program loaded, the switch and its label are hidden but still
                        // keep their space in the layout.
                        binding.schedulingSwitch.visibility = INVISIBLE
                        binding.schedulingEnabledState.visibility = INVISIBLE
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 is used only when there are no arguments at all; if arguments exist but lack the key,
        // getLong returns 0.
        networkId = arguments?.getLong(EXTRA_NETWORK_ID) ?: -1

        networkRepository.getNetworkLive(networkId).observe(viewLifecycleOwner) { network ->
            network ?: return@observe
            // Only the first non-null emission sets the saved name, so later emissions cannot
            // overwrite a name the user is still editing against.
            originalNetworkName ?: network.name.also { originalNetworkName = it }

            binding.networkName.setText(network.name)

            // Click listeners are set again on each emission, replacing the earlier ones so that
            // they capture the latest network.
            binding.allDevicesSection.setOnClickListener {
                // A network with neither cameras nor sirens gets an explanatory dialog instead of
                // the device list.
                if (cameraRepository.getAllCamerasForNetwork(networkId).isEmpty() &&
                    sirenRepository.getAllSirenIDsForNetwork(networkId).isEmpty()) {
                    AlertDialog.Builder(it.context)
                        .setMessage(R.string.add_camera_before_sorting)
                        .setPositiveButton(R.string.ok_button) { dialog, which -> }
                        .show()
                } else {
                    startActivity(AllDevicesActivity.newIntent(it.context, networkId))
                }
            }

            binding.timezoneNameTextview.text = network.timeZone
            binding.timezoneSection.setOnClickListener {
                startActivity(
                    TimeZonePickerActivity.newIntent(
                        it.context,
                        networkId
                    )
                )
            }

            // Without a sync module for the network the section is hidden; otherwise a status of
            // exactly "offline" picks the offline icon and any other value picks the online icon.
            syncModuleDao.getByNetworkId(network.id)
                ?.let { syncModule ->
                    binding.syncModuleSection.visibility = VISIBLE
                    if (syncModule.status == "offline") {
                        binding.syncModuleIcon.setImageResource(R.drawable.systemstatusoffline)
                    } else {
                        binding.syncModuleIcon.setImageResource(R.drawable.systemstatusonline)
                    }
                    binding.syncModuleSection.setOnClickListener {
                        it.context.startActivity(
                            SyncModuleOptionsActivity.newIntent (
                                it.context,
                                network.id
                            )
                        )
                    }
                } ?: run {
                binding.syncModuleSection.visibility = GONE
            }

            // Runs in the view lifecycle scope, so the work is cancelled when the view is
            // destroyed; the database reads run on IO and the UI update runs back on the main
            // thread.
            viewLifecycleOwner.lifecycleScope.launch {
                // The network's status is the best live-view recording entitlement among its cameras
                val networkStatus = withContext(Dispatchers.IO) {
                    val statuses = cameraDao.getAllForNetworkIdUnordered(network.id).mapNotNull { camera ->
                        val entitlement = entitlementRepository.getEntitlementForCamera(
                            camera.id, EntitlementName.LV_RECORDING)
                        entitlement?.status
                    }
                    when {
                        // ACTIVE takes precedence over SUBSCRIPTION_REQUIRED. For example,
                        // statuses [SUBSCRIPTION_REQUIRED, ACTIVE] give ACTIVE. An empty list,
                        // which covers no cameras or cameras with no entitlement (dropped by
                        // mapNotNull), gives NOT_ELIGIBLE.
                        statuses.contains(EntitlementStatus.ACTIVE) -> EntitlementStatus.ACTIVE
                        statuses.contains(EntitlementStatus.SUBSCRIPTION_REQUIRED) -> EntitlementStatus.SUBSCRIPTION_REQUIRED
                        else -> EntitlementStatus.NOT_ELIGIBLE
                    }
                }
                setupSaveAllLiveViews(networkStatus, network)
            }

            binding.deleteSystemButton.setOnClickListener {
                deleteSystem(network)
            }
        }

        // The observer is registered before determineSchedulingState is called, so the computed
        // state reaches setupScheduling.
        viewModel.schedulingState.observe(viewLifecycleOwner) { schedulingState ->
            setupScheduling(schedulingState)
        }

        viewModel.determineSchedulingState(networkId)

        // Dismissing the keyboard saves the edit; a rejected name is not reverted in the field.
        binding.networkName.setOnKeyboardDismissedListener(object : KeyboardAwareEditText.OnKeyboardDismissedListener {
            override fun onKeyboardDismissed() {
                updateNetworkName(binding.networkName.text.toString())
            }
        })

        // On Done, an accepted name clears focus and returns false, leaving the action unconsumed
        // for default handling. A blank or duplicate name returns true, consuming the action so
        // the field keeps the keyboard for correction.
        binding.networkName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (updateNetworkName(v.text.toString())) {
                    v.clearFocus()
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupScheduling(schedulingState: SystemSettingsViewModel.NetworkSchedulingState) {
        // In this state scheduling is shown as unavailable with a help button, and no click
        // handler, switch listener or broadcast receiver is set up.
        if (schedulingState == SystemSettingsViewModel.NetworkSchedulingState.ONLY_STANDALONE_LOTUSES) {
            binding.schedulingLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
            binding.schedulingEnabledState.visibility = GONE
            binding.schedulingCaret.visibility = GONE
            binding.schedulingUnavailableText.visibility = VISIBLE
            binding.schedulingUnavailableHelpButton.visibility = VISIBLE
            binding.schedulingUnavailableHelpButton.setOnClickListener {
                CameraSettingHelpBottomDialogFragment
                    .newInstance(R.string.scheduling, R.string.lotus_scheduling_requirements)
                    .show(childFragmentManager, null)
            }
        } else {
            // Toggling the switch writes the new value into the loaded program and updates the
            // label; with no program yet, only a warning is logged.
            schedulingSwitchOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
                programManager?.program?.let {
                    it.isEnabled = b
                    binding.schedulingEnabledState.setText(
                        if (it.isEnabled) R.string.enabled else R.string.disabled
                    )
                } ?: Timber.tag("SystemSettingsFragment").w("Program object null inside ManageSystemsActivity, onCheckChanged")
            }

            binding.schedulingSection.setOnClickListener {
                // Only HAS_CAPABLE_DEVICES opens the schedule screen; any other state here shows
                // the no-cameras dialog instead.
                if (schedulingState == SystemSettingsViewModel.NetworkSchedulingState.HAS_CAPABLE_DEVICES) {
                    startActivity(
                        ScheduleActivity.newIntent(
                            it.context,
                            networkId
                        )
                    )
                } else {
                    AlertDialog.Builder(it.context)
                        .setMessage(R.string.schedule_no_cameras_error_owl)
                        .setPositiveButton(R.string.ok) { dialog, which -> }
                        .show()
                }
            }

            // From this point, program updates broadcast through LocalBroadcastManager reach the
            // receiver, until onDestroyView unregisters it.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    programUpdateMessageReceiver,
                    IntentFilter("BlinkProgramDidUpdate")
                )
        }
    }

    /**
     * ACTIVE shows the switch with the stored value, SUBSCRIPTION_REQUIRED greys out the row and
     * offers plan help, and any other status hides the whole section.
     */
    fun setupSaveAllLiveViews(entitlementStatus: EntitlementStatus, network: Network) {
        when(entitlementStatus) {
            EntitlementStatus.ACTIVE -> {
                binding.saveAllLiveviewsSwitch.isChecked = network.saveAllLiveViews
                // A click listener rather than a checked-change listener is used, so setting
                // isChecked from the stored value above does not send an update.
                binding.saveAllLiveviewsSwitch.setOnClickListener {
                    updateSaveAllXt2LiveViews(network.id, binding.saveAllLiveviewsSwitch.isChecked)
                }
            }
            EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                binding.saveAllLiveviewsTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text))
                binding.saveAllLiveviewsSwitch.visibility = GONE
                binding.saveAllLiveviewsUnavailableText.visibility = VISIBLE
                binding.saveAllLiveviewsHelpButton.visibility = VISIBLE
                binding.saveAllLiveviewsHelpButton.setOnClickListener {
                    CameraSettingHelpBottomDialogFragment
                        .newInstance(
                            R.string.feature_unavailable,
                            R.string.requires_plan
                        )
                        .show(parentFragmentManager, null)
                }
            }
            else -> {
                binding.saveAllLiveviewsSection.visibility = GONE
            }
        }
    }

    /**
     * A new ProgramManager is built on every resume, replacing the previous one, so the receiver
     * and switch listener always read the current instance.
     */
    override fun onResume() {
        super.onResume()
        val window: Window? = activity?.window
        window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary, null)
        programManager = ProgramManager(networkId, webService)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in setupScheduling, so the receiver does not outlive the
        // view whose binding it touches.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(programUpdateMessageReceiver)
    }

    /**
     * Returns true when the name is unchanged or accepted for sending, and false when it is blank
     * or taken. True is returned before the server replies, and originalNetworkName changes only
     * when onNext arrives.
     */
    private fun updateNetworkName(networkName: String): Boolean {
        if (networkName == originalNetworkName) return true
        if (networkName.isBlank()) return false

        val networks = networkRepository.allNetworks
        // Names are compared trimmed and ignoring case, skipping this network itself. For example,
        // "Home " clashes with another network named "home", but not with this network's own name.
        val alreadyExists: Boolean = networks.any {
            it.name.trim().equals(networkName.trim(), true) && it.id != networkId
        }

        if (alreadyExists) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.system_already_exists, networkName))
                .setPositiveButton(R.string.ok_button) { dialog, which -> }
                .show()
            return false
        }

        val updateNetworkBody = UpdateSystemNameBody().apply {
            name = networkName
        }
        val subscription =
            webService.updateSystem(updateNetworkBody, networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>(TAG) {
                    override fun onNext(blinkData: BlinkData) {
                        originalNetworkName = networkName
                        syncManager.requestImmediateHomeScreenSync()
                    }
                })
        // The subscription is handed to addSubscription rather than dropped, so it is kept after
        // this method returns.
        addSubscription(subscription)
        return true
    }

    /**
     * Returning true lets navigation proceed. A pending non-blank edit is saved first, and back is
     * blocked only when that name is rejected.
     */
    fun allowBack(): Boolean {
        val networkName = binding.networkName.text.toString()
        if ((networkName != originalNetworkName) && networkName.isNotBlank()) {
            return updateNetworkName(networkName)
        }
        return true
    }

    private fun updateSaveAllXt2LiveViews(networkId: Long, saveAllXt2LiveViews: Boolean) {
        // The local row changes before the request is sent, so the stored value matches the switch
        // without waiting for the server.
        networkRepository.setSaveAllLiveViews(networkId, saveAllXt2LiveViews)
        val networkSettingsObservable = webService.updateNetworkSaveAllLiveViews(
            UpdateNetworkSaveAllLiveViews().also{
                it.lv_save = saveAllXt2LiveViews
            },
            networkId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        networkSettingsObservable.subscribe(object : LoggingSubscriber<BlinkData>(
            TAG,
            true,
            context
        ) {
            override fun onNext(data: BlinkData) {
            }
        })
    }

    private fun deleteSystem(network: Network) {
        // With no attached context, nothing is shown.
        val ctx = context ?: return
        // Counts cameras, sirens and at most one sync module. For example, 2 cameras, 1 siren and
        // a sync module give 4, which selects the plural device message and the OK button; 0 gives
        // the plain confirmation with a Yes button.
        val numberOfDevices = cameraRepository.getAllCamerasForNetwork(networkId).size +
            sirenRepository.getAllSirenIDsForNetwork(networkId).size +
            (if (syncModuleRepository.getSyncModuleForNetwork(networkId) != null) 1 else 0)
        val dialogMessage = if (numberOfDevices > 0) {
            resources.getQuantityString(
                R.plurals.delete_system_with_devices_messages,
                numberOfDevices,
                numberOfDevices
            )
        } else {
            getString(R.string.are_you_sure)
        }
        val okButtonText = if (numberOfDevices > 0) {
            getString(R.string.ok_button)
        } else {
            getString(R.string.yes_button)
        }
        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setTitle(
                resources.getString(
                    R.string.delete_system_pop_up_dialog,
                    network.name
                )
            )
            .setMessage(dialogMessage)
            .setPositiveButton(okButtonText) { dialog, which ->
                val subscription = webService.deleteSystem(network.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        LoggingSubscriber<BlinkData>(
                            TAG,
                            true,
                            ctx
                        ) {
                        // After a successful delete, a home-screen sync is requested and the host
                        // activity closes, since this network no longer exists.
                        override fun onNext(blinkData: BlinkData) {
                            syncManager.requestImmediateHomeScreenSync()
                            activity?.finish()
                        }
                    })
                addSubscription(subscription)
            }
            .setNegativeButton(resources.getString(R.string.cancel_button), null)

        // Passing null as the negative listener means Cancel only dismisses the dialog.
        alertDialogBuilder.create().show()
    }
}
