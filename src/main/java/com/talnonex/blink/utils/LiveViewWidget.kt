/*
 * Hosts the walnut PlayerView inside a zoomable texture view and runs one live-view session at a
 * time. A caller sets activity and listener, calls startLiveView with a server response, and later
 * calls stopLiveView; startLiveView builds a fresh Player, registers this widget for its
 * notifications and moves state to FETCHING. Player notifications arrive in notificationReceived,
 * are moved to the UI thread and become listener callbacks, and the ready notification switches
 * state to PLAYING. stopLiveView undoes the audio routing set up by audioDeviceCallback, stops the
 * player, uploads its stats JSON and returns state to STOPPED, and the state also decides whether
 * pinch zoom is on.
 */
package com.talnonex.blink.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.talnonex.blink.R
import com.talnonex.blink.databinding.LiveViewWidgetBinding
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.sync.LiveViewLogsWorker
import com.talnonex.blink.utils.liveview.LiveViewWidgetState
import com.talnonex.blink.utils.liveview.LiveViewWidgetState.FETCHING
import com.talnonex.blink.utils.liveview.LiveViewWidgetState.PLAYING
import com.talnonex.blink.utils.liveview.LiveViewWidgetState.STOPPED
import com.talnonex.blink.utils.zoom.ZoomableTextureLiveView
import com.talnonex.blink.video.live.tracking.WalnutLog
import com.talnonex.walnut.InlineLVCommandReceiver
import com.talnonex.walnut.NotificationReceiver
import com.talnonex.walnut.Player
import com.talnonex.walnut.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.serialization.json.Json
import timber.log.Timber

/** Close code used for unexpected errors. */
const val UNEXPECTED_ERROR_CLOSE_CODE = -1

/**
 * Also receives the player's notifications, its inline commands and single taps from the zoom
 * view, and forwards each one to listener.
 */
