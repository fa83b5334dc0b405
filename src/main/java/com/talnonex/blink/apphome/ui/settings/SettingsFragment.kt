/*
 * Builds the settings screen, where each setup method called from onViewCreated reads a stored
 * value into its control and then attaches a listener that writes user changes straight back.
 * Preferences are spread across SharedPrefsWrapper, KeyValuePairRepository, CrashlyticsManager and
 * AppCompatDelegate, and the fragment keeps no copy of them. The one piece of mutable state is the
 * network adapter, which is created from the repository's live network list and read again in
 * onPause. Its updateClientOptions flag decides whether client options are pushed when the screen
 * is left.
 */
package com.talnonex.blink.apphome.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.databinding.FragmentSettingsBinding
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.support.firebase.CrashlyticsManager
import com.talnonex.blink.theme.DarkModeTheme
import com.talnonex.blink.utils.SettingsNetworksAdapter
import com.talnonex.blink.utils.TierSelector
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper
import com.talnonex.blink.utils.devicelist.camera.SimpleItemTouchHelperCallback
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * Created on the first non-empty network emission in setNetworkList. It stays null if no
     * networks ever arrive, which onPause checks before reading its flag.
     */
    private var settingsNetworksAdapter: SettingsNetworksAdapter? = null

    @Inject
    lateinit var tierSelector: TierSelector

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var crashlyticsManager: CrashlyticsManager

    @Inject
    lateinit var networkDao: NetworkDao

    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction; every setup method and listener reaches its views through it.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks, though no menu methods are overridden in
        // this class.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarContainer.hackTitle.setText(R.string.settings)

        // Each setup method sets its control's current value before attaching a listener, so
        // showing the saved state does not write it back.
        setNotificationOptions()
        setTemperatureUnits()
        setDarkModeSwitch()
        setCameraUsageWarning()
        setCameraUsageWarning()
        setBiometricUnlock(view.context)
        setEnableCrashReporting()
        setDeviceFirmwareUpdate()
        setNetworkList()
        setDebugSection()
    }



    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the primary status bar colour is restored whenever this
        // screen returns to the foreground.
        activity?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary, null)
    }

    override fun onPause() {
        super.onPause()
        // Client options are pushed only when an adapter exists and it reports a change. Nothing
        // in this fragment sets that flag; it is only read from the adapter.
        if (settingsNetworksAdapter != null && settingsNetworksAdapter?.updateClientOptions!!) {
            ClientOptionsWrapper().updateClientOptions()
        }
    }


    private fun setNotificationOptions() {
        val notificationView = binding.notificationOptionsSection
        notificationView.setOnClickListener {
            // Android O and later offer a per-app system notification screen addressed by package
            // name; older versions fall back to the in-app NotificationSettingsActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val i = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
                }
                startActivity(i)
                activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
            } else {
                val i = Intent(notificationView.context, NotificationSettingsActivity::class.java)
                startActivity(i)
                activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
            }
        }

        // Comparing with true means anything other than a stored true, including an absent value,
        // leaves the switch off.
        binding.deleteFromNotificationSwitch.isChecked = keyValuePairRepository.getBoolean("PREF_SHOW_NOTIFICATION_DELETE") == true
        binding.deleteFromNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            keyValuePairRepository.putBoolean(
                "PREF_SHOW_NOTIFICATION_DELETE",
                isChecked,
                true,
                true
            )
        }
        binding.deleteFromNotificationHelpButton.setOnClickListener { showDeleteFromNotificationHelp() }
    }

    private fun showDeleteFromNotificationHelp() {
        CameraSettingHelpBottomDialogFragment.newInstance(
            R.string.delete_from_notification,
            R.string.delete_from_notification_help_message
        ).show(childFragmentManager, null)
    }

    private fun setTemperatureUnits() {
        // A stored true means Fahrenheit, matching what the listener below writes.
        if (SharedPrefsWrapper.isTempUnits()) {
            setTempSwitch(true)
        } else {
            setTempSwitch(false)
        }
        // The listener receives the id of the checked button; any id other than the F button is
        // stored as Celsius.
        binding.tempUnitsSwitch.setOnCheckedChangeListener { _, i ->
            val isFahrenheit = i == R.id.temp_units_f_switch
            SharedPrefsWrapper.setTempUnits(isFahrenheit, true)
            // The value is already persisted at this point; this call only restyles both buttons
            // to match it.
            setTempSwitch(isFahrenheit)
        }
    }

    /**
     * Keeps the two unit buttons mutually exclusive. The selected one gets a filled primary
     * background with white text, and the other gets a primary-bordered outline with primary text.
     * Both branches set all four properties, so no styling from the previous selection lingers.
     */
    private fun setTempSwitch(isFahrenheit: Boolean) {
        val context = binding.root.context
        if (isFahrenheit) {
            binding.tempUnitsFSwitch.isChecked = true
            binding.tempUnitsCSwitch.isChecked = false
            binding.tempUnitsFSwitch.setBackgroundColor(ContextCompat.getColor(context, R.color.blink_primary))
            binding.tempUnitsFSwitch.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tempUnitsCSwitch.background = ContextCompat.getDrawable(context, R.drawable.text_view_border_primary)
            binding.tempUnitsCSwitch.setTextColor(ContextCompat.getColor(context, R.color.blink_primary))
        } else {
            binding.tempUnitsFSwitch.isChecked = false
            binding.tempUnitsCSwitch.isChecked = true
            binding.tempUnitsCSwitch.setBackgroundColor(ContextCompat.getColor(context, R.color.blink_primary))
            binding.tempUnitsCSwitch.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.tempUnitsFSwitch.background = ContextCompat.getDrawable(context, R.drawable.text_view_border_primary)
            binding.tempUnitsFSwitch.setTextColor(ContextCompat.getColor(context, R.color.blink_primary))
        }
    }

    private fun setCameraUsageWarning() {
        binding.cameraUsageWarning.isChecked = SharedPrefsWrapper.isCameraUsageWarningEnabled()
        binding.cameraUsageWarning.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefsWrapper.setCameraUsageWarning(isChecked)
        }
    }

    private fun setBiometricUnlock(context: Context) {
        // Show the biometric unlock option only when biometrics are available
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_SUCCESS (hardware present and usable with enrolled credentials) reveals
        // the group. Any other result leaves the group as the layout defines it and attaches no
        // listener.
        val canUseBiometrics = biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        if (canUseBiometrics) {
            binding.biometricGroup.visibility = View.VISIBLE
            binding.biometricGroup.requestLayout()

            binding.biometricUnlockSwitch.isChecked = SharedPrefsWrapper.isBiometricUnlockEnabled()
            binding.biometricUnlockSwitch.setOnCheckedChangeListener { _, isChecked ->
                SharedPrefsWrapper.setBiometricUnlockEnabled(isChecked)

                // Re-attach the decor view so the window flag change is applied
                Handler().postDelayed(
                    {
                        // Runs after the platform's short animation duration. The activity may be
                        // gone by then, so every access is null-safe, and a detached fragment
                        // simply does nothing.
                        val window = activity?.window
                        val wm = activity?.windowManager
                        // FLAG_SECURE marks the window content as secure, which blocks screenshots
                        // and display on non-secure outputs while biometric unlock is on.
                        if (isChecked) {
                            activity?.window?.setFlags(
                                WindowManager.LayoutParams.FLAG_SECURE,
                                WindowManager.LayoutParams.FLAG_SECURE
                            )
                        } else {
                            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                        // The remove must come before the add, because adding a decor view that is
                        // still attached to the window manager throws. The attributes passed back
                        // carry the flag just changed.
                        wm?.removeViewImmediate(window?.decorView)
                        wm?.addView(window?.decorView, window?.attributes)
                    },
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                )
            }
        }
    }

    private fun setEnableCrashReporting() {
        binding.crashReportingHelp.setOnClickListener {
            // The help link is resolved through UrlManager and opened with the fragment's context.
            val url = UrlManager.getUrl(BlinkUrlEntry.CRASH_REPORTING_INFO)
            url.open(requireContext())
        }
        binding.forceCrash.setOnClickListener {
            crashlyticsManager.crash()
        }
        setDarkModeSwitch()
        // The switch starts from the manager's current collection state; toggling it turns
        // collection on or off immediately.
        binding.crashReporting.isChecked = crashlyticsManager.crashlyticsEnabled
        binding.crashReporting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                crashlyticsManager.enableCrashCollection()
            } else {
                crashlyticsManager.disableCrashCollection()
            }
        }
    }

    private fun setDeviceFirmwareUpdate() {
        // Any one of the three firmware update flags is enough to reveal the entry. When none is
        // set, the label, its dividers and the click handler stay as the layout defines them.
        if (SharedPrefsWrapper.isFirmwareUpdateEnabled()
            || SharedPrefsWrapper.isOwlFirmwareUpdateEnabled()
            || SharedPrefsWrapper.isLotusFirmwareUpdateEnabled()) {
            binding.deviceFirmwareUpdateLabel.visibility = View.VISIBLE
            binding.firmwareUpdateDivider.visibility = View.VISIBLE
            binding.deviceFirmwareUpdateLabel.setOnClickListener {
                startActivity(Intent (it.context, FirmwareUpdateActivity::class.java))
                // Passing zero for both animations starts the firmware screen without a
                // transition.
                activity?.overridePendingTransition(0, 0)
            }
            // The crash reporting divider is shown only together with the firmware entry.
            binding.crashReportingDivider.visibility = View.VISIBLE
        }
    }

    private fun setNetworkList() {
        binding.networkList.setItemAnimator(DefaultItemAnimator())
        binding.networkList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binding is never touched after that.
        networkRepository.getAllNetworksLive().observe(viewLifecycleOwner) { networks ->
            if (networks.isEmpty()) {
                binding.systemSettings.visibility = View.GONE
                binding.networkList.visibility = View.GONE
                binding.dragToSortTextBox.visibility = View.GONE
                return@observe
            } else {
                binding.systemSettings.visibility = View.VISIBLE
                binding.networkList.visibility = View.VISIBLE
            }
            // The check is against the RecyclerView's adapter rather than the field. A recreated
            // view has no adapter even when the field is still set, so it gets a fresh adapter on
            // its first emission.
            if (binding.networkList.adapter == null) {
                settingsNetworksAdapter = SettingsNetworksAdapter(networks, appDatabase, networkDao)
                binding.networkList.adapter = settingsNetworksAdapter
                // The callback wraps the adapter to enable drag sorting. The adapter also receives
                // the helper, and the helper is attached to the list.
                val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(settingsNetworksAdapter!!)
                val touchHelper = ItemTouchHelper(callback)
                settingsNetworksAdapter?.itemTouchHelper = touchHelper
                touchHelper.attachToRecyclerView(binding.networkList)
                binding.networkList.adapter?.notifyDataSetChanged()
            }
            // A size change replaces the adapter's list. For example, going from 2 networks to 3
            // calls setNetworks with all 3.
            if (settingsNetworksAdapter?.networks == null || networks.size != settingsNetworksAdapter?.networks?.size) {
                settingsNetworksAdapter?.setNetworks(networks)
                binding.networkList.adapter?.notifyDataSetChanged()
            }
            // Each incoming network is matched to the adapter's entry by id, and any name mismatch
            // replaces the whole list. An id the adapter lacks gives a null match, which counts as
            // a mismatch unless the incoming name is also null. For example, adapter [1:"Home",
            // 2:"Cabin"] against incoming [1:"Home", 2:"Lake"] triggers a reset on id 2. A pure
            // reorder with the same size and names triggers nothing.
            networks.forEach { network ->
                val adapterNetwork = settingsNetworksAdapter?.networks?.firstOrNull { it.id == network.id }
                if (adapterNetwork?.name != network.name) {
                    settingsNetworksAdapter?.setNetworks(networks)
                    binding.networkList.adapter?.notifyDataSetChanged()
                }
            }

            // The drag hint appears only when there are at least two networks to reorder.
            if (networks.size > 1) {
                binding.dragToSortTextBox.visibility = View.VISIBLE
            } else {
                binding.dragToSortTextBox.visibility = View.GONE
            }
        }
    }

    private fun setDebugSection() {
        binding.debugOverrideSwitch.isChecked = SharedPrefsWrapper.isDebugMode()
        binding.debugOverrideSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefsWrapper.setDebugMode(isChecked)
        }
        // The section is shown when debug mode is on or a region override is set. The switch
        // listener does not rerun this check, so toggling debug mode changes visibility only the
        // next time the view is built.
        if (!(SharedPrefsWrapper.isDebugMode() || tierSelector.getRegionOverride().isNotEmpty())
        ) {
            binding.debugSection.visibility = View.GONE
            return
        }
        binding.debugSection.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(tierSelector.getRegionOverride())) {
            binding.serverOverride.visibility = View.VISIBLE
            binding.serverName.visibility = View.VISIBLE
            // Locale.ROOT keeps upper-casing independent of the device language.
            binding.serverName.text = tierSelector.getRegionOverride().uppercase(Locale.ROOT)
            binding.serverOverrideDivider.visibility = View.VISIBLE
        } else {
            binding.serverOverride.visibility = View.GONE
            binding.serverOverrideDivider.visibility = View.GONE
        }
        // The selected tier is shown whenever the debug section is visible, with or without an
        // override.
        binding.currentTierName.text = tierSelector.selectTier().uppercase(Locale.ROOT)
    }

    private fun setDarkModeSwitch() {

        // Checks the radio button that matches the stored theme before the listener is attached,
        // so restoring it does not re-apply or re-store the theme.
        when (SharedPrefsWrapper.getDarkModePreference()) {
            DarkModeTheme.SYSTEM -> {
                binding.darkModeSwitch.check(R.id.dark_mode_system_button)
            }
            DarkModeTheme.LIGHT -> {
                binding.darkModeSwitch.check(R.id.dark_mode_light_button)
            }
            DarkModeTheme.DARK -> {
                binding.darkModeSwitch.check(R.id.dark_mode_dark_button)
            }
        }

        // A choice is applied at once through AppCompatDelegate, which recreates running
        // activities for the new night mode, and is then stored. Ids other than the three buttons
        // are ignored.
        binding.darkModeSwitch.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.dark_mode_dark_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.DARK)
            } else if (checkedId == R.id.dark_mode_light_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.LIGHT)
            } else if (checkedId == R.id.dark_mode_system_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                SharedPrefsWrapper.setDarkModePreference(DarkModeTheme.SYSTEM)
            }
        }
    }

}
