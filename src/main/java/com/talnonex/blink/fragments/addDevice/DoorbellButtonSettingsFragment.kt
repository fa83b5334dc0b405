/*
 * Shows and edits the settings of one doorbell button, either inside AddDeviceActivity or inside
 * DoorbellButtonSettingsActivity. Each onResume subscribes the screen's widgets to LiveData from
 * DoorbellButtonSettingsViewModel and reattaches click listeners, and onPause removes those
 * observers so the next onResume does not add duplicates. The chime radio buttons write into the
 * view model's chime-type LiveData, and its observer checks the matching button and shows or hides
 * the duration stepper. A status refresh runs as a web request, then command polling, then a fresh
 * doorbell-info load. The status widgets hidden at the start come back either from the signal and
 * time observers or from the failure paths. The bottom button saves under AddDeviceActivity and
 * deletes the doorbell elsewhere.
 */
package com.talnonex.blink.fragments.addDevice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.R
import com.talnonex.blink.activities.camera.DoorbellButtonSettingsActivity
import com.talnonex.blink.activities.home.ChimeInfoActivity
import com.talnonex.blink.activities.onboarding.AddDeviceActivity
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.fragments.BaseFragment
import com.talnonex.blink.models.Command
import com.talnonex.blink.models.Commands
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.StepperWidget
import com.talnonex.blink.view_models.DoorbellButtonSettingsViewModel

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class DoorbellButtonSettingsFragment : BaseFragment() {
    /**
     * Created on first access. ViewModelProviders.of(this) scopes it to this fragment, so it and
     * the LiveData values it holds outlive configuration changes and onPause/onResume cycles.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(
            DoorbellButtonSettingsViewModel::class.java
        )
    }
    /**
     * Camera paired with this doorbell, taken from the doorbell info response. It is passed to the
     * pairing screen when the paired-camera row is tapped.
     */
    var cameraId: Long = 0
    /**
     * Read from the "DoorbellId" argument in each onResume. It is used by the status refresh, by
     * the follow-up after polling and by the pairing bundle.
     */
    private var doorbellId = 0L
    /**
     * Command returned by the status refresh. startCommandPollForStatusRequest reads its id with
     * !!, so onNext must set it before polling starts.
     */
    private var mCommandResponse: Command? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_doorbell_button_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update button is wired once per view here, while most other listeners are reattached
        // in every onResume.
        requireView().findViewById<View>(R.id.settings_update_button).setOnClickListener {
            requestStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Microphone access is requested only when the fragment is opened with
        // EXTRA_IS_FROM_ONBOARDING set to true. Below API 23 (M), permissions are granted at
        // install, so no runtime request is made.
        if (arguments?.getBoolean(EXTRA_IS_FROM_ONBOARDING, false) == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionChecker.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        REQUEST_PERMISSION_CODE_MICROPHONE
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_PERMISSION_CODE_MICROPHONE) {
            // an interrupted request delivers empty results
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The explanation dialog appears only when Android reports that a rationale should
                // be shown. After a "don't ask again" denial this returns false, and nothing
                // further happens. Tapping OK sends the same request again, and its result comes
                // back through this method.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.doorbell_mic_permission_onboarding)
                        .setPositiveButton(
                            R.string.ok_button
                        ) { _, _ ->
                            requestPermissions(
                                arrayOf(Manifest.permission.RECORD_AUDIO),
                                REQUEST_PERMISSION_CODE_MICROPHONE
                            )
                        }.setNegativeButton(R.string.cancel_button, null)
                        .setOnCancelListener { }
                        .setCancelable(false).show()
                }
            }
        }
    }

    override fun onResume() {
        // requireArguments throws if the fragment has no arguments. A missing "DoorbellId" falls
        // back to 0.
        doorbellId = requireArguments().getLong("DoorbellId", 0)
        // Each onResume asks the view model for the doorbell info again and observes the LiveData
        // it returns.
        val doorbellInfo =
            viewModel.getDoorbellInfo(requireArguments().getLong("DoorbellId", 0))
        // A null response, or one without doorbell_button, leaves cameraId as it is (0 until set).
        doorbellInfo.observe(this) { response ->
            cameraId = if (response != null) {
                response.doorbell_button?.camera_id ?: cameraId
            } else {
                cameraId
            }
        }
        // Observers here use the fragment as lifecycle owner. They fire only while it is at least
        // started, so requireView has a view to return inside them.
        viewModel.getPairedCameraName().observe(this) { name ->
            val device_title =
                requireView().findViewById<TextView>(R.id.paired_camera_name)
            device_title.text = name
        }
        viewModel.getDoorbellButtonName().observe(this) { name ->

            requireView().findViewById<EditText>(R.id.doorbell_button_name).setText(
                (name as String)
            )
            // The keyboard is hidden once the name has been filled in, so loading the saved name
            // does not leave the input method open.
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(
                requireView().findViewById<EditText>(R.id.doorbell_button_name).windowToken,
                0
            )
        }
        requireView().findViewById<View>(R.id.info_button).setOnClickListener {
            // Opens the chime info screen with a slide-in-from-right transition.
            val i = Intent(activity, ChimeInfoActivity::class.java)
            startActivity(i)
            activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        // Any emission, true or false, hides the progress bar that saveDoorbellSettings showed and
        // finishes the host activity.
        viewModel.getFinishActivity().observe(this) { finishActivity: Boolean ->
            requireView().findViewById<View>(R.id.progressBar)
                .setVisibility(View.GONE)
            activity?.finish()
        }
        viewModel.getError().observe(this) { error: RetrofitError? ->
            requireView().findViewById<View>(R.id.progressBar)
                .setVisibility(View.GONE)
            // The null check keeps requireActivity from throwing while detached. The dialog cannot
            // be cancelled, so pressing OK is the only way to close it, and OK finishes the
            // activity.
            if (activity != null) AlertDialog.Builder(requireActivity())
                .setMessage(error?.message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    activity?.finish()
                }.show()
        }
        if (activity is DoorbellButtonSettingsActivity) {
            //set doorbell title in top bar
            (activity as DoorbellButtonSettingsActivity).changeActionBarTitle(
                getString(
                    R.string.audio_doorbell
                )
            )
        }
        // The bundle values are read when the row is tapped, so cameraId reflects the latest
        // doorbell-info response.
        requireView().findViewById<View>(R.id.paired_camera_layout)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putLong("DoorbellId", doorbellId)
                bundle.putLong("cameraId", cameraId)
                val fragment: Fragment = DoorbellButtonPairFragment()
                fragment.arguments = bundle
                // Under AddDeviceActivity the swap goes through the interaction listener.
                // Elsewhere the activity's container is replaced directly, with no back-stack
                // entry.
                if (activity is AddDeviceActivity) {
                    mListener.onFragmentInteraction(
                        4,
                        BaseFragment.OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment
                    )
                } else {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.doorbell_activity_fragment_container, fragment)?.commit()
                }
            }
        // This observer alone checks the chime radio buttons and sets the stepper's visibility,
        // and only the digital chime shows the duration stepper. Example: tapping digital sets the
        // value to digital, so this observer checks digital_chime_button and makes
        // chime_duration_view visible. Tapping none afterwards checks none_button and hides the
        // stepper again.
        viewModel.getCurrentChimeType().observe(this) { type ->
            when (type) {
                CHIME_TYPE.none -> {
                    val none_button = requireView().findViewById<RadioButton>(R.id.none_button)
                    none_button.isChecked = true
                    requireView().findViewById<View>(R.id.chime_duration_view)
                        .visibility = View.GONE
                }
                CHIME_TYPE.mechanical -> {
                    val mechanical_button =
                        requireView().findViewById<RadioButton>(R.id.mechanical_chime_button)
                    mechanical_button.isChecked = true
                    requireView().findViewById<View>(R.id.chime_duration_view)
                        .visibility = View.GONE
                }
                CHIME_TYPE.digital -> {
                    val digital_button =
                        requireView().findViewById<RadioButton>(R.id.digital_chime_button)
                    digital_button.isChecked = true
                    requireView().findViewById<View>(R.id.chime_duration_view)
                        .visibility = View.VISIBLE
                }
            }
        }
        // Clicks only write the LiveData, and the observer above does the checking and the
        // visibility change. The held value also restores the choice on each onResume.
        requireView().findViewById<View>(R.id.none_button).setOnClickListener {
            viewModel.getCurrentChimeType().value = CHIME_TYPE.none
        }
        requireView().findViewById<View>(R.id.mechanical_chime_button)
            .setOnClickListener { viewModel.getCurrentChimeType().value = CHIME_TYPE.mechanical }
        requireView().findViewById<View>(R.id.digital_chime_button)
            .setOnClickListener { viewModel.getCurrentChimeType().value = CHIME_TYPE.digital }
        // seconds!! throws if the view model emits null. The stepper is set up again and given the
        // emitted value each time, and saveDoorbellSettings later reads that value.
        viewModel.getCurrentDoorBellDurationSelected()
            .observe(this) { seconds ->
                requireView().findViewById<StepperWidget>(R.id.chime_electronic_duration_widget)
                    .initVariables(
                        10,
                        1,
                        1,
                        seconds!!,
                        StepperWidget.UNIT.Seconds
                    )
                requireView().findViewById<StepperWidget>(R.id.chime_electronic_duration_widget)
                    .updateValue(seconds)
            }
        // A non-null level ends the busy state that requestStatus starts: the update button comes
        // back, the spinner is hidden and the icon is shown. setImageLevel picks the icon
        // drawable's level from the value. A null value only hides the icon and leaves the button
        // and spinner as they are.
        viewModel.getLfr().observe(this) { lfr ->
            if (lfr != null) {
                requireView().findViewById<View>(R.id.settings_update_button)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<View>(R.id.statusProgressBar)
                    .setVisibility(View.INVISIBLE)
                val image: ImageView =
                    requireView().findViewById(R.id.sync_module_signal_strength)
                image.setImageLevel(lfr)
                requireView().findViewById<View>(R.id.sync_module_signal_strength)
                    .setVisibility(
                        View.VISIBLE
                    )
            } else requireView().findViewById<View>(R.id.sync_module_signal_strength)
                .setVisibility(
                    View.INVISIBLE
                )
        }
        // Same handling as the lfr observer, applied to the Wi-Fi icon.
        viewModel.getWifi().observe(this) { wifi ->
            if (wifi != null) {
                requireView().findViewById<View>(R.id.settings_update_button)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<View>(R.id.statusProgressBar)
                    .setVisibility(View.INVISIBLE)
                val image: ImageView = requireView().findViewById(R.id.wifi_signal_strength)
                image.setImageLevel(wifi)
                requireView().findViewById<View>(R.id.wifi_signal_strength)
                    .setVisibility(View.VISIBLE)
            } else requireView().findViewById<View>(R.id.wifi_signal_strength)
                .setVisibility(View.INVISIBLE)
        }
        viewModel.getUpdatedTime().observe(this) { updatedTimeString ->
            if (updatedTimeString != null) {
                // A 'T' between date and time becomes a space so the string fits the pattern
                // below. In that pattern, Z expects a numeric offset such as +0000.
                val original = updatedTimeString.replace('T', ' ')
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ssZ",
                    Locale.getDefault()
                )
                val fmtDate = DateFormat.getDateInstance(
                    DateFormat.SHORT, Locale.getDefault()
                )
                val fmtTime = DateFormat.getTimeInstance(
                    DateFormat.MEDIUM, Locale.getDefault()
                )
                var output = ""
                try {
                    val date = sdf.parse(original)
                    // The output joins the locale's short date and its medium time with a comma.
                    // For example, in US English the time part reads like 3:04:05 PM.
                    output = fmtDate.format(date) + ", " + fmtTime.format(date)

                    requireView().findViewById<TextView>(R.id.updated_date).text = output
                    // Only a successful parse brings back the update button and hides the spinner.
                    requireView().findViewById<View>(R.id.settings_update_button)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<View>(R.id.statusProgressBar)
                        .setVisibility(View.INVISIBLE)
                    requireView().findViewById<TextView>(R.id.updated_date)
                        .setVisibility(View.VISIBLE)
                } catch (e: ParseException) {
                    // A parse failure is logged and hides the timestamp. The update button and
                    // spinner keep whatever state they already had.
                    Timber.tag(TAG)
                        .w(e, "Failed to parse date string")
                    requireView().findViewById<TextView>(R.id.updated_date)
                        .setVisibility(View.INVISIBLE)
                }
            } else requireView().findViewById<TextView>(R.id.updated_date)
                .setVisibility(
                    View.INVISIBLE
                )
        }
        requireView().findViewById<TextView>(R.id.wireless_chime_name)
            .setText(getString(R.string.blink_default))
        // Under AddDeviceActivity the same button is labelled Save, and its click handler below
        // branches on the same check.
        if (activity is AddDeviceActivity) {
            requireView().findViewById<Button>(R.id.delete_doorbell).setText(R.string.action_save)
        }
        requireView().findViewById<View>(R.id.delete_doorbell).setOnClickListener {
            if (activity is AddDeviceActivity) {
                saveDoorbellSettings()
            } else {
                // Deleting needs confirmation. The dialog cannot be cancelled, so the user must
                // choose OK or Cancel, and only OK calls deleteDoorbell.
                AlertDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.delete_doorbell))
                    .setMessage(getString(R.string.are_you_sure)).setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ -> viewModel.deleteDoorbell() }
                    .setNegativeButton(R.string.cancel_button) { _, _ -> }.show()
            }
        }
        super.onResume()
    }

    /**
     * Shows the progress bar, then passes the stepper's current seconds and the typed name to the
     * view model. The finish-activity and error observers hide the bar again.
     */
    fun saveDoorbellSettings() {
        requireView().findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.saveDoorbellSettings(
            requireView().findViewById<StepperWidget>(R.id.chime_electronic_duration_widget).value,
            requireView().findViewById<EditText>(R.id.doorbell_button_name).text.toString()
        )
    }

    /**
     * onResume adds this screen's observers anew, so the ones it added before are removed here.
     */
    override fun onPause() {
        super.onPause()
        // Only the LiveData listed here lose this fragment's observers. Any LiveData that onResume
        // starts observing needs adding here, or each resume would stack another observer on it.
        listOf(
            viewModel.doorbellConfigResponse, viewModel.getPairedCameraName(),
            viewModel.getDoorbellButtonName(), viewModel.getFinishActivity(), viewModel.getError(),
            viewModel.getCurrentChimeType(), viewModel.getCurrentDoorBellDurationSelected(),
            viewModel.getLfr(), viewModel.getWifi(), viewModel.getUpdatedTime()
        ).forEach { it.removeObservers(this) }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Starts a status refresh. It hides the timestamp, both signal icons and the update button,
     * then shows the spinner and sends the refresh request.
     */
    private fun requestStatus() {
        requireView().findViewById<View>(R.id.settings_update_button).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.updated_date).setVisibility(View.INVISIBLE)
        requireView().findViewById<View>(R.id.wifi_signal_strength).setVisibility(View.INVISIBLE)
        requireView().findViewById<View>(R.id.sync_module_signal_strength).setVisibility(
            View.INVISIBLE
        )
        requireView().findViewById<View>(R.id.statusProgressBar).setVisibility(View.VISIBLE)
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // where views may be touched. accountId!! throws if no account id is set.
        addSubscription(
            webService.refreshDoorbellStatus(
                BlinkApp.getApp().tierSelector.selectTier(),
                BlinkApp.getApp().accountId!!,
                BlinkApp.getApp().lastNetworkId,
                doorbellId
            ).subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    object : LoggingSubscriber<Command?>(TAG, true, activity) {
                        override fun onNext(data: Command?) {
                            // The returned command is kept so polling can follow it to completion.
                            mCommandResponse = data
                            startCommandPollForStatusRequest()
                        }

                        override fun onError(e: Throwable) {
                            // A failed request brings back every view that requestStatus hid, and
                            // hides the spinner.
                            super.onError(e)
                            requireView().findViewById<View>(R.id.settings_update_button)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            requireView().findViewById<TextView>(R.id.updated_date)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            requireView().findViewById<View>(R.id.wifi_signal_strength)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            requireView().findViewById<View>(R.id.sync_module_signal_strength)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            requireView().findViewById<View>(R.id.statusProgressBar)
                                .setVisibility(
                                    View.INVISIBLE
                                )
                        }
                    }
                )
        )
    }

    /**
     * Polls the command stored by requestStatus's onNext until the server reports it complete,
     * then either reloads doorbell info or restores the views and reports the failure.
     */
    private fun startCommandPollForStatusRequest() {
        val commandObservable =
            CommandPolling(mCommandResponse!!.id).startCommandPollingWithoutEventBus()
        addSubscription(
            commandObservable.subscribe(
                object :
                    LoggingSubscriber<Commands?>(TAG, true, activity) {
                    override fun onNext(commands: Commands?) {
                        super.onNext(commands)
                        // Results that are not yet complete are ignored while polling continues,
                        // so only the completing result triggers work.
                        if (commands != null) {
                            if (commands.isComplete) {
                                if (commands.isSuccessful) {
                                    // On success the doorbell info is loaded again. The returned
                                    // LiveData is not observed here, so the hidden views come back
                                    // through the lfr, wifi and updated-time observers.
                                    viewModel.getDoorbellInfo(doorbellId)
                                } else {
                                    // A command that completes unsuccessfully restores the hidden
                                    // views in the same way as a failed request does.
                                    requireView().findViewById<View>(R.id.settings_update_button).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.updated_date).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<View>(R.id.wifi_signal_strength).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<View>(R.id.sync_module_signal_strength).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<View>(R.id.statusProgressBar).visibility =
                                        View.INVISIBLE
                                    // A non-empty status_msg from the server is shown as it is.
                                    // Otherwise a generic could-not-update message is shown.
                                    val errorMessage =
                                        if (!TextUtils.isEmpty(commands.status_msg)) {
                                            commands.status_msg
                                        } else {
                                            getString(R.string.error_could_not_update_status)
                                        }
                                    AlertDialog.Builder(requireActivity())
                                        .setMessage(errorMessage)
                                        .setPositiveButton(
                                            R.string.ok_button,
                                            null
                                        ).create().show()
                                }
                            }
                        }
                    }

                    // A failed poll puts back what requestStatus hid, as a failed request does.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        val message = retrofitError.message
                        requireView().findViewById<View>(R.id.settings_update_button).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.updated_date).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.wifi_signal_strength).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.sync_module_signal_strength).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.statusProgressBar).visibility =
                            View.INVISIBLE
                    }
                }
            )
        )
    }

    /**
     * Values held by the chime-type LiveData. The observer in onResume maps each value to one
     * radio button.
     */
    enum class CHIME_TYPE {
        none, digital, mechanical
    }

    companion object {
        /**
         * Argument key that onCreate checks to decide whether to request microphone access.
         */
        const val EXTRA_IS_FROM_ONBOARDING = "EXTRA_IS_FROM_ONBOARDING"
        /**
         * Fully qualified class name, used as the log tag and passed to each LoggingSubscriber.
         */
        private val TAG = DoorbellButtonSettingsFragment::class.java.name
        /**
         * Request code that marks this fragment's microphone request in
         * onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_CODE_MICROPHONE = 2
    }
}
