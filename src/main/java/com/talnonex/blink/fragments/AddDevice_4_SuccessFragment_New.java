/*
 * Runs the last step of adding a device. The user names the device, then takes a snapshot whose
 * thumbnail is shown once the snapshot command completes; doorbells also get wired-chime options.
 * Control flows from continueButton to setCameraName, which saves the name and swaps in the
 * take-thumbnail button. Tapping that button calls takeAPicture, which starts
 * startCommandPollingForThumbNailUpdate; that in turn calls checkForThumbnailUpdated, which loads
 * the image with Glide. The chime type and duration live in fields that the done handler sends
 * before it clears the "add_camera_sequence" preference and finishes the activity with RESULT_OK.
 * Each network request is registered through addSubscription.
 */
package com.talnonex.blink.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.app.AlertDialog;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.home.ChimeInfoActivity;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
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
     * Written to default shared preferences under "add_camera_sequence" in onCreate, and removed
     * again when done is tapped.
     */
    public final static int ADD_CAMERA_INDEX = 4;
    /**
     * Request code passed with the RECORD_AUDIO request made for doorbells in onCreateView.
     */
    public final static int REQUEST_CODE_PERMISSION_REQUEST = 1;
    private static final String TAG = AddDevice_4_SuccessFragment_New.class.getSimpleName();

    private Button continueButton;
    private  Button done;
    private View thumbNailView;
    /**
     * Despite its name, this is the editable device-name field (R.id.camera_name); its trimmed
     * text is what setCameraName sends as the name.
     */
    private EditText serialNumber;
    /**
     * Holds the most recent snapshot command; its id is what the polling step watches.
     */
    private Command mCommandResponse;
    private ImageView thumbnail;
    private ContentLoadingProgressBar progressBar;
    private TextView instructionTextView;
    private ImageView takeThumbnail;
    /**
     * Bound only in setUpDoorbellChimeOptions, so it stays null for non-doorbell devices and until
     * the take-thumbnail button is tapped.
     */
    StepperWidget durationWidget;
    /**
     * Chime duration in seconds, sent as wired_chime_duration by the done handler. It stays 0
     * until the stepper text changes or electronic is chosen, and electronic raises a 0 to 2.
     */
    int currentDoorBellDurationSelected = 0;

    /**
     * The constants are lowercase because their toString() value is sent as wired_chime_type; for
     * example, mechanical is sent as "mechanical".
     */
    enum CHIME_TYPE {
        none, electronic, mechanical
    };

    /**
     * Starts at none and is reset to none each time setUpDoorbellChimeOptions runs.
     */
    CHIME_TYPE currentChimeType = CHIME_TYPE.none;

    /**
     * Stores sectionNumber under "arg_section_number" in the fragment arguments.
     */
    public static AddDevice_4_SuccessFragment_New newInstance(int sectionNumber) {
        AddDevice_4_SuccessFragment_New fragment = new AddDevice_4_SuccessFragment_New();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public AddDevice_4_SuccessFragment_New() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit().putInt("add_camera_sequence",
                ADD_CAMERA_INDEX).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_device_success, container, false);

        serialNumber = (EditText) view.findViewById(R.id.camera_name);
        instructionTextView = (TextView) view.findViewById(R.id.instruction_text_view);
        continueButton = (Button) view.findViewById(R.id.continue_button);
        takeThumbnail = (ImageView) view.findViewById(R.id.take_thumbnail);
        thumbNailView = view.findViewById(R.id.thumbnail_view);
        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.progress);
        thumbnail = (ImageView) view.findViewById(R.id.thumbnail_image);
        ImageButton pictureButton = (ImageButton) view.findViewById(R.id.pic_button);
        done = (Button) view.findViewById(R.id.done_button);
        // Only the naming controls start visible; done, take-thumbnail and the thumbnail area are
        // hidden until the name has been saved.
        done.setVisibility(View.GONE);
        takeThumbnail.setVisibility(View.GONE);
        thumbNailView.setVisibility(View.GONE);

        String lastCameraName = BlinkApp.getApp().getLastCameraName();
        // Prefills the last saved camera name, or an empty field when that name is null or empty.
        serialNumber.setText((lastCameraName != null && lastCameraName.length() > 0) ? lastCameraName : "");

        continueButton.setOnClickListener(view1 -> setCameraName());

        // Moves to the snapshot state: it hides this button, reveals done and the thumbnail area,
        // and requests a snapshot. Doorbells also get their chime controls wired up here.
        takeThumbnail.setOnClickListener(view12 -> {
            takeThumbnail.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
            thumbNailView.setVisibility(View.VISIBLE);
            takeAPicture();
            if(getDeviceType() == BaseFragment.DEVICE_TYPE.Doorbell && getActivity() != null) {
                setUpDoorbellChimeOptions();
            }

        });


        instructionTextView.setText(getString(R.string.name_your_device, getDeviceTypeAsString()));
        // Each tap starts a new snapshot command and a new polling subscription, so the thumbnail
        // can be retaken.
        pictureButton.setOnClickListener(v -> {
            takeAPicture();
        });

        // Saves the final settings, with the last camera id used for both camera and id. The
        // response is ignored, and the preference removal and finish run right after subscribing
        // rather than waiting for the request.
        done.setOnClickListener(view13 -> {
            if (!OnClick.ok()) {
                return;
            }
            UpdateCameraBody body = new UpdateCameraBody();
            body.setCamera(BlinkApp.getApp().getLastCameraId());
            body.setId(BlinkApp.getApp().getLastCameraId());
            body.setNetwork(BlinkApp.getApp().getLastNetworkId());
            if(getDeviceType() == BaseFragment.DEVICE_TYPE.Doorbell) {
                // Doorbells also send the chosen chime type and duration; other devices send only
                // the ids through saveCameraSettings.
                body.setWired_chime_type(currentChimeType.toString());
                body.setWired_chime_duration(currentDoorBellDurationSelected);
                addSubscription(webService.saveDoorbellSettings(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp()
                        .getAccountId(), BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp().getLastCameraId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSubscriber<Command>(TAG) {
                            @Override
                            public void onNext(Command data) {
                            }
                        }));
            } else {
                addSubscription(webService.saveCameraSettings(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp()
                        .getLastNetworkId(), BlinkApp.getApp().getLastCameraId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<Command>(TAG) {
                            @Override
                            public void onNext(Command data) {
                            }
                        }));
            }


            PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit().remove("add_camera_sequence")
                    .apply();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });


        // On API 23 and later, doorbells ask for RECORD_AUDIO as soon as the view is created if it
        // is not yet granted. Older versions skip this because permissions are granted at install
        // time.
        if(getDeviceType() == BaseFragment.DEVICE_TYPE.Doorbell && getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                PermissionChecker.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO) !=
                        PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE_PERMISSION_REQUEST);
        }

        return view;
    }

    /**
     * Shows and wires the doorbell chime section, which is looked up through the activity's view
     * hierarchy, so it returns early with no activity. Each call resets the type to none, checks
     * the none button, and starts the stepper at the current duration.
     */
    private void setUpDoorbellChimeOptions() {
        if(getActivity() == null) {
            return;
        }
        View doorBellView = getActivity().findViewById(R.id.doorbell_view);
        doorBellView.setVisibility(View.VISIBLE);

        RadioButton mechanicalChimeButton = (RadioButton) getActivity().findViewById(R.id.mechanical_chime_button);
        RadioButton electronicChimeButton = (RadioButton) getActivity().findViewById(R.id.electronic_chime_button);
        RadioButton noneChimeButton = (RadioButton) getActivity().findViewById(R.id.none_button);

        View buttonChimeView = getActivity().findViewById(R.id.button_chime_view);
        View buttonLightView = getActivity().findViewById(R.id.button_light_view);
        buttonChimeView.setVisibility(View.GONE);
        buttonLightView.setVisibility(View.GONE);

        View chimeDurationView = getActivity().findViewById(R.id.chime_duration_view);
        ImageButton infoButton = (ImageButton) getActivity().findViewById(R.id.info_button);
        durationWidget = (StepperWidget) getActivity().findViewById(R.id.chime_electronic_duration_widget);
        durationWidget.initVariables(10, 1, 1, currentDoorBellDurationSelected, StepperWidget.UNIT.Seconds);

        currentChimeType = CHIME_TYPE.none;
        noneChimeButton.setChecked(true);
        durationWidget.initVariables(10, 1, 1, currentDoorBellDurationSelected, StepperWidget.UNIT.Seconds);

        infoButton.setOnClickListener((view3) -> {
            Intent intent = new Intent(getActivity(), ChimeInfoActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        });

        // Copies durationWidget.value into the duration field after every change to the stepper's
        // text, so the field follows the stepper's taps.
        durationWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                currentDoorBellDurationSelected = durationWidget.value;
            }
        });


        // The none and mechanical handlers hide the duration view but leave the duration
        // untouched. For example, choosing electronic (duration 2) and then mechanical still sends
        // 2 together with "mechanical".
        noneChimeButton.setOnClickListener((view4) -> {
            currentChimeType = CHIME_TYPE.none;
            chimeDurationView.setVisibility(View.GONE);
        });

        mechanicalChimeButton.setOnClickListener((view4) -> {
            currentChimeType = CHIME_TYPE.mechanical;
            chimeDurationView.setVisibility(View.GONE);

        });


        // Electronic needs a nonzero duration, so 0 is replaced by 2. The field is also set
        // directly, so it does not depend on the text watcher firing.
        electronicChimeButton.setOnClickListener((view4) -> {
            currentChimeType = CHIME_TYPE.electronic;
            if (currentDoorBellDurationSelected == 0) {
                durationWidget.updateValue(2);
                currentDoorBellDurationSelected = 2;
            }
            chimeDurationView.setVisibility(View.VISIBLE);
        });
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Saves the device name. A blank name (after trimming) only shows an error and sends nothing.
     * Otherwise the trimmed name, e.g. "Porch" from "  Porch ", is stored in BlinkApp and sent,
     * and a non-null response moves the screen to the snapshot step.
     */
    private void setCameraName() {
        if (!OnClick.ok()) {
            return;
        }
        serialNumber.clearFocus();

        // Hides the keyboard before validating, so the error and the next step are not covered.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(serialNumber.getWindowToken(), 0);



        if (serialNumber.getText().toString().trim().length() <= 0) {
            serialNumber.setError(getString(R.string.camera_name_cannot_be_blank));
        }

        if (serialNumber.getText().toString().trim().length() > 0) {
            BlinkApp.getApp().setLastCameraName(serialNumber.getText().toString().trim());
            UpdateCameraBody body = new UpdateCameraBody();
            body.setCamera(BlinkApp.getApp().getLastCameraId());
            body.setId(BlinkApp.getApp().getLastCameraId());
            body.setNetwork(BlinkApp.getApp().getLastNetworkId());
            body.setName(serialNumber.getText().toString().trim());

            addSubscription(webService.saveCameraSettings(body, BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp()
                    .getLastNetworkId(), BlinkApp.getApp().getLastCameraId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, getActivity()) {
                        @Override
                        public void onNext(BlinkData data) {
                            if (data != null) {
                                continueButton.setVisibility(View.GONE);
                                takeThumbnail.setVisibility(View.VISIBLE);
                                instructionTextView.setText(
                                        getString(R.string.tap_device_screenshot_button_screen, getDeviceTypeAsString()));
                            }
                        }
                    }));
        }
    }

    /**
     * Requests a snapshot. The command that comes back is kept and its id is polled until the
     * command finishes, with the progress bar showing meanwhile.
     */
    private void takeAPicture() {
        addSubscription(
                webService.takeSnapshot(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId(), BlinkApp.getApp()
                        .getLastCameraId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSubscriber<Command>(TAG, true,
                        getActivity()) {
                    @Override
                    public void onNext(Command response) {
                        mCommandResponse = response;
                        thumbNailView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        startCommandPollingForThumbNailUpdate(mCommandResponse.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /**
     * On a completed, successful command the camera status is fetched to load the thumbnail. On
     * failure an alert appears only if status_msg is non-empty, and the progress bar is hidden
     * either way.
     */
    public void startCommandPollingForThumbNailUpdate(long commandId) {

        // Updates for commands that are not yet complete are ignored; only a completed command
        // triggers the thumbnail fetch or the failure handling.
        addSubscription(new CommandPolling(commandId).startCommandPollingWithoutEventBus().subscribe(new LoggingSubscriber<Commands>(TAG) {
                            @Override
                            public void onNext(Commands data) {
                                super.onNext(data);
                                if (data.isComplete()) {
                                    if (data.isSuccessful()) {
                                        checkForThumbnailUpdated();
                                    } else {
                                        if ((getActivity() != null) && (!TextUtils.isEmpty(data.getStatus_msg()))) {
                                            //check for status_msg, and show alert
                                            new AlertDialog.Builder(getActivity()).setMessage(data.status_msg).setPositiveButton(R.string.ok_button, null)
                                                    .create().show();
                                        }

                                        // On an unsuccessful command the spinner is hidden whether
                                        // or not an alert was shown.
                                        progressBar.hide();

                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The message is read after super.onError has run.
                                final String message = retrofitError.message;
                                if (getActivity() != null) {
                                    // The alert and the hiding of the progress bar are posted with
                                    // runOnUiThread. The activity is checked again inside because
                                    // the fragment may detach before the runnable runs.
                                    getActivity().runOnUiThread(() -> {
                                        if (getActivity() != null) {
                                            new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(R.string.ok_button, null)
                                                    .create().show();
                                            progressBar.hide();
                                        }
                                    });

                                }
                            }
                        }));
    }

    /**
     * Fetches camera status and loads its thumbnail into the ImageView, then swaps the progress
     * bar for the image.
     */
    private void checkForThumbnailUpdated() {
        addSubscription(webService.cameraCommandStatus(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp()
                .getLastNetworkId(), BlinkApp.getApp().getLastCameraId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<CameraStatus>(TAG, true, getActivity()) {
                    @Override
                    public void onNext(CameraStatus data) {

                        // Skips UI work when the fragment is detached or has no activity or
                        // listener, since Glide.with(getActivity()) and the views need a live
                        // host.
                        if (getActivity() == null || mListener == null || isDetached()) {
                            return;
                        }

                        /** update new thumbnail */
                        String cameraStatusThumbnail = data.getCamera_status().getThumbnail();

                        // The server URL and thumbnail path are joined with no separator and
                        // ".jpg" is appended: server S and path P give "SP.jpg". The auth token
                        // travels in the TOKEN_AUTH header.
                        GlideUrl thumbUrl = new GlideUrl(
                                String.format("%s%s.jpg", BlinkApp.getApp().getTierSelector().getServerUrl(), cameraStatusThumbnail),
                                new LazyHeaders.Builder().addHeader("TOKEN_AUTH", BlinkApp.getApp().getAuthToken()).build());
                        RequestOptions requestOptions = new RequestOptions().dontAnimate().placeholder(R.drawable.snapshot_background);

                        Glide.with(getActivity()).load(thumbUrl).apply(requestOptions).into(thumbnail);
                        thumbnail.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }));

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
