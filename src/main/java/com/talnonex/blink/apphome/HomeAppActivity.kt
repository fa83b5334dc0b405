/*
 * Hosts the home screen: while the activity lives it observes cameras and sync modules and passes
 * each new list to the message repository. Each time it resumes or gets a new intent, it reads
 * deeplink extras to switch bottom tabs or to navigate into settings, Wi-Fi setup or a popup
 * check. The companion builders create the intents that processDeeplinks later reads. Each handler
 * removes the extras it acted on, so the next onResume does not repeat that step. Fragments can
 * also hide or show the bottom bar, and take or release media audio focus; requestAudioFocus and
 * abandonAudioFocus share the manager, request and loss-callback fields.
 */
package com.talnonex.blink.apphome

import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.view.isVisible
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.common.deeplink.BottomTab
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.common.navigation.bottomNavController
import com.talnonex.blink.common.navigation.selectTab
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.settings.SettingsFragmentDirections
import com.talnonex.blink.settings.account.AccountAndPrivacyFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Home activity that keeps the camera and sync module messages up to date and
 * routes incoming deeplinks into the bottom navigation.
 */
@Deprecated("This activity will be deconstructed.")
@AndroidEntryPoint
class HomeAppActivity : Hilt_HomeAppActivity() {

    @Inject
    lateinit var syncModuleRepository: SyncModuleTableRepository

    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    private lateinit var popupViewModel: HomescreenPopupViewModel

    /**
     * Created on the first requestAudioFocus call; until then it stays null and abandonAudioFocus
     * does nothing.
     */
    private var audioManager: AudioManager? = null
    /**
     * Holds the latest request so abandonAudioFocus can release that same object.
     */
    private var audioFocusRequest: AudioFocusRequestCompat? = null
    /**
     * Callback from the most recent requestAudioFocus caller; abandonAudioFocus clears it, so a
     * focus change after release calls nothing.
     */
    private var onAudioFocusLoss: (() -> Unit)? = null

