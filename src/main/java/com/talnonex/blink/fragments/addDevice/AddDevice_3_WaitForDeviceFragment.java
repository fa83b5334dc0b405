/*
 * Shows a spinner while polling the status of the last device-onboarding command, then replaces
 * itself with the next setup screen through the shared fragment listener. onCreate records step 3
 * in the default shared preferences under "add_camera_sequence". onStart registers with EventBus
 * and starts the poll, and onStop unregisters. A complete, successful command picks a doorbell,
 * camera, chime or siren screen from the prefix of the last device serial. A failed command or a
 * polling error leads to the retry screen, and where the fragment cannot navigate, the failure and
 * camera-success paths store step 5 or 4 under the same key instead.
 */
package com.talnonex.blink.fragments.addDevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.adddevice.AddSirenSuccessFragment;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.ChildCommandStatus;
import com.talnonex.blink.utils.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDevice_3_WaitForDeviceFragment extends BaseFragment {

    /**
     * Step number written to "add_camera_sequence" while this screen is showing; the failure and
     * camera-success paths overwrite it with 5 or 4.
     */
    public static final int ADD_CAMERA_INDEX = 3;
    private static final String TAG = "AddDevice_3_WaitForDeviceFragment";

    TextView lookingForDevice;
    private ContentLoadingProgressBar pd;
    /**
     * Stays 0 when no arguments were set, and is passed as the first argument of every
     * onFragmentInteraction call.
     */
    private int mSectionNumber; // id used when post page change

    /**
     * The section number goes into the arguments bundle under "arg_section_number", which onCreate
     * reads back, so it is kept when Android recreates the fragment.
     */
    public static AddDevice_3_WaitForDeviceFragment newInstance(int sectionNumber) {
        AddDevice_3_WaitForDeviceFragment fragment = new AddDevice_3_WaitForDeviceFragment();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public AddDevice_3_WaitForDeviceFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
        // apply() writes asynchronously and returns at once.
        prefs.edit().putInt("add_camera_sequence", ADD_CAMERA_INDEX).apply();

        if (getArguments() != null) {
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public void onStart() {
        // Registering before polling lets ChildCommandStatus events reach commandPollingResult
        // while the screen is started. Each onStart adds a fresh polling subscription.
        EventBus.getDefault().register(this);
        startPollForDeviceOnboarding();
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_device_3_wait_for_camera, container, false);

        pd = view.findViewById(com.talnonex.android.blink.R.id.progress);
        lookingForDevice = view.findViewById(R.id.looking_for_device_textview);
        // The device type string from getDeviceTypeAsString fills the placeholder in
        // wait_while_we_add_device.
        lookingForDevice.setText(getString(R.string.wait_while_we_add_device, getDeviceTypeAsString()));

        pd.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((BaseActivity) context).setActionBarTitle(getString(R.string.title_activity_setup));
    }

    @Override
    public void onDetach() {
        // pd is assigned in onCreateView, so this relies on the view having been created.
        pd.setVisibility(View.INVISIBLE);
        super.onDetach();
    }

    /**
     * Polls the command id stored as the last onboarding command, and hands the subscription to
     * addSubscription. Intermediate emissions whose command is not complete are ignored, so
     * nothing happens until a final status arrives.
     */
    private void startPollForDeviceOnboarding() {
        addSubscription(new CommandPolling(BlinkApp.getApp().getLastDeviceOnboardingCommandId())
                .startCommandPollingWithoutEventBus()
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        if (commands.isComplete()) {
                            // Clicks are re-enabled once the command finishes, whether it
                            // succeeded or failed.
                            OnClick.enableClicks(true);
                            if (commands.isSuccessful()) {
                                // the serial number prefix selects the success screen for the added device
                                if (BlinkApp.getApp().getLastDeviceSerial().startsWith("1") ||
                                        BlinkApp.getApp().getLastDeviceSerial().startsWith("6") ||
                                        BlinkApp.getApp().getLastDeviceSerial().startsWith("7") ||
                                        BlinkApp.getApp().getLastDeviceSerial().startsWith("8")) {

                                    // Within the 1/6/7/8 group only "7" goes to doorbell button
                                    // setup; for example "8..." or "1..." opens the camera success
                                    // screen.
                                    if (BlinkApp.getApp().getLastDeviceSerial().startsWith("7")) {
                                        openDoorbellButtonOnboarding();
                                    } else {
                                        openCameraOnboardingSuccessfulFragment();
                                    }
                                } else if (BlinkApp.getApp().getLastDeviceSerial().replaceAll("-", "").startsWith("3")) {
                                    // Dashes are stripped first, so a serial written as "30-02..."
                                    // becomes "3002...", whose fourth character '2' selects the
                                    // chime screen; any other fourth character selects the siren
                                    // screen. A successful serial matching none of the prefixes
                                    // leaves this screen in place.
                                    if (BlinkApp.getApp().getLastDeviceSerial().replaceAll("-", "").charAt(3) == '2') {
                                        openChimeOnboardingSuccessfulFragment();
                                    } else {
                                        openSirenOnboardingSuccessfulFragment();
                                    }
                                }
                            } else if (!commands.isSuccessful()) {
                                deviceOnboardingFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message comes from retrofitError, read after super.onError has run.
                        String message = retrofitError.message;
                        if (getActivity() != null) {
                            // The dialog must be built on the UI thread. The activity is checked
                            // again inside the runnable because the fragment may detach before it
                            // runs. Pressing OK routes to the retry screen.
                            getActivity().runOnUiThread(() -> {
                                if (getActivity() != null) {
                                    new AlertDialog.Builder(getActivity())
                                           .setMessage(message)
                                           .setPositiveButton(R.string.ok_button, (dialogInterface, i) -> deviceOnboardingFailed())
                                           .create().show();
                                }
                            });
                        }
                    }
                }));
    }

    private void deviceOnboardingFailed() {
        // Navigation happens only while attached with a listener. Otherwise step 5 is stored so
        // the saved sequence reflects the failed attempt.
        if (getActivity() != null && mListener != null && !isDetached()) {
            final AddDevice_8_RetryFragment fragment = AddDevice_8_RetryFragment.newInstance(-1);
            mListener.onFragmentInteraction(
                    mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                    fragment);
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
            prefs.edit().putInt("add_camera_sequence", 5).apply();
        }
    }

    private void openDoorbellButtonOnboarding() {
        Bundle arguments = new Bundle();
        // The doorbell settings screen gets the last camera id as "DoorbellId", plus a flag
        // marking that it was opened from onboarding.
        arguments.putLong("DoorbellId", BlinkApp.getApp().getLastCameraId());
        arguments.putBoolean("EXTRA_IS_FROM_ONBOARDING", true);
        Fragment fragment = new DoorbellButtonSettingsFragment();
        fragment.setArguments(arguments);
        // Unlike the camera and failure paths, the doorbell, siren and chime paths call mListener
        // without checking attachment.
        mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment );
    }

    private void openSirenOnboardingSuccessfulFragment() {
        final AddSirenSuccessFragment fragment = AddSirenSuccessFragment.newInstance(-1);
        mListener.onFragmentInteraction(mSectionNumber,
                OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                fragment);
    }

    private void openChimeOnboardingSuccessfulFragment() {
        final AddChime_Success_Fragment fragment = AddChime_Success_Fragment.Companion.newInstance(-1);
        mListener.onFragmentInteraction(mSectionNumber,
                OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                fragment);
    }

    private void openCameraOnboardingSuccessfulFragment() {
        // Hides the spinner before leaving, even when navigation cannot happen.
        pd.setVisibility(View.INVISIBLE);
        if (getActivity() != null && mListener != null && !isDetached()) {
            final AddDevice_4_SuccessFragment_New fragment = AddDevice_4_SuccessFragment_New.newInstance(-1);
            mListener.onFragmentInteraction(mSectionNumber,
                    OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                    fragment);
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
            // With no activity or listener, step 4 is stored instead of showing the success
            // screen.
            prefs.edit().putInt("add_camera_sequence", 4).apply();
        }
    }


    @Subscribe
    public void commandPollingResult(ChildCommandStatus commandStatus){
        // Only firmware-update child statuses change the text; any other status, or null, is
        // ignored.
        if (commandStatus != null && commandStatus.command.getCommand() == Command.COMMAND_TYPE.fw_update) {
            lookingForDevice.setText(R.string.updating_firmware);
        }
    }
    
    @Override
    public void onStop() {
        // Unregisters to pair with the register in onStart, so no events arrive while the fragment
        // is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
