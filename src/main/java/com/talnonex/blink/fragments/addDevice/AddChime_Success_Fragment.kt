/*
 * Lets the user finish setting up a newly added chime by naming it and choosing its volume. When
 * the fragment starts, it fetches the homescreen and looks for the chime that is being onboarded
 * on the last network. It fills the name field from the last device serial and stores that chime's
 * id in id_2, which every later update request uses. Clicking a volume radio button sends the
 * volume at once. Continue sends the name and volume, then swaps itself for Done, and Done closes
 * the activity with RESULT_OK.
 */
package com.talnonex.blink.fragments.addDevice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.BlinkWebService.ChimeUpdateBody
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.fragments.BaseFragment
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.homescreen.ChimeV3
import com.talnonex.blink.utils.sync.HomescreenV3
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddChime_Success_Fragment : BaseFragment() {

    /**
     * Used as the log tag for both subscribers created in onStart.
     */
    val TAG = AddChime_Success_Fragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_chime__success_, container, false)
    }

    companion object {
        /**
         * Builds the fragment with the position stored under "arg_section_number" in its arguments
         * bundle.
         */
        fun newInstance(position: Int): AddChime_Success_Fragment {
            val fragment = AddChime_Success_Fragment()
            val args = Bundle()
            args.putInt("arg_section_number", position)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Java callers see this setter as setId. The value stays 0 until the homescreen response
     * matches the onboarding chime, so any request sent before that carries 0.
     */
    @set:JvmName("setId")
    var id_2: Long = 0
    /**
     * Runs on every start. It fires the homescreen request and then wires the radio buttons and
     * both action buttons. Every lookup goes through requireView(), so this relies on onCreateView
     * having returned a view.
     */
    override fun onStart() {
        addSubscription(
            webService.homescreenV3(
                BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<HomescreenV3>(TAG) {
                    override fun onNext(data: HomescreenV3) {
                        // A null chimes list throws here. Only a chime matching both the last
                        // network id and the onboarding device id fills the field and sets id_2.
                        for (it : ChimeV3 in data.chimes!!) {

                            if (it.network_id == BlinkApp.getApp().lastNetworkId) {
                                if (it.id == BlinkApp.getApp().onboardingDeviceId) {
                                    requireView().findViewById<EditText>(R.id.chime_name_edit_view)
                                        .setText(BlinkApp.getApp().lastDeviceSerial)
                                    id_2 = it.id
                                }
                            }
                        }
                    }

                    // Only delegates to LoggingSubscriber, so a failed homescreen fetch leaves the
                    // name field empty and id_2 at 0.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                })
        )

        // Radio Buttons part
        requireView().findViewById<RadioButton>(
            when (chimeVolume) {
                // Maps the stored volume to its radio button. The default of 3, and any value
                // outside 0 to 2, checks the high button.
                0 -> R.id.chime_volume_off
                1 -> R.id.chime_volume_low
                2 -> R.id.chime_volume_medium
                else -> R.id.chime_volume_high
            }
        ).isChecked = true
        // Each volume button records its level in chimeVolume and sends an update straight away,
        // passing the current name text and id_2.
        requireView().findViewById<RadioButton>(R.id.chime_volume_off).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chimeVolume = 0
                updateChimeVolume(chimeVolume, requireView().findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
            }
        })
        requireView().findViewById<RadioButton>(R.id.chime_volume_low).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chimeVolume = 1
                updateChimeVolume(chimeVolume, requireView().findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
            }
        })
        requireView().findViewById<RadioButton>(R.id.chime_volume_medium).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chimeVolume = 2
                updateChimeVolume(chimeVolume, requireView().findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
            }
        })
        requireView().findViewById<RadioButton>(R.id.chime_volume_high).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                chimeVolume = 3
                updateChimeVolume(chimeVolume, requireView().findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), id_2)
            }
        })
        val updateButton = requireView().findViewById<Button>(R.id.continue_button_chime)
        updateButton.setOnClickListener {
            // Unlike the radio-button updates, this body carries both the typed name and the
            // chosen volume.
            val body = ChimeUpdateBody(
                requireView().findViewById<EditText>(R.id.chime_name_edit_view).text.toString(), chimeVolume
            )

            addSubscription(
                webService.updateChime(
                    body,
                    BlinkApp.getApp().tierSelector.selectTier(),
                    BlinkApp.getApp().accountId!!,
                    BlinkApp.getApp().lastNetworkId,
                    id_2
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<BlinkData>(TAG) {
                        override fun onNext(data: BlinkData) {
                            // HIDE CONTINUE AND SHOW DONE
                            val buttonContinue = requireView().findViewById<Button>(R.id.continue_button_chime)
                            // The button swap is the only visible result of a successful update.
                            buttonContinue.visibility = View.GONE
                            val buttonDone = requireView().findViewById<Button>(R.id.done_chime)
                            buttonDone.visibility = View.VISIBLE
                            super.onNext(data)
                        }

                        // A failure also hides Continue and shows Done, so the user can always
                        // leave this screen.
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            val buttonContinue = requireView().findViewById<Button>(R.id.continue_button_chime)
                            buttonContinue.visibility = View.GONE
                            val buttonDone = requireView().findViewById<Button>(R.id.done_chime)
                            buttonDone.visibility = View.VISIBLE
                        }
                    })
            )
        }

        val doneButton = requireView().findViewById<Button>(R.id.done_chime)
        doneButton.setOnClickListener {
            // Both calls use activity!!, so a click after the fragment has been detached throws.
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        }

        super.onStart()
    }
    /**
     * Holds a volume level from 0 (off) to 3 (high) and starts at high. It is read when the radio
     * buttons are first checked and when the Continue body is built.
     */
    var chimeVolume = 3

    private fun updateChimeVolume(command: Int, command2: String, id_2: Long) {
        var cID = id_2
        // The body is built from the volume alone, so these requests change only the chime's
        // volume.
        var body: ChimeUpdateBody = ChimeUpdateBody(
            command
        )
        addSubscription(
            webService.updateChime(
                body,
                BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!,
                BlinkApp.getApp().lastNetworkId,
                cID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>("DeviceListActivity") {
                    // Shows the RetrofitError message in a dialog before logging. context!! throws
                    // if the fragment is no longer attached.
                    override fun onError(e: Throwable?) {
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


}
