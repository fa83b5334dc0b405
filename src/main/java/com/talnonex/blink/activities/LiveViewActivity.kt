/*
 * Hosts a live camera view. onCreate inflates the navigation graph into the nav host and registers
 * fragment lifecycle callbacks, and the first fragment view created triggers startLiveView once;
 * that call reads camera, network, command and ingress extras from the intent and hands them to
 * LiveViewV2ViewModel. Back press and the home item end the session with CANCEL and finish the
 * activity, while loss of audio focus ends it with BACKGROUNDED. onNewIntent replaces a running
 * session unless the new intent is an early-motion notification for the camera already playing.
 * Audio focus objects are created lazily, and the microphone permission result is cached until
 * onResume clears it.
 */
package com.talnonex.blink.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.core.content.PermissionChecker.PERMISSION_GRANTED
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.navigation.fragment.NavHostFragment

import com.talnonex.blink.R
import com.talnonex.blink.video.live.LiveViewV2ViewModel
import com.talnonex.blink.video.live.tracking.FinishedReason
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource
import com.talnonex.blink.video.live.tracking.LiveViewTrackingRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Activity used to live show cameras. This is also triggered when motion event is received through notification.
 */
@AndroidEntryPoint
class LiveViewActivity : Hilt_LiveViewActivity() {
    /**
     * Cleared by the first fragment view creation so later fragment views do not restart the
     * session; a re-created activity starts again with true.
     */
    private var shouldAutoStart = true
    private val liveViewV2ViewModel: LiveViewV2ViewModel by viewModels()

    /**
     * Used only to record the loading event on the auto-start path.
     */
    @Inject
    lateinit var liveViewTrackingRepository: LiveViewTrackingRepository

    private var audioManager: AudioManager? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Rebuilt on every requestAudioFocus call and kept so abandonAudioFocus releases the last
     * request built.
     */
    private var audioFocusRequest: AudioFocusRequestCompat? = null

