/*
 * Main sync module settings screen. It observes the screen's SyncModuleViewModel to draw online
 * state, wifi strength and a last-updated badge, and copies each module into the
 * SyncModuleFlowViewModel shared across sync_module_nav_graph. Local storage taps trigger a status
 * fetch whose result decides which storage screen opens. Other cells start the change-wifi flow,
 * open help, or show a delete confirmation, whose primary button may ask for camera permission
 * before starting DeleteSyncModuleActivity. Deep link extras on the activity intent are read on
 * each resume and then removed.
 */
package com.talnonex.blink.device.sync

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.device.syncmodule.delete.DeleteSyncModuleActivity
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.databinding.FragmentSyncModuleBinding
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Holds the same text as the key goToDeleteSyncModuleScreen writes for the network id.
 */
const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"

private const val GET_HELP_BUTTON_PRESS = "sync_module_get_help_button_press"
private const val LOCAL_STORAGE_BUTTON_PRESS = "manage_local_storage_button_press"
private const val DELETE_CONFIRM_BUTTON_PRESS = "delete_sync_module_confirm_button_press"
private const val DELETE_CANCEL_STORAGE_BUTTON_PRESS = "delete_sync_module_cancel_button_press"
private const val DELETE_BUTTON_PRESS = "delete_sync_module_button_press"
private const val CHANGE_WIFI_NETWORK_BUTTON_PRESS = "change_wifi_network_button_press"
private const val SYNC_MODULE_DELETE_DIALOG_ID = 1

/**
 * Dialog id given to the delete dialog builder; both button callbacks ignore any other id.
 */
private const val SYNC_MODULE_DELETE = 1

// Class name of the current destination, whether it is a fragment or a dialog destination.
private fun NavDestination?.fragmentClassName(): String? =
    (this as? FragmentNavigator.Destination)?.className
        ?: (this as? DialogFragmentNavigator.Destination)?.className

