/*
 * Shows a help screen for a network whose sync module may be offline, using the network id passed
 * in the "network" extra. onResume fills in the system name, shows the sync module status cached
 * in the local database, then asks for an immediate home screen sync. When that sync finishes, an
 * EventBus string event reaches syncComplete, which reads the status again and switches the views
 * between online and offline. The activity is registered on EventBus only from onStart to onStop,
 * so events arrive only while it is visible. The buttons open the sync module reconnect flow, send
 * a help email, or open notification settings.
 */
package com.talnonex.blink.activities.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.databinding.ActivitySystemOfflineHelpBinding
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.rx.subscribeWithLogging
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class SystemOfflineHelpActivity :
    Hilt_SystemOfflineHelpActivity(R.layout.activity_system_offline_help) {
    private val binding: ActivitySystemOfflineHelpBinding by viewBinding(ActivitySystemOfflineHelpBinding::bind, R.id.system_offline_root_layout)

    enum class SystemState {
        OFFLINE,
        ONLINE
    }

    /**
     * This starts as OFFLINE and is changed only in updateUI, and only when a sync module row
     * exists for the network.
     */
    var state: SystemState = SystemState.OFFLINE
    var networkid: Long = 0L
    private var systemName: String = ""

    @Inject
    lateinit var networkDao: NetworkDao

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The key "network" must match the one set in newIntent. If the extra is missing, the id
        // is -1.
        networkid = intent.getLongExtra("network", -1)

        binding.systemOfflineChangeWifiButton.setOnClickListener {
            openOnboarding()
        }

        binding.systemOfflineSendHelpEmailButton.setOnClickListener {
            // The request runs on the io scheduler and its result is handled on the main thread. A
            // success shows a confirmation dialog. The subscription is handed to addSubscription
            // rather than kept here.
            addSubscription(
                webService.sendSystemOfflineHelpEmaail(networkid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithLogging(
                        TAG,
                        true,
                        this,
                        {
                            // display confirmation message
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(getString(R.string.system_offline_email_status_sent))
                            builder.setPositiveButton(R.string.ok_button) { _, _ -> }
                            builder.create().show()
                        },
                    )
            )
        }
        binding.systemOfflineNotificationSettingsButton.setOnClickListener {
            // On API 26 and above this opens the system notification settings for this app
            // package. Older versions open the in-app NotificationSettingsActivity instead.
            if (Build.VERSION.SDK_INT >= 26) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                }
                startActivity(intent)
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
            } else {
                startActivity(Intent(this, NotificationSettingsActivity::class.java))
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
            }
        }
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * This method is used to signal this activity that the sync is complete.  It reads the local
     * database for the sync module status and displays the correct message.
     *
     */
    @Subscribe
    fun syncComplete(action: String) {
        // The event is a plain String. Any value other than this one is ignored.
        if (action == "actionSyncHomescreenComplete") {
            updateUI()
        }
    }

    private fun updateUI() {
        // The status is compared ignoring case, so "ONLINE" also counts as online, and any other
        // status means OFFLINE. If no sync module is found, state keeps its previous value, but
        // toggleUI still redraws the views.
        syncModuleRepository.getSyncModuleForNetwork(networkid)?.let {
            state = if (it.status.equals("online", true))
                SystemState.ONLINE
            else
                SystemState.OFFLINE
        }
        toggleUI()
    }

    override fun onResume() {
        super.onResume()

        // If the network row is missing, systemName keeps its earlier value, which is empty the
        // first time.
        networkDao.getById(networkid)?.let {
            systemName = it.name
        }

        binding.systemOfflineMessageTextbox.text =
            getString(R.string.system_offline_explanation_1, systemName)
        // The cached status is shown right away. The sync request below later triggers
        // syncComplete, which refreshes the views with the new status.
        updateUI()
        // Request Server for App State
        syncManager.requestImmediateHomeScreenSync()
    }

    private fun toggleUI() {
        if (state == SystemState.ONLINE) {
            supportActionBar?.title = getString(R.string.system_online)

            // When the screen was opened from the sync module options, an online system still
            // shows the connection problem text and keeps the change Wi-Fi button visible.
            if (isFromSyncModuleOptions()) {
                binding.systemOfflineMessageTextbox.text =
                    getString(R.string.system_connection_problems, systemName)
                binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
                binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
                binding.systemOfflineMessageTextbox2.visibility = View.VISIBLE
            } else {
                // Otherwise the screen shows the back online message and hides the reconnect
                // button and the second text box.
                binding.systemOfflineMessageTextbox.text =
                    getString(R.string.system_back_online, systemName)
                binding.systemOfflineChangeWifiButton.visibility = View.GONE
                binding.systemOfflineMessageTextbox2.visibility = View.GONE
                binding.systemOfflineMessageTextbox3.text =
                    getString(R.string.system_back_online_explanation)
            }

        } else if (state == SystemState.OFFLINE) {
            // The offline case shows the same text as onResume and brings back the views that the
            // online branch may have hidden.
            binding.systemOfflineMessageTextbox.text =
                getString(R.string.system_offline_explanation_1, systemName)
            binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
            binding.systemOfflineMessageTextbox2.visibility = View.VISIBLE
            binding.systemOfflineMessageTextbox3.text =
                getString(R.string.system_offline_explanation_4)
            supportActionBar?.title = getString(R.string.system_offline)
        }
    }

    private fun isFromSyncModuleOptions():Boolean {
        return intent.getBooleanExtra(EXTRA_IS_FROM_SYNC_MODULE_OPTIONS, false)
    }

    private fun openOnboarding() {
        // The serial can be null when no sync module exists. In that case the extra is added with
        // a null value.
        val syncModule = syncModuleRepository.getSyncModuleForNetwork(networkid)
        val serial = syncModule?.serial

        val intent = Intent(
            this, OnboardingWaitingForBlueLightActivity::class.java
        )
        // These extra keys must match exactly the keys the onboarding screen reads.
        intent.putExtra(
            "onboadingType",
            OnboardingType.CONNECT.toString()
        )
        intent.putExtra(
            "onboarding_device_type",
            DeviceType.SyncModule.toString()
        )
        intent.putExtra(
            "onboarding_serial_number", serial
        )
        intent.putExtra("onboarding_network_id", networkid)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        // The activity finishes so that leaving the onboarding flow does not come back to this
        // help screen.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow only closes this activity; it does not build a parent stack.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_IS_FROM_SYNC_MODULE_OPTIONS = "EXTRA_IS_FROM_SYNC_MODULE_OPTIONS"

        /**
         * Creating Intent to open system offline help
         * @param context: Context which is starting the activity
         * @param isFromSyncModuleOptions: The user navigated to this screen from the sync module options
         *
         */
        @JvmStatic
        fun newIntent(context: Context, isFromSyncModuleOptions: Boolean = false, networkid: Long) : Intent {

            // The sync module options flag defaults to false. The network id is stored under
            // "network", the key that onCreate reads.
            return Intent(context, SystemOfflineHelpActivity::class.java).apply {
                putExtra(EXTRA_IS_FROM_SYNC_MODULE_OPTIONS, isFromSyncModuleOptions)
                putExtra("network", networkid)
            }
        }

        /**
         * This is the log tag passed to subscribeWithLogging for the help email request.
         */
        private val TAG = SyncModuleOptionsActivity::class.java.name
    }
}
