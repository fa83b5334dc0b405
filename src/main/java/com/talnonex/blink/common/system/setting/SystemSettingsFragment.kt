/*
 * Shows and edits the settings of one network, picked by the networkId nav argument: its name,
 * time zone, devices, sync module, scheduling switch, save-all-live-views switch and deletion. A
 * live network row from the repository drives most of the screen. Each emission refills the views,
 * rebinds the click handlers and starts a background entitlement check whose result goes to
 * setupSaveAllLiveViews. Scheduling state comes from the view model. When scheduling is available,
 * a local broadcast receiver copies the program read from ProgramManager into the switch, and the
 * manager is rebuilt on every resume. Renames are checked locally before being sent, and
 * originalNetworkName holds the last name the server accepted.
 */
package com.talnonex.blink.common.system.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.api.retrofit.UpdateNetworkSaveAllLiveViews
import com.talnonex.blink.api.retrofit.UpdateSystemNameBody
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.system.setting.SystemSettingsViewModel.NetworkSchedulingState
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentSystemSettingsBinding
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.network.program.ProgramApi
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.scheduling.ProgramManager
import com.talnonex.blink.scheduling.ScheduleActivity
import com.talnonex.blink.scheduling.TimeZonePickerActivity
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.views.KeyboardAwareEditText
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlin.properties.Delegates.notNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The generated base class receives the view-binding inflater, and `binding` is read from it
 * throughout. The class also handles primary-button clicks from feedback dialogs.
 */