    // One listener for every request, so a new request replaces the previous one instead of
    // taking focus from it.
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
        when (focusChange) {
            // All three kinds of loss are handled the same way, and focus gains are ignored, so
            // nothing here resumes playback after a transient loss.
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                onAudioFocusLoss?.invoke()
        }
    }

    /**
     * Extra keys written by the builders below and read back in processDeeplinks and
     * deeplinkToChangeWifi.
     */
    companion object {
        const val EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID"
        const val EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID"
        const val EXTRA_SYNC_MODULE_ID = "EXTRA_SYNC_MODULE_ID"
        const val EXTRA_BOTTOM_TAB = "EXTRA_BOTTOM_TAB"
        const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
        const val EXTRA_IS_LOCAL_STORAGE_DEEPLINK = "EXTRA_IS_LOCAL_STORAGE_DEEPLINK"
        const val EXTRA_DEVICE_ID_ADDED = "EXTRA_DEVICE_ID_ADDED"

        /**
         * Builds a deeplink intent into HomeAppActivity for a sync module.
         * It uses FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP so that an existing
         * HomeAppActivity is reused.
         *
         * @param context the starter context
         * @param networkId the network Id of the sync module that was deeplinked to
         * @param syncModuleId the Id of the sync module that was deeplinked to
         */
        @JvmStatic
        fun newSyncModuleDeeplink(context: Context, networkId: Long, syncModuleId: Long): Intent {
            return Intent(context, HomeAppActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .also {
                    it.putExtra(EXTRA_NETWORK_ID, networkId)
                    it.putExtra(EXTRA_SYNC_MODULE_ID, syncModuleId)
                }
        }

        /** Opens the clip list tab; a non-null [mediaId] is the clip to show. */
        @JvmStatic
        fun newClipListDeeplink(context: Context, mediaId: Long?): Intent {
            // Example: mediaId 42 gives extras BOTTOM_TAB=CLIP_LIST and MEDIA_ID=42; a null
            // mediaId leaves MEDIA_ID out, which processDeeplinks reads as 0 and does not store.
            return Intent(context, HomeAppActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_BOTTOM_TAB, BottomTab.CLIP_LIST as Parcelable)
                .also { if (mediaId != null) it.putExtra(EXTRA_MEDIA_ID, mediaId) }
        }

        /** Opens the home tab on the sync module's local storage. */
        @JvmStatic
        fun newLocalStorageDeeplink(context: Context, networkId: Long, syncModuleId: Long): Intent {
            // Builds on the sync module intent so its flags and network and sync module extras
            // stay the same, then adds the home tab and the local storage flag.
            return newSyncModuleDeeplink(context, networkId, syncModuleId)
                .putExtra(EXTRA_BOTTOM_TAB, BottomTab.HOME as Parcelable)
                .putExtra(EXTRA_IS_LOCAL_STORAGE_DEEPLINK, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so any use of it during the superclass's onCreate
        // already sees true.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        syncManager.stopSync = false

        popupViewModel = ViewModelProvider(this)[HomescreenPopupViewModel::class.java]

        // With this activity as the lifecycle owner, both observers stop when it is destroyed, and
        // each new emission recomputes its message from the full list.
        cameraRepository.getAllCamerasLive().observe(this) { cameras ->
            messageRepository.updateCameraUsageMessage(cameras)
        }

        syncModuleRepository.getAllLive().observe(this) { syncModules ->
            messageRepository.updateSyncModuleOfflineMessage(syncModules)
        }
    }

    override fun onResume() {
        super.onResume()
        // Deeplinks are handled here as well as in onNewIntent, so the launch intent is processed
        // once the activity is in front.
        processDeeplinks()
        syncManager.requestImmediateHomeScreenSync()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one processDeeplinks and later onResume calls read;
        // without it the old launch intent would be handled again.
        setIntent(intent)
        processDeeplinks()
    }

    private fun processDeeplinks() {
        // A true open_manage_plans value skips every other extra; if the extra is present but
        // false, the hasExtra check below still sends it to manage plans.
        if (intent.getBooleanExtra("open_manage_plans", false)) {
            deeplinkToManagePlans()
        } else {
            // A missing extra reads as 0, which counts as no clip; a non-zero id is saved in the
            // key-value repository under the same key.
            val mediaId = intent.getLongExtra(EXTRA_MEDIA_ID, 0L)
            if (mediaId != 0L) {
                keyValuePairRepository.putLong(EXTRA_MEDIA_ID, mediaId, false, false)
            }
            // Android 13 (TIRAMISU) added the typed getParcelableExtra overload; older versions
            // need the deprecated untyped call.
            val bottomTab: BottomTab? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_BOTTOM_TAB, BottomTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_BOTTOM_TAB)
            }
            bottomTab?.let {
                selectTab(it.graph)
            }
            // Removed after use, because the next onResume runs processDeeplinks on the same
            // intent and would otherwise switch tabs again.
            intent.removeExtra(EXTRA_MEDIA_ID)
            intent.removeExtra(EXTRA_BOTTOM_TAB)

            // At most one of these flags is handled per call, checked in this order; the others
            // are left on the intent.
            if (intent.hasExtra("open_manage_plans")) {
                deeplinkToManagePlans()
            } else if (intent.hasExtra("open_contact_preferences")) {
                deeplinkToContactPreferences()
            } else if (intent.hasExtra("open_additional_trial")) {
                // lifecycleScope coroutine
                lifecycleScope.launch {
                    // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
                    // destroyed first.
                    popupViewModel.determineForcedHomescreenPopupSync()
                }
            } else if (intent.hasExtra("open_change_wifi_flow")) {
                deeplinkToChangeWifi()
            }
        }
    }

    private fun deeplinkToChangeWifi() {
        // Defaults to -1 when the intent carries no added device id.
        val deviceAdded = intent.getLongExtra(EXTRA_DEVICE_ID_ADDED,-1L)
        // Only navigate when a primary navigation fragment is available.
        supportFragmentManager?.primaryNavigationFragment?.findNavController()?.let {
            it.navigate(SecondaryMainNavGraphDirections.navigateToConnectToWifi(deviceAdded,
                OnboardingSource.DEVICE_OFFLINE_SCREEN))
        }
        // These extras are removed whether or not navigation happened, so if there is no
        // navigation fragment the deeplink is dropped rather than retried.
        intent.removeExtra(EXTRA_NETWORK_ID)
        intent.removeExtra(EXTRA_DEVICE_ID_ADDED)
        intent.removeExtra("open_change_wifi_flow")
    }

    private fun deeplinkToManagePlans() {
        bottomNavController?.let { bottomNavController ->
            selectTab(R.id.settings_nav_graph)
            // Popping to settings_fragment with inclusive=false keeps the settings root and
            // removes everything above it, so the subscriptions screen opens directly on top of
            // settings.
            bottomNavController.popBackStack(R.id.settings_fragment, false)
            bottomNavController.navigate(SettingsFragmentDirections.navigateToSubscriptionsNavGraph())
        }
        intent.removeExtra("open_manage_plans")
    }

    private fun deeplinkToContactPreferences() {
        bottomNavController?.let { bottomNavController ->
            selectTab(R.id.settings_nav_graph)
            bottomNavController.popBackStack(R.id.settings_fragment, false)
            // The two navigations build the stack settings, then account and privacy, then contact
            // preferences, so going back passes through account and privacy.
            bottomNavController.navigate(SettingsFragmentDirections.navigateToAccountAndPrivacyFragment())
            bottomNavController.navigate(AccountAndPrivacyFragmentDirections.navigateToContactPreferencesFragment())
        }
        intent.removeExtra("open_contact_preferences")
    }

    /** A home-screen popup was closed: the next one may show. */
    fun onPopupDismissed() = popupViewModel.onHomescreenAvailableForPopup()

    fun hideBottomNavigationBar() {
        // The nullable lookup makes this a no-op when the current layout has no bottom navigation
        // view.
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isVisible = false
    }

    fun showBottomNavigationBar() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)?.isVisible = true
    }

    /**
     * Takes audio focus for media playback; any loss of it, transient or not, calls [onLoss].
     */
    fun requestAudioFocus(onLoss: () -> Unit) {
        // The system service is fetched once and reused on later requests.
        if (audioManager == null) {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        }
        onAudioFocusLoss = onLoss
        val audioAttributes = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
            .build()
        // Each call builds a new request and replaces the stored one, so abandonAudioFocus
        // releases only the most recent request.
        audioFocusRequest =
            AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
        // Both values were assigned just above, so requireNotNull only unwraps them here.
        AudioManagerCompat.requestAudioFocus(requireNotNull(audioManager), requireNotNull(audioFocusRequest))
    }

    fun abandonAudioFocus() {
        // Skips the release when requestAudioFocus has never been called.
        if (audioManager != null && audioFocusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager!!, audioFocusRequest!!)
        }
        // Cleared even when nothing was released, so any focus change that arrives later invokes
        // no callback.
        onAudioFocusLoss = null
    }
}