    /**
     * Tri-state cache: null means unknown and makes hasMicrophonePermission query the system; true
     * or false come from that query or from the permission dialog result.
     */
    private var didReceiveMicrophonePermission: Boolean? = null

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onFragmentViewCreated(fragmentManager, targetFragment, view, savedInstanceState)
            // Loading is tracked only here, not when onNewIntent restarts the session.
            if (shouldAutoStart) {
                shouldAutoStart = false
                startLiveView()
                liveViewTrackingRepository.trackLvLoading(
                    liveViewV2ViewModel.currentCameraId,
                    liveViewV2ViewModel.currentNetworkId,
                    liveViewV2ViewModel.currentIngressSource
                )
            }
        }
    }

    /**
     * The as? cast yields null when the container holds no NavHostFragment, in which case onCreate
     * leaves the graph unset.
     */
    private fun getNavHostFragment(): NavHostFragment? {
        return supportFragmentManager.findFragmentById(R.id.live_view_nav_host_fragment)
                as? NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it is already set when the base class's onCreate runs.
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        // The back gesture takes the same path as the home item: cancel the session, then finish.
        onBackPressedDispatcher.addCallback(this) {
            liveViewNavigateBack()
        }
        setContentView(R.layout.live_view_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The graph is inflated in code with liveViewV2Fragment as the start destination,
        // overriding whatever the XML declares.
        getNavHostFragment()?.navController?.let { navController ->
            navController.apply {
                navInflater.inflate(R.navigation.live_view_navigation).apply {
                    setStartDestination(R.id.liveViewV2Fragment)
                }.also {
                    graph = it
                }
            }
        }
        // Recursive registration (true) also reports fragments nested inside the nav host, whose
        // first view starts the session.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * The key is not consumed here; it still goes to super after the view model is notified.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            liveViewV2ViewModel.volumeUpPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The view model is given the CANCEL reason before the activity finishes.
     */
    fun liveViewNavigateBack() {
        endLiveView(FinishedReason.CANCEL)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // on return from Settings, make sure this function triggers the dialog to redisplay if required
        didReceiveMicrophonePermission = null
    }

    /**
     * Starting the LiveViewSession
     */
    fun startLiveView() {
        // The presence of this extra, not its value, is the default for the boolean
        // earlyMotionNotification extra below.
        val earlyMotionNotification =
            intent.hasExtra("early_motion_notification_intent")
        val createdAt = intent.getStringExtra("created_at")
        // Missing id extras default to 0.
        liveViewV2ViewModel.startLiveView(
            intent.getLongExtra("liveViewCameraId", 0),
            intent.getLongExtra("liveViewNetworkId", 0),
            intent.getLongExtra("liveViewCommandId", 0),
            intent.getBooleanExtra(
                "earlyMotionNotification",
                earlyMotionNotification
            ),
            intent.getBundleExtra(
                "notification_bundle"
            ),
            createdAt,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older versions use the untyped one,
                // which takes its type from the parameter.
                intent.getParcelableExtra(
                    "liveViewIngressSource",
                    LiveViewIngressSource::class.java
                )
            } else {
                intent.getParcelableExtra("liveViewIngressSource")
            },
        )
    }

    /**
     * Without an argument the reason passed on is null.
     */
    private fun endLiveView(finishedReason: FinishedReason? = null) {
        liveViewV2ViewModel.liveViewStopped(finishedReason)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // For example, an early-motion intent for camera 5 while camera 5 plays is ignored; any
        // other intent cancels the session, becomes the activity's intent so startLiveView reads
        // its extras, and starts a new one.
        if (!isCameraAlreadyPlayingLiveView(intent)) {
            endLiveView(FinishedReason.CANCEL)
            setIntent(intent)
            startLiveView()
        }
    }

    private fun isCameraAlreadyPlayingLiveView(intent: Intent?): Boolean {
        // True only for a non-null intent carrying the early-motion extra whose camera id (0 if
        // absent) the view model reports as owning the session.
        return intent != null && intent.hasExtra("early_motion_notification_intent") &&
                liveViewV2ViewModel.doesLVSessionBelongTo(
                    intent.getLongExtra("liveViewCameraId", 0)
                )
    }

    // this is for home back menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up/home button.
        if (item.itemId == android.R.id.home) {
            liveViewNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun requestAudioFocus() {
        if (audioManager == null) {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        }
        if (audioFocusChangeListener == null) {
            // All three loss kinds, including transient and duckable losses, end the session with
            // BACKGROUNDED; gains are ignored.
            audioFocusChangeListener =
                AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> endLiveView(
                            FinishedReason.BACKGROUNDED
                        )
                    }
                }
        }
        val audioAttributes = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
            .build()
        // Requests temporary focus for voice communication, reusing the listener kept from earlier
        // calls.
        audioFocusRequest =
            AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(requireNotNull(audioFocusChangeListener))
                .build()
        AudioManagerCompat.requestAudioFocus(requireNotNull(audioManager), requireNotNull(audioFocusRequest))
    }

    fun abandonAudioFocus() {
        // Nothing is released if focus was never requested; the listener is cleared so the next
        // request creates a new one.
        if (audioManager != null && audioFocusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager!!, audioFocusRequest!!)
        }
        audioFocusChangeListener = null
    }

    fun hasMicrophonePermission(): Boolean {
        // Returns the cached value if set; otherwise checks RECORD_AUDIO and caches the answer
        // through also.
        return didReceiveMicrophonePermission ?: (PermissionChecker.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PERMISSION_GRANTED).also { didReceiveMicrophonePermission = it }
    }

    fun requestMicrophonePermission() {
        microphonePermissionRequestLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private val microphonePermissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handleMicrophonePermissionResult(it)
        }

    private fun handleMicrophonePermissionResult(isPermissionGranted: Boolean) {
        // Caching the result lets hasMicrophonePermission skip the system check until onResume
        // clears it.
        didReceiveMicrophonePermission = isPermissionGranted
        // Both denial dialogs are non-cancelable, so the user must press a button; Cancel only
        // dismisses.
        if (!isPermissionGranted) {
            // What is our last seen relationship to this permission?
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                // User had denied before but not permanently
                AlertDialog.Builder(this)
                    .setMessage(R.string.doorbell_mic_permission_liveview)
                    .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                        requestMicrophonePermission()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .show()
            } else {
                // User had never been presented the permission prompt yet, or they had denied permanently
                AlertDialog.Builder(this)
                    .setMessage(R.string.doorbell_mic_permission_liveview)
                    .setPositiveButton(R.string.go_to_settings) { _: DialogInterface?, _: Int ->
                        goToSettings()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package; on return, onResume clears the cache
     * so the new permission state is read.
     */
    private fun goToSettings() {
        val intent = Intent()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.setData(uri)
        startActivity(intent)
    }
}
