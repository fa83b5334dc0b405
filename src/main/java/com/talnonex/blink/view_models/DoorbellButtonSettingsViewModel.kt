/*
 * Loads one doorbell button's settings from the web service and spreads them into LiveData fields
 * that the screen observes, then saves or deletes that button. getDoorbellInfo should run first,
 * because it records doorbellId and cameraId and keeps the response that saveDoorbellSettings
 * compares against to skip unchanged saves. A save reply that is not yet done starts command
 * polling, which ends by setting finishActivity or error. Every web request subscribes on the io
 * scheduler, delivers on the main thread, and is handed to addSubscription. The paired camera's
 * name is read from the local Camera content provider by cameraId.
 */
package com.talnonex.blink.view_models

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.fragments.addDevice.DoorbellButtonSettingsFragment.CHIME_TYPE
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.CursorUtil
import com.talnonex.blink.utils.DoorbellConfigResponse
import com.talnonex.blink.utils.SyncManager
import java.util.Locale
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DoorbellButtonSettingsViewModel : BaseViewModel() {

    var pairedCameraName = MutableLiveData<String>()
    var doorbellButtonName = MutableLiveData<String>()
    var finishActivity = MutableLiveData<Boolean>()
    var error = MutableLiveData<RetrofitError>()
    var currentChimeType = MutableLiveData<CHIME_TYPE>()
    var currentDoorBellDurationSelected = MutableLiveData<Int>()
    /**
     * Zero until a load delivers; getPairedCameraName_2 treats zero as no paired camera, and
     * saveDoorbellSettings sends whatever value is held.
     */
    var cameraId: Long = 0
    /**
     * Set by getDoorbellInfo before its request; save and delete use it as the path id.
     */
    var doorbellId: Long = 0
    var lfr = MutableLiveData<Int>()
    var wifi = MutableLiveData<Int>()
    var updatedTime = MutableLiveData<String>()

    val tag: String = DoorbellButtonSettingsViewModel::class.java.simpleName


    /**
     * Holds the last loaded response; saveDoorbellSettings checks edited values against its
     * doorbell_button.
     */
    var doorbellConfigResponse = MutableLiveData<DoorbellConfigResponse>()

    /**
     * Returns the same LiveData that the request fills later on the main thread, so callers
     * observe it rather than read it at once.
     */
    fun getDoorbellInfo(doorbellId: Long): LiveData<DoorbellConfigResponse> {
        this.doorbellId = doorbellId
        val subscription = webService.loadDoorbellSettings(BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!, BlinkApp.getApp().lastNetworkId, doorbellId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<DoorbellConfigResponse>(tag) {
                    override fun onNext(configs: DoorbellConfigResponse) {
                        doorbellConfigResponse.value = configs
                        // Recorded before getPairedCameraName_2 runs below, which reads it.
                        cameraId = configs.doorbell_button?.camera_id!!
                        doorbellButtonName.value = configs.doorbell_button.name
                        currentDoorBellDurationSelected.value = configs.doorbell_button.wired_chime_duration
                        // When the response has no signals block, lfr and wifi are set to null.
                        lfr.value = configs.signals?.lfr
                        wifi.value = configs.signals?.wifi
                        updatedTime.value = configs.doorbell_button.updated_at

                        // A duration of zero means none was set; show the default
                        if (currentDoorBellDurationSelected.value == 0) {
                            currentDoorBellDurationSelected.value = 2
                        }

                        // Runs after cameraId is set so the lookup uses this button's camera.
                        getPairedCameraName_2()
                        // Any other chime string leaves currentChimeType unchanged from its
                        // previous value.
                        when (configs.doorbell_button.wired_chime_type) {
                            "mechanical" -> currentChimeType.value = CHIME_TYPE.mechanical
                            "none" -> currentChimeType.value = CHIME_TYPE.none
                            "digital" -> currentChimeType.value = CHIME_TYPE.digital
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Hands the subscriber's retrofitError to observers after the base logging
                        // in super.onError.
                        error.value = retrofitError
                    }

                })

        addSubscription(subscription)
        return doorbellConfigResponse
    }

    /**
     * Sends the name, chime type and duration for the loaded button, or finishes at once when
     * nothing differs. Example: loaded name Front, type digital, duration 0; saving Front,
     * digital, 5 finishes with no request, because a stored zero matches any duration.
     */
    fun saveDoorbellSettings(currentDoorbellDuration: Int, name: String) {
        val body = UpdateCameraBody()
        // Both ids come from the last getDoorbellInfo call and are zero if it never delivered.
        body.camera = cameraId
        body.id = doorbellId
        body.network = BlinkApp.getApp().lastNetworkId

        // Nothing changed from the loaded settings; a stored duration of zero counts as unchanged
        val doorbellButton = doorbellConfigResponse.value?.doorbell_button
        // The chime type check relies on the enum constant names matching the server strings.
        // Finishing here returns before the save request below is sent.
        if (doorbellButton != null && doorbellButton.name == name &&
                doorbellButton.wired_chime_type == currentChimeType.value.toString()
                && (doorbellButton.wired_chime_duration == currentDoorbellDuration
                || doorbellButton.wired_chime_duration == 0)) {
            finishActivity.value = true
            return
        }

        body.name = name
        // Uses the enum constant's name, the same form compared in the unchanged check above.
        body.wired_chime_type = currentChimeType.value.toString()
        body.wired_chime_duration = currentDoorbellDuration


        val subscription = webService.saveDoorbellSettings(
                body,
                BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!,
                BlinkApp.getApp().lastNetworkId,
                doorbellId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<Command>(tag) {
                    override fun onNext(data: Command) {
                        // A command already done needs no polling; otherwise its id is polled
                        // until completion.
                        if (data.state_condition == Command.CONDITION_TYPE.done) {
                            finishActivity.value = true
                        } else {
                            startCommandPollForSaveSettings(data.id)
                        }

                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        error.value = retrofitError
                    }

                })
        addSubscription(subscription)
    }

    /**
     * Writes the paired camera's name: the none text for camera id zero, otherwise the name column
     * of the first local Camera row with that id.
     */
    fun getPairedCameraName_2() {
        if (cameraId == 0L) {
            pairedCameraName.value = BlinkApp.getApp().getString(R.string.none_audio_only)
            return
        }

        var cursor: Cursor? = null
        val app = BlinkApp.getApp()
        if (app != null && app.contentResolver != null) {

            cursor = app.contentResolver.query(BlinkContract.Camera.CONTENT_URI,
                    arrayOf("*"),
                    String.format(Locale.US, "%s = %s", "id", cameraId),
                    null,
                    null)
        }

        // With no cursor, pairedCameraName keeps its previous value.
        if (cursor == null) return

        // Only the first matching row is read; with no row, the name is left as it was.
        if (cursor.moveToNext()) {

            pairedCameraName.value = CursorUtil.getString(cursor, "name")!!

        }

        cursor.close()

    }

    /**
     * Polls the save command; updates before completion are ignored, and a completed command
     * either requests a home screen sync and finishes the screen, or reports status_msg as an
     * error.
     */
    private fun startCommandPollForSaveSettings(commandId: Long) {
        val subscription = CommandPolling(commandId)
                .startCommandPollingWithoutEventBus()
                .subscribe(object : LoggingSubscriber<Commands>(tag) {
                    override fun onNext(commands: Commands) {
                        super.onNext(commands)
                        if (commands.isComplete) {
                            if (commands.isSuccessful) {
                                SyncManager.getInstance().requestImmediateHomeScreenSync()
                                finishActivity.value = true
                            } else {
                                // Builds an error that carries the server's status message so
                                // observers can show why the command failed.
                                val error = RetrofitError(null)
                                error.message = commands.status_msg
                                // The qualified this reaches the view model's field, because the
                                // local val named error shadows it.
                                this@DoorbellButtonSettingsViewModel.error.value = error
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        error.value = retrofitError
                    }
                })
        addSubscription(subscription)
    }


    /**
     * Deletes the button identified by doorbellId, so a load must have set it first; any
     * successful response finishes the screen.
     */
    fun deleteDoorbell() {
        val subscription = webService.deleteDoorbell(BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!, BlinkApp.getApp().lastNetworkId, doorbellId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: LoggingSubscriber<BlinkData>(tag){
                    override fun onNext(data: BlinkData) {
                        finishActivity.value = true
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        error.value = retrofitError
                    }

                })
        addSubscription(subscription)
    }
}
