/*
 * Shows a help screen for a network whose sync module may be offline, and switches between
 * offline, recovered and disrupted messages based on the sync module's stored status. onCreate
 * reads the network id from the intent and wires three buttons: reconnect through onboarding, send
 * a help email through the API, and open the system notification settings. onResume loads the
 * network name, draws the UI from the repository and then asks for an immediate home-screen sync.
 * While the activity is started, it listens on the EventBus for the sync-complete string and
 * redraws. updateUI sets the shared state, and toggleUI draws from it together with networkid and
 * systemName.
 */
package com.talnonex.blink.common.system.status

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.databinding.ActivitySystemOfflineHelpBinding
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.enums.SyncModuleSubType
import com.talnonex.blink.db.enums.SyncModuleType
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.subscribeWithLogging
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class SystemOfflineHelpActivity : Hilt_SystemOfflineHelpActivity()  {

    /**
     * Enums for the connection states.
     */
    enum class SystemState {
        OFFLINE,
        ONLINE
    }

    private lateinit var binding: ActivitySystemOfflineHelpBinding
    @Inject
    lateinit var networkApi: NetworkApi

    @Inject
    lateinit var networkDao: NetworkDao

    private var systemName: String = ""
    var networkid: Long = 0
    /**
     * Starts as OFFLINE and changes only when a sync module row is found, so a network with no
     * sync module shows the offline layout.
     */
    var state = SystemState.OFFLINE

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    /**
     * Read from the intent on every access; it is false when the extra is absent, so an ONLINE
     * status then shows the recovered layout.
     */
    private val isFromSyncModuleOptions: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_SYNC_MODULE_OPTIONS, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemOfflineHelpBinding.inflate(layoutInflater);
        setContentView(binding.root);

        // setup title and back button
        supportActionBar?.setDisplayShowTitleEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);

        // Gives -1 when the extra is missing; newIntent stores the id under the same "network"
        // key.
        networkid = intent.getLongExtra("network", -1);

        binding.systemOfflineChangeWifiButton.setOnClickListener(View.OnClickListener {
            openOnboarding()
        })
        binding.systemOfflineSendHelpEmailButton.setOnClickListener(View.OnClickListener {
            // The email request runs on the io scheduler and its result is observed on the main
            // thread; on success the returned data is ignored and a dialog shows, whose OK button
            // only dismisses it.
            addSubscription(
                networkApi.sendSystemOfflineHelpEmail(networkid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithLogging(TAG, true, this@SystemOfflineHelpActivity, onNext = { data: BlinkData? ->
                        val message: String = getString(R.string.system_offline_email_status_sent)

                        // Build dialog
                        val builder = AlertDialog.Builder(this@SystemOfflineHelpActivity)
                        builder.setMessage(message)
                            .setPositiveButton(R.string.ok) { dialog: DialogInterface?, id: Int -> }
                        val dialog = builder.create()
                        dialog.show()
                    })
            )
        })
        binding.systemOfflineNotificationSettingsButton.setOnClickListener(View.OnClickListener {
            // Opens the system's per-app notification settings; the package-name extra picks this
            // app's page.
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        })
    }

    override fun onStart() {
        // Registered in onStart and unregistered in onStop, so sync events update the screen only
        // while it is started.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Receives every String posted on the default bus, on the posting thread in EventBus's default
     * mode; only the home-screen sync-complete action triggers a redraw.
     */
    @Subscribe
    fun syncComplete(action: String) {
        if ("actionSyncHomescreenComplete" == action) {
            updateUI()
        }
    }

    private fun updateUI() {
        // update status based on sync module status
        val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkid)
        // With no sync module the previous state is kept; otherwise a status of "Online" in any
        // letter case gives ONLINE, and any other value gives OFFLINE.
        if (syncModule != null) {
            state = if (syncModule.status.equals("online", ignoreCase = true)) {
                SystemState.ONLINE
            } else {
                SystemState.OFFLINE
            }
        }
        toggleUI()
    }

    override fun onResume() {
        super.onResume()

        val network: Network? = networkDao.getById(networkid)
        if (network != null) {
            systemName = network.name
        }
        // Sets the offline text first; toggleUI may overwrite it when the state is ONLINE.
        binding.systemOfflineMessageTextbox.text = getString(R.string.system_offline_explanation_1, systemName)

        // Draws from the stored status right away; the status after the sync requested below
        // arrives later through syncComplete.
        updateUI()

        // request a sync
        syncManager.requestImmediateHomeScreenSync()
    }

    /**
     * Adjusts the UI by setting the visibility of each element when the current system
     * connection state changes.
     */
    private fun toggleUI() {
        // Online / Offline state
        if (state == SystemState.ONLINE) {
            // When online, the layout depends on how the screen was opened: from the sync module
            // options it keeps the reconnect button and second message (disrupted), otherwise it
            // hides them (recovered).
            supportActionBar?.title = getString(R.string.system_online)

            // Offline elements
            if (isFromSyncModuleOptions) {
                // Disrupted
                binding.systemOfflineMessageTextbox.text = getString(R.string.connection_problems_on_x_question, systemName)
                binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
                binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
                binding.systemOfflineMessageTextbox2.visibility = View.VISIBLE
            } else {
                // Recovered
                binding.systemOfflineMessageTextbox.text = getString(R.string.system_back_online, systemName)
                binding.systemOfflineChangeWifiButton.visibility = View.GONE
                binding.systemOfflineMessageTextbox2.visibility = View.GONE
                binding.systemOfflineMessageTextbox3.text = getString(R.string.system_back_online_explanation)
            }
        } else if (state == SystemState.OFFLINE) {
            binding.systemOfflineMessageTextbox.text = getString(R.string.system_offline_explanation_1, systemName)
            // Makes these views visible again because an earlier ONLINE render may have hidden
            // them.
            binding.systemOfflineChangeWifiButton.visibility = View.VISIBLE
            binding.systemOfflineMessageTextbox2.visibility = View.VISIBLE

            binding.systemOfflineMessageTextbox3.text = getString(R.string.system_offline_explanation_4)
            supportActionBar?.title = getString(R.string.system_offline)
        }


    }

    /**
     * Opens the onboarding flow for reconnecting the sync module.
     */
    private fun openOnboarding() {
        val syncModule: SyncModule? = syncModuleRepository.getSyncModuleForNetwork(networkid)

        // No sync module gives SM2; an SM2 with subtype BILLY gives SM2_BILLY; otherwise the
        // stored type is mapped, falling back to SM2 when the mapping gives null. For example, an
        // SM2 module with another subtype stays SM2.
        val type = if (syncModule == null) {
            SyncModuleType.SM2
        } else if (SyncModuleType.get(syncModule.type) == SyncModuleType.SM2 && syncModule.subtype == SyncModuleSubType.BILLY) {
            SyncModuleType.SM2_BILLY
        } else {
            SyncModuleType.get(syncModule.type) ?: SyncModuleType.SM2
        }

        // Stored on the shared OnboardingUtils instance before the onboarding activity starts.
        OnboardingUtils.getInstance().smType = type
        val onboardingIntent = Intent(this, OnboardingWaitingForBlueLightActivity::class.java)
        onboardingIntent.putExtra("onboarding_type", OnboardingType.CONNECT.toString())
        onboardingIntent.putExtra("onboarding_device_type", DeviceType.SyncModule.toString())
        // Null when the network has no sync module.
        onboardingIntent.putExtra("onboarding_serial_number", syncModule?.serial)
        onboardingIntent.putExtra("onboarding_network_id", networkid)
        startActivity(onboardingIntent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        // Finishes this screen so that Back from onboarding does not return here.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up button finishes the activity instead of navigating to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private val TAG = SystemOfflineHelpActivity::class.java.name
        const val EXTRA_IS_FROM_SYNC_MODULE_OPTIONS: String = "EXTRA_IS_FROM_SYNC_MODULE_OPTIONS"

        /**
         * Returns an intent to start this activity.
         */
        @JvmStatic
        fun newIntent(
            context: Context, isFromSyncModuleOptions: Boolean = false,
            networkid: Long
        ): Intent {
            val intent = Intent(context, SystemOfflineHelpActivity::class.java)
            intent.putExtra(EXTRA_IS_FROM_SYNC_MODULE_OPTIONS, isFromSyncModuleOptions)
            // Uses the same key that onCreate reads.
            intent.putExtra("network", networkid)
            return intent
        }
    }
}