@AndroidEntryPoint
class SyncModuleFragment :
    Hilt_SyncModuleFragment<FragmentSyncModuleBinding>(FragmentSyncModuleBinding::inflate),
    OnPrimaryButtonClickListener, OnSecondaryButtonClickListener {
    private val viewModel: SyncModuleViewModel by viewModels()
    /**
     * Scoped to the nav graph, so SyncModuleHelpFragment and other screens in the graph share this
     * instance and its syncModule.
     */
    private val syncModuleFlowViewModel: SyncModuleFlowViewModel by hiltNavGraphViewModels(R.id.sync_module_nav_graph)
    /**
     * Created on the first last-checked value and reused after that; cleared in onDestroyView so a
     * new view builds its own badge.
     */
    private var lastUpdatedTag: Badge? = null
    override val screenName: String = "sync_module_settings_main"
    override val safeThemeOverride = true

    /**
     * Registered when the fragment is constructed, as the activity result API requires. The result
     * is ignored.
     */
    private val cameraPermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Regardless of granted or not, just go to Delete screen.
            goToDeleteSyncModuleScreen()
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        //toolbar
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        syncModuleFlowViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            childFragmentManager.setProgress(if (loading) Progress.Loading else Progress.None)
        }

        syncModuleFlowViewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                BlinkCloudErrorDialog.create(view.context, it).show()
            }
        }

        // A null module shows the offline tint and text, but no icon branch matches it (null is
        // neither false nor 0 to 2), so it gets the four-bar icon.
        viewModel.syncModule.observe(viewLifecycleOwner) { syncModule ->
            syncModuleFlowViewModel.syncModule = syncModule

            binding.syncModuleDescriptionArea.iconTint = if (syncModule?.isOnline == true) {
                null
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        R.color.blink_negative_base
                    )
                )
            }

            // Offline is checked first, then strength: 0 gives one red bar, 1 two red bars, 2
            // three green bars, and any other value, such as 3, gives four green bars.
            val iconId = when {
                syncModule?.isOnline == false -> R.drawable.offline
                syncModule?.wifiStrength == 0 -> R.drawable.wifi_1bar_red
                syncModule?.wifiStrength == 1 -> R.drawable.wifi_2bars_red
                syncModule?.wifiStrength == 2 -> R.drawable.wifi_3bars_green
                else -> R.drawable.wifi_4bars_green
            }
            binding.syncModuleDescriptionArea.icon = ContextCompat.getDrawable(
                view.context,
                iconId
            )

            binding.syncModuleDescriptionArea.text = if (syncModule?.isOnline == true) {
                getString(R.string.sync_module_is_online)
            } else {
                getString(R.string.sync_module_is_offline)
            }

        }

        // The first date creates the badge and adds it to the description area; later dates only
        // replace its text.
        viewModel.lastChecked.observe(viewLifecycleOwner) { date ->
            if (lastUpdatedTag != null) {
                lastUpdatedTag?.setText(getString(R.string.last_updated_colon_x, date))
            } else {
                val tag = Badge(view.context)
                tag.setText(getString(R.string.last_updated_colon_x, date))
                tag.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.blink_content_base
                    )
                )
                tag.setColor(R.color.blink_content_muted)
                binding.syncModuleDescriptionArea.addTag(tag)
                lastUpdatedTag = tag
            }
        }
        binding.localStorageCell.setOnClickListener {
            onTapLocalStorage()
            val eventName = "manage_local_storage_button_press"
            eventTracker(TrackingEvent.ButtonPress(eventName))
            eventTracker(ItemClickEvent(eventName))
        }

        binding.changeWifiCell.setOnClickListener {
            onTapWifiChange()
        }

        binding.getHelpCell.setOnClickListener {
            onTapGetHelp()
        }

        binding.deleteSyncModuleCell.setOnClickListener {
            onTapDelete()
        }
    }

    override fun onResume() {
        super.onResume()
        processDeeplinks()
    }

    /**
     * Runs only when the intent carries a sync module id other than -1. The local storage flag
     * opens storage, and both extras are then removed so later resumes do not navigate again.
     * Without the id, the flag is neither read nor removed.
     */
    private fun processDeeplinks() {
        if (activity
                ?.intent
                ?.getLongExtra("EXTRA_SYNC_MODULE_ID", -1) != -1L
        ) {

            if (activity?.intent?.getBooleanExtra(
                    "EXTRA_IS_LOCAL_STORAGE_DEEPLINK",
                    false
                ) == true
            ) {
                onTapLocalStorage()
                //Clears this intent extra so it won't keep navigating on next Activity resume
                activity?.intent?.removeExtra("EXTRA_IS_LOCAL_STORAGE_DEEPLINK")
            }

            // Clears this intent extra so it won't keep navigating on next Activity resume
            activity?.intent?.removeExtra("EXTRA_SYNC_MODULE_ID")
        }
    }

    private fun onTapLocalStorage() {
        //This is to get the sync module Observer to only fire once.
        val syncModuleObserver = Observer<SyncModule?> { syncModule ->
            syncModuleFlowViewModel.syncLocalStorageStatus(
                isManualSync = true,
                isBeforeEntering = true
            )
        }
        // Each tap adds a fresh one-shot pair of observers. The status observer skips a value
        // replayed to it while it is being added, then runs for any state, navigates only while
        // this fragment is the current destination, and then detaches both observers.
        var skipCurrentStatus = true
        syncModuleFlowViewModel.localStorageStatus.observe(viewLifecycleOwner) { status ->
            if (skipCurrentStatus) {
                skipCurrentStatus = false
                return@observe
            }
            // The observers are removed after this block whether or not any navigation happened.
            when (status.usbState) {
                LocalStorageState.ACTIVE -> {
                    // Navigating only while this fragment is the current destination keeps a late
                    // status from navigating from another screen or twice.
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.FORMAT_REQUIRED -> {
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageFormatDeviceFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.UNMOUNTED -> {
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageUnmountedFragment(
                                true
                            )
                        )
                    }
                }

                LocalStorageState.UNAVAILABLE -> {
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageInsertDeviceFragment(
                                true
                            )
                        )

                    }
                }

                LocalStorageState.MEMORY_FULL ->
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageMemoryFullFragment(
                                true
                            )
                        )
                    }

                LocalStorageState.INCOMPATIBLE -> {
                    if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
                        findNavController().navigate(
                            SyncModuleFragmentDirections.navigateToLocalStorageIncompatibleFragment(
                                true
                            )
                        )
                    }

                }
            }

            // Removes every observer this view has on localStorageStatus, including any left by
            // earlier taps.
            syncModuleFlowViewModel.localStorageStatus.removeObservers(viewLifecycleOwner)
            viewModel.syncModule.removeObserver(syncModuleObserver)
        }
        // Reset right after observe returns, so only a value delivered during that call is skipped
        // and the first fetched result is still handled.
        skipCurrentStatus = false

        // Observed after the status observer is in place, so the fetch it triggers cannot finish
        // before a listener exists.
        viewModel.syncModule.observe(viewLifecycleOwner, syncModuleObserver)
    }

    private fun onTapWifiChange() {
        // onChangeWifi only launches a coroutine, so the change-wifi flow starts without waiting
        // for the onboarding type or network id to be stored. A missing module passes an empty
        // serial and network 0.
        syncModuleFlowViewModel.onChangeWifi()
        SyncModuleNavigationUtils.startChangeWifiFlow(
            requireActivity(),
            syncModuleFlowViewModel.syncModule?.serial ?: "",
            syncModuleFlowViewModel.syncModule?.networkId ?: 0L
        )
        val eventName = "change_wifi_network_button_press"
        eventTracker(TrackingEvent.ButtonPress(eventName))
        eventTracker(ItemClickEvent(eventName))
    }

    private fun onTapGetHelp() {
        // Same current-destination guard as the storage navigation; the tracking events fire
        // either way.
        if (javaClass.name == findNavController().currentDestination.fragmentClassName()) {
            findNavController().navigate(SyncModuleFragmentDirections.navigateToSyncModuleHelpFragment(viewModel.syncModuleId))
        }
        val eventName = "sync_module_get_help_button_press"
        eventTracker(TrackingEvent.ButtonPress(eventName))
        eventTracker(ItemClickEvent(eventName))
    }

    private fun onTapDelete() {
        showSyncModuleDelete()
        val eventName = "delete_sync_module_button_press"
        eventTracker(TrackingEvent.ButtonPress(eventName))
        eventTracker(ItemClickEvent(eventName))
    }

    override fun onDestroyView() {
        lastUpdatedTag = null
        super.onDestroyView()
    }

    /**
     * Both buttons are marked severe and the dialog closes on any button; the click callbacks
     * below match on SYNC_MODULE_DELETE.
     */
    private fun showSyncModuleDelete() {
        val dialog =
            DialogFragment.newBuilder()
                .dialogId(SYNC_MODULE_DELETE)
                .title(R.string.are_you_sure_question)
                .description(R.string.delete_sm_dialog_text)
                .addPrimaryButton(
                    Button.Builder()
                        .setTextRes(R.string.delete_sync_module)
                        .setSevere(true)
                        .build()
                )
                .addSecondaryButton(
                    Button.Builder()
                        .setTextRes(R.string.never_mind)
                        .setSevere(true)
                        .build()
                ).setDismissOnButtonClick(true)
                .build()

        dialog.show(childFragmentManager)
    }

    /**
     * With no module loaded the serial is null and no network id is added; without a context
     * nothing starts.
     */
    private fun goToDeleteSyncModuleScreen() {
        context?.let {
                val intent = DeleteSyncModuleActivity.newIntent(it, viewModel.syncModule.value?.serial).apply {
                    putExtra("EXTRA_NETWORK_ID", viewModel.syncModule.value?.networkId)
                }
                startActivity(intent)
            }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Permission is requested only when the device reports both any camera and autofocus. The
        // launcher then opens the delete screen whether or not permission is granted, and the
        // confirm event is tracked before any of that finishes.
        if (dialogId == SYNC_MODULE_DELETE) {
            //Check if the device has a camera with autofocus here. If not, skip the camera permission(no need)
            val isCameraAvailable =
                activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                    ?: false
            val hasAutofocus =
                activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
                    ?: false

            if (isCameraAvailable && hasAutofocus) {
                //Request camera permission before continuing to the delete screen
                cameraPermissionRequestLauncher.launch(android.Manifest.permission.CAMERA)
            } else {
                goToDeleteSyncModuleScreen()
            }

            val eventName = "delete_sync_module_confirm_button_press"
            eventTracker(TrackingEvent.ButtonPress(eventName))
            eventTracker(ItemClickEvent(eventName))
        }
    }

    override fun onSecondaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Cancelling only records tracking; the dialog closes by itself.
        if (dialogId == SYNC_MODULE_DELETE) {
            val eventName = "delete_sync_module_cancel_button_press"
            eventTracker(TrackingEvent.ButtonPress(eventName))
            eventTracker(ItemClickEvent(eventName))
        }
    }
}