@AndroidEntryPoint
class LiveViewWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_LiveViewWidget(context, attrs, defStyleAttr), NotificationReceiver,
    ZoomableTextureLiveView.ZoomableTextureLiveViewListener, InlineLVCommandReceiver {
    companion object {
        /**
         * Name of the copy of R.raw.override_devices that is kept in private storage and loaded
         * into the player's device list.
         */
        const val DEVICES_FILE_NAME = "override_devices.json"
    }

    /**
     * Decoded from the player's stats JSON when display becomes ready and again on stop; it stays
     * null when no stats are available.
     */
    var walnutLog: WalnutLog? = null
    /**
     * Copied from the response in startLiveView, and decides whether the poor-connection banner
     * may show.
     */
    private var poorConnection = false
    var playerView: PlayerView? = null
    /**
     * Starts at 0. An unexpected stop sets it to -1, stopLiveView sets it to the stats log's close
     * code, and it is passed to the listener.
     */
    private var closeCode: Int = 0

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    @Inject
    lateinit var json: Json


    @set:JvmName("setListener")
    var listener: LiveViewWidgetCallBacks? = null
        set(value) {
            // If the player view could not be built in init, a newly attached listener is told at
            // once that playback stopped unexpectedly, with the current closeCode.
            if (playerView == null && value != null)
                value.hasStoppedUnexpectedly(closeCode)
            field = value
        }

    interface LiveViewWidgetCallBacks {
        fun hasStartedNotification()
        fun isReadyForDisplayNotification()
        fun hasStoppedNotification(closeCode: Int)
        fun hasStoppedUnexpectedly(closeCode: Int)
        fun setLiveViewServer(server: String)
        fun inlineLVCommandReceived(commandType: Int, command: Int, payload: ByteArray)
        fun onSingleTap()
        fun supportTwoWayAudioNotification()
        fun supportTwoWayAudioWithoutAecNotification()
        fun microphoneReady()
    }

    /**
     * External output chosen by audioDeviceCallback; stopLiveView uses it to decide which routing
     * to undo.
     */
    var currentAudioDeviceInfo: AudioDeviceInfo? = null

    /**
     * Inside this class it changes only through setLVState, and stopLiveView returns early while
     * it is STOPPED.
     */
    var state : LiveViewWidgetState = STOPPED


    private var zoomableTextureLiveView: ZoomableTextureLiveView? = null
    private var liveView: LiveVideoResponse? = null

    /**
     * Must be set by the caller: without it, all audio routing is skipped and every player
     * notification is dropped.
     */
    var activity: Activity? = null
    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper
    @Inject
    lateinit var gson: Gson
    private lateinit var binding: LiveViewWidgetBinding


    /**
     * Runs before the properties declared below it are initialised, so audioDeviceCallback and
     * jsonStats are not ready yet; appContext and sharedPrefsWrapper must already be injected,
     * because init reads them.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        // Inflated without a parent and then added as a child of this frame.
        binding = LiveViewWidgetBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        try {
            // Built on the application context. If its classes fail to initialise or load, the
            // errors below are logged and playerView stays null, so every later playerView call
            // does nothing.
            playerView = PlayerView(appContext)
            // The debug overlay stays off while the views are wired up, and is only then set from
            // the stored debug preference.
            playerView!!.isDebugEnabled = false
            binding.apply {
                liveViewWidgetWalnut.addView(playerView)
                playerView?.registerForNotifications(this@LiveViewWidget)
                // The zoom view wraps the same container that holds playerView and reports single
                // taps back here; pinch zoom stays off until the stream is displayed.
                zoomableTextureLiveView =
                    ZoomableTextureLiveView(context, liveViewWidgetWalnut).apply {
                        attachPlayerView(this@LiveViewWidget.playerView)
                        listener = this@LiveViewWidget
                        setPinchZoomEnabled(false)
                    }
            }
            playerView?.isDebugEnabled = sharedPrefsWrapper.isDebugMode
        } catch (e: ExceptionInInitializerError) {
            Timber.wtf(e)
        } catch (e: NoClassDefFoundError) {
            Timber.wtf(e)
        }
    }

    fun invertDebugView() {
        // Flips the overlay flag; with no player view, nothing happens.
        playerView?.isDebugEnabled = !(playerView?.isDebugEnabled ?: true)
    }

    private fun resetWalnutPlayers() {
        // Each session gets a new Player built with null arguments, which replaces any earlier
        // player on the view before it is configured.
        playerView?.player = Player(null, null, null)

        (activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let { audioManager ->
            audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)?.let {
                // The output frames-per-buffer property is a string, so a value of "192" gives a
                // player buffer of 384; a missing or non-numeric value leaves the player's default
                // in place.
                it.toIntOrNull()?.let { outputFramesPerBuffer ->
                    playerView?.player?.setNativeAudioBufferSize(outputFramesPerBuffer * 2)
                }
            }
            // Starts as not connected; audioDeviceCallback sets this to true when a headset or
            // Bluetooth SCO device appears.
            playerView?.player?.setExternalAudioDeviceConnected(false)
            // Registered on every start; stopLiveView unregisters it.
            audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
        }

        // Copy devices override file from raw to private internal storage
        appContext.getFileStreamPath(DEVICES_FILE_NAME).run {
            // The raw resource is copied only once, and later sessions reuse the file already in
            // private storage.
            if (!exists()) {
                val rootContext = rootView.context
                rootContext.resources.openRawResource(R.raw.override_devices)
                    .use { inputStream ->
                        rootContext.openFileOutput(DEVICES_FILE_NAME, Context.MODE_PRIVATE)
                            .use { outputStream ->
                                inputStream.copyTo(outputStream)
                                outputStream.flush()
                            }
                    }
            }
            // The player reads the device list from the file in private storage, not from the raw
            // resource.
            if (exists()) playerView?.player?.loadDeviceList(this)
        }

        playerView?.player?.setPlayerView(playerView)
        playerView?.player?.registerForNotifications(this)
        playerView?.player?.registerForInlineLVCommandReceived(this)
        // The muted getter always returns true, so every new player starts muted.
        playerView?.player?.setMuted(muted)
    }

    /**
     * The caller must set activity and listener beforehand; a response without a server leaves
     * state at FETCHING and never calls play.
     */
    fun startLiveView(liveViewResponse: LiveVideoResponse, authToken: String?, deviceSerial: String?) {
        // Must come first, because it creates the Player that every call below configures.
        resetWalnutPlayers()
        // Attached again on every start, because stopLiveView calls cleanUp on the zoom view.
        zoomableTextureLiveView?.attachPlayerView(playerView)
        poorConnection = liveViewResponse.poor_connection
        liveView = liveViewResponse
        setLVState(FETCHING)
        try {

            liveView?.let {
                // A malformed server string makes URI throw URISyntaxException, which is only
                // logged: play is not called and the listener hears nothing.
                it.server?.let { server ->
                    playerView?.player?.setURI(URI(server))
                    // Without a token, neither the token nor the serial is set, but play still
                    // runs.
                    authToken?.let { token ->
                        playerView?.player?.setAuthToken(token)
                        playerView?.player?.setDeviceSerial(deviceSerial)
                    }
                    playerView?.player?.play()
                    listener?.setLiveViewServer(server)
                }
            }
        } catch (e: URISyntaxException) {
            Timber.e(e, "URI syntax exception")
        }
    }

    /**
     * Pinch zoom is on only in PLAYING; entering STOPPED also resets pan and zoom.
     */
    private fun setLVState(newState : LiveViewWidgetState){
        Timber.d("Live view widget state changing from $state to $newState")
        state = newState

        when(newState){
            STOPPED -> {
                resetPanZoom()
                setPinchZoom(false)
            }
            FETCHING -> {
                setPinchZoom(false)
            }
            PLAYING -> {
                setPinchZoom(true)
            }
        }
    }


    override fun notificationReceived(sender: Any?, notificationName: String?) {
        // Every case runs on the UI thread through activity, so views and the listener are touched
        // only there.
        activity?.runOnUiThread {
            when (notificationName) {

                Player.HAS_STARTED_NOTIFICATION -> {
                    listener?.hasStartedNotification()

                }
                PlayerView.IS_READY_FOR_DISPLAY_NOTIFICATION -> {
                    zoomableTextureLiveView?.setPinchZoomEnabled(true)
                    setLVState(PLAYING)

                    // A snapshot of the stats at first display; the same fields are read again
                    // from the player on stop.
                    jsonStats = playerView?.player?.statsJSONRepresentation
                    walnutLog = jsonStats?.let {
                        json.decodeFromString<WalnutLog>(it)
                    }
                    listener?.isReadyForDisplayNotification()
                }
                Player.HAS_STOPPED_NOTIFICATION -> {
                    // stopLiveView runs first, so closeCode is updated from the stopped player's
                    // stats before the listener gets it; if the widget was already stopped,
                    // stopLiveView returns early and the existing closeCode is passed.
                    stopLiveView()
                    listener?.hasStoppedNotification(closeCode)
                    playerView?.player?.unregisterForNotifications(this)
                }
                Player.HAS_STOPPED_UNEXPECTEDLY_NOTIFICATION,
                Player.HAS_STOPPED_DUE_TO_INVALID_TOKEN_NOTIFICATION,
                Player.HAS_STOPPED_DUE_TO_INVALID_SERIAL_NOTIFICATION -> {
                    // -1 is the same value as UNEXPECTED_ERROR_CLOSE_CODE; state is not changed
                    // here.
                    closeCode = -1
                    listener?.hasStoppedUnexpectedly(closeCode)
                    playerView?.player?.unregisterForNotifications(this)
                }
                Player.STREAM_SUPPORTS_TWO_WAY_AUDIO_NOTIFICATION ->{
                    listener?.supportTwoWayAudioNotification()
                }
                Player.MICROPHONE_READY_NOTIFICATION -> {
                    listener?.microphoneReady()
                }
                Player.STREAM_SUPPORTS_TWO_WAY_AUDIO_WITHOUT_AEC_NOTIFICATION ->{
                    listener?.supportTwoWayAudioWithoutAecNotification()
                }
                Player.PRESENTATION_ARRIVING_LATE_NOTIFICATION -> {
                    // The banner for late frames shows only for streams that the response flagged
                    // as a poor connection, while recovery hides it in every case.
                    if (poorConnection) binding.poorConnectionViewWidget.visibility = VISIBLE
                }
                Player.PRESENTATION_RECOVERED_NOTIFICATION -> {
                    binding.poorConnectionViewWidget.visibility = GONE
                }
            }
        }
    }

    override fun inlineLVCommandReceived(player: Player, commandType: Int, command: Int, payload: ByteArray) {
        // The player argument is dropped, and the listener gets only the command fields.
        listener?.inlineLVCommandReceived(commandType, command, payload)
    }

    fun stopLiveView() {
        // Makes repeat calls harmless, for example when a caller's stop is followed by the
        // player's HAS_STOPPED notification.
        if(state == STOPPED) return

        zoomableTextureLiveView?.setPinchZoomEnabled(false)
        zoomableTextureLiveView?.cleanUp()
        // Try to unregister audio device callback
        (activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let {
            // Undoes what audioDeviceCallback set up: on Android 12 and later the communication
            // device is cleared, while earlier versions only stop Bluetooth SCO when that was the
            // chosen device.
            it.unregisterAudioDeviceCallback(audioDeviceCallback)
            if (currentAudioDeviceInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it.clearCommunicationDevice()
                } else if (currentAudioDeviceInfo?.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    it.stopBluetoothSco()
                    it.isBluetoothScoOn = false
                }
            }
        }
        currentAudioDeviceInfo = null


        // The stop steps below run only when a player exists, but state becomes STOPPED either
        // way.
        playerView?.player
            ?.let {
                // Only inline commands are unregistered here; the notification registration is
                // kept, and it is removed when a stop notification is handled.
                it.unregisterForInlineLVCommandReceived(this)
                it.stop()
                Timber.d("Stop Live view is called on walnut")

                // Stats are read after stop, and when they decode, the log's close code replaces
                // closeCode.
                jsonStats = it.statsJSONRepresentation
                walnutLog = jsonStats?.let {
                    json.decodeFromString<WalnutLog>(it)
                }

                walnutLog?.let { log -> closeCode = log.closeCode }

                // Uploaded under the live view's id, or under 0 when no response is held.
                sendLiveViewStats(liveView?.id ?: 0L)

                // Cleared so that liveViewServer returns null until the next start.
                liveView = null
            }
        setLVState(STOPPED)
    }


    private fun sendLiveViewStats(commandID: Long) {
        // Skipped only when the player returned no stats JSON.
        if (jsonStats != null)
            LiveViewLogsWorker.enqueueLogUploadRequest(jsonStats!!, commandID, context)
    }

    fun liveViewServer(): String? {
        return liveView?.server
    }

    /**
     * Declared after the init block, so "" is assigned only once init has run; the value is
     * overwritten when display becomes ready and on stop.
     */
    private var jsonStats: String? = ""

    private fun setPinchZoom(value: Boolean) {
        zoomableTextureLiveView?.setPinchZoomEnabled(value)
    }

    fun resetPanZoom() {
        zoomableTextureLiveView?.resetZoom()
    }

    fun makeBackgroundDark() {
        playerView?.setBackgroundColor(Color.BLACK)
    }

    override fun onSingleTap() {
        listener?.onSingleTap()
    }

    /**
     * The getter ignores the last value set, so setting false unmutes only the current player, and
     * the next resetWalnutPlayers mutes its new player again.
     */
    var muted: Boolean
        get() = true
        set(value){
            playerView?.player?.setMuted(value)
        }

    /**
     * Created after the init block, so only resetWalnutPlayers, which runs later, can register it.
     */
    private val audioDeviceCallback = object : AudioDeviceCallback() {

        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            // Only the first wired headset, USB headset or Bluetooth SCO device among those added
            // is used; on Android 11, for example, a wired headset only turns speakerphone off.
            val externalDevice = addedDevices.firstOrNull {
                it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || it.type == AudioDeviceInfo.TYPE_USB_HEADSET
            }
            if (externalDevice != null) {
                playerView?.player?.setExternalAudioDeviceConnected(true)
                currentAudioDeviceInfo = externalDevice
                (activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                    ?.let { audioManager ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            audioManager.setCommunicationDevice(externalDevice)
                        } else {
                            if (externalDevice.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                audioManager.isBluetoothScoOn = true
                                audioManager.startBluetoothSco()
                            }
                            audioManager.isSpeakerphoneOn = false
                        }
                    }
            }
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            (activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?.let { audioManager ->
                    val externalDeviceRemoved = removedDevices.any { it == currentAudioDeviceInfo }
                    // Reacts only when the device chosen on add is among those removed, and other
                    // removals change nothing; all of it is skipped when activity is null.
                    if (externalDeviceRemoved) {
                        // currentAudioDeviceInfo is left set, so stopLiveView still undoes the
                        // routing later.
                        playerView?.player?.setExternalAudioDeviceConnected(false)

                        // Check built-in device is available
                        val builtInDevice =
                            audioManager
                                .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }

                        // Without a built-in speaker, the routing is left as it is.
                        if (builtInDevice != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                audioManager.setCommunicationDevice(builtInDevice)
                            } else {
                                audioManager.isSpeakerphoneOn = true
                            }
                        }
                    }
                }
        }

    }
}
