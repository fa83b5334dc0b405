/*
 * Closes out chime onboarding: on each start it loads the homescreen, picks the chime whose
 * network id equals lastNetworkId and whose id equals onboardingDeviceId, prefills the name field
 * with lastDeviceSerial and keeps that chime's id in id_2. The volume radio buttons send a
 * volume-only update at once. Continue sends the name with chimeVolume and then swaps itself for
 * Done. Every update waits on id_2, so nothing is sent until the homescreen reply arrives.
 */
package com.talnonex.blink.fragments

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.sync.HomescreenV3

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddChime_Success_Fragment : BaseFragment() {
    val TAG = AddChime_Success_Fragment::class.java.simpleName

    /**
     * Stays 0 until the homescreen response finds the onboarded chime, so a volume click or
     * Continue before then sends nothing. Java callers set it through setId.
     */
    @set:JvmName("setId")
    var id_2 = 0L
    /**
     * Starts at 3, the value of the high option that onStart checks by default, so pressing
     * Continue without touching the radio group sends volume 3.
     */
    var chimeVolume: Int = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_chime__success_, container, false)
    }

    override fun onStart() {
        val tier = BlinkApp.getApp().tierSelector.selectTier()
        // A null accountId throws here, before any request starts. The reply is handled on the
        // main thread because onNext touches views.
        addSubscription(webService.homescreenV3(tier, BlinkApp.getApp().accountId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<HomescreenV3>(TAG) {
                    override fun onNext(data: HomescreenV3) {
                        // Find the chime that was just onboarded on the current network
                        for (chime in data.chimes) {
                            // Both checks must pass; a chime with the onboarded id on another
                            // network is ignored, and id_2 keeps its value.
                            if(chime.network_id == BlinkApp.getApp().lastNetworkId){
                                if(chime.id == BlinkApp.getApp().onboardingDeviceId){
                                    view!!.findViewById<EditText>(R.id.chime_name_edit_view).setText(BlinkApp.getApp().lastDeviceSerial)
                                    id_2 = chime.id
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                }))

        // Setting isChecked in code does not fire the click listeners below, so this only marks
        // the default in the UI and sends no request.
        view!!.findViewById<RadioButton>(R.id.chime_volume_high).isChecked = true

        // Each volume option sends an update with the volume alone, once the chime id is known. Continue later
        // sends the name together with chimeVolume.
        view!!.findViewById<RadioButton>(R.id.chime_volume_off).setOnClickListener{
            chimeVolume = 0
            updateChimeVolume(0, view!!.findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
        }
        view!!.findViewById<RadioButton>(R.id.chime_volume_low).setOnClickListener{
            chimeVolume = 1
            updateChimeVolume(1, view!!.findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
        }
        view!!.findViewById<RadioButton>(R.id.chime_volume_medium).setOnClickListener{
            chimeVolume = 2
            updateChimeVolume(2, view!!.findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
        }
        view!!.findViewById<RadioButton>(R.id.chime_volume_high).setOnClickListener{
            chimeVolume = 3
            updateChimeVolume(3, view!!.findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
        }

        view!!.findViewById<Button>(R.id.continue_button_chime).setOnClickListener {
            // This is the same guard as in updateChimeVolume: before the chime is found, the click
            // does nothing and Continue stays visible.
            if (id_2 == 0L) return@setOnClickListener
            val data =
                BlinkWebService.ChimeUpdateBody(
                    view!!.findViewById<EditText>(R.id.chime_name_edit_view).text.toString(),
                    chimeVolume
                )
            // The body carries both name and volume, so the volume sent here is the last one
            // clicked, even if that click's own update failed.
            addSubscription(webService.updateChime(data, BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().lastNetworkId, id_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>(TAG) {
                    override fun onNext(data: BlinkData) {
                        view!!.findViewById<Button>(R.id.continue_button_chime).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.done_chime).visibility = View.VISIBLE
                        super.onNext(data)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Failure gets the same swap as success, after the base handler runs, so
                        // the user can still leave the flow with Done.
                        view!!.findViewById<Button>(R.id.continue_button_chime).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.done_chime).visibility = View.VISIBLE
                    }
                }))
        }

        view!!.findViewById<Button>(R.id.done_chime).setOnClickListener{
            // Reports success to the calling activity whether or not the Continue update went
            // through.
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        }

        super.onStart()
    }
    /**
     * Posts a ChimeUpdateBody that holds only desiredVolume, for chimeId on lastNetworkId. A zero
     * id means the chime is not found yet, so no request is made.
     */
    private fun updateChimeVolume(desiredVolume: Int, name: String, chimeId: Long) {
        if (chimeId == 0L) return
        val newChime = BlinkWebService.ChimeUpdateBody(desiredVolume)

        addSubscription(webService.updateChime(newChime, BlinkApp.getApp().tierSelector.selectTier(), BlinkApp.getApp().lastNetworkId, chimeId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSubscriber<BlinkData>("DeviceListActivity") {
                override fun onError(e: Throwable?) {
                    // Failures are shown in a dialog with the RetrofitError message. An error
                    // arriving after the fragment detaches would throw on context!!.
                    AlertDialog.Builder(context!!)
                        .setMessage(RetrofitError(e).message)
                        .setPositiveButton(R.string.ok_button, null)
                        .create()
                        .show()
                    super.onError(e)
                }
            })
        )
    }
    companion object {
        /**
         * Stores sectionNumber in the arguments bundle under arg_section_number.
         */
        fun newInstance(sectionNumber: Int): AddChime_Success_Fragment {
            val fragment = AddChime_Success_Fragment()
            val args = Bundle()
            args.putInt("arg_section_number", sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
