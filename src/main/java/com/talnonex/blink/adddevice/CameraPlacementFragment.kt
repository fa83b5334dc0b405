/*
 * Shows a muted live video feed from the device being added, and lets the user move on to the
 * snapshot step. When the view is created, it either polls a command already recorded in
 * addDeviceViewModel.activeCommandId until it completes, or starts live view at once.
 * startLiveView asks the web service for a stream, hands the response to LiveViewWidget and stores
 * the returned id back in the shared view model. The widget then reports progress through the
 * callback overrides below. Readiness reveals the next button and hides the progress indicator,
 * while a stop or failure shows a dialog or a play button that calls startLiveView again.
 */
package com.talnonex.blink.adddevice

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.models.Commands
import com.talnonex.blink.models.LiveVideoResponse
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.KeyboardUtils
import com.talnonex.blink.utils.LiveViewWidget
import com.talnonex.blink.utils.LiveViewWidgetLifeCycleObserver
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.views.ProgressLayout
import com.talnonex.walnut.Player

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CameraPlacementFragment : BaseAddDeviceFragment(), LiveViewWidget.LiveViewWidgetCallBacks {

    /**
     * Log tag passed to the polling subscriber in waitForActiveCommandToFinish.
     */
    val TAG: String = CameraPlacementFragment::class.java.name
    internal var player: Player? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera_placement, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering this fragment as the listener is what routes the widget's ready, stopped and
        // polling callbacks into the overrides below; the feed starts muted until
        // muteUnmutePressed changes it.
        requireView().findViewById<LiveViewWidget>(R.id.live_view_widget).setListener(this)
        requireView().findViewById<LiveViewWidget>(R.id.live_view_widget).setActivity(activity)
        requireView().findViewById<LiveViewWidget>(R.id.live_view_widget).setMuted(true)

        // check pending command
        if (addDeviceViewModel.activeCommandId != null) {
            // A non-null command id in the shared view model means an earlier request may still be
            // running, so a new live view is requested only after that command is seen to
            // complete.
            waitForActiveCommandToFinish()
        } else {
            startLiveView()
        }

        LiveViewWidgetLifeCycleObserver.registerLifecycle(lifecycle)
        KeyboardUtils.hideKeyboard(activity!!)
    }

    private fun waitForActiveCommandToFinish() {
        // Only reached from onViewCreated after the id was checked to be non-null.
        val activeCommandId = addDeviceViewModel.activeCommandId!!
        val observable = CommandPolling(activeCommandId).startCommandPollingWithoutEventBus()
        addSubscription(observable.subscribe(object : LoggingSubscriber<Commands>(TAG) {
            override fun onNext(command: Commands) {
                super.onNext(command)
                // Emissions that are not yet complete are ignored. A failed command reveals the
                // next button and shows the command's error message instead of starting live view.
                if (command.isComplete) {
                    if (command.isSuccessful) {
                        startLiveView()
                    } else {
                        requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
                        val errorMessage = command.errorMessage
                        AlertDialog.Builder(requireContext()).setMessage(errorMessage)
                                .setPositiveButton(R.string.ok_button) { _: DialogInterface?, _: Int -> }
                                .create().show()
                    }
                }
            }

            // A polling error is not fatal: the user can still go next, and live view is attempted
            // anyway.
            override fun onError(e: Throwable) {
                super.onError(e)
                requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE

                startLiveView()
            }
        }))
    }

    override fun onResume() {
        // Set on each resume, replacing any earlier listener on the same button.
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("next button is pressed")
                NavHostFragment.findNavController(this@CameraPlacementFragment)
                        .navigate(R.id.action_cameraPlacementFragment_to_cameraSnapshotFragment)
            }
        })
        super.onResume()
    }

    fun startLiveView() {
        // The indicator stays up until isReadyForDisplayNotification hides it.
        requireView().findViewById<ProgressLayout>(R.id.progress_layout).showProgressIndicator(getString(R.string.starting_live_view))
        val videoLiveViewBody = BlinkWebService.VideoLiveViewBody(BlinkApp.getApp().getLastNetworkId(),
                addDeviceViewModel.deviceId!!, 0L)
        val observable = webService.liveView(videoLiveViewBody, BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().getLastNetworkId(), addDeviceViewModel.deviceId!!)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        addSubscription(observable.subscribe(object : LoggingSubscriber<LiveVideoResponse>("CameraPlacementFragment", true, activity) {
            override fun onNext(data: LiveVideoResponse) {
                val widget = requireView().findViewById<LiveViewWidget>(R.id.live_view_widget)
                widget.startLiveView(data, BlinkApp.getApp().lastNetworkId)
                // Recording the response id makes a re-created view wait on this command before
                // requesting another stream.
                addDeviceViewModel.activeCommandId = data.id
            }

            // On failure the next button is revealed. Dismissing the dialog calls stopLiveView,
            // which offers the play button to retry.
            override fun onError(e: Throwable) {
                requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
                AlertDialog.Builder(requireActivity()).setMessage(retrofitError.message)
                        .setPositiveButton(R.string.ok_button) { _: DialogInterface?, _: Int -> stopLiveView() }.create().show()
                super.onError(e)
            }
        }))
    }

    override val title: String get() {
        return getString(R.string.live_view)
    }

    override fun hasCloseButton(): Boolean {
        return true
    }

    override fun hasMuteButton(): Boolean {
        return true
    }

    /**
     * Keeps the screen awake while the stream plays; hasStoppedNotification clears the same flag.
     */
    override fun hasStartedNotification() {
        val activity = activity
        if (activity != null) {
            val window = activity.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Called once the widget can display video, ending the progress state started in
     * startLiveView.
     */
    override fun isReadyForDisplayNotification() {
        requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
        requireView().findViewById<ProgressLayout>(R.id.progress_layout).hideProgressIndicator()
    }

    override fun hasStoppedNotification() {
        stopLiveView()
        val activity = activity
        if (activity != null) {
            val window = activity.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun commandPolling(command: Commands) {
        // The dialog is only built while the activity is alive, not finishing or destroyed; a
        // failed command then ends handling here.
        if (!command.isSuccessful && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
            // Falls back to a fixed message when the command carries no status text.
            val statusMsg = if (!TextUtils.isEmpty(command.status_msg)) command.status_msg else "LiveView Error"
            AlertDialog.Builder(requireActivity()).setMessage(statusMsg).setPositiveButton(R.string.ok_button) { _: DialogInterface?, _: Int -> stopLiveView() }.create().show()
            return
        }

        // handle the clip deletion
        if (command.isSuccessful() && command.mediaId != 0L) {
            // A successful command with a non-zero media id has that clip deleted; once deletion
            // succeeds a video sync is requested, and deletion errors are swallowed by the empty
            // handler.
            val listBody = BlinkWebService.MediaIdListBody(arrayOf(command.mediaId))
            addSubscription(webService.deleteMedia(listBody,
                    BlinkApp.getApp().getAccountId()!!,
                    BlinkApp.getApp().tierSelector.selectTier()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ _: Any? ->
                        SyncManager.getInstance().requestVideosSync()
                    }) { _ -> })
        }
    }

    /**
     * Polling errors are ignored on this screen.
     */
    override fun commandPollingError() {
    }

    /**
     * Same recovery path as a failed command: next button, error dialog, then the play button via
     * stopLiveView.
     */
    override fun hasStoppedUnexpectedly() {
        requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
        AlertDialog.Builder(requireActivity()).setMessage(R.string.live_view_error).setPositiveButton(R.string.ok_button) { _: DialogInterface?, _: Int -> stopLiveView() }.create().show()
    }


    /**
     * Only updates this screen's views: it reveals the next button and a play button whose tap
     * hides itself and restarts live view.
     */
    fun stopLiveView() {

        requireView().findViewById<Button>(R.id.nextButton).visibility = View.VISIBLE
        // showPlayButton's result may be null, in which case no click handler is attached.
        val playButton = requireView().findViewById<ProgressLayout>(R.id.progress_layout).showPlayButton()
        playButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                requireView().findViewById<ProgressLayout>(R.id.progress_layout).hidePlayButton()
                startLiveView()
            }

        })

    }

    /**
     * Overrides the muted state set in onViewCreated.
     */
    fun muteUnmutePressed(mute: Boolean) {
        requireView().findViewById<LiveViewWidget>(R.id.live_view_widget).setMuted(mute)
    }

    /**
     * Microphone, tap and two-way audio notifications need no handling here.
     */
    override fun microphoneReady() {
    }

    override fun onSingleTap() {
    }

    override fun supportTwoWayAudioNotification() {
    }

    override fun supportTwoWayAudioWithoutAecNotification() {
    }
}
