/*
 * Runs the last step of adding a device: the user names it, requests a snapshot and sees the
 * thumbnail, and a doorbell also gets wired-chime type and duration choices. The continue button
 * calls setCameraName, which saves the name and, on success, shows the take-thumbnail button.
 * Tapping that calls takeAPicture, which starts command polling; a successful command then leads
 * to checkForThumbnailUpdated, which loads the image with Glide. Every request targets the last
 * camera and network ids kept by BlinkApp. The chime listeners store their choice in fields, and
 * the done handler reads those fields, sends the settings and finishes the activity.
 */
package com.talnonex.blink.fragments.addDevice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.home.ChimeInfoActivity;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.CameraStatus;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.StepperWidget;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDevice_4_SuccessFragment_New extends BaseFragment {
    /**
     * Passed to each LoggingSubscriber created here.
     */
    private static final String TAG = AddDevice_4_SuccessFragment_New.class.getSimpleName();
    /**
     * Written under "add_camera_sequence" in onCreate to record that the flow reached this step;
     * the done handler removes the key.
     */
    public static final int ADD_CAMERA_INDEX = 4;
    private EditText serialNumber;
    private Button continueButton;
    private Button done;
    private ImageView takeThumbnail, thumbnail;
    private View thumbNailView;
    private ContentLoadingProgressBar progressBar;
    private TextView instructionTextView;
    /**
     * Result of the snapshot request; its id is what the polling follows.
     */
    private Command mCommandResponse;
    /**
     * Request code passed with the RECORD_AUDIO permission request.
     */
    public static final int REQUEST_CODE_PERMISSION_REQUEST = 1;
    /**
     * Sent by the done handler as the wired chime duration; stays 0 until the stepper changes or
     * the electronic option is picked.
     */
    int currentDoorBellDurationSelected = 0 ;
    /**
     * Sent through toString(), so the constant name is the value the server receives.
     */
    CHIME_TYPE currentChimeType = CHIME_TYPE.none ;
    StepperWidget durationWidget ;

    /**
     * Constant names are sent as they stand, so renaming one changes the request.
     */
    enum CHIME_TYPE {
        none, electronic, mechanical;
    }

    /**
     * Stores the section number in the arguments under "arg_section_number".
     */
    public static AddDevice_4_SuccessFragment_New newInstance(int sectionNumber) {
        AddDevice_4_SuccessFragment_New fragment = new AddDevice_4_SuccessFragment_New();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // apply() saves the step in the background without blocking onCreate.
        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext())
                .edit()
                .putInt("add_camera_sequence", ADD_CAMERA_INDEX)
                .apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_device_success, container, false);

        serialNumber = (EditText) rootView.findViewById(com.talnonex.android.blink.R.id.camera_name);
        instructionTextView = (TextView) rootView.findViewById(R.id.instruction_text_view);
        continueButton = (Button) rootView.findViewById(R.id.continue_button);
        takeThumbnail = (ImageView) rootView.findViewById(R.id.take_thumbnail);
        thumbNailView = rootView.findViewById(R.id.thumbnail_view);
        progressBar = (ContentLoadingProgressBar) rootView.findViewById(com.talnonex.android.blink.R.id.progress);
        thumbnail = (ImageView) rootView.findViewById(com.talnonex.android.blink.R.id.thumbnail_image);
        ImageButton camera = (ImageButton) rootView.findViewById(R.id.pic_button);
        done = (Button) rootView.findViewById(R.id.done_button);

        // These views stay hidden until the name is saved and the take-thumbnail button is tapped.
        done.setVisibility(View.GONE);
        takeThumbnail.setVisibility(View.GONE);
        thumbNailView.setVisibility(View.GONE);

        String alreadyEnteredName = BlinkApp.getApp().getLastCameraName();
        // Prefills the name from an earlier entry; a null or empty name gives an empty field.
        serialNumber.setText((null == alreadyEnteredName || alreadyEnteredName.length() <= 0) ? "" : alreadyEnteredName);

        continueButton.setOnClickListener((v) -> {
            setCameraName();
        });

        // Moves the screen into its thumbnail stage: the button hides itself, done and the
        // thumbnail area appear, and a snapshot is requested.
        takeThumbnail.setOnClickListener((v) -> {
            takeThumbnail.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
            thumbNailView.setVisibility(View.VISIBLE);
            takeAPicture();

            // The chime views are looked up through the activity and not through rootView, so a
            // detached fragment skips them.
            if( getDeviceType() == DEVICE_TYPE.Doorbell && getActivity() != null){
                setUpDoorbellChimeOptions();
            }
        });

        instructionTextView.setText(getString(R.string.name_your_device, getDeviceTypeAsString()));

        // Each tap sends a new snapshot request and starts another polling chain.
        camera.setOnClickListener(v -> {
            takeAPicture();
        });


        done.setOnClickListener((view) -> {
            // The tap is ignored when OnClick.ok() returns false.
            if(!OnClick.ok()) return;
            // The last camera id fills both the camera and id fields.
            UpdateCameraBody body = new UpdateCameraBody();
            body.setCamera(BlinkApp.getApp().getLastCameraId());
            body.setId(BlinkApp.getApp().getLastCameraId());
            body.setNetwork(BlinkApp.getApp().getLastNetworkId());

            // A doorbell sends the chime type and duration to saveDoorbellSettings; any other
            // device sends only the ids to saveCameraSettings.
            if( getDeviceType() == DEVICE_TYPE.Doorbell ){
                body.setWired_chime_type(currentChimeType.toString());
                body.setWired_chime_duration(currentDoorBellDurationSelected);

                addSubscription(
                        webService.saveDoorbellSettings(body, BlinkApp.getApp().getTierSelector().selectTier(),
                                BlinkApp.getApp().getAccountId(), BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoggingSubscriber<Command>(TAG) {
                                    // The response is ignored; errors are left to
                                    // LoggingSubscriber.
                                    @Override
                                    public void onNext(Command command) {

                                    }
                                })
                );

            } else {
                addSubscription(
                        webService.saveCameraSettings(body, BlinkApp.getApp().getTierSelector().selectTier(),
                                BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoggingSubscriber<Command>(TAG) {
                                    @Override
                                    public void onNext(Command command) {

                                    }
                                })
                );
            }

            // The activity finishes right after subscribing and does not wait for the save to
            // respond; removing the key ends the recorded sequence.
            PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit().remove("add_camera_sequence").apply();
            // RESULT_OK tells the calling activity that the device was added.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });

        // Check if the permission is granted
        if( getDeviceType() == DEVICE_TYPE.Doorbell && getActivity() != null ){
            // Runtime permission requests exist only from Android M; the result goes to the
            // activity, because the request is made through it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionChecker.checkSelfPermission(getActivity(),
                        Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            REQUEST_CODE_PERMISSION_REQUEST);
                }
            }
        }


        return rootView;
    }

    /**
     * Shows the doorbell chime section and resets it to "none", then wires listeners that write
     * currentChimeType and currentDoorBellDurationSelected for the done handler to read.
     */
    private void setUpDoorbellChimeOptions() {
        if( getActivity() == null ) return ;

        getActivity().findViewById(R.id.doorbell_view).setVisibility(View.VISIBLE);

        RadioButton mechanical_chime_button = (RadioButton) getActivity().findViewById(com.talnonex.android.blink.R.id.mechanical_chime_button);
        RadioButton digital_chime_button = (RadioButton) getActivity().findViewById(com.talnonex.android.blink.R.id.digital_chime_button);
        RadioButton chimeNone = (RadioButton) getActivity().findViewById(com.talnonex.android.blink.R.id.none_button);

        View button_chime_view = getActivity().findViewById(R.id.button_chime_view);
        View button_light_view = getActivity().findViewById(R.id.button_light_view);

        // The button chime and button light views are kept hidden in this step.
        button_chime_view.setVisibility(View.GONE);
        button_light_view.setVisibility(View.GONE);

        View chimeDurationView = getActivity().findViewById(com.talnonex.android.blink.R.id.chime_duration_view);
        ImageButton chime_duration_info_button = (ImageButton) getActivity().findViewById(com.talnonex.android.blink.R.id.info_button);
        durationWidget = (StepperWidget) getActivity().findViewById(com.talnonex.android.blink.R.id.chime_electronic_duration_widget);

        // The stepper starts from the stored duration, so a value picked earlier stays.
        durationWidget.initVariables(10, 1, 1, currentDoorBellDurationSelected, StepperWidget.UNIT.Seconds);

        // Any earlier chime choice is reset to none each time the section is set up.
        currentChimeType = CHIME_TYPE.none ;
        chimeNone.setChecked(true);

        durationWidget.initVariables(10, 1, 1, currentDoorBellDurationSelected, StepperWidget.UNIT.Seconds);
        // The info button opens ChimeInfoActivity with a slide-in transition.
        chime_duration_info_button.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), ChimeInfoActivity.class));
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

        // Copies the widget's value into the field after each change of its displayed text, so
        // stepper changes reach the done handler.
        durationWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentDoorBellDurationSelected = durationWidget.value;
            }
        });

        // None and mechanical hide the duration view but keep currentDoorBellDurationSelected,
        // which done still sends.
        chimeNone.setOnClickListener((clickedButton) -> {
            currentChimeType = CHIME_TYPE.none ;
            chimeDurationView.setVisibility(View.GONE);
        });

        mechanical_chime_button.setOnClickListener((clickedButton) -> {
            currentChimeType = CHIME_TYPE.mechanical ;
            chimeDurationView.setVisibility(View.GONE);
        });

        digital_chime_button.setOnClickListener((clickedButton) -> {
            currentChimeType = CHIME_TYPE.electronic ;
            // An electronic chime needs a nonzero duration: a stored 0 becomes 2 in both the
            // widget and the field, while an earlier 5 stays 5.
            if( currentDoorBellDurationSelected == 0 ){
                durationWidget.updateValue(2);
                currentDoorBellDurationSelected = 2 ;
            }

            chimeDurationView.setVisibility(View.VISIBLE);
        });


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Checks the entered name and saves it to the server; on a non-null response it moves the
     * screen to the snapshot step.
     */
    private void setCameraName() {
        if(!OnClick.ok()){
            return;
        }

        // Clears focus and hides the keyboard before checking the name.
        serialNumber.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(serialNumber.getWindowToken(), 0);

        // The name is trimmed, so "   " counts as blank; it gets an error and no request is sent.
        if (serialNumber.getText().toString().trim().length() <= 0)
            serialNumber.setError(getString(R.string.camera_name_cannot_be_blank));

        if (serialNumber.getText().toString().trim().length() > 0) {
            // Save camera name to app for later use.
            BlinkApp.getApp().setLastCameraName(serialNumber.getText().toString().trim());

            // Call API
            UpdateCameraBody body = new UpdateCameraBody();
            body.setCamera(BlinkApp.getApp().getLastCameraId());
            body.setId(BlinkApp.getApp().getLastCameraId());
            body.setNetwork(BlinkApp.getApp().getLastNetworkId());
            body.setName(serialNumber.getText().toString().trim());
            addSubscription(
                    webService.saveCameraSettings(body, BlinkApp.getApp().getTierSelector().selectTier(),
                            BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, getActivity()) {
                                @Override
                                public void onNext(BlinkData blinkData) {
                                    // A null response leaves the continue button in place, so the
                                    // user can try again.
                                    if (null != blinkData) {
                                        continueButton.setVisibility(View.GONE);
                                        takeThumbnail.setVisibility(View.VISIBLE);
                                        instructionTextView.setText(getString(R.string.tap_device_screenshot_button_screen, getDeviceTypeAsString()));
                                    }
                                }
                            })
            );
        }
    }


    /**
     * Asks the camera for a snapshot; the returned command id starts the polling.
     */
    private void takeAPicture() {
        addSubscription(
                webService.takeSnapshot(BlinkApp.getApp().getTierSelector().selectTier(),
                        BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<Command>(TAG, true, getActivity()) {
                            @Override
                            public void onNext(Command command) {
                                mCommandResponse = command;
                                thumbNailView.setVisibility(View.VISIBLE);
                                // The progress bar stays visible until the thumbnail loads or the
                                // polling reports a failure.
                                progressBar.setVisibility(View.VISIBLE);
                                startCommandPollingForThumbNailUpdate(mCommandResponse.getId());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * Command Polling
     */
    public void startCommandPollingForThumbNailUpdate(long commandId) {
        // Polling
        addSubscription(new CommandPolling(commandId).startCommandPollingWithoutEventBus()
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        // Emissions for a command that isn't complete are ignored; a successful
                        // completion fetches the thumbnail, and a failed one shows any status
                        // message and hides the progress bar.
                        if (commands.isComplete()) {
                            if (commands.isSuccessful()) {
                                checkForThumbnailUpdated();
                            }
                            else {
                                if (getActivity() != null && !TextUtils.isEmpty(commands.getStatus_msg())) {
                                    new AlertDialog.Builder(getActivity()).setMessage(commands.getStatus_msg()).setPositiveButton(R.string.ok_button, null).create().show();
                                }
                                progressBar.hide();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        final String message = retrofitError.message;
                        // The activity is checked again inside the runnable, because the fragment
                        // may detach before it runs.
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> {
                                if (getActivity() != null) {
                                    new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(R.string.ok_button, null).create().show();
                                    progressBar.hide();
                                }
                            });
                    }
                })
        );
    }

    /**
     * On thumbnail success check for thumbnail
     */
    private void checkForThumbnailUpdated() {
        // Reads the last camera's status to get the thumbnail path.
        addSubscription(
                webService.cameraCommandStatus(BlinkApp.getApp().getTierSelector().selectTier(),
                        BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<CameraStatus>(TAG, true, getActivity()) {
                            @Override
                            public void onNext(CameraStatus cameraStatus) {
                                // Fragment can sometimes got completely detached leaving a null context.
                                if (getActivity() != null && mListener != null && !isDetached()) {
                                    String thumbUrl = cameraStatus.getCamera_status().getThumbnail();
                                    // The URL is built as server URL plus path plus ".jpg", so
                                    // base "S" and path "T" give "ST.jpg"; the auth token goes in
                                    // a TOKEN_AUTH header.
                                    GlideUrl imageUrl = new GlideUrl(String.format("%s%s.jpg", BlinkApp.getApp().getTierSelector().getServerUrl(), thumbUrl),
                                            new LazyHeaders.Builder()
                                                    .addHeader("TOKEN_AUTH", BlinkApp.getApp().getAuthToken())
                                                    .build());

                                    // The snapshot background is shown while the image loads, with
                                    // no fade animation.
                                    RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.snapshot_background);
                                    Glide.with(getActivity())
                                            .load(imageUrl)
                                             .apply(options)
                                            .into(thumbnail);
                                    thumbnail.setVisibility(View.VISIBLE);
                                    // The progress bar is hidden once the image load has started.
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        })
        );
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
