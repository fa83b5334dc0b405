/*
 * Lets the user pick an existing system (network) for the device being added, or choose to create
 * a new one, and then starts the matching association flow. The networks LiveData is turned into
 * models whose validity comes from getSystemValidity, and they are shown in two lists, valid and
 * unavailable. SystemAdapter reports a pick through onSystemSelected, and the continue button then
 * calls continueOnboarding. From there the user is sent to system creation, shown a
 * sync-module-exists prompt, or passed to addDeviceToSystem. Dialogs built here report their
 * primary button through onPrimaryButtonClick by dialog ID. View-model LiveData results then drive
 * the next retry, navigation or error dialog.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.addSafeDividers
import com.talnonex.blink.common.view.hideLoadingIndicator
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.common.view.showLoadingIndicator
import com.talnonex.blink.databinding.FragmentSelectSystemBinding
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.network.toBlinkCloudLocalizedError
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.NetworkInfo
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as both the list-selection listener and the dialog primary-button listener, so list picks
 * and dialog outcomes write to the same three fields below.
 */
@AndroidEntryPoint
class SelectSystemFragment :
    Hilt_SelectSystemFragment<FragmentSelectSystemBinding>(FragmentSelectSystemBinding::inflate),
    SystemAdapter.OnSystemSelectedListener, OnPrimaryButtonClickListener {

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * The system picked in a list. It is cleared when the create-new cell is tapped and read again
     * when continuing, after a sync module is deleted, and when the sync-module-exists dialog is
     * confirmed.
     */
    private var selectedNetworkInfo: NetworkInfo? = null
    /**
     * Checked first in continueOnboarding, so it overrides any earlier list selection until
     * onSystemSelected resets it.
     */
    private var shouldCreateNewSystem = false
    /**
     * Copied from the adapter on each selection and decides whether continuing shows the
     * sync-module-exists prompt instead of adding directly.
     */
    private var displaySmExistsDialog = false

    private val selectSystemViewModel: SelectSystemViewModel by viewModels()

    /**
     * Falls back to an empty string when the fragment has no context.
     */
    override val title: String
        get() = context?.getString(R.string.select_a_system) ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // update visibility and layout based on module
        when (addDeviceViewModel.deviceType) {
            // Unlike the other branches, this one leaves unavailableSystemCallout at its layout
            // default.
            DeviceType.SyncModule -> {
                binding.createSystemCell.visibility = View.VISIBLE
                binding.selectSystemCallout.visibility = View.GONE
            }
            DeviceType.HAWK,
            DeviceType.OWL,
            DeviceType.CRANE,
            DeviceType.Superior,
            DeviceType.LotusDoorbell,
            DeviceType.VICEROY,
            DeviceType.SUNDANCE -> {
                binding.createSystemCell.visibility = View.VISIBLE
                binding.selectSystemCallout.visibility = View.GONE
                binding.unavailableSystemCallout.visibility = View.GONE
            }
            // Sedona devices cannot start a new system here, and their callout appears only while
            // the VO900 feature flag is enabled.
            DeviceType.Sedona -> {
                binding.createSystemCell.visibility = View.GONE
                binding.selectSystemCallout.visibility = if (featureResolver.enabled(Feature.VO900)) View.VISIBLE else View.GONE
                binding.unavailableSystemCallout.visibility = View.GONE
            }
            else -> {
                binding.createSystemCell.visibility = View.GONE
                binding.selectSystemCallout.visibility = View.GONE
                binding.unavailableSystemCallout.visibility = View.GONE
            }
        }

        // Runs after the visibility switch above, because setupSystemLists reads
        // createSystemCell's visibility to decide whether an empty valid list hides just the list
        // or the whole section.
        setupSystemLists()

        // Picking "create new" enables continue, fills its radio icon and drops any list
        // selection. The lists are then rebuilt from fresh models and adapters.
        binding.createSystemCell.setOnClickListener {
            binding.continueButton.isEnabled = true
            shouldCreateNewSystem = true
            binding.createSystemCell.setIconTint(R.color.blink_primary_base)
            binding.createSystemCell.setIcon(R.drawable.circle_radio_filled)
            selectedNetworkInfo = null
            setupSystemLists()
        }

        // The emitted value is used as the network id. After a successful disarm, the add is
        // retried with force = true so the armed check in addDeviceToSystem is skipped.
        selectSystemViewModel.systemDisarm.observe(viewLifecycleOwner) {
            hideLoadingIndicator(childFragmentManager)
            addDeviceViewModel.serialNumber?.let { sn ->
                addDeviceToSystem(sn, it, true)
            }
        }

        // If disarming fails, onboarding still proceeds with the current selection, forced past
        // the armed check.
        selectSystemViewModel.systemDisarmError.observe(viewLifecycleOwner) {
            continueOnboarding(force = true)
        }

        // Stays disabled until either the create-new cell or a system in a list is chosen.
        binding.continueButton.isEnabled = false
        binding.continueButton.setOnClickListener {
            continueOnboarding()
        }

        // A response whose action is "fw_update" stores the command id and goes to the
        // firmware-update screen. Any other response, including null, stores the camera and
        // command ids and goes to the adding screen.
        selectSystemViewModel.addedCameraResponseBody.observe(viewLifecycleOwner) { response ->
            if (TextUtils.equals("fw_update", response?.action)) {
                addDeviceViewModel.updatingSyncModuleFirmwareCommandId = response?.command?.id
                moveToUpdatingSyncModuleFirmwareScreen()
            } else {
                addDeviceViewModel.deviceId = response?.camera?.id?.toLong()
                addDeviceViewModel.onboardingDeviceCommandId = response?.command?.id
                hideLoadingIndicator(childFragmentManager)
                moveToAddingScreen()
            }
        }

        // Prefers the localized error text when a context exists and falls back to the raw
        // message. If both are null, no dialog is shown. The dialog uses DISMISS_ALERT_ID, so
        // pressing OK pops back to the add-device options.
        selectSystemViewModel.networkError.observe(viewLifecycleOwner) { networkError ->
            val message = context?.let {
                networkError?.toBlinkCloudLocalizedError(it)
            } ?: networkError?.message
            if (message != null) {
                showErrorDialog(message = message)
            }
        }

        // Success retries the add via onDeleteSmSuccess, and a failure shows the delete error
        // dialog. Only one of the two applies to a given Result.
        selectSystemViewModel.deleteSyncModuleResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                onDeleteSmSuccess()
            }
            if (result.exceptionOrNull() != null) {
                showDeleteSmErrorDialog()
            }
        }
    }

    /**
     * Priority order: create a new system, then the sync-module-exists prompt, then a direct add.
     * The direct add does nothing unless both a serial number and a selected network id exist.
     */
    private fun continueOnboarding(force: Boolean = false) {
        if (shouldCreateNewSystem) {
            val create = SelectSystemFragmentDirections.actionSelectSystemFragmentToCreateNewSystemFragment()
            findNavController().navigate(create)
        } else if (displaySmExistsDialog) {
            showSmExistsDialog()
        } else {
            val sn = addDeviceViewModel.serialNumber
            val networkId = selectedNetworkInfo?.id
            if (sn != null && networkId != null) {
                addDeviceToSystem(sn, networkId, force)
            }
        }
    }

    /**
     * Returns the first restriction that applies for the device type, otherwise an armed or
     * disarmed validity. For example, with maxCameraCount 10 and 10 cameras on the network, an OWL
     * gets CAMERA_LIMIT_REACHED. For a device in the else branch, a sync module whose status is
     * not "online" returns SYNC_MODULE_OFFLINE before the camera count is checked.
     */
    private fun getSystemValidity(networkInfo: NetworkInfo, deviceType: DeviceType, subDeviceType: String?): AddSystemValidity {
        val currentSyncModule = selectSystemViewModel.syncModule(networkInfo.id)
        val syncModuleOnboarded = currentSyncModule != null
        // Compares against the literal "online". With no sync module this is false.
        val currentSyncModuleOnline = currentSyncModule?.status == "online"
        val currentCamerasOnNetwork = selectSystemViewModel.numberOfCamerasForNetwork(networkInfo.id)
        when (deviceType) {
            // Adding a sync module to a network that already has one is always invalid. Known
            // types map to their own validity and any other onboarded type gives HAS_SYNC_MODULE.
            // Only a network with no sync module reaches the arming check.
            DeviceType.SyncModule -> {
                // Sync Module restrictions
                when (currentSyncModule?.type) {
                    SyncModuleType.SM1.type, SyncModuleType.SM3_LITE.type -> return AddSystemValidity.HAS_SM
                    SyncModuleType.SM2.type, SyncModuleType.SM2_BILLY.type -> return AddSystemValidity.HAS_SM2
                    SyncModuleType.SM3.type -> return AddSystemValidity.HAS_SM3
                }
                if (syncModuleOnboarded) {
                    return AddSystemValidity.HAS_SYNC_MODULE
                }
            }
            DeviceType.OWL, DeviceType.HAWK, DeviceType.CRANE, DeviceType.Superior -> {
                if (currentCamerasOnNetwork >= sharedPrefsWrapper.maxCameraCount) {
                    return AddSystemValidity.CAMERA_LIMIT_REACHED
                }
            }
            // For these doorbells, a missing sync module is acceptable, but an onboarded one that
            // is not online blocks the network. The camera limit is checked first.
            DeviceType.LotusDoorbell, DeviceType.VICEROY -> {
                // LotusDoorbells(LFR/LFC) can be added to systems without SM
                if (currentCamerasOnNetwork >= sharedPrefsWrapper.maxCameraCount) {
                    return AddSystemValidity.CAMERA_LIMIT_REACHED
                }
                if (syncModuleOnboarded && !currentSyncModuleOnline) {
                    return AddSystemValidity.SYNC_MODULE_OFFLINE
                }
            }
            else -> {
                // All other device types need an onboarded, online sync module and room under the
                // camera limit, checked in that order.
                when {
                    !syncModuleOnboarded -> return AddSystemValidity.REQUIRES_SYNC_MODULE
                    !currentSyncModuleOnline -> return AddSystemValidity.SYNC_MODULE_OFFLINE
                    currentCamerasOnNetwork >= sharedPrefsWrapper.maxCameraCount -> return AddSystemValidity.CAMERA_LIMIT_REACHED
                }
            }
        }

        // Arming state
        return if (selectSystemViewModel.isNetworkArmed(networkInfo.id)) AddSystemValidity.VALID_ARMED else AddSystemValidity.VALID_DISARMED
    }

    /**
     * Both the VO900 feature flag and the network's sync module flag must be true. A network
     * without a sync module gives false.
     */
    private fun isVo9Compatible(networkInfo: NetworkInfo): Boolean {
        return featureResolver.enabled(Feature.VO900) && selectSystemViewModel.syncModule(networkInfo.id)?.vo9Compatible == true
    }

    /**
     * Each emission of the networks LiveData rebuilds both lists from scratch, classifying every
     * network with the current device type.
     */
    private fun setupSystemLists() {
        // used to show both valid and invalid options
        selectSystemViewModel.networks.observe(viewLifecycleOwner) {
            val models = it.map { network ->
                val networkInfo = NetworkInfo(network)
                // The deviceType!! throws if no device type was set before this list is built.
                val isSystemValid = getSystemValidity(
                    networkInfo, addDeviceViewModel.deviceType!!,
                    addDeviceViewModel.deviceSubtype
                )
                val isVo9Compatible = isVo9Compatible(networkInfo)
                AddSystemModel(networkInfo, isSystemValid, isVo9Compatible)
            }
            // Validity values decide the split themselves through isSystemValid, so both armed and
            // disarmed results can land on the valid side without special handling here.
            val validSystems = models.filter { model -> model.systemValidity.isSystemValid }
            val invalidSystems = models.filter { model -> !model.systemValidity.isSystemValid }

            if (validSystems.isNotEmpty()) {
                with(binding.validSystemsList) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL, false
                    )
                    itemAnimator = DefaultItemAnimator()
                    adapter = SystemAdapter(validSystems, this@SelectSystemFragment)
                    addSafeDividers()
                }
            } else {
                // With no valid systems, the section stays visible when it still holds the
                // create-new cell, and only the empty list is hidden.
                if (binding.createSystemCell.visibility == View.VISIBLE) {
                    binding.validSystemsList.visibility = View.GONE
                } else {
                    binding.validSystemsSection.visibility = View.GONE
                }
            }

            // The unavailable callout is hidden along with the section, so it can only remain
            // visible while there is at least one invalid system.
            if (invalidSystems.isEmpty()) {
                binding.invalidSystemsSection.visibility = View.GONE
                binding.unavailableSystemCallout.visibility = View.GONE
            } else {
                binding.invalidSystemsTitle.titleText = getString(R.string.unavailable_systems)
                with(binding.invalidSystemsList) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL, false
                    )
                    itemAnimator = DefaultItemAnimator()
                    adapter = SystemAdapter(invalidSystems, this@SelectSystemFragment)
                    addSafeDividers()
                }
            }
        }

        binding.descriptionTitle.setText(
            getString(
                R.string.choose_a_system_for_your_x,
                addDeviceViewModel.deviceType?.getLongName(context)
            )
        )

        // HAWK and CRANE insert an empty explanation into the outer template. Other unlisted types
        // get a generic text that uses the device's short name.
        lifecycleScope.launch {
            val explanation = when (addDeviceViewModel.deviceType) {
                DeviceType.SyncModule -> getString(R.string.select_system_sm_explanation)
                DeviceType.OWL -> getString(R.string.select_system_owl_explanation)
                DeviceType.HAWK, DeviceType.CRANE -> ""
                DeviceType.Superior -> getString(R.string.select_system_floodlight_camera_explanation)
                DeviceType.LotusDoorbell, DeviceType.VICEROY -> getString(R.string.select_system_lotus_explanation)
                else -> getString(
                    R.string.select_system_dependent_device_explanation,
                    addDeviceViewModel.deviceType?.getShortName(context)
                )
            }

            val description = getString(R.string.select_system_explanation, explanation)

            // The string resource is parsed as HTML in legacy mode, so markup inside it is
            // rendered rather than shown as text.
            val result = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.descriptionText.text = result
        }
    }

    /**
     * Clears the create-new choice and its radio icon so the list selection becomes the one
     * continueOnboarding acts on.
     */
    override fun onSystemSelected(networkInfo: NetworkInfo, displaySmExistsDialog: Boolean) {
        shouldCreateNewSystem = false
        binding.createSystemCell.setIconTint(R.color.blink_content_backup)
        binding.createSystemCell.setIcon(R.drawable.circle_selection_unchecked)
        binding.continueButton.isEnabled = true
        selectedNetworkInfo = networkInfo
        this.displaySmExistsDialog = displaySmExistsDialog
    }

    /**
     * Devices other than a sync module are checked for an armed network unless force is set. An
     * armed network opens the disarm dialog and stops here, and the disarm result later re-enters
     * with force = true. Sync modules skip this check entirely.
     */
    private fun addDeviceToSystem(sn: String, networkId: Long, force: Boolean = false) {
        val deviceType = addDeviceViewModel.deviceType
        if (deviceType != DeviceType.SyncModule && !force) {
            if (selectSystemViewModel.isNetworkArmed(networkId)) {
                showDisarmDialog(networkId)
                return
            }
        }

        // Dashes are stripped before any dispatch, for example "1234-5678" becomes "12345678".
        val formattedSn = sn.replace("-", "")

        // The chosen network is recorded in the view model and as the repository's last network
        // before the flow branches.
        addDeviceViewModel.networkId = networkId
        networkRepository.setLastNetworkId(networkId)

        // Doorbells do not get the loading indicator.
        deviceType?.let {
            if (!it.isDoorbell()) {
                showLoadingIndicator(childFragmentManager)
            }
        }

        // Sets the shared onboarding type to ASSOCIATE before any branch runs, including the
        // unknown-type error branch.
        OnboardingUtils.getInstance().onboardingType = OnboardingType.ASSOCIATE
        when (deviceType) {
            DeviceType.SyncModule -> {
                addWifiDevice(
                    formattedSn, networkId, addDeviceViewModel.wasSerialScanned,
                    DeviceType.SyncModule
                )
            }
            DeviceType.OWL -> addWifiDevice(
                formattedSn, networkId, addDeviceViewModel.wasSerialScanned,
                DeviceType.OWL
            )
            DeviceType.HAWK -> addWifiDevice(
                formattedSn, networkId, addDeviceViewModel.wasSerialScanned,
                DeviceType.HAWK
            )
            DeviceType.CRANE -> addWifiDevice(
                formattedSn, networkId, addDeviceViewModel.wasSerialScanned,
                DeviceType.CRANE
            )
            DeviceType.LotusDoorbell, DeviceType.VICEROY -> moveToNextLotusStep(formattedSn, networkId)
            DeviceType.Superior -> addWifiDevice(
                formattedSn, networkId, addDeviceViewModel.wasSerialScanned,
                DeviceType.Superior
            )
            // These types are added through a view-model request, and the result comes back
            // through the addedCameraResponseBody observer.
            DeviceType.CatalinaIndoor,
            DeviceType.CatalinaOutdoor,
            DeviceType.Sedona,
            DeviceType.WhiteCamera,
            DeviceType.XT,
            DeviceType.XT2 -> addCamera(formattedSn, networkId)
            else -> {
                // For an unhandled type, the loading indicator shown above is hidden, a generic
                // error dialog appears, and the problem is logged.
                hideLoadingIndicator(childFragmentManager)
                context?.let { ct ->
                    BlinkCloudErrorDialog.create(
                        ct,
                        Throwable()
                    ).show()
                }
                Timber.e(UNKNOWN_DEVICE_TYPE)
            }
        }
    }

    /**
     * The network id travels as the dialog payload so onPrimaryButtonClick can disarm the right
     * network. The dialog is not cancelable, so the user must pick Disarm or Cancel.
     */
    private fun showDisarmDialog(networkId: Long) {
        DialogFragment.newBuilder().apply {
            dialogId(DISARM_SYSTEM_ID)
            title(
                R.string.disarm_system_before_adding_device,
                addDeviceViewModel.getNetwork(networkId)?.name ?: ""
            )
            addPrimaryButton(Button(R.string.disarm))
            addSecondaryButton(Button(R.string.cancel))
            setCancelable(false)
            payload(networkId)
        }.build().show(childFragmentManager)
    }

    /**
     * The loading indicator is hidden again by the systemDisarm observer. On the error path, it is
     * hidden only if a later step hides it.
     */
    private fun disarmNetwork(networkId: Long) {
        showLoadingIndicator(childFragmentManager)
        selectSystemViewModel.disarmSystem(networkId)
    }

    /**
     * The serial is saved as the last device serial before the request. Callers here already pass
     * a dash-free serial, so the second replace changes nothing for them.
     */
    private fun addCamera(serialNumber: String, networkId: Long) {
        sharedPrefsWrapper.setLastDeviceSerial(serialNumber)

        selectSystemViewModel.addCamera(
            networkId,
            serialNumber.replace("-", ""),
            addDeviceViewModel.autoRegistrationName
        )
    }

    /**
     * Does nothing when the fragment has no context. Every caller here passes one of the five
     * listed types, so the device-type extra is always added. The host activity is finished after
     * launch, so going back does not return to this screen.
     */
    private fun addWifiDevice(
        serialNumber: String,
        networkId: Long,
        qrcodeScan: Boolean,
        deviceType: DeviceType
    ) {
        context?.let {
            val intent = Intent(it, OnboardingWaitingForBlueLightActivity::class.java)
            intent.putExtra("onboarding_serial_number", serialNumber)
            intent.putExtra("onboarding_type", OnboardingType.ASSOCIATE.toString())
            intent.putExtra("auto_registration_name", addDeviceViewModel.autoRegistrationName)
            val deviceTypesToAddInWifiFlow =
                listOf(DeviceType.OWL, DeviceType.HAWK, DeviceType.CRANE, DeviceType.SyncModule, DeviceType.Superior)
            if (deviceTypesToAddInWifiFlow.contains(deviceType)) {
                intent.putExtra("onboarding_device_type", deviceType.toString())
            }
            intent.putExtra("onboarding_network_id", networkId)
            intent.putExtra("qr_code_scan", qrcodeScan)
            intent.putExtra("onboarding_revision", addDeviceViewModel.revision.toString())
            startActivity(intent)
            activity?.finish()
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
    }

    private fun moveToUpdatingSyncModuleFirmwareScreen() {
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_selectSystemFragment_to_updatingSyncModuleFirmwareFragment)
    }

    private fun moveToAddingScreen() {
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_selectSystemFragment_to_addingDeviceFragment)
    }

    /**
     * A network with a sync module continues to the Lotus flow in LFR_ONBOARDING mode. Otherwise
     * the user is routed to the sync-module-recommended screen.
     */
    private fun moveToNextLotusStep(lotusDeviceSN: String, networkId: Long) {
        if (selectSystemViewModel.networkHasSyncModule(networkId)) {
            val action =
                SelectSystemFragmentDirections.actionSelectSystemFragmentToLotusOnboardingFlow(
                    LotusScreenFlow.LFR_ONBOARDING,
                    lotusDeviceSN,
                    networkId,
                    addDeviceViewModel.revision
                )
            findNavController().navigate(action)
        } else {
            val action = SelectSystemFragmentDirections.actionSelectSystemFragmentToSmRecommended()
            findNavController().navigate(action)
        }
    }

    /**
     * If the network has no sync module, no delete request is made.
     */
    private fun deleteSyncModule(networkId: Long) {
        childFragmentManager.setProgress(
            Progress.Spinning(R.string.deleting_sm_ellipsis)
        )
        selectSystemViewModel.syncModule(networkId)
            ?.let { selectSystemViewModel.deleteSyncModule(it) }
    }

    /**
     * The lambda passed to setProgress retries the add on the same selected network with force =
     * true. Unit is returned explicitly so the lambda's value is not the result of the let chain.
     */
    private fun onDeleteSmSuccess() {
        childFragmentManager.setProgress(
            Progress.Checked(R.string.deleted_sm_successfully)
        ) {
            addDeviceViewModel.serialNumber?.let { sn ->
                selectedNetworkInfo?.let { addDeviceToSystem(sn, it.id, true) }
            }
            Unit
        }
    }

    /**
     * Choosing Yes arrives in onPrimaryButtonClick as SM_EXISTS_ID and deletes the network's
     * current sync module before re-adding.
     */
    private fun showSmExistsDialog() {
        DialogFragment.newBuilder().apply {
            dialogId(SM_EXISTS_ID)
            title(R.string.sm_already_exists_title)
            description(R.string.sm_already_exists_body)
            addPrimaryButton(Button(R.string.yes, true))
            addSecondaryButton(Button(R.string.cancel, true))
        }.build().show(childFragmentManager)
    }

    /**
     * Hides any loading indicator first so the dialog is not shown on top of it. The default ID
     * makes OK return the user to the add-device options.
     */
    private fun showErrorDialog(dialogId: Int = DISMISS_ALERT_ID, message: String, subtext: String? = null) {
        hideLoadingIndicator(childFragmentManager)
        val builder = DialogFragment.newBuilder().apply {
            dialogId(dialogId)
            title(message)
            subtext?.let { description(it) }
            addPrimaryButton(Button(R.string.ok, true))
            setCancelable(false)
        }
        builder.build().show(childFragmentManager)
    }

    private fun showDeleteSmErrorDialog() {
        showErrorDialog(
            dialogId = DELETE_SM_ERROR_ID,
            message = getString(R.string.something_went_wrong),
            subtext = getString(R.string.deleted_sm_error)
        )
    }

    /**
     * Routes each dialog's primary button by its ID. Dismissing pops back to
     * addDeviceOptionsFragment, keeping that destination, and only while the activity is neither
     * finishing nor destroyed. A disarm payload that is not a Long is ignored. After a delete
     * failure, a home-screen sync is requested.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            DISMISS_ALERT_ID -> {
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    NavHostFragment.findNavController(this)
                        .popBackStack(R.id.addDeviceOptionsFragment, false)
                }
            }
            DISARM_SYSTEM_ID -> {
                (payload as? Long)?.let {
                    disarmNetwork(it)
                }
            }
            SM_EXISTS_ID -> {
                // This only happens when the user agrees to add a new Sync Module
                // to their system
                selectedNetworkInfo?.let { deleteSyncModule(it.id) }
            }
            DELETE_SM_ERROR_ID -> {
                syncManager.requestImmediateHomeScreenSync()
            }
        }
    }

    /**
     * These IDs must stay distinct because onPrimaryButtonClick switches on them.
     */
    companion object {
        private const val UNKNOWN_DEVICE_TYPE = "Unknown device type"

        // dialog IDs
        private const val DISMISS_ALERT_ID = 1
        private const val DISARM_SYSTEM_ID = 2
        private const val SM_EXISTS_ID = 3
        private const val DELETE_SM_ERROR_ID = 4
    }
}
