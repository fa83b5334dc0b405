/*
 * Shows a list of cameras that a doorbell can be paired with, marks the currently paired one with
 * a check, and turns a tap on another row into a pair or unpair request. The caller sets
 * cameraList, doorbellId, context, progressLayout and pairedCameraId before the list is bound. A
 * tap sends the request on the IO scheduler and handles the reply on the main thread. A reply with
 * no command triggers a home screen sync and closes the activity at once. A reply with a command
 * is passed to startCommandPollForSaveSettings, which polls it until it completes and only then
 * syncs and closes.
 */
package com.talnonex.blink.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.views.ProgressLayout
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DoorbellButtonPairAdaptor() : RecyclerView.Adapter<DoorbellButtonPairAdaptor.ViewHolder>() {
    /**
     * A row with id 0 stands for "no camera", and tapping it unpairs the doorbell instead of
     * pairing.
     */
    data class CameraObject(var id: Long, var name: String)

    @Inject
    lateinit var webService: BlinkWebService

    var cameraList:ArrayList<CameraObject>? = null
    var doorbellId:Long = 0
    var context: Activity? = null
    var progressLayout: ProgressLayout? = null
    /**
     * Defaults to 0, so until the caller sets it, the id 0 row shows the check and tapping it does
     * nothing.
     */
    var pairedCameraId:Long = 0

    private val TAG = this::class.java.name

    init {
        // Injection runs in the constructor, so webService is set before any row can be tapped.
        BlinkApp.getApp().applicationComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoorbellButtonPairAdaptor.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.doorbell_button_pair_item, parent, false))
    }

    override fun getItemCount(): Int {
       // Throws if cameraList was never assigned.
       return cameraList!!.size
    }

    override fun onBindViewHolder(holder: DoorbellButtonPairAdaptor.ViewHolder, position: Int) {
        // currentObject is captured by the click listener below, so each bind replaces the
        // listener and a recycled holder acts on its new camera.
        val currentObject = cameraList!!.get(position)
        if (currentObject.id == pairedCameraId) {
            holder.checkButton.visibility = View.VISIBLE
        } else {
            holder.checkButton.visibility = View.GONE
        }
        holder.rootLayout.setOnClickListener {

            //if this camera is already paired then don't do anything
            if (currentObject.id == pairedCameraId) {
                return@setOnClickListener
            }

            //If the selected camera id is 0, then doorbell should be unpaired
            if (currentObject.id == 0L) {
                progressLayout?.showProgressIndicator()
                webService.unpairDoorbell(BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().accountId!!, BlinkApp.getApp().lastNetworkId, doorbellId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : LoggingSubscriber<Command?> (TAG) {
                            override fun onNext(data: Command?) {
                                // A null Command means there is nothing to poll, so the change is
                                // treated as done right away.
                                if(data == null) {
                                    SyncManager.getInstance().requestImmediateHomeScreenSync()
                                    context?.finish()
                                } else {
                                    // Polling keeps the progress indicator up until the backend
                                    // reports the command complete.
                                    startCommandPollForSaveSettings(data.id, currentObject.id)
                                }

                            }

                            override fun onError(e: Throwable?) {
                                progressLayout?.hideProgressIndicator()
                                super.onError(e)
                                // context must be set here, or the !! throws before the dialog is
                                // built.
                                AlertDialog.Builder(context!!)
                                        .setMessage(retrofitError.message)
                                        .setCancelable(false)
                                        .setPositiveButton(R.string.ok) { _, _ -> }
                                        .show()
                            }
                        })
            } else {
                //If the selected camera is non-zero, then doorbell shoul be paired
                progressLayout?.showProgressIndicator()
                // Same flow as the unpair branch, but the chosen camera id is passed as the last
                // argument.
                webService.pariDoorbell(
                        BlinkApp.getApp().tierSelector.selectTier(),
                        BlinkApp.getApp().accountId!!,
                        BlinkApp.getApp().lastNetworkId,
                        doorbellId,
                        currentObject.id
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : LoggingSubscriber<Command?> (TAG) {
                            override fun onNext(data: Command?) {
                                if (data == null) {
                                    SyncManager.getInstance().requestImmediateHomeScreenSync()
                                    context?.finish()
                                } else {
                                    startCommandPollForSaveSettings(data.id, currentObject.id)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                super.onError(e)
                                progressLayout?.hideProgressIndicator()
                                AlertDialog.Builder(context!!)
                                        .setMessage(retrofitError.message)
                                        .setCancelable(false)
                                        .setPositiveButton(R.string.ok) { _, _ -> }
                                        .show()
                            }
                        })
            }
        }
        holder.cameraName.text = currentObject.name
    }

    private fun startCommandPollForSaveSettings(id: Long, currentObjectId: Long) {
        // Each completion path hides the progress indicator: success, failure and error.
        CommandPolling(id).startCommandPollingWithoutEventBus().subscribe(object : LoggingSubscriber<Commands>(TAG) {
            override fun onNext(commands: Commands) {
                super.onNext(commands)
                if (commands.isComplete) {
                    progressLayout?.hideProgressIndicator()
                    if (commands.isSuccessful) {
                        // The new paired id is recorded only once the backend reports success, so
                        // a failed request leaves the check on the camera that was paired before.
                        pairedCameraId = currentObjectId
                        SyncManager.getInstance().requestImmediateHomeScreenSync()
                        context?.finish()
                    } else {
                        AlertDialog.Builder(context!!)
                                .setMessage(commands.status_msg)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok) { _, _ -> }
                                .show()
                        // Redraws the rows after a failure, so they again reflect the unchanged
                        // pairedCameraId.
                        notifyDataSetChanged()
                    }
                } else if (commands.commands != null && commands.commands.size > 1) {
                    val updateCommand = commands.commands
                            .firstOrNull { it.command == Command.COMMAND_TYPE.fw_update }
                    if (updateCommand?.state_condition == Command.CONDITION_TYPE.running) {
                        progressLayout?.showProgressIndicator(R.string.updating_firmware)
                    } else {
                        progressLayout?.showProgressIndicator()
                    }
                }
            }

            // Polling failures are handled like request failures: the indicator is hidden and the
            // message is shown in a dialog that can't be dismissed by tapping outside it.
            override fun onError(e: Throwable) {
                progressLayout?.hideProgressIndicator()
                super.onError(e)
                AlertDialog.Builder(context!!)
                        .setMessage(retrofitError.message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .show()
            }
        })
    }

    /**
     * Looks up the name label, the tappable root view and the check icon once per inflated row, so
     * binding only sets their state.
     */
    inner class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
        var cameraName: TextView = view.findViewById(R.id.camera_doorbell_pair_name)
        var rootLayout: View = view.findViewById(com.talnonex.android.blink.R.id.root_layout)
        var checkButton: ImageView = view.findViewById(R.id.check_button)
    }
}