@AndroidEntryPoint
class SystemSettingsFragment :
    Hilt_SystemSettingsFragment<FragmentSystemSettingsBinding>(FragmentSystemSettingsBinding::inflate),
    OnPrimaryButtonClickListener {

    companion object {
        /**
         * Used as the log tag for every LoggingSubscriber created here.
         */
        private val TAG = SystemSettingsFragment::class.java.name

        /**
         * Dialog id compared against in onPrimaryButtonClick.
         */
        private const val BUTTER_BAR_LEARN_MORE = 1
    }

    @Inject
    lateinit var cameraDao: CameraDao

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var entitlementRepository: EntitlementRepository

    @Inject
    lateinit var networkApi: NetworkApi

    @Inject
    lateinit var programApi: ProgramApi

    @Inject
    lateinit var networkRepository: NetworkRepository

    private val args: SystemSettingsFragmentArgs by navArgs()

    private val viewModel: SystemSettingsViewModel by viewModels()

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    @Inject
    lateinit var syncModuleDao: SyncModuleDao

    @Inject
    lateinit var trackingRepository: TrackingRepository

    /**
     * Baseline for rename checks. It is set from the first non-null network emission and after
     * each successful rename, and is compared with the edit text in updateNetworkName and
     * allowBack.
     */
    @JvmField
    var originalNetworkName: String? = null

    /**
     * The notNull delegate throws if this is read before onViewCreated assigns it. onResume comes
     * after onViewCreated in the fragment lifecycle, so the read there is already covered.
     */
    private var networkId: Long by notNull()

    // Scheduling related
    private var programManager: ProgramManager? = null

    /**
     * Kept in a field so the broadcast receiver can detach it while setting isChecked from code
     * and then attach it again. It stays null when only standalone devices exist.
     */
    private var schedulingSwitchOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Reacts only to the program-update action. It does nothing until onResume has created
     * programManager.
     */
    private val programUpdateMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            run {
                if (intent.action == "BlinkProgramDidUpdate") {
                    if (programManager != null) {
                        val program = programManager!!.program
                        if (program != null) {
                            binding.schedulingSwitch.visibility = View.VISIBLE
                            // The listener is detached first so that syncing the switch to the
                            // stored program does not write the same value back into
                            // program.isEnabled.
                            binding.schedulingSwitch.setOnCheckedChangeListener(null)
                            binding.schedulingSwitch.isChecked = program.isEnabled
                            binding.schedulingSwitch.setOnCheckedChangeListener(
                                schedulingSwitchOnCheckedChangeListener
                            )
                            // Skips the toggle animation, so the switch shows its final state at
                            // once.
                            binding.schedulingSwitch.jumpDrawablesToCurrentState()
                            binding.schedulingEnabledState.visibility = View.VISIBLE
                            binding.schedulingEnabledState.setText(
                                if (program.isEnabled) R.string.enabled else R.string.disabled
                            )
                        } else {
                            // INVISIBLE rather than GONE keeps the row's layout space while no
                            // program is loaded.
                            binding.schedulingSwitch.visibility = View.INVISIBLE
                            binding.schedulingEnabledState.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    override val screenName: String
        get() = "system_settings"

    // Whether this fragment is the nav controller's current destination
    private fun isCurrentDestination(): Boolean {
        // A destination can be either a fragment or a dialog, so both destination types are tried.
        // If it is neither, the class name is null and the result is false. Click handlers use
        // this so that navigate is called only while this screen is current, for example not from
        // a second quick tap after the first one has already navigated away.
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.apply {
            setSupportActionBar(binding.toolbarContainer.toolbar)
            supportActionBar?.setTitle(R.string.system_settings)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }
        (activity as? MenuHost)?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        android.R.id.home -> {
                            findNavController().popBackStack()
                            true
                        }

                        else -> false
                    }
            },
            viewLifecycleOwner
        )

        // Must be assigned before the observers, determineSchedulingState and onResume read it.
        networkId = args.networkId

        // Runs on every change to the network row, so each listener below is replaced with one
        // that captures the newest network. A null emission leaves the screen unchanged.
        networkRepository.getNetworkLive(networkId).observe(viewLifecycleOwner) { network ->
            if (network == null) {
                return@observe
            }
            // Only the first emission sets the baseline. After that it changes only when a rename
            // succeeds.
            if (originalNetworkName == null) {
                originalNetworkName = network.name
            }

            binding.networkName.setText(network.name)

            binding.allDevicesSection.setOnClickListener {
                // When the network has no cameras, the screen goes to the no-devices page instead
                // of the device list.
                val devices = cameraRepository.getAllCamerasForNetwork(networkId)
                if (devices.isEmpty()) {
                    if (isCurrentDestination()) {
                        findNavController().navigate(
                            SystemSettingsFragmentDirections.navigateToNoDevicesFragment()
                        )
                    }
                    return@setOnClickListener
                }
                it.findNavController()
                    .navigate(SystemSettingsFragmentDirections.navigateToAllDevices(networkId))
            }

            binding.timezoneNameTextview.text = network.timeZone
            binding.timezoneSection.setOnClickListener {
                startActivity(TimeZonePickerActivity.newIntent(it.context, networkId))
            }

            // Sync Module If Needed
            syncModuleDao.getByNetworkId(network.id)?.let { syncModule ->
                binding.syncModuleSection.visibility = View.VISIBLE
                // Only the exact status "offline" shows the offline icon. Any other value,
                // including null, shows online.
                if ("offline" == syncModule.status) {
                    binding.syncModuleIcon.setImageResource(R.drawable.systemstatusoffline)
                } else {
                    binding.syncModuleIcon.setImageResource(R.drawable.systemstatusonline)
                }
                binding.syncModuleSection.setOnClickListener {
                    lifecycleScope.launch {
                        if (isCurrentDestination()) {
                            // Navigates through the activity's primary navigation fragment instead
                            // of this fragment's controller, because the flow comes from the
                            // secondary main graph's directions. If there is no primary navigation
                            // fragment, the safe calls make this do nothing.
                            requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.findNavController()
                                ?.navigate(
                                    SecondaryMainNavGraphDirections.navigateToSyncModuleFlow(syncModule.id)
                                )
                        }
                    }
                }
            } ?: run { binding.syncModuleSection.visibility = View.GONE }

            // Launched in the view's lifecycle scope, so the lookup is cancelled when the view is
            // destroyed. The DAO and repository reads run on the IO dispatcher, and the UI update
            // resumes on the main dispatcher.
            viewLifecycleOwner.lifecycleScope.launch {
                val status = withContext(Dispatchers.IO) {
                    cameraDao.getAllForNetworkIdUnordered(network.id)
                        .mapNotNull { it ->
                            entitlementRepository.getEntitlementForCamera(
                                it.id,
                                EntitlementName.LV_RECORDING
                            )?.status
                        }.run {
                            // ACTIVE takes priority over SUBSCRIPTION_REQUIRED. For example,
                            // statuses [SUBSCRIPTION_REQUIRED, ACTIVE] give ACTIVE. No cameras, or
                            // no camera with an LV_RECORDING entitlement, gives an empty list and
                            // so NOT_ELIGIBLE.
                            when {
                                contains(EntitlementStatus.ACTIVE) -> EntitlementStatus.ACTIVE
                                contains(EntitlementStatus.SUBSCRIPTION_REQUIRED) -> EntitlementStatus.SUBSCRIPTION_REQUIRED
                                else -> EntitlementStatus.NOT_ELIGIBLE
                            }
                        }
                }
                setupSaveAllLiveViews(status, network)
            }

            binding.deleteSystemButton.setOnClickListener {
                deleteSystem(network)
            }
        }

        // Scheduling related UI Setup
        viewModel.schedulingState.observe(viewLifecycleOwner) { state ->
            setupScheduling(state!!)
        }
        // Asks the view model to compute the state, which it then delivers through the observer
        // above.
        viewModel.determineSchedulingState(networkId)

        // Dismissing the keyboard commits the edit. The boolean result is ignored here, so a
        // rejected name simply stays in the field.
        binding.networkName.onKeyboardDismissedListener = (object :
            KeyboardAwareEditText.OnKeyboardDismissedListener {
            override fun onKeyboardDismissed() {
                updateNetworkName(binding.networkName.text.toString())
            }
        })

        // On Done, an accepted name clears focus and returns false so default handling still runs.
        // A rejected name returns true, which consumes the action and keeps focus. Every other
        // action returns false.
        binding.networkName.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> if (updateNetworkName(v.text.toString())) {
                    v.clearFocus()
                } else {
                    // Consume the action when the name was rejected
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    private fun setupScheduling(schedulingState: NetworkSchedulingState) {
        // In the standalone-only state, the row is greyed out with a help button. No switch
        // listener or broadcast receiver is set up in this case.
        if (schedulingState == NetworkSchedulingState.ONLY_STANDALONE_LOTUSES) {
            binding.schedulingLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blink_neutral_250
                )
            )
            binding.schedulingEnabledState.visibility = View.GONE
            binding.schedulingCaret.visibility = View.GONE
            binding.schedulingUnavailableText.visibility = View.VISIBLE
            binding.schedulingUnavailableHelpButton.visibility = View.VISIBLE
            binding.schedulingUnavailableHelpButton.setOnClickListener {
                CameraSettingHelpBottomDialogFragment.newInstance(
                    R.string.scheduling,
                    R.string.lotus_scheduling_requirements
                ).show(childFragmentManager, null)
            }
        } else {
            // Toggling only sets isEnabled on the loaded program and updates the label text. If no
            // program has loaded yet, it just logs a warning.
            schedulingSwitchOnCheckedChangeListener =
                CompoundButton.OnCheckedChangeListener { _, isEnabled ->
                    val myProgram = programManager?.program
                    if (myProgram != null) {
                        myProgram.isEnabled = isEnabled
                        binding.schedulingEnabledState.setText(
                            if (myProgram.isEnabled) R.string.enabled else R.string.disabled
                        )
                    } else {
                        Timber.tag("SystemSettingsFragment")
                            .w("Program object null inside ManageSystemsActivity, onCheckChanged")
                    }
                }
            // Only HAS_CAPABLE_DEVICES opens the schedule editor. Any other non-standalone state
            // shows an explanation dialog with an OK button that does nothing else.
            binding.schedulingSection.setOnClickListener { view ->
                if (schedulingState == NetworkSchedulingState.HAS_CAPABLE_DEVICES) {
                    startActivity(ScheduleActivity.newIntent(view.context, networkId))
                } else {
                    AlertDialog.Builder(view.context)
                        .setMessage(R.string.schedule_no_cameras_error_owl)
                        .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> }
                        .show()
                }
            }
            // Paired with the unregister call in onDestroyView. The receiver is registered only on
            // this branch.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                programUpdateMessageReceiver,
                IntentFilter("BlinkProgramDidUpdate")
            )
        }
    }

    /**
     * Internal rather than private. It runs on the main thread once the entitlement check in
     * onViewCreated finishes.
     */
    internal fun setupSaveAllLiveViews(entitlementStatus: EntitlementStatus, network: Network) {
        when (entitlementStatus) {
            EntitlementStatus.ACTIVE -> {
                // The checked state is set before the listener, and an OnClickListener is used
                // instead of a checked-change listener, so setting it from code sends nothing.
                // When the user clicks, the switch has already toggled, so isChecked holds the new
                // value.
                binding.saveAllLiveviewsSwitch.isChecked = network.saveAllLiveViews
                binding.saveAllLiveviewsSwitch.setOnClickListener {
                    updateSaveAllXt2LiveViews(
                        network.id,
                        binding.saveAllLiveviewsSwitch.isChecked
                    )
                }
            }

            // When a plan is needed, the switch is hidden and the title greyed out. The help
            // button explains the requirement.
            EntitlementStatus.SUBSCRIPTION_REQUIRED -> {
                binding.saveAllLiveviewsTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blink_neutral_250
                    )
                )
                binding.saveAllLiveviewsSwitch.visibility = View.GONE
                binding.saveAllLiveviewsUnavailableText.visibility = View.VISIBLE

                binding.saveAllLiveviewsHelpButton.visibility = View.VISIBLE

                // This dialog is shown on parentFragmentManager, while the scheduling help dialog
                // uses childFragmentManager.
                binding.saveAllLiveviewsHelpButton.setOnClickListener {
                    CameraSettingHelpBottomDialogFragment.newInstance(
                        R.string.feature_unavailable,
                        R.string.requires_plan
                    )
                        .show(parentFragmentManager, null)
                }
            }

            else -> binding.saveAllLiveviewsSection.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh manager is built on every resume, so the receiver and switch listener always
        // read the program from the latest one.
        programManager = ProgramManager(networkId, programApi, context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(programUpdateMessageReceiver)
    }

    /**
     * Returns true when the name is unchanged or a request was sent. Returns false when the name
     * is blank or taken. True does not mean the server accepted it: on failure originalNetworkName
     * keeps its old value.
     */
    private fun updateNetworkName(networkName: String): Boolean {
        if (networkName == originalNetworkName) {
            return true
        }
        if (networkName.isBlank()) {
            return false
        }
        // The duplicate check trims both names and ignores case, and skips this network itself.
        // For example, "Home " is rejected when another network is named "home".
        for (networkInfo in networkRepository.getAllNetworks()) {
            if (networkInfo.name.trim()
                    .equals(networkName.trim(), ignoreCase = true) && networkInfo.id != networkId
            ) {
                val msg = getString(R.string.x_already_exists_period, networkName)
                AlertDialog.Builder(requireContext())
                    .setMessage(msg)
                    .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> }
                    .show()
                return false
            }
        }
        val nameBody = UpdateSystemNameBody()
        nameBody.name = networkName
        val call = networkApi.updateSystem(nameBody, networkId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(
            call.subscribe(object : LoggingSubscriber<BlinkData>(TAG, false, requireActivity()) {
                override fun onNext(data: BlinkData) {
                    // The new name becomes the baseline, so allowBack will not send it again, and
                    // a home-screen sync is requested.
                    originalNetworkName = networkName
                    syncManager.requestImmediateHomeScreenSync()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Timber.e(e, "Error updating system name")
                }
            })
        )
        return true
    }

    /**
     * Unlike the other requests, this subscription is not passed to addSubscription.
     */
    private fun updateSaveAllXt2LiveViews(networkId: Long, saveAllXt2LiveViews: Boolean) {
        // The local value is written before the request. The error handler restores it.
        networkRepository.setSaveAllLiveViews(networkId, saveAllXt2LiveViews)
        val body = UpdateNetworkSaveAllLiveViews()
        body.lv_save = saveAllXt2LiveViews
        val call = networkApi.updateNetworkSaveAllLiveViews(body, networkId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(object : LoggingSubscriber<BlinkData>(TAG, true, requireContext()) {
            override fun onNext(data: BlinkData) {}

            override fun onError(e: Throwable) {
                super.onError(e)
                Timber.e(e, "Error setting save all live views")
                // Restores the opposite value, which is the state before the click.
                networkRepository.setSaveAllLiveViews(networkId, !saveAllXt2LiveViews)
            }
        })
    }

    /**
     * Returns quietly if the fragment has no context. The device count is the number of cameras
     * plus one if a sync module exists. For example, 2 cameras and a sync module give 3, which
     * selects the plural message for 3 with an OK button. A count of 0 asks "are you sure" with a
     * Yes button.
     */
    private fun deleteSystem(network: Network) {
        val context = context ?: return
        val mainAlertMsg: String
        val positiveButtonText: String
        val numberDevices = cameraRepository.getAllCamerasForNetwork(networkId).size +
            (if (syncModuleRepository.getSyncModuleForNetwork(networkId) != null) 1 else 0)
        if (numberDevices > 0) {
            mainAlertMsg = resources.getQuantityString(
                R.plurals.delete_system_with_devices_messages,
                numberDevices,
                numberDevices
            )!!
            positiveButtonText = getString(R.string.ok)!!
        } else {
            mainAlertMsg = getString(R.string.are_you_sure_question)!!
            positiveButtonText = getString(R.string.yes)!!
        }
        AlertDialog.Builder(context)
            .setTitle(
                resources.getString(
                    R.string.delete_system_x,
                    network.name
                )
            )
            .setMessage(mainAlertMsg)
            .setPositiveButton(positiveButtonText) { _: DialogInterface?, _: Int ->
                val call = networkApi.deleteSystem(network.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                addSubscription(
                    call.subscribe(
                        object : LoggingSubscriber<BlinkData>(TAG, true, context) {
                            // After a successful delete, a home-screen sync is requested and a
                            // back press leaves this screen.
                            override fun onNext(data: BlinkData) {
                                syncManager.requestImmediateHomeScreenSync()
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                Timber.e(e, "Error deleting system")
                            }
                        })
                )
            }
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .create()
            .show()
    }

    /**
     * Returns true when the name is unchanged or blank, without sending anything. Otherwise it
     * returns the result of updateNetworkName, so false means the edited name was rejected as a
     * duplicate.
     */
    fun allowBack(): Boolean {
        val networkName = binding.networkName.text.toString()
        return if (networkName != originalNetworkName && networkName.isNotBlank()) {
            updateNetworkName(networkName)
        } else true
    }

    /**
     * Only the learn-more dialog id is handled. Any other id is ignored.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            BUTTER_BAR_LEARN_MORE -> openUrl(UrlKey.HOW_TO_SAVE_LIVE_VIEWS)
        }
    }
}
