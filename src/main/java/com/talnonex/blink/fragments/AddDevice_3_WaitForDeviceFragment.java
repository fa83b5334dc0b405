/*
 * Shows a progress screen while the last device onboarding command is polled, then replaces itself
 * with a success or retry fragment. onStart registers with EventBus and starts the poll. A
 * complete result branches on the leading character of the saved device serial, and an error shows
 * a dialog whose OK button leads to the failure path. Navigation goes through mListener with
 * REPLACE_FRAGMENT; when no activity or listener is available, a step number is written to the
 * add_camera_sequence preference instead. EventBus status events can change the label to a
 * firmware-update message.
 */
package com.talnonex.blink.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.ChildCommandStatus;
import com.talnonex.blink.utils.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDevice_3_WaitForDeviceFragment extends BaseFragment {
    /**
     * Written to add_camera_sequence when this step is created; the camera-success and failure
     * paths write 4 and 5 when they cannot navigate.
     */
    public static final int ADD_CAMERA_INDEX = 3;
    private static final String TAG = "AddDevice_3_WaitForDeviceFragment";
    /**
     * Read from arg_section_number in onCreate and passed to the listener with every replacement;
     * it stays 0 when no arguments were set.
     */
    private int mSectionNumber;
    private ContentLoadingProgressBar pd;

    TextView lookingForDevice;

    public AddDevice_3_WaitForDeviceFragment() {
    }

    public static AddDevice_3_WaitForDeviceFragment newInstance(int sectionNumber) {
        AddDevice_3_WaitForDeviceFragment fragment = new AddDevice_3_WaitForDeviceFragment();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
        preferences.edit().putInt("add_camera_sequence", ADD_CAMERA_INDEX).apply();

        if (getArguments() != null) {
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public void onStart() {
        // Registering before polling starts lets ChildCommandStatus events reach
        // commandPollingResult; onStop undoes it.
        EventBus.getDefault().register(this);
        startPollForDeviceOnboarding();

        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_device_3_wait_for_camera, container, false);

        pd = (ContentLoadingProgressBar) view.findViewById(R.id.progress);
        lookingForDevice = (TextView) view.findViewById(R.id.looking_for_device_textview);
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
        // Hide the progressbar
        pd.setVisibility(View.INVISIBLE);

        super.onDetach();
    }

    private void startPollForDeviceOnboarding() {

        // Poll the last onboarding command until it completes
        CommandPolling polling = new CommandPolling(BlinkApp.getApp().getLastDeviceOnboardingCommandId());
        addSubscription(polling
                .startCommandPollingWithoutEventBus()
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        // Incomplete results do nothing; on a complete one clicks are re-enabled,
                        // whether or not it succeeded, before branching.
                        if (commands.isComplete()) {
                            OnClick.enableClicks(true);

                            if (commands.isSuccessful()) {
                                // Serial prefix picks the screen: '1', '6' or '7' opens camera
                                // success, '3' goes to the chime/siren check, and any other prefix
                                // causes no navigation at all.
                                if (BlinkApp.getApp().getLastDeviceSerial().startsWith("1") || BlinkApp.getApp().getLastDeviceSerial().startsWith("6") || BlinkApp.getApp().getLastDeviceSerial().startsWith("7")) {
                                    openCameraOnboardingSuccessfulFragment();
                                } else if (BlinkApp.getApp().getLastDeviceSerial().startsWith("3")) {
                                    // The fourth character decides: "3042" opens the chime screen,
                                    // "3040" the siren screen; a serial shorter than four
                                    // characters throws here.
                                    if (BlinkApp.getApp().getLastDeviceSerial().charAt(3) == '2') {
                                        openChimeOnboardingSuccessfulFragment();
                                    } else {
                                        openSirenOnboardingSuccessfulFragment();
                                    }
                                }
                            } else {
                                deviceOnboardingFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Copied to a final local so the runnable posted to the UI thread can
                        // capture it.
                        final String message = retrofitError.message;
                        // The activity is checked again inside run() because it may be gone by the
                        // time the runnable executes.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        new AlertDialog.Builder(getActivity())
                                                .setMessage(message)
                                                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // Dismissing the error dialog leads into the same
                                                        // handling as an unsuccessful command.
                                                        deviceOnboardingFailed();
                                                    }
                                                })
                                                .create()
                                                .show();
                                    }
                                }
                            });
                        }

                    }
                }));
    }

    private void deviceOnboardingFailed() {
        // When the fragment cannot navigate, failure is recorded as sequence 5; otherwise the
        // retry fragment replaces this one.
        if ((getActivity() == null) || (mListener == null) || isDetached()){
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
            preferences.edit().putInt("add_camera_sequence", 5).apply();
        } else {
            AddDevice_8_RetryFragment f = AddDevice_8_RetryFragment.newInstance(-1);
            mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, f);
        }
    }

    private void openSirenOnboardingSuccessfulFragment() {
        // Replaces this fragment with the siren success screen, passing -1 as its section number.
        AddSiren_Success_Fragment f = AddSiren_Success_Fragment.newInstance(-1);
        mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, f);
    }

    private void openChimeOnboardingSuccessfulFragment() {
        // The chime success fragment comes from its companion factory and replaces this one the
        // same way.
        AddChime_Success_Fragment f = AddChime_Success_Fragment.Companion.newInstance(-1);
        mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, f);
    }

    private void openCameraOnboardingSuccessfulFragment() {
        // Hide the progressbar
        pd.setVisibility(View.INVISIBLE);

        // With no activity or listener, or once detached, camera success is recorded as sequence 4
        // instead of navigating.
        if ((getActivity() == null) || (mListener == null) || isDetached()){
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext());
            preferences.edit().putInt("add_camera_sequence", 4).apply();
        } else {
            AddDevice_4_SuccessFragment_New f = AddDevice_4_SuccessFragment_New.newInstance(-1);
            mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, f);
        }

    }

    @Subscribe
    @SuppressWarnings("unused")
    public void commandPollingResult(ChildCommandStatus commandStatus) {
        // Only fw_update child commands change the label; null events and other command types are
        // ignored.
        if (commandStatus != null) {
            if (commandStatus.command.getCommand() == Command.COMMAND_TYPE.fw_update) {
                lookingForDevice.setText(R.string.updating_firmware);
            }
        }

    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so status events stop arriving while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
