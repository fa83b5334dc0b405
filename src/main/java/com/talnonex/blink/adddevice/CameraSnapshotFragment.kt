/*
 * Takes a camera snapshot for the device held in addDeviceViewModel and shows the result with the
 * camera's signal readings. The steps chain in a fixed order: a snapshot request returns a command
 * id, that command is polled until complete, then the camera status is fetched to get the
 * thumbnail path, and finally the signal strengths are loaded. If the view model already holds an
 * active command id, the chain starts at the polling step and requests a new snapshot once that
 * command succeeds. Every step shares the refresh button and progress layout, hiding progress and
 * re-enabling the button on completion or failure. Each subscription goes through addSubscription.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.models.CameraStatus
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.models.SignalStrength
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.ChromeCustomTabUtil
import com.talnonex.blink.views.ProgressLayout
import java.util.Locale
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Snapshot step screen: fixed title, no mute button, and a close button.
 */
class CameraSnapshotFragment : BaseAddDeviceFragment() {

    /**
     * Log tag passed to every LoggingSubscriber below.
     */
    val TAG = CameraSnapshotFragment::class.java.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera_snapshot, container, false)
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        // Refresh restarts the whole chain from a new snapshot request; done simply navigates
        // back.
        requireView().findViewById<Button>(R.id.refresh_button)?.setOnClickListener { refreshSnapshot() }
        requireView().findViewById<Button>(R.id.done)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Polling the command that is already running avoids sending a second snapshot request
        // while the first is still in progress.
        if (addDeviceViewModel.activeCommandId != null) {
            //waiting for snapshot
            waitForActiveCommandToFinish()
        } else {
            //take snapshot right away
            refreshSnapshot()
        }

        // Runs after either start path, so the button starts disabled whichever branch ran; only a
        // completion or error handler below turns it back on.
        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = false


        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows progress, then polls the command already stored in the view model; reached only when
     * onViewCreated found that id non-null, so the !! below holds.
     */
    private fun waitForActiveCommandToFinish() {
        requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.showProgressIndicator(getString(R.string.taking_snapshot))

        val command = CommandPolling(addDeviceViewModel.activeCommandId!!).startCommandPollingWithoutEventBus()
        addSubscription(command.subscribe(object : LoggingSubscriber<Commands>(TAG) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)

                // Results that are not yet complete are ignored. On success this requests a fresh
                // snapshot through refreshSnapshot rather than loading an image directly.
                if (commands.isComplete) {
                    if (commands.isSuccessful)
                        refreshSnapshot()
                    else {
                        // The dialog and the progress hide happen only when the fragment has an
                        // activity and the error message is non-empty; the refresh button is
                        // re-enabled in every failed case.
                        if (activity != null && !TextUtils.isEmpty(commands.errorMessage)) {
                            AlertDialog.Builder(activity!!)
                                    .setMessage(commands.errorMessage)
                                    .setPositiveButton(R.string.ok_button, null)
                                    .create()
                                    .show()

                            requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()
                        }

                        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                val message = retrofitError.message
                // With no attached activity, nothing is shown and the controls are left as they
                // are.
                if (activity != null) {
                    AlertDialog.Builder(activity!!)
                            .setMessage(message)
                            .setPositiveButton("hahahah", null)
                            .create()
                            .show()

                    requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()
                    requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                }
            }
        }))

    }

    /**
     * Starts a new snapshot: disables refresh, shows progress, then sends takeSnapshot for the
     * selected tier, last network and deviceId. The request runs on the io scheduler and its
     * result is delivered on the main thread. deviceId must be set, or the !! throws before any
     * request is made.
     */
    private fun refreshSnapshot() {
        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = false
        requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.showProgressIndicator(getString(R.string.taking_snapshot))
        val subscribe = webService.takeSnapshot(BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().lastNetworkId, addDeviceViewModel.deviceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<Command>(TAG, true, activity) {
                    // The returned command id feeds the next step, which polls that command.
                    override fun onNext(data: Command) {
                        val id = data.id
                        startCommandPollingForThumbNailUpdate(id)
                    }

                    // Re-enables refresh before the base subscriber handles the error.
                    override fun onError(e: Throwable) {
                        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                        super.onError(e)
                    }
                })
        addSubscription(subscribe)
    }

    /**
     * Polls the snapshot command by id. A successful completion moves on to reading the thumbnail,
     * and a failed one shows status_msg. No schedulers are applied to this stream here.
     */
    fun startCommandPollingForThumbNailUpdate(command: Long) {
        val subscribe = CommandPolling(command).startCommandPollingWithoutEventBus()
                .subscribe(object : LoggingSubscriber<Commands>(TAG) {
                    override fun onNext(commands: Commands) {
                        super.onNext(commands)




                        if (commands.isComplete) {
                            if (commands.isSuccessful)
                                checkForThumbnailUpdated()
                            else if (activity != null) {
                                // An empty status_msg skips the dialog, but progress is still
                                // hidden and refresh still re-enabled.
                                if (!TextUtils.isEmpty(commands.status_msg)) {
                                    AlertDialog.Builder(activity!!)
                                            .setMessage(commands.status_msg)
                                            .setPositiveButton(R.string.ok_button, null)
                                            .create()
                                            .show()
                                }

                                requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()
                                requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                        val message = retrofitError.message

                        if (activity != null) {
                            // The dialog and progress hide are posted to the activity's UI thread.
                            // activity is checked again inside because the fragment may detach
                            // before the runnable runs.
                            activity!!.runOnUiThread(object : Runnable {
                                override fun run() {
                                    if (activity != null) {
                                        AlertDialog.Builder(activity!!)
                                                .setMessage(message)
                                                .setPositiveButton("hello", null)
                                                .create()
                                                .show()

                                        requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()
                                    }
                                }
                            })
                            // Runs right away in onError, not inside the posted runnable.
                            requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                        }

                    }
                })

        addSubscription(subscribe)

    }

    /**
     * Asks for camera status after the snapshot command succeeds, to get the path of the new
     * thumbnail.
     */
    internal fun checkForThumbnailUpdated() {

        //Check if updated
        val subscribe = webService.cameraCommandStatus(BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().lastNetworkId, addDeviceViewModel.deviceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<CameraStatus>(TAG, true, activity) {
                    override fun onNext(data: CameraStatus) {
                        val camera_status = data.camera_status
                        val thumbnail = camera_status.thumbnail
                        // The image URL is the server URL followed by the thumbnail path and
                        // ".jpg". For example, a thumbnail "/media/cam1" gives serverUrl +
                        // "/media/cam1.jpg".
                        val thumbnailUrl = String.format("%s%s.jpg", BlinkApp.getApp().tierSelector.serverUrl, thumbnail)
                        // Wrapping the URL in GlideUrl lets the image request carry the app's auth
                        // token as a TOKEN_AUTH header.
                        val imageUrl = GlideUrl(thumbnailUrl, LazyHeaders.Builder()
                                .addHeader("TOKEN_AUTH", BlinkApp.getApp().authToken)
                                .build())
                        // No fade animation; the snapshot background drawable shows until the
                        // image loads.
                        val options = RequestOptions()
                                .dontAnimate()
                                .placeholder(R.drawable.snapshot_background)

                        Glide
                                .with(activity!!)
                                .load(imageUrl)
                                .apply(options)
                                .into(requireView().findViewById<ImageView>(R.id.thumbnail_image))
                        // Progress is hidden as soon as the load is started, not when the image
                        // has finished downloading.
                        requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()

                        // Signal strengths are fetched only after a successful status response.
                        refreshWifiStrength()

                        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true

                    }

                    // On failure, both controls are restored before the base subscriber handles
                    // the error.
                    override fun onError(e: Throwable) {
                        requireView().findViewById<ProgressLayout>(R.id.progress_layout)?.hideProgressIndicator()
                        requireView().findViewById<Button>(R.id.refresh_button)?.isEnabled = true
                        super.onError(e)
                    }
                })
        addSubscription(subscribe)
    }

    /**
     * Loads signal strengths for the device and makes both connection rows visible. Each value
     * below 3 is shown as poor in red, and 3 or more as good in green.
     */
    fun refreshWifiStrength() {
        val subscribe = webService.loadCameraStatus(BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().lastNetworkId, addDeviceViewModel.deviceId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<SignalStrength>(TAG) {
                    override fun onNext(data: SignalStrength) {

                        requireView().findViewById<ConstraintLayout>(R.id.connection_to_sm_view)?.visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.connection_to_wifi_view)?.visibility = View.VISIBLE


                        // Example: wifi 2 shows poor in red with the help icon visible, which
                        // opens the localized signal-strength page in a custom tab. Wifi 3 shows
                        // good in green with the help icon gone.
                        if (data.wifi < 3) {
                            requireView().findViewById<TextView>(R.id.connection_to_wifi_value)?.text = getString(R.string.poor)
                            requireView().findViewById<TextView>(R.id.connection_to_wifi_value)?.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
                            requireView().findViewById<ImageView>(R.id.connection_to_wifi_help)?.visibility = View.VISIBLE


                            requireView().findViewById<ImageView>(R.id.connection_to_wifi_help)?.setOnClickListener {
                                ChromeCustomTabUtil().openTab(activity!!, getString(R.string.signal_strength_url, Locale.getDefault().language))
                            }


                        } else {
                            requireView().findViewById<TextView>(R.id.connection_to_wifi_value)?.text = getString(R.string.good)
                            requireView().findViewById<TextView>(R.id.connection_to_wifi_value)?.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
                            requireView().findViewById<ImageView>(R.id.connection_to_wifi_help)?.visibility = View.GONE
                        }

                        // For lfr, the poor case makes the value text itself clickable to open the
                        // same page. The good case clears that listener so a later good reading
                        // does not keep an older link.
                        if (data.lfr < 3) {
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.text = getString(R.string.poor)
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.visibility = View.VISIBLE

                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.setOnClickListener {
                                ChromeCustomTabUtil().openTab(activity!!, getString(R.string.signal_strength_url, Locale.getDefault().language))
                            }
                        } else {
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.text = getString(R.string.good)
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
                            requireView().findViewById<TextView>(R.id.connection_to_sm_value)?.setOnClickListener(null)
                        }
                    }
                })

        addSubscription(subscribe)
    }

    /**
     * Screen title, read from resources on each access.
     */
    override val title: String get() {
        return getString(R.string.snapshot)
    }

    override fun hasMuteButton(): Boolean {
        return false
    }

    override fun hasCloseButton(): Boolean {
        return true
    }
}
