package com.talnonex.blink.device.camera.setting;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.common.device.camera.CameraExtensionsKt;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity;
import com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel;
import com.talnonex.blink.adddevice.lotus.AddLotusActivity;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.adddevice.lotus.chime.ChimeType;
import com.talnonex.blink.api.retrofit.DeleteCameraBody;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
import com.talnonex.blink.api.retrofit.UpdateStormBody;
import com.talnonex.blink.api.retrofit.UpdateSuperiorBody;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity;
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones;
import com.talnonex.blink.databinding.ActivityCameraSettingsBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.Entitlement;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModule;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.accessories.AccessoryType;
import com.talnonex.blink.db.enums.EntitlementName;
import com.talnonex.blink.db.enums.EntitlementStatus;
import com.talnonex.blink.db.enums.LocalStorageState;
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity;
import com.talnonex.blink.device.camera.wireless.temperature.TemperatureCameraSettingsActivity;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.flag.WorkInProgress;
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.models.LotusChimeConfig;
import com.talnonex.blink.models.LotusConfigInfo;
import com.talnonex.blink.models.OwlConfigInfo;
import com.talnonex.blink.models.SignalStrength;
import com.talnonex.blink.models.StormConfig;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.BitWiseOperationUtil;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class CameraSettingsActivity extends Hilt_CameraSettingsActivity implements DetectionGridView.OnChangeDetectionMaskListener {
    /**
     * Log tag handed to every LoggingSubscriber and to Timber in this class.
     */
    private static final String TAG = CameraSettingsActivity.class.getSimpleName();

    /**
     * Divider used by convertSecondsToStringOption: durations below it are shown in seconds,
     * longer ones in whole minutes.
     */
    private static final int ONE_MINUTE_IN_SECONDS = 60;
    /**
     * Compared with the converted setting, not the raw slider position, so the battery dialog
     * appears when a drag starts below 7 and ends at 7 or higher.
     */
    private static final int SENSITIVITY_WARNING_THRESHOLD = 7; //Warn on battery power when sensitivity reaches this value

    /**
     * The sensitivity slider runs from 0 to SENSITIVITY_MAX - SENSITIVITY_MIN, so position 0
     * stands for sensitivity 1 and position 8 stands for 9.
     */
    private static final int SENSITIVITY_MAX = 9;
    private static final int SENSITIVITY_MIN = 1;
    /**
     * Retrigger delay in seconds; the slider max becomes 50, so position p means 10 + p seconds,
     * for example position 20 is 30 seconds.
     */
    private static final int DELAY_MAX = 60;
    private static final int DELAY_MIN = 10;
    /**
     * Lowest clip step; the clip slider starts at one step, which is one second or five seconds
     * depending on CLIP_LENGTH_MULTIPLIER.
     */
    private static final int LENGTH_MIN = 1;
    /**
     * Shared range for the speaker, alert-tone and chime volume sliders, each of which gets a max
     * of 7 in onCreate, so position 0 is volume 1 and position 7 is volume 8.
     */
    private static final int SPEAKER_MAX = 8;
    private static final int SPEAKER_MIN = 1;
    /**
     * Floodlight auto shut-off option, in seconds, at or above which picking it in the spinner
     * brings up a warning dialog.
     */
    private static final int STORM_AUTO_SHUTOFF_SECONDS_THRESHOLD = 60;
    /**
     * Floodlight brightness slider value above which the slider's alert callback shows a warning.
     */
    private static final int STORM_BRIGHTNESS_THRESHOLD = 6;
    /**
     * Daylight-mode sensitivity value above which the slider's alert callback shows a warning.
     */
    private static final int STORM_DAYLIGHT_SENSITIVITY_THRESHOLD = 2;
    /**
     * Floodlight battery percentages strictly below this count as low: the text takes the
     * low-battery colour and, when the floodlight is connected, the low-battery warning shows. 19
     * counts as low, 20 does not.
     */
    private static final int STORM_LOW_BATTERY_THRESHOLD = 20;
    /**
     * Duration option that convertTimesToStrings labels with the until-I-turn-off text instead of
     * a time.
     */
    private static final int SUPERIOR_NO_SHUTOFF_TIME = 65535;

    /**
     * Seconds per clip slider step. Reset to 1 at the start of each full settings pass and raised
     * to 5 when the camera's maximum clip length is over 10 seconds; every clip value read from or
     * written to the slider is multiplied by it.
     */
    private int CLIP_LENGTH_MULTIPLIER = 1;
    /**
     * Number of clip slider steps, clip_max_length / CLIP_LENGTH_MULTIPLIER; the slider max is one
     * less because position 0 already means one step. It stays 10 until a config has been loaded.
     */
    private int maxClipLengthMultiplier = 10;
    /**
     * Clip length, in seconds, above which the warning appears when a drag crosses it upward;
     * replaced by the camera's clip_warning_threshold on each full settings pass.
     */
    private int clipLengthWarningThreshold = 30;

    /**
     * These three strings are matched against the camera's video_quality_support entries to decide
     * which radio buttons to show, and one of them is sent back as video_quality.
     */
    public static final String VIDEO_QUALITY_SAVER = "saver";
    public static final String VIDEO_QUALITY_STANDARD = "standard";
    public static final String VIDEO_QUALITY_BEST = "best";
    /**
     * Intent extra keys read in onCreate and scrollToAccessory; the scroll extra is removed after
     * its first use.
     */
    private static final String EXTRA_CAMERA_ID = "EXTRA_CAMERA_ID";
    private static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    private static final String EXTRA_SCROLL_TO_ACCESSORY = "EXTRA_SCROLL_TO_ACCESSORY";

    /**
     * Local camera id from the intent, 0 when the extra is missing; used for repository lookups
     * and every web service call here.
     */
    private long mCamId;
    private EditText mNameET;
    private SeekBar mMotionSensitivitySlider;
    private Switch mMotionEnabled;
    private SeekBar mMotionDelaySlider;
    private TextView mMotionSensitivityValue;
    private TextView mMotionDelayValue;
    private TextView mClipLengthValue;
    private SeekBar mClipLengthSlider;
    private Switch mAudioEnable;
    private Switch endClipEarlyIfNoMotion;
    private TextView illuminator_text_view;

    private TextView mTemperatureTV;
    private TextView mLastUpdatedTV;
    private ImageView mWifiSignalStrengthIV;
    private ImageView mSyncModuleStrengthIV;
    private RadioGroup mLedEnableRadioGroup;
    private View mLedEnableSection;
    private View mLedEnableDivider;
    private TextView battery_status, battery_status_label;

    /**
     * Most recent command returned by a save or a status refresh; its id is what the command poll
     * follows.
     */
    private Command mCommandResponse;
    /**
     * Server-side config of this camera, null until the first loadSettings response arrives. The
     * delete dialog checks it for null, and saveCameraSettings closes the screen with an error
     * message while it is still null.
     */
    private CameraConfigInfo mCamera;
    /**
     * Local database record loaded once in onCreate and used for the type, power source,
     * standalone mode and doorbell details.
     */
    private Camera camera;

    TextView deviceToWifi;
    TextView deviceToSm;

    /**
     * Derived in onCreate from the camera's type string; nearly every section decides its
     * visibility from it.
     */
    DeviceType currentCameraType = DeviceType.Unknown;
    Button mDeleteCameraButton;

    @Inject
    CameraRepository cameraRepository;

    @Inject
    NetworkRepository networkRepository;
    private DisarmSystemViewModel disarmSystemViewModel;
    ActivityCameraSettingsBinding binding;
    private CameraSettingsViewModel viewModel;
    private StormConfig stormConfig;
    @Inject
    CameraWebServiceProvider cameraWebServiceProvider;
    @Inject
    SyncModuleTableRepository syncModuleRepository;
    private View earlyTerminationView;
    @Inject
    EntitlementRepository entitlementRepository;
    /**
     * Set when the activity zones screen returns RESULT_OK. A save with no setting changes then
     * still shows the doorbell press-button screen for standalone cameras.
     */
    private boolean activityZonesUpdated = false;
    @Inject
    ResolveFlagUseCase resolveFlagUseCase;
    /**
     * Chime config held while a disarm request is running, so the disarm observer can open the
     * chime screen with it; both disarm observers set it back to null.
     */
    private LotusChimeConfig chimeConfig = null;
    /**
     * View id of the video quality button last accepted; Cancel in a quality warning dialog checks
     * this id again, undoing the tap.
     */
    int currentOptionSelected = 0;



    /**
     * Same as the four-argument form with no accessory to scroll to.
     */
    public static Intent newIntent(Context context, long cameraId, long networkId) {
        return newIntent(context, cameraId, networkId, null);
    }

    /**
     * The accessory extra may be null; scrollToAccessory acts only on AccessoryType.STORM.
     */
    public static Intent newIntent(Context context, long cameraId, long networkId, AccessoryType scrollToAccessory) {
        Intent i = new Intent(context, CameraSettingsActivity.class);
        i.putExtra(EXTRA_CAMERA_ID, cameraId);
        i.putExtra(EXTRA_NETWORK_ID, networkId);
        i.putExtra(EXTRA_SCROLL_TO_ACCESSORY, scrollToAccessory);
        return i;
    }

    /**
     * Counts the storm section's layout transitions that are still running. When the last one ends
     * the count is back to 0, so the page scrolls to the storm section and the listener removes
     * itself; with two animated children the count goes 1, 2, 1, 0 and only the final end scrolls.
     */
    private final LayoutTransition.TransitionListener stormTransitionListener = new LayoutTransition.TransitionListener() {
        int transitionCounter = 0;
        @Override
        public void startTransition(LayoutTransition transition, ViewGroup container, View view, int i) {
            transitionCounter++;
        }

        @Override
        public void endTransition(LayoutTransition transition, ViewGroup container, View view, int i) {
            transitionCounter--;
            if(transitionCounter == 0) {
                binding.settingsScroll.smoothScrollTo(0, binding.stormSettings.getTop());
                binding.stormSettings.getLayoutTransition().removeTransitionListener(stormTransitionListener);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toolbarActivity = true;
        super.onCreate(savedInstanceState);
        // Both view models come from ViewModelProvider, so they outlive configuration changes; the
        // network id is copied into the settings view model before anything reads
        // viewModel.getNetworkId().
        viewModel = new ViewModelProvider(this).get(CameraSettingsViewModel.class);
        viewModel.setNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, 0));
        disarmSystemViewModel = new ViewModelProvider(this).get(DisarmSystemViewModel.class);
        binding = ActivityCameraSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.cameraSettingsToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        mCamId = getIntent().getLongExtra(EXTRA_CAMERA_ID, 0);
        // The id extra defaults to 0 when missing. The lookup result is used at once for its type,
        // so this screen relies on the camera already being stored locally.
        camera = cameraRepository.getCameraById(mCamId);
        String deviceType = camera.getType();
        currentCameraType = DeviceType.fromCameraTypeString(deviceType);
        // Needs camera loaded above, since the title depends on whether the camera is a Lotus
        // doorbell.
        updateToolbarTitle();

        illuminator_text_view = findViewById(R.id.illuminator_text_view);
        mNameET = findViewById(R.id.name_entry);
        mMotionEnabled = findViewById(R.id.enable_motion_switch);
        mMotionDelaySlider = findViewById(R.id.motion_delay_slider);
        // A range of 0..50 keeps the delay shown between DELAY_MIN and DELAY_MAX.
        mMotionDelaySlider.setMax(DELAY_MAX - DELAY_MIN);

        illuminator_text_view = findViewById(R.id.illuminator_text_view);

        deviceToSm = findViewById(R.id.device_to_sm_text);
        deviceToWifi = findViewById(R.id.device_to_wifi_text);
        endClipEarlyIfNoMotion = findViewById(R.id.end_clip_early_if_no_motion);


        mMotionDelaySlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Only updates the label; the chosen delay is read from the slider again in
                // constructUpdate.
                int delay = convertSliderPositionToUserSetting(i, DELAY_MIN, DELAY_MAX);
                String seconds = String.format(getString(R.string.camera_settings_show_time_in_seconds), delay);
                String delayText = seconds;
                mMotionDelayValue.setText(delayText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Found after its listener is registered, which works because the listener only runs once
        // progress changes, and that first happens in updateSettings.
        mMotionDelayValue = findViewById(R.id.delay_value);

        mMotionSensitivitySlider = findViewById(R.id.motion_sensitivity_slider);
        mMotionSensitivitySlider.setMax(SENSITIVITY_MAX - SENSITIVITY_MIN);

        mMotionSensitivitySlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Sensitivity at the start of a drag, compared with the end value so the warning shows
            // only on an upward crossing.
            int previousValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int sensitivity = convertSliderPositionToUserSetting(i, SENSITIVITY_MIN, SENSITIVITY_MAX);
                mMotionSensitivityValue.setText(String.valueOf(sensitivity));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                previousValue = convertSliderPositionToUserSetting(seekBar.getProgress(), SENSITIVITY_MIN, SENSITIVITY_MAX);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: on battery, dragging from 5 to 8 shows the dialog; dragging from 7 to 9
                // or from 8 down to 3 does not, and nothing is shown on external power.
                if (camera.isOnBatteryPower()
                        && convertSliderPositionToUserSetting(seekBar.getProgress(), SENSITIVITY_MIN, SENSITIVITY_MAX) >= SENSITIVITY_WARNING_THRESHOLD
                        && previousValue < SENSITIVITY_WARNING_THRESHOLD) {
                    new AlertDialog.Builder(CameraSettingsActivity.this)
                            .setMessage(getResources().getString(R.string.camera_sensitivity_battery_warning))
                            .setPositiveButton(R.string.ok, (dialog, which) -> {

                            })
                            .create()
                            .show();
                }
            }
        });

        mMotionSensitivityValue = findViewById(R.id.sensitivity_value);

        // A click listener rather than a checked-change listener, so checking the High button from
        // code in updateSettings does not show the warning; only user taps on sync-module cameras
        // do.
        binding.intensityGroup.intensityHigh.setOnClickListener(v -> {
            if (binding.intensityGroup.intensityHigh.isChecked()) {
                if (currentCameraType.getRequiresSyncModule()) {
                    new AlertDialog.Builder(this)
                            .setMessage(getResources().getString(R.string.camera_illuminator_battery_warning))
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                            })
                            .create()
                            .show();

                }
            }
        });

        // A max of 7 gives volumes 1..8 through convertSliderPositionToUserSetting.
        binding.speakerSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);
        binding.alertToneSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);
        binding.owlChimeVolumeSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);

        mClipLengthSlider = findViewById(R.id.clip_length_slider);
        mClipLengthSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Clip length in seconds at the start of a drag, used the same way as the sensitivity
            // slider's start value.
            int previousValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Example: with multiplier 5 and 12 steps, position 5 shows 5 * (1 + 5) = 30
                // seconds.
                int clipLength = CLIP_LENGTH_MULTIPLIER * convertSliderPositionToUserSetting(i, LENGTH_MIN, maxClipLengthMultiplier);
                String seconds = String.format(getString(R.string.camera_settings_show_time_in_seconds), clipLength);
                String clipLengthText = seconds;
                mClipLengthValue.setText(clipLengthText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                previousValue = CLIP_LENGTH_MULTIPLIER * convertSliderPositionToUserSetting(seekBar.getProgress(), LENGTH_MIN, maxClipLengthMultiplier);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Warns only on an upward crossing of the threshold. With threshold 30 and
                // multiplier 5, moving from 30 to 35 seconds warns; moving from 35 to 45 does not,
                // because the drag started above it.
                if (CLIP_LENGTH_MULTIPLIER * convertSliderPositionToUserSetting(seekBar.getProgress(), LENGTH_MIN, maxClipLengthMultiplier)
                        > clipLengthWarningThreshold
                        && previousValue <= clipLengthWarningThreshold) {
                    new AlertDialog.Builder(CameraSettingsActivity.this)
                            .setMessage(getResources().getString(R.string.camera_setting_clip_length_warning_message))
                            .setPositiveButton(R.string.ok, (dialog, which) -> {

                            })
                            .create()
                            .show();
                }
            }
        });

        // Hidden until updateSettings sees early termination support in the config.
        earlyTerminationView = findViewById(R.id.early_termination_option);
        earlyTerminationView.setVisibility(View.GONE);

        mClipLengthValue = findViewById(R.id.clip_length_value);

        mAudioEnable = findViewById(R.id.enable_audio_switch);
        mLedEnableDivider = findViewById(R.id.enable_led_divider);
        mLedEnableSection = findViewById(R.id.enable_led_section);
        mLedEnableRadioGroup = findViewById(R.id.enable_led_group);

        mLastUpdatedTV = findViewById(R.id.updated_date);

        Button updateButton = findViewById(R.id.settings_update_button);

        View temperatureView = findViewById(R.id.temperature_view);

        battery_status = findViewById(R.id.battery_status);
        battery_status_label = findViewById(R.id.battery_status_label);

        // Starts the refresh command; requestStatus hides the header rows until the poll ends.
        updateButton.setOnClickListener(v -> requestStatus());

        mTemperatureTV = findViewById(R.id.temperature_value);
        mWifiSignalStrengthIV = findViewById(R.id.wifi_signal_strength);
        mSyncModuleStrengthIV = findViewById(R.id.sync_module_signal_strength);

        mDeleteCameraButton = findViewById(R.id.delete_camera_button);
        // Before the config arrives the message uses the literal word camera instead of a name.
        // Yes calls deleteCamera; No only closes the dialog.
        mDeleteCameraButton.setOnClickListener(view -> new AlertDialog.Builder(CameraSettingsActivity.this)
                .setTitle(getResources().getString(R.string.delete_camera))
                .setMessage(getResources().getString(R.string.delete_camera_message, mCamera != null ? mCamera.getName() : "camera"))
                .setPositiveButton(R.string.yes_button, (dialog, which) -> deleteCamera())
                .setNegativeButton(R.string.no_button, (dialog, which) -> {

                }).create().show());

        // Only Wi-Fi devices keep the Change Wi-Fi row; for others both the row and its divider
        // are hidden.
        if (camera.isWifiDevice()) {
            View wifiView = findViewById(R.id.change_wifi_section);
            wifiView.setOnClickListener(v -> {
                // goToChangeWifiFlow runs only when OnClick.ok() returns true.
                if (OnClick.ok())
                    goToChangeWifiFlow();
            });
        } else {
            // hide Change Wi-Fi option
            View wifiSection = findViewById(R.id.change_wifi_section);
            wifiSection.setVisibility(View.GONE);

            View changeWifiDivider = findViewById(R.id.change_wifi_divider);
            changeWifiDivider.setVisibility(View.GONE);
        }

        temperatureView.setOnClickListener(v -> {
            // Looks up the sync module of this network and reads its status with no null check on
            // the module. A null status counts as online and opens the temperature screen.
            String syncModuleStatus = syncModuleRepository.getSyncModuleForNetwork(viewModel.getNetworkId()).getStatus();
            // compareToIgnoreCase lets Online or ONLINE count as online; any other non-null status
            // shows the offline toast and stays here.
            if (syncModuleStatus != null && syncModuleStatus.compareToIgnoreCase("online") != 0) {
                // sync module is offline, stay on this screen
                Toast.makeText(this, R.string.sync_module_offline, Toast.LENGTH_SHORT).show();
            } else {
                Intent i = new Intent(CameraSettingsActivity.this, TemperatureCameraSettingsActivity.class);
                // Camera and network ids travel under the TEMP_SETTING keys rather than this
                // class's own extra names.
                i.putExtra("TEMP_SETTING_CAMERA_ID", mCamId);
                i.putExtra("TEMP_SETTING_NETWORK_ID", viewModel.getNetworkId());

                startActivity(i);
                // Slide-in animation for the temperature screen; finish() has its own exit
                // animation.
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        });

        // registerForActivityResult is called during onCreate, since AndroidX only allows
        // registering before the activity reaches STARTED.
        ActivityResultLauncher<Intent> activityZonesLauncher = registerForActivityZonesResult();
        binding.detectionGridView.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivityZonesActivity.class);
            i.putExtra("EXTRA_ZONES_CAMERA_ID", mCamId);
            i.putExtra("EXTRA_ZONES_NETWORK_ID", viewModel.getNetworkId());
            // Reads privacy-zone compatibility and the zones version from mCamera, so this needs
            // the config that loadSettings fills in.
            i.putExtra("EXTRA_PRIVACY_ZONES_COMPATIBLE", mCamera.getPrivacy_zones_compatible());
            i.putExtra("EXTRA_ZONES_VERSION", mCamera.getActivityZonesVersion());
            activityZonesLauncher.launch(i);
        });

        // Registers this activity as the widget's mask-change listener; the callback takes no
        // action.
        binding.detectionGridWidget.onChangeDetectionMaskListener = this;

        binding.retriggerTimeHelpButton.setOnClickListener((l) ->
                showSettingHelp(R.string.camera_settings_motion_delay_label, R.string.retrigger_time_help_message));


        // Temperature rows are hidden up front for types without temperature; updateSettings can
        // show the temperature rows again based on the serial number.
        if (!currentCameraType.getSupportsTemperature()) {
            binding.tempDivider.setVisibility(View.GONE);
            binding.temperatureView.setVisibility(View.GONE);
            binding.temperatureInstructionsView.setVisibility(View.GONE);
        }

        // Sync module signal rows stay only for cameras that need a sync module or Lotus doorbells
        // in LFR mode.
        if (!cameraConnectsToSyncModule()) {
            binding.syncModuleSection.setVisibility(View.GONE);
            binding.syncModuleDivider.setVisibility(View.GONE);
        }

        // Disarm system response handling
        disarmSystemViewModel.getSystemDisarm().observe(this, postDisarmPair -> {
            // Disarm finished: the progress overlay shown by showDisarmDialog is hidden and the
            // action chosen there is carried out.
            binding.progressLayout.hideProgressIndicator();
            // component2 is the second value of the pair, the post-disarm action.
            if (postDisarmPair.component2() == DisarmSystemViewModel.PostDisarmAction.GO_TO_CHIME_CONFIG) {
                goToLotusChimeConfig(chimeConfig);
                // Cleared once handed to goToLotusChimeConfig, so a later wiring disarm does not
                // carry it.
                chimeConfig = null;
            } else if (postDisarmPair.component2() == DisarmSystemViewModel.PostDisarmAction.GO_TO_MOUNT_WITH_WIRING) {
                goToLotusMountWithWiring();
            }
        });

        disarmSystemViewModel.getSystemDisarmError().observe(this, exception -> {
            // On failure the pending chime config is dropped and the exception's message is shown
            // in a dialog.
            chimeConfig = null;
            binding.progressLayout.hideProgressIndicator();
            new AlertDialog.Builder(this)
                    .setMessage(exception.message)
                    .setPositiveButton(R.string.ok_button, null)
                    .show();
        });

        // Shows or hides the New badge on the record types row whenever the view model's value
        // changes.
        viewModel.getMotionSettingsNewBadgeStatus().observe(this, showBadge -> {
            if (showBadge) {
                binding.recordTypesNewBadge.setVisibility(View.VISIBLE);
            } else {
                binding.recordTypesNewBadge.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onStart() {
        // Clearing the baseline forces the next updateSettings to refill every control from the
        // server, so returning from another screen resets the controls to server values and the
        // later baseline matches what was loaded.
        viewModel.setServerSettings(null);
        // Runs on every start, so changes made in sub-screens or other activities show up when the
        // user comes back.
        loadSettings();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();

        // Applied after super.finish so the closing animation belongs to this exit.
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_to_right);
    }

    /**
     * Shows the speaker and alert-tone sections for supporting types, then fetches the config on
     * the io scheduler and handles it on the main thread; the subscription is kept through
     * addSubscription.
     */
    private void loadSettings() {
        if (currentCameraType.getSupportsSpeakerVolume()) {
            binding.speakerVolume.setVisibility(View.VISIBLE);
        }

        if (currentCameraType.getSupportsAlertToneVolume()) {
            binding.alertToneVolume.setVisibility(View.VISIBLE);
        }

        addSubscription(
                cameraWebServiceProvider.getCameraConfigRx(viewModel.getNetworkId(), mCamId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<CameraConfig>(TAG, true, this) {
                            @Override
                            public void onNext(CameraConfig config) {
                                //retrieving the Camera settings
                                if (config.getCamera().length > 0) {
                                    // Only the first camera in the response is used; an empty
                                    // array leaves the screen as it was.
                                    mCamera = config.getCamera()[0];
                                    // stormConfig may be null; updateSettings and constructUpdate
                                    // skip every floodlight step in that case.
                                    stormConfig = config.getStorm();
                                    // Runs before scrollToAccessory, so the storm section already
                                    // has its final visibility when the scroll listener is
                                    // attached.
                                    updateSettings();
                                    SignalStrength signals = config.getSignals();
                                    // Signals are optional in the response; without them the
                                    // status header keeps its previous values.
                                    if (signals != null) {
                                        updateStatus(signals);
                                    }
                                    scrollToAccessory();
                                }
                            }
                        }));
    }

    /**
     * Runs after a successful status command. OWL and Superior cameras do not re-fetch: their
     * header rows are reset and the sync module and temperature rows hidden. Other types fetch the
     * config again and use only its signals, leaving the edited controls untouched.
     */
    private void refreshStatus() {
        if (currentCameraType == DeviceType.OWL || currentCameraType == DeviceType.Superior) {

            findViewById(R.id.temp_divider).setVisibility(View.GONE);
            findViewById(R.id.temperature_view).setVisibility(View.GONE);
            findViewById(R.id.temperature_instructions_view).setVisibility(View.GONE);
            findViewById(R.id.sync_module_section).setVisibility(View.GONE);
            findViewById(R.id.sync_module_divider).setVisibility(View.GONE);
            binding.settingsUpdateButton.setVisibility(View.VISIBLE);
            binding.updatedDate.setVisibility(View.VISIBLE);
            binding.wifiSignalStrength.setVisibility(View.VISIBLE);
            binding.statusProgressBar.setVisibility(View.INVISIBLE);
        } else {
            addSubscription(
                    cameraWebServiceProvider.getCameraConfigRx(viewModel.getNetworkId(), mCamId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<CameraConfig>(TAG, true, this) {
                                @Override
                                public void onNext(CameraConfig config) {
                                    SignalStrength signals = config.getSignals();
                                    if (signals != null) {
                                        updateStatus(signals);
                                    }
                                }
                            }));
        }
    }

    private void updateStatus(SignalStrength ss) {
        // The timestamp's T separator becomes a space so it fits the pattern below, whose Z
        // expects a numeric offset such as +0000. On a parse failure only a warning is logged and
        // the label keeps its previous text.
        String lastUpdated = ss.getUpdated_at();
        lastUpdated = lastUpdated.replace('T', ' ');

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        DateFormat tf = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());

        try {
            Date d = sdf.parse(lastUpdated);
            String date = df.format(d);
            String time = tf.format(d);
            String datetime = date + ", " + time;
            mLastUpdatedTV.setText(datetime);
        } catch (ParseException e) {
            Timber.tag(TAG).w(e, "Failed to parse date string");
        }

        // Temperature arrives in Fahrenheit. When the preference is false it is converted with
        // integer math, which truncates toward zero: 40 F gives 8 * 5 / 9 = 4 C, and 77 F gives 25
        // C.
        int tempF = ss.getTemp();
        String temp;
        if (!SharedPrefsWrapper.isTempUnits()) {
            int tempC = (tempF - 32) * 5 / 9;
            temp = String.format(getString(R.string.degrees_c_with_value), tempC);
        } else {
            temp = String.format(getString(R.string.degrees_f_with_value), tempF);
        }
        mTemperatureTV.setText(String.valueOf(temp));

        // Signal levels are capped at 3 for the image level, so a reported 5 shows as 3.
        mSyncModuleStrengthIV.setImageLevel(Math.min(3, ss.getLfr()));
        mWifiSignalStrengthIV.setImageLevel(Math.min(3, ss.getWifi()));

        // restore buttons on screen
        if (!CameraExtensionsKt.getStandalone(camera)) {
            // Standalone cameras do not get the Update button back; every other header row is
            // restored below.
            binding.settingsUpdateButton.setVisibility(View.VISIBLE);
        }
        binding.updatedDate.setVisibility(View.VISIBLE);
        binding.temperatureValue.setVisibility(View.VISIBLE);
        binding.wifiSignalStrength.setVisibility(View.VISIBLE);
        binding.syncModuleSignalStrength.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the space the spinner takes, so the header does not shift.
        binding.statusProgressBar.setVisibility(View.INVISIBLE);
    }

    private void deleteCamera() {
        // The body is filled, but only the network id and camera id are passed to deleteCamera.
        DeleteCameraBody body = new DeleteCameraBody();
        body.network = viewModel.getNetworkId();
        body.id = mCamId;

        addSubscription(
                cameraWebServiceProvider.deleteCamera(viewModel.getNetworkId(), body.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                            @Override
                            public void onNext(BlinkData blinkData) {
                                // Deletion leaves nothing to show on this screen, so the app syncs
                                // and returns to the home screen.
                                syncAndGoToHomescreen();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // The dialog shows the message of a RetrofitError built from the
                                // throwable; the user stays on this screen.
                                RetrofitError error = new RetrofitError(throwable);
                                new AlertDialog.Builder(CameraSettingsActivity.this)
                                        .setMessage(error.message)
                                        .setPositiveButton(R.string.ok_button, (dialog, which) -> {

                                        })
                                        .create()
                                        .show();
                            }
                        }));
    }

    private void syncAndGoToHomescreen() {
        // Requests an immediate home-screen sync before opening home. NEW_TASK with CLEAR_TASK
        // clears the task, so home becomes its only activity and back does not return here.
        syncManager.requestImmediateHomeScreenSync();
        Intent intent = new Intent(getApplicationContext(), HomeAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void syncAndClearStorm() {
        // Reloads everything, then hides the storm section at once rather than waiting for the new
        // config.
        syncAndClear();
        binding.stormSettings.setVisibility(View.GONE);
    }

    private void syncAndClear() {
        // Does not clear the server baseline, so the following updateSettings pass skips the block
        // that fills the controls and keeps the user's current edits.
        syncManager.requestImmediateHomeScreenSync();
        loadSettings();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears focus from the name field and hides the keyboard, so it does not stay open while
        // the activity is paused.
        if (mNameET != null) {
            mNameET.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mNameET.getWindowToken(), 0);
        }
    }

    /**
     * Whether or not we can record videos based on the cloud entitlement or sync module
     *
     * @return boolean
     */
    private boolean canSaveVideos() {
        boolean cloudStorageEnabled = entitlementRepository.cameraHasCloudStorageEnabledBlocking(mCamId);
        // A missing sync module or a missing local storage status both count as UNAVAILABLE, so
        // only an ACTIVE local storage status or cloud storage makes this return true.
        SyncModule syncModule = syncModuleRepository.getSyncModuleForNetwork(viewModel.getNetworkId());
        LocalStorageState localStorageState = LocalStorageState.UNAVAILABLE;
        if (syncModule != null && syncModule.getLocalStorageStatus() != null) {
            localStorageState = syncModule.getLocalStorageStatus();
        }

        boolean localStorageChecked = localStorageState != null && localStorageState == LocalStorageState.ACTIVE;

        return cloudStorageEnabled || localStorageChecked;
    }

    private boolean cameraConnectsToSyncModule() {
        // True for cameras that require a sync module, and for Lotus doorbells set to LFR mode
        // even though their type does not require one.
        return currentCameraType.getRequiresSyncModule() || camera.getLotusDoorbellMode() == LotusDoorbellMode.LFR;
    }

    /**
     * Fills the screen from mCamera and stormConfig. The first part runs on every call; the large
     * block that sets each control runs only while the view model has no server baseline, which is
     * after onStart cleared it and before the eligibility observer sets it again.
     */
    private void updateSettings() {

        binding.statusProgressBar.setVisibility(View.INVISIBLE);

        // The zone grid shows for cameras with motion region support and always for OWL.
        if (mCamera.getMotion_regions_compatible() || currentCameraType == DeviceType.OWL) {
            binding.detectionGridView.setVisibility(View.VISIBLE);
        }

        if (binding.detectionGridView.getVisibility() == View.VISIBLE) {
            binding.detectionGridWidget.setDisplayMode(true);
            // Uses the motion_regions bit mask from the camera config; some types later replace it
            // with data from the zones endpoint.
            binding.detectionGridWidget.setDetectionMask(mCamera.getMotion_regions());
        }

        if (mCamera.getFw_version() != null) {
            binding.firmwareVersion.setText(mCamera.getFw_version());
        }

        // OWL and Superior take their status header from the camera config itself rather than from
        // signals: the last updated time and the Wi-Fi level, with the same date parsing as
        // updateStatus.
        if (currentCameraType == DeviceType.OWL || currentCameraType == DeviceType.Superior) {
            String lastUpdated = mCamera.getUpdated_at();
            lastUpdated = lastUpdated.replace('T', ' ');

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            DateFormat tf = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());

            try {
                Date d = sdf.parse(lastUpdated);
                String date = df.format(d);
                String time = tf.format(d);
                String datetime = date + ", " + time;
                mLastUpdatedTV.setText(datetime);
            } catch (ParseException e) {
                Timber.tag(TAG).w(e, "Failed to parse date string");
            }
            mWifiSignalStrengthIV.setImageLevel(Math.min(3, mCamera.getWifi()));

            // restore buttons on screen
            binding.settingsUpdateButton.setVisibility(View.VISIBLE);
            binding.updatedDate.setVisibility(View.VISIBLE);
            binding.wifiSignalStrength.setVisibility(View.VISIBLE);
            binding.statusProgressBar.setVisibility(View.INVISIBLE);

            // The Rosie row is only decided on this path, so other types keep its layout default.
            updateRosieSettingsVisibility();
        }

        // Check and update the monitoring settings New badge in real time
        viewModel.determineMotionSettingsNewBadgeStatus();

        // Set on every pass, so the enabled switch follows the server value even when the other
        // controls are kept.
        mMotionEnabled.setChecked(mCamera.getEnabled());

        if (viewModel.getServerSettings() == null) {

            // Reset before deciding below whether clips use 5-second steps, so a camera with short
            // clips always gets 1.
            CLIP_LENGTH_MULTIPLIER = 1;

            if (mCamera.getNight_vision_exposure_compatible()) {
                if (mCamera.getNight_vision_exposure() != null) {

                    binding.exposureLayout.exposureGroupView.setVisibility(View.VISIBLE);

                    // Exposure 0, 1 and 2 map to Dark, Normal and Light; any other value leaves
                    // the group unchecked. constructUpdate maps back as Dark 0, Normal 1 and
                    // anything else 2.
                    int level = mCamera.getNight_vision_exposure();

                    switch (level) {
                        case 0:
                            binding.exposureLayout.exposureControlGroup.check(binding.exposureLayout.exposureDark.getId());
                            break;
                        case 1:
                            binding.exposureLayout.exposureControlGroup.check(binding.exposureLayout.exposureNormal.getId());
                            break;
                        case 2:
                            binding.exposureLayout.exposureControlGroup.check(binding.exposureLayout.exposureLight.getId());
                            break;
                    }

                    binding.exposureLayout.exposureHelpButton.setOnClickListener(v -> showSettingHelp(R.string.exposure,
                            R.string.exposure_help_button_text));
                }
            }

            // Snapshot entitlement
            Entitlement snapshotOption = entitlementRepository.getEntitlementForCameraBlocking(mCamId, EntitlementName.SNAPSHOTS);

            // do we show snapshot setting?
            if (snapshotOption != null && (snapshotOption.getStatus() == EntitlementStatus.ACTIVE ||
                    snapshotOption.getStatus() == EntitlementStatus.SUBSCRIPTION_REQUIRED)) {
                // The snapshot rows show for ACTIVE and SUBSCRIPTION_REQUIRED entitlements; the
                // interval options appear only for ACTIVE.
                binding.snapshotDivider.setVisibility(View.VISIBLE);
                binding.snapshotSwitchView.setVisibility(View.VISIBLE);

                binding.snapshotKeywordDivider.setVisibility(View.VISIBLE);
                binding.snapshotKeywordTextview.setVisibility(View.VISIBLE);
                binding.snapshotInfoTextView.setVisibility(View.VISIBLE);

                // A null or false snapshotEnabled leaves the switch as it is.
                if (mCamera.getSnapshotEnabled() != null && mCamera.getSnapshotEnabled()) {
                    binding.snapshotSwitch.setChecked(true);
                }

                // Normal snapshot mode
                if (snapshotOption.getStatus() == EntitlementStatus.ACTIVE) {
                    // Needs at least two period options. Options are compared with the current
                    // period after unboxing, so options 30 and 60 with a current period of 60
                    // check the second button, and a period matching none leaves all unchecked.
                    if (mCamera.getSnapshotPeriodMinutesOptions() != null && mCamera.getSnapshotPeriodMinutesOptions().size() >= 2) {
                        binding.snapshotIntervalDivider.setVisibility(View.VISIBLE);
                        binding.snapshotIntervalLayout.setVisibility(View.VISIBLE);

                        binding.snapShotOption1.setVisibility(View.VISIBLE);
                        binding.snapShotOption2.setVisibility(View.VISIBLE);

                        int result1 = mCamera.getSnapshotPeriodMinutesOptions().get(0);
                        int result2 = mCamera.getSnapshotPeriodMinutesOptions().get(1);
                        binding.snapShotOption1.setText(getString(R.string.time_lapse_option, result1));
                        binding.snapShotOption2.setText(getString(R.string.time_lapse_option, result2));

                        if (mCamera.getSnapshotPeriodMinutes() != null) {
                            if (mCamera.getSnapshotPeriodMinutes() == result1) {
                                binding.snapshotGroup.check(binding.snapShotOption1.getId());
                            } else {
                                if (mCamera.getSnapshotPeriodMinutes() == result2) {
                                    binding.snapshotGroup.check(binding.snapShotOption2.getId());
                                }
                            }
                        }

                        // A third option appears only when the list has more than two entries;
                        // entries beyond the third are not shown.
                        if (mCamera.getSnapshotPeriodMinutesOptions().size() > 2) {
                            binding.snapShotOption3.setVisibility(View.VISIBLE);

                            int result3 = mCamera.getSnapshotPeriodMinutesOptions().get(2);
                            binding.snapShotOption3.setText(getString(R.string.time_lapse_option, result3));

                            if (mCamera.getSnapshotPeriodMinutes() != null && mCamera.getSnapshotPeriodMinutes() == result3) {
                                binding.snapshotGroup.check(binding.snapShotOption3.getId());
                            }
                        }
                    }
                }

                // Subscription required
                if (snapshotOption.getStatus() == EntitlementStatus.SUBSCRIPTION_REQUIRED) {
                    // The plan-required state greys the label and replaces the switch with the
                    // unavailable text and a help button.
                    binding.snapshotSectionText.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.secondary_text));

                    binding.snapshotSwitch.setVisibility(View.GONE);
                    binding.snapshotSwitch.setVisibility(View.GONE);

                    binding.snapshotUnavailableText.setVisibility(View.VISIBLE);
                    binding.snapshotUnavailableHelpButton.setVisibility(View.VISIBLE);

                    binding.snapshotUnavailableHelpButton.setOnClickListener(v -> showSettingHelp(R.string.feature_unavailable,
                            R.string.requires_plan));


                }
            } else {
                // entitlement is not active
                binding.snapshotDivider.setVisibility(View.GONE);
                // Without a usable entitlement every snapshot row is hidden.
                binding.snapshotSwitchView.setVisibility(View.GONE);
                binding.snapshotIntervalLayout.setVisibility(View.GONE);
                binding.snapshotKeywordDivider.setVisibility(View.GONE);
                binding.snapshotKeywordTextview.setVisibility(View.GONE);
                binding.snapshotInfoTextView.setVisibility(View.GONE);
            }

            // Use the night vision labels for these camera types
            if ((currentCameraType == DeviceType.XT || currentCameraType == DeviceType.XT2 || currentCameraType == DeviceType.OWL) ||
                    (currentCameraType == DeviceType.CatalinaOutdoor || currentCameraType == DeviceType.CatalinaIndoor ||
                            currentCameraType == DeviceType.LotusDoorbell || currentCameraType == DeviceType.Sedona)) {
                // These types get the night-vision wording for the illuminator header and the
                // intensity label.
                binding.illuminatorTextView.setText(R.string.camera_settings_header_night_vision);
                binding.intensityGroup.intensityTextView.setText(R.string.illuminator_intensity);
            }
            // Filled from the server; a blank name later blocks saving.
            mNameET.setText(mCamera.getName());

            // Skips the switch's toggle animation after setChecked.
            mMotionEnabled.jumpDrawablesToCurrentState();

            // On the first pass setChecked ran before this listener existed, so loading a checked
            // state does not warn; afterwards, turning motion on for a standalone camera shows the
            // battery warning.
            mMotionEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && CameraExtensionsKt.getStandalone(camera)) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.motion_detection_battery_warning)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
            });

            if (mCamera.getMotion_regions_compatible()) {
                // These types take their zone mask from the zones endpoint, and the grid is shown
                // and filled when that response arrives. Other motion-region types use
                // motion_regions from the config at once.
                if (currentCameraType == DeviceType.XT2 ||
                        currentCameraType == DeviceType.CatalinaOutdoor ||
                        currentCameraType == DeviceType.CatalinaIndoor ||
                        currentCameraType == DeviceType.LotusDoorbell ||
                        currentCameraType == DeviceType.Sedona
                ) {
                    // grab this from the zones endpoint
                    addSubscription(
                            cameraWebServiceProvider.getZones(viewModel.getNetworkId(), mCamId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new LoggingSubscriber<AdvancedCameraZones>(TAG) {
                                        @Override
                                        public void onNext(AdvancedCameraZones zones) {
                                            binding.detectionGridWidget.setDisplayMode(true);
                                            binding.detectionGridWidget.setDetectionMask(zones.getMotion_regions());
                                            binding.detectionGridView.setVisibility(View.VISIBLE);
                                        }
                                    }));
                } else {
                    binding.detectionGridView.setVisibility(View.VISIBLE);
                    binding.detectionGridWidget.setDisplayMode(true);
                    binding.detectionGridWidget.setDetectionMask(mCamera.getMotion_regions());
                }

                // Cameras with privacy zones get the combined zones label.
                if (mCamera.getPrivacy_zones_compatible()) {
                    binding.activityZonesTextView.setText(R.string.camera_zones);
                }

                // Version 2 zones hide the thumbnail and placeholder; other or null versions show
                // them.
                if (mCamera.getActivityZonesVersion() != null && mCamera.getActivityZonesVersion() == ActivityZonesVersion.V2) {
                    // hide activity zone thumbnail
                    binding.detectionGridWidget.setVisibility(View.GONE);
                    binding.activityZonesImagePlaceholder.setVisibility(View.GONE);
                } else {
                    // show activity zone thumbnail
                    binding.detectionGridWidget.setVisibility(View.VISIBLE);
                    binding.activityZonesImagePlaceholder.setVisibility(View.VISIBLE);
                }
            }


            // A standalone camera without cloud storage cannot open zones: the click listener is
            // removed, the label greyed, the caret and thumbnail hidden and the unavailable text
            // and help shown.
            if (CameraExtensionsKt.getStandalone(camera) && !entitlementRepository.cameraHasCloudStorageEnabledBlocking(mCamId)) {
                binding.detectionGridView.setOnClickListener(null);
                binding.activityZonesTextView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.secondary_text));
                binding.detectionGridWidget.setVisibility(View.GONE);
                binding.activityZonesImagePlaceholder.setVisibility(View.GONE);
                binding.caret3.setVisibility(View.GONE);
                binding.activityZonesUnavailableText.setVisibility(View.VISIBLE);
                binding.activityZonesUnavailableHelpButton.setVisibility(View.VISIBLE);

                binding.activityZonesUnavailableHelpButton.setOnClickListener(v -> showSettingHelp(R.string.activity_zones,
                        R.string.requires_plan_or_sync_module));
            }

            if (mCamera.getEarly_pir_compatible()) {
                // The early PIR flag is bit 28 of motion_regions. The first value read is kept in
                // the view model and reused on later passes, so the switch keeps showing that
                // first state.
                if (viewModel.getInitialEarlyPirEnabledFlag() == null) {
                    boolean isEarlyPirEnabled = BitWiseOperationUtil.getBit(28, mCamera.getMotion_regions());
                    viewModel.setInitialEarlyPirEnabledFlag(isEarlyPirEnabled);
                }

                binding.earlyPirSection.setVisibility(View.VISIBLE);
                binding.earlyPirSwitch.setChecked(viewModel.getInitialEarlyPirEnabledFlag());

                binding.earlyPirHelpButton.setOnClickListener(v -> showSettingHelp(R.string.trigger_priority,
                        R.string.trigger_priority_help_message));
            } else {
                binding.earlyPirSection.setVisibility(View.GONE);
            }

            // Early notification shows only for compatible cameras, checked from the config value.
            if (mCamera.getEarly_notification_compatible()) {
                binding.earlyNotificationSection.setVisibility(View.VISIBLE);
                binding.earlyNotificationSwitch.setChecked(mCamera.getEarly_notification());
            } else {
                binding.earlyNotificationSection.setVisibility(View.GONE);
            }

            // With a max over 10 seconds, for example 60, each slider step becomes 5 seconds; a
            // max of 10 or less keeps 1-second steps.
            if (mCamera.getClip_max_length() > 10) {
                // longer clips are set in 5s increments
                CLIP_LENGTH_MULTIPLIER = 5;
            }

            // Null or false support hides the row; a null early_termination value loads as
            // unchecked.
            if (mCamera.getEarly_termination_supported() != null && mCamera.getEarly_termination_supported()) {
                earlyTerminationView.setVisibility(View.VISIBLE);
                endClipEarlyIfNoMotion.setChecked(mCamera.getEarly_termination() != null && mCamera.getEarly_termination());
            } else {
                earlyTerminationView.setVisibility(View.GONE);
            }

            // Integer division: a max of 60 gives 12 steps and a slider max of 11, covering 5..60
            // seconds; a max of 62 also gives 12 steps, so 60 is the longest selectable clip.
            maxClipLengthMultiplier = mCamera.getClip_max_length() / CLIP_LENGTH_MULTIPLIER;
            mClipLengthSlider.setMax(maxClipLengthMultiplier - 1);

            // The server value replaces the default threshold of 30.
            clipLengthWarningThreshold = mCamera.getClip_warning_threshold();

            // Example: an alert_interval of 30 gives position 20. The label shows the raw server
            // value, so an interval of 5 places the slider at 0, which stands for 10, while the
            // label says 5 until the slider moves.
            int delaySliderPosition = convertUserSettingToSliderPosition(mCamera.getAlert_interval(), DELAY_MIN, DELAY_MAX);
            mMotionDelaySlider.setProgress(delaySliderPosition);
            mMotionDelayValue.setText(String.format(getString(R.string.camera_settings_show_time_in_seconds), mCamera.getAlert_interval()));

            // Sensitivity is cast to int before conversion and display, dropping any fraction.
            int sensitivitySliderPosition = convertUserSettingToSliderPosition((int) mCamera.getMotion_sensitivity(), SENSITIVITY_MIN, SENSITIVITY_MAX);
            mMotionSensitivitySlider.setProgress(sensitivitySliderPosition);
            mMotionSensitivityValue.setText(String.valueOf((int) mCamera.getMotion_sensitivity()));

            // The speaker and alert-tone sliders are set even when their sections are hidden;
            // constructUpdate sends them only for supporting types.
            int speakerSliderPosition = convertUserSettingToSliderPosition(mCamera.getSpeakerVolume(), SPEAKER_MIN, SPEAKER_MAX);
            binding.speakerSlider.setProgress(speakerSliderPosition);

            int alertToneSliderPosition = convertUserSettingToSliderPosition(mCamera.getAlertToneVolume(), SPEAKER_MIN, SPEAKER_MAX);
            binding.alertToneSlider.setProgress(alertToneSliderPosition);

            // Chime volume is shown only for compatible cameras that the view model reports as
            // available as a chime; constructUpdate uses the same test to decide whether to send
            // it.
            if (mCamera.getOwlChimeCompatible() && viewModel.isCameraAvailableAsChime(mCamId)) {
                int owlChimeSliderPosition = convertUserSettingToSliderPosition(mCamera.getOwlChimeVolume(), SPEAKER_MIN, SPEAKER_MAX);
                binding.owlChimeVolumeSlider.setProgress(owlChimeSliderPosition);

                binding.owlChimeVolume.setVisibility(View.VISIBLE);
                binding.owlChimeDivider.setVisibility(View.VISIBLE);
                binding.owlChimeHelpButton.setOnClickListener(v -> showSettingHelp(R.string.camera_settings_chime_volume_help_title,
                        R.string.camera_settings_chime_volume_help_msg));
            } else {
                binding.owlChimeVolume.setVisibility(View.GONE);
                binding.owlChimeDivider.setVisibility(View.GONE);
            }

            // The server length is divided by the multiplier first: 32 seconds with steps of 5
            // becomes 6 steps, position 5, which the slider reads back as 30 seconds, while the
            // label shows the raw 32.
            int lengthSliderPosition = convertUserSettingToSliderPosition(mCamera.getVideo_length() / CLIP_LENGTH_MULTIPLIER, LENGTH_MIN, maxClipLengthMultiplier);
            mClipLengthSlider.setProgress(lengthSliderPosition);
            mClipLengthValue.setText(String.format(getString(R.string.camera_settings_show_time_in_seconds), mCamera.getVideo_length()));

            // update illuminator control selection
            switch (mCamera.getIlluminator_enableState()) {
                // States on and auto map to their buttons; every other state checks Off.
                case on:
                    binding.illuminatorControlGroup.illuminatorControlGroup.check(binding.illuminatorControlGroup.illuminatorOn.getId());
                    break;
                case auto:
                    binding.illuminatorControlGroup.illuminatorControlGroup.check(binding.illuminatorControlGroup.illuminatorAuto.getId());
                    break;
                default:
                    binding.illuminatorControlGroup.illuminatorControlGroup.check(binding.illuminatorControlGroup.illuminatorOff.getId());
                    break;
            }

            // Only OWL shows the IR help button and opens the help sheet when Off is checked.
            if (currentCameraType == DeviceType.OWL) {
                // for Owls only: add onClick for (?) help button
                binding.illuminatorControlGroup.irControlHelpButton.setVisibility(View.VISIBLE);

                binding.illuminatorControlGroup.irControlHelpButton.setOnClickListener(v -> showSettingHelp(R.string.camera_settings_header_night_vision,
                        R.string.ir_control_help));

                // Add listener to manage Off IR help page only when they click Off
                binding.illuminatorControlGroup.illuminatorControlGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    // Opens the IR help sheet each time Off becomes the checked button in this
                    // group.
                    if (checkedId == R.id.illuminator_off) {
                        showSettingHelp(R.string.camera_settings_illuminator_label, R.string.ir_control_help);
                    }
                });
            }

            // update intensity selection
            if (mCamera.getIlluminator_intensity() < 3) {
                // Low
                binding.intensityGroup.intensityControlGroup.check(binding.intensityGroup.intensityLow.getId());
            } else if (mCamera.getIlluminator_intensity() > 5) {
                // High
                binding.intensityGroup.intensityControlGroup.check(binding.intensityGroup.intensityHigh.getId());
            } else {
                // Medium
                binding.intensityGroup.intensityControlGroup.check(binding.intensityGroup.intensityMedium.getId());
            }


            mAudioEnable.setChecked(mCamera.getRecord_audio_enable());

            // The battery row applies to non-OWL cameras that report a battery state. AC-powered
            // cameras show OK with the external power label; otherwise a low state shows Replace
            // in red and any other state shows OK.
            if (mCamera.getBattery_state() != null && currentCameraType != DeviceType.OWL) {
                if (!(mCamera.getLastConnect() != null && mCamera.getLastConnect().isAcPowered())) {
                    if (mCamera.getBattery_state().equalsIgnoreCase("low")) {
                        battery_status.setText(R.string.replace_caps);
                        battery_status.setTextColor(Color.RED);
                        battery_status_label.setText(R.string.camera_settings_battery_label);
                    } else {
                        battery_status.setText(R.string.ok);
                        battery_status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blink_primary));
                        battery_status_label.setText(R.string.camera_settings_battery_label);
                    }
                } else {
                    battery_status.setText(R.string.ok);
                    battery_status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blink_primary));
                    battery_status_label.setText(R.string.external_power);
                }
            } else {
                // No battery state, or an OWL: the monitoring label, its divider and the battery
                // row are all hidden.
                findViewById(R.id.monitoring_label).setVisibility(View.GONE);
                findViewById(R.id.monitoring_divider).setVisibility(View.GONE);
                findViewById(R.id.battery_section).setVisibility(View.GONE);
            }

            // A missing support list or current quality hides the video quality rows; the quality
            // block below needs both, so they stay hidden.
            if (mCamera.getVideo_quality_support() == null || mCamera.getVideo_quality() == null) {
                binding.videoView.setVisibility(View.GONE);
                binding.videoTextView.setVisibility(View.GONE);
            }

            if (mCamera.getFlip_video_compatible()) {
                binding.flipVideoDivider.setVisibility(View.VISIBLE);
                binding.flipVideoSection.setVisibility(View.VISIBLE);

                // Only Boolean.TRUE checks the switch; null and false leave it off.
                if (mCamera.getFlip_video() == Boolean.TRUE) {
                    binding.flipVideoSwitch.setChecked(true);
                } else {
                    binding.flipVideoSwitch.setChecked(false);
                }
            } else {
                binding.flipVideoDivider.setVisibility(View.GONE);
                binding.flipVideoSection.setVisibility(View.GONE);
            }

            //Temperature is hidden for Owls and for serials starting with 7
            boolean showTemp = mCamera.getSerial() != null && !mCamera.getSerial().startsWith("7") && currentCameraType != DeviceType.OWL;

            // A null serial hides the temperature rows too; this pass can show them again for a
            // type that onCreate hid them for.
            View tempView = findViewById(R.id.temperature_view);
            View tempInstructionView = findViewById(R.id.temperature_instructions_view);

            if (showTemp) {
                tempInstructionView.setVisibility(View.VISIBLE);
                tempView.setVisibility(View.VISIBLE);
                tempInstructionView.setVisibility(View.VISIBLE);
            } else {
                tempView.setVisibility(View.GONE);
                tempInstructionView.setVisibility(View.GONE);
            }

            // show the motion LED mode settings for doorbell
            if (currentCameraType == DeviceType.LotusDoorbell) {
                // Doorbells show the installation section; the motion LED row depends on the view
                // model's flag.
                binding.lotusLedDivider.setVisibility(View.VISIBLE);
                binding.doorbellInstallationSection.setVisibility(View.VISIBLE);

                if (viewModel.isMotionLedEnabled()) {
                    binding.lotusLedSection.setVisibility(View.VISIBLE);
                } else {
                    binding.lotusLedSection.setVisibility(View.GONE);
                }

                // Show warning dialog when user turns on motion Led
                binding.motionActivatedLedSwitch.setOnClickListener(v -> {
                    // Warns only when the user turns the LED switch on while the doorbell runs on
                    // battery; setChecked from code below does not fire a click.
                    if (binding.motionActivatedLedSwitch.isChecked() && camera.isOnBatteryPower()) {
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.lotus_led_battery_warning)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                                .show();
                    }
                });

                // update motion LED switch
                boolean isSwitchOn = mCamera.getLotusLedMode() == LotusConfigInfo.LedMode.MOTION;
                // MOTION mode checks the switch; every other LED mode leaves it off, and
                // constructUpdate sends BUTTON_PRESS_ONLY when it is off.
                binding.motionActivatedLedSwitch.setChecked(isSwitchOn);

                //Chime config settings
                LotusChimeConfig chimeConfig = mCamera.getLotusChimeConfig();

                // This local chime config hides the field of the same name; the power row's click
                // copies it into the field before disarming.
                if (chimeConfig != null) {
                    //Update chime type
                    switch (chimeConfig.getChimeType()) {
                        case MECHANICAL: {
                            binding.chimeSettingsSection.setVisibility(View.VISIBLE);
                            binding.chimeTypeValue.setText(R.string.chime_setting_mechanical);

                            // Mechanical chimes show the current duration's display value
                            // truncated to an int, used as both the plural quantity and the
                            // number, so 2.7 shows as 2 units.
                            float value = chimeConfig.getDisplayValue(chimeConfig.getDuration().getCurrent());
                            int chimeQuantity = (int) value;
                            binding.chimePowerLabel.setText(R.string.chime_power);
                            binding.chimePowerValue.setText(getResources().getQuantityString(R.plurals.units_with_value, chimeQuantity, chimeQuantity));
                            break;
                        }

                        case DIGITAL: {
                            binding.chimeSettingsSection.setVisibility(View.VISIBLE);
                            binding.chimeTypeValue.setText(R.string.chime_setting_digital);

                            binding.chimePowerLabel.setText(R.string.chime_length);
                            float value = chimeConfig.getDisplayValue(chimeConfig.getDuration().getCurrent());
                            // Digital chimes show seconds with at most two decimals and no
                            // trailing zeros: 1.5 shows as 1.5 and 2.0 as 2.
                            String formattedSeconds = new DecimalFormat("#.##").format(value);
                            binding.chimePowerValue.setText(getString(R.string.chime_config_seconds_with_value, formattedSeconds));
                            break;
                        }

                        case DISABLED:
                            // A disabled chime keeps the section only when the mini-as-chime
                            // feature is on, and hides the type and power rows with their
                            // dividers.
                            if (viewModel.isOwlAsChimeEnabled()) {
                                binding.chimeSettingsSection.setVisibility(View.VISIBLE);
                            }
                            binding.chimeTypeSection.setVisibility(View.GONE);
                            binding.chimePowerSection.setVisibility(View.GONE);
                            binding.chimePowerDivider.setVisibility(View.GONE);
                            binding.chimeSettingsDivider.setVisibility(View.GONE);
                            break;
                    }

                    if (viewModel.isOwlAsChimeEnabled()) {
                        // Tapping opens the mini-as-chime fragment in the nav host with this
                        // doorbell's id and network id as graph arguments, then makes the host
                        // visible over the page.
                        binding.miniAsChimeSection.setVisibility(View.VISIBLE);
                        binding.miniAsChimeDivider.setVisibility(View.VISIBLE);
                        binding.miniAsChimeSection.setOnClickListener(v -> {
                            NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment))
                                    .getNavController();
                            NavInflater inflater = navController.getNavInflater();
                            NavGraph graph = inflater.inflate(R.navigation.camera_settings_nav_graph);
                            NavArgument lotusIdArg = new NavArgument.Builder().setDefaultValue(camera.getId()).build();
                            NavArgument networkIdArg = new NavArgument.Builder().setDefaultValue(camera.getNetworkId()).build();
                            graph.addArgument("lotus_id", lotusIdArg);
                            graph.addArgument("network_id", networkIdArg);
                            graph.setStartDestination(R.id.mini_as_chime_settings_fragment);
                            navController.setGraph(graph);
                            binding.cameraSettingsNavHostFragment.setVisibility(View.VISIBLE);
                        });
                    } else {
                        binding.miniAsChimeSection.setVisibility(View.GONE);
                        binding.miniAsChimeDivider.setVisibility(View.GONE);
                    }

                    binding.chimePowerSection.setOnClickListener(v -> {
                        // An armed network must be disarmed first: the config is stored and the
                        // disarm observer opens the chime screen on success. Otherwise the chime
                        // screen opens directly.
                        if (networkRepository.isNetworkArmed(viewModel.getNetworkId())) {
                            this.chimeConfig = chimeConfig;
                            showDisarmDialog(viewModel.getNetworkId(), DisarmSystemViewModel.PostDisarmAction.GO_TO_CHIME_CONFIG);
                        } else {
                            goToLotusChimeConfig(chimeConfig);
                        }
                    });

                    // Mount-without-wiring instructions are offered only when the chime is
                    // disabled.
                    if (chimeConfig.getChimeType() == ChimeType.DISABLED) {
                        binding.doorbellMountWithoutWiringSection.setOnClickListener(v -> {
                            startActivity(AddLotusActivity.newIntent(v.getContext(), LotusScreenFlow.MOUNTING_INSTRUCTIONS,
                                    camera.getSerialNumber(), viewModel.getNetworkId(), Camera.getServerIdFromLocalId(camera.getId()), camera.getRevision()));
                        });
                        binding.doorbellMountWithoutWiringSection.setVisibility(View.VISIBLE);
                        binding.doorbellMountingDivider.setVisibility(View.VISIBLE);
                    }
                }

                binding.doorbellMountWithWiringSection.setOnClickListener(v -> {
                    // Same disarm-first rule as the chime row, then opens the wiring instructions.
                    if (networkRepository.isNetworkArmed(viewModel.getNetworkId())) {
                        showDisarmDialog(viewModel.getNetworkId(), DisarmSystemViewModel.PostDisarmAction.GO_TO_MOUNT_WITH_WIRING);
                    } else {
                        goToLotusMountWithWiring();
                    }
                });

            }


            // The LED radio group shows for types that support it; sync-module types lose the On
            // choice.
            if (currentCameraType.getSupportsEnablingLed()) {
                mLedEnableDivider.setVisibility(View.VISIBLE);
                mLedEnableSection.setVisibility(View.VISIBLE);

                if (currentCameraType.getRequiresSyncModule()) {
                    View onView = mLedEnableRadioGroup.findViewById(R.id.led_on);
                    onView.setVisibility(View.GONE);
                }

                // States other than on, off and recording leave the group unchecked, and
                // constructUpdate then sends a null LED state.
                switch (mCamera.getLed_state()) {
                    case on:
                        mLedEnableRadioGroup.check(R.id.led_on);
                        break;
                    case off:
                        mLedEnableRadioGroup.check(R.id.led_off);
                        break;
                    case recording:
                        mLedEnableRadioGroup.check(R.id.led_recording);
                        break;
                }
            }

            if (mCamera != null) {
                if (!TextUtils.isEmpty(mCamera.getVideo_quality()) && mCamera.getVideo_quality_support() != null) {

                    // A support list holding only standard hides the quality rows, since there is
                    // nothing to choose.
                    if (mCamera.getVideo_quality_support().size() == 1 && mCamera.getVideo_quality_support().get(0).equals(VIDEO_QUALITY_STANDARD)) {
                        binding.videoView.setVisibility(View.GONE);
                        binding.videoTextView.setVisibility(View.GONE);
                        binding.videoQualityGreyLine.setVisibility(View.GONE);
                    } else {
                        binding.videoTextView.setVisibility(View.VISIBLE);
                        binding.videoView.setVisibility(View.VISIBLE);

                        binding.videoTextView.setVisibility(View.VISIBLE);
                        binding.videoQualityGreyLine.setVisibility(View.VISIBLE);
                        // Each supported quality shows its button and wires its listeners; unknown
                        // strings are skipped.
                        for (String qualityType : mCamera.getVideo_quality_support()) {
                            switch (qualityType) {
                                case VIDEO_QUALITY_SAVER:
                                    binding.videoSaver.setVisibility(View.VISIBLE);
                                    // Returning true consumes touches on the button that is
                                    // already checked, so tapping it again does nothing and shows
                                    // no dialog.
                                    binding.videoSaver.setOnTouchListener((view, motionEvent) -> binding.videoControlGroup.getCheckedRadioButtonId() == binding.videoSaver.getId());
                                    // For sync-module types the tap shows a warning: OK accepts
                                    // the new button as the current choice, Cancel checks the
                                    // previous one again.
                                    binding.videoSaver.setOnClickListener(v -> {
                                        if (currentCameraType.getRequiresSyncModule()) {
                                            new AlertDialog.Builder(this)
                                                    .setMessage(R.string.camera_saver_quality_warning)
                                                    .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                                        currentOptionSelected = binding.videoSaver.getId();
                                                    })
                                                    .setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            binding.videoControlGroup.check(currentOptionSelected);
                                                        }
                                                    })
                                                    .create()
                                                    .show();
                                        }
                                    });

                                    // The server's current quality is checked and recorded as the
                                    // accepted choice.
                                    if (qualityType.equals(mCamera.getVideo_quality())) {
                                        binding.videoControlGroup.check(binding.videoSaver.getId());
                                        currentOptionSelected = binding.videoSaver.getId();
                                    }
                                    break;
                                case VIDEO_QUALITY_STANDARD:
                                    // Same pattern as the saver button, with the standard-quality
                                    // warning text.
                                    binding.videoStandard.setVisibility(View.VISIBLE);
                                    binding.videoStandard.setOnTouchListener((view, motionEvent) -> binding.videoControlGroup.getCheckedRadioButtonId() == binding.videoStandard.getId());
                                    binding.videoStandard.setOnClickListener((v -> {
                                        if (currentCameraType.getRequiresSyncModule()) {
                                            new AlertDialog.Builder(this)
                                                    .setMessage(R.string.camera_best_quality_warning)
                                                    .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                                        currentOptionSelected = binding.videoStandard.getId();
                                                    })
                                                    .setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            binding.videoControlGroup.check(currentOptionSelected);
                                                        }
                                                    })
                                                    .create()
                                                    .show();
                                        }
                                    }));

                                    if (qualityType.equals(mCamera.getVideo_quality())) {
                                        binding.videoControlGroup.check(binding.videoStandard.getId());
                                        currentOptionSelected = binding.videoStandard.getId();
                                    }
                                    break;
                                case VIDEO_QUALITY_BEST:
                                    // Same pattern again, with the enhanced-quality warning text.
                                    binding.videoBest.setVisibility(View.VISIBLE);
                                    binding.videoBest.setOnTouchListener((view, motionEvent) ->
                                            binding.videoControlGroup.getCheckedRadioButtonId() == binding.videoBest.getId());
                                    binding.videoBest.setOnClickListener((v -> {
                                        if (currentCameraType.getRequiresSyncModule()) {
                                            new AlertDialog.Builder(this)
                                                    .setMessage(R.string.camera_enhanced_quality_warning)
                                                    .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                                        currentOptionSelected = binding.videoBest.getId();
                                                    })
                                                    .setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            binding.videoControlGroup.check(currentOptionSelected);
                                                        }
                                                    })
                                                    .create()
                                                    .show();
                                        }
                                    }));
                                    if (qualityType.equals(mCamera.getVideo_quality())) {
                                        binding.videoControlGroup.check(binding.videoBest.getId());
                                        currentOptionSelected = binding.videoBest.getId();
                                    }
                                    break;
                            }
                        }
                    }
                }
            }


            // Show either the record types section or the original video recording settings
            viewModel.getEligibleForMotionSettings().observe(this, isEligible -> {
                // Eligibility decides between the record types row and the older recording
                // switches; after either path the baseline is built from the controls, so
                // saveCameraSettings compares against the settings as loaded.
                if (isEligible) {

                    // Hide the original video triggers settings
                    binding.motionRecordingSection.setVisibility(View.GONE);
                    binding.videoRecordingSection.setVisibility(View.GONE);

                    // Opens the motion settings graph in the nav host and hides the toolbar;
                    // onBackPressed restores it once the host's back stack is empty.
                    binding.recordTypesSection.setOnClickListener(v -> {

                        // Start the camera settings nav graph at the motion settings
                        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.camera_settings_nav_host_fragment);

                        // The host fragment is looked up by id; if it is absent the tap does
                        // nothing.
                        if (navHostFragment != null) {
                            binding.cameraSettingsToolbar.toolbar.setVisibility(View.GONE);

                            NavController navController = navHostFragment.getNavController();
                            NavInflater inflater = navController.getNavInflater();
                            NavGraph graph = inflater.inflate(R.navigation.camera_settings_nav_graph);

                            NavArgument cameraIdArg = new NavArgument.Builder().setDefaultValue(camera.getId()).build();
                            graph.addArgument("camera_id", cameraIdArg);
                            graph.setStartDestination(R.id.motion_settings_nav_graph);
                            navController.setGraph(graph);

                            binding.cameraSettingsNavHostFragment.setVisibility(View.VISIBLE);
                        }


                    });
                    binding.recordTypesSection.setVisibility(View.VISIBLE);
                    binding.recordTypesSectionDivider.setVisibility(View.VISIBLE);

                } else {
                    // hide row
                    binding.recordTypesSection.setVisibility(View.GONE);
                    binding.recordTypesSectionDivider.setVisibility(View.GONE);
                    // Show the original video recording settings

                    if (mCamera != null && mCamera.getVideo_recording_optional()) {
                        View timelapseSection;
                        Switch timelapseSwitch;
                        View timelapseHelpButton;
                        TextView unavailableText;
                        TextView timeLapseLabel;
                        int helpTitleResId;
                        int helpMessageResId;

                        // Doorbells use the video recording switch and help texts, other cameras
                        // the motion recording ones; constructUpdate makes the same choice.
                        if (currentCameraType == DeviceType.LotusDoorbell) {
                            // Show the video recording switch for Doorbell cameras
                            timelapseSection = binding.videoRecordingSection;
                            timelapseSwitch = binding.videoRecordingSwitch;
                            timelapseHelpButton = binding.videoRecordingHelpButton;
                            unavailableText = binding.videoRecordingUnavailableText;
                            timeLapseLabel = binding.videoRecordingLabel;
                            helpTitleResId = R.string.video_recording_help_title;
                            helpMessageResId = R.string.video_recording_help_message;
                        } else {
                            // Show the motion recording switch for security cameras
                            timelapseSection = binding.motionRecordingSection;
                            timelapseSwitch = binding.motionRecordingSwitch;
                            timelapseHelpButton = binding.motionRecordingHelpButton;
                            unavailableText = binding.motionRecordingUnavailableText;
                            timeLapseLabel = binding.motionRecordingLabel;
                            helpTitleResId = R.string.motion_recording;
                            helpMessageResId = R.string.motion_recording_help_message;
                        }

                        timelapseSection.setVisibility(View.VISIBLE);

                        // Without cloud or local storage the switch is hidden and the help
                        // explains why; constructUpdate then sends no recording value.
                        if (canSaveVideos()) {
                            timelapseSwitch.setChecked(mCamera.getVideo_recording_enable());

                            timelapseHelpButton.setOnClickListener(v -> showSettingHelp(helpTitleResId, helpMessageResId));
                        } else {
                            timeLapseLabel.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.secondary_text));
                            timelapseSwitch.setVisibility(View.GONE);
                            unavailableText.setVisibility(View.VISIBLE);

                            timelapseHelpButton.setOnClickListener(v -> showSettingHelp(R.string.feature_unavailable,
                                    R.string.recording_unavailable_help_message));
                        }
                    } else {
                        //hide both features if camera doesn't support it
                        binding.motionRecordingSection.setVisibility(View.GONE);
                        binding.videoRecordingSection.setVisibility(View.GONE);
                    }

                }

                // Update the server observables
                viewModel.setServerSettings(constructUpdate());

            });


            if (stormConfig != null) {
                int batteryPercentage = stormConfig.getBatteryPercentage();
                // Example: 15 percent is low, so the text uses the low-battery colour; 20 percent
                // is not.
                boolean lowBattery = batteryPercentage < STORM_LOW_BATTERY_THRESHOLD;
                binding.stormBattery.setText(getString(R.string.x_percent, batteryPercentage));

                //Set the low battery warning if both low and connected
                if(stormConfig.getConnected() && lowBattery)
                    binding.stormBatteryLow.setVisibility(View.VISIBLE);
                else
                    binding.stormBatteryLow.setVisibility(View.GONE);

                int batteryColorId = lowBattery ? R.color.low_battery : R.color.secondary_text;
                binding.stormBattery.setTextColor(ResourcesCompat.getColor(getResources(), batteryColorId, null));

                binding.stormLightActivationSwitch.setChecked(stormConfig.getMotionAlert());

                // The listener is removed while the adapter and selection are replaced, then
                // attached again.
                binding.stormAutoShutOffSpinner.setOnItemSelectedListener(null);

                List<String> autoShutOffOptions = convertTimesToStrings(stormConfig.getIlluminatorDurationOptions());
                populateTimeSpinner(binding.stormAutoShutOffSpinner, autoShutOffOptions, stormConfig.getIlluminatorDuration());
                binding.stormAutoShutOffSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the options list directly, which works because
                        // convertTimesToStrings keeps the same order.
                        if (stormConfig.getIlluminatorDurationOptions().get(position) >= STORM_AUTO_SHUTOFF_SECONDS_THRESHOLD) {
                            new MaterialAlertDialogBuilder(CameraSettingsActivity.this)
                                    .setMessage(R.string.storm_auto_shutoff_warning)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                binding.stormLightBrightnessSlider.setValue(stormConfig.getIlluminatorIntensity());
                // Brightness above 6 triggers this warning callback on the slider.
                binding.stormLightBrightnessSlider.alertIfValueOver(STORM_BRIGHTNESS_THRESHOLD, v -> {
                    new MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.storm_high_brightness_warning)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return null;
                });


                // Registered before setChecked so the sensitivity group's visibility follows the
                // loaded daylight mode.
                binding.stormDaylightModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    binding.stormDaylightSensitivityGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });

                binding.stormDaylightModeSwitch.setChecked(stormConfig.getDaytimeMode());
                binding.stormDaylightSensitivitySlider.setValue(stormConfig.getDaytimeSensitivity());
                binding.stormDaylightSensitivitySlider.alertIfValueOver(STORM_DAYLIGHT_SENSITIVITY_THRESHOLD, v -> {
                    new MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.storm_daylight_sensitivity_warning)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return null;
                });

                binding.stormFirmwareVersion.setText(stormConfig.getFwVersion());

                // Delete is offered only while the floodlight is disconnected.
                binding.stormDeleteButton.setVisibility(stormConfig.getConnected() ? View.GONE : View.VISIBLE);
                binding.stormDeleteButton.setOnClickListener(c -> new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.delete_something, getString(R.string.floodlight)))
                        .setMessage(getString(R.string.delete_accessory_message, getString(R.string.floodlight)))
                        .setPositiveButton(R.string.yes_button, (dialog, which) -> deleteStorm())
                        .setNegativeButton(R.string.no_button, null)
                        .show());

                // Connected floodlights show the online controls; disconnected ones show only the
                // offline group.
                if (stormConfig.getConnected()) {
                    binding.stormOfflineGroup.setVisibility(View.GONE);
                    binding.stormOnlineGroup.setVisibility(View.VISIBLE);
                    binding.stormDaylightSensitivityGroup.setVisibility(stormConfig.getDaytimeMode() ? View.VISIBLE : View.GONE);
                } else {
                    binding.stormOfflineGroup.setVisibility(View.VISIBLE);
                    binding.stormOnlineGroup.setVisibility(View.GONE);
                }

                binding.stormSettings.setVisibility(View.VISIBLE);
            } else {
                binding.stormSettings.setVisibility(View.GONE);
            }

            // Superior settings need the work-in-progress flag on, the Superior type and a
            // superior block in the config; constructUpdate uses the same test.
            if (resolveFlagUseCase.invoke(WorkInProgress.SUPERIOR_WIP) && currentCameraType == DeviceType.Superior && mCamera.getSuperior() != null) {
                binding.superiorSettings.setVisibility(View.VISIBLE);
                binding.superiorLightBrightnessSlider.setValue(mCamera.getSuperior().getIlluminatorIntensity());

                List<String> motionShutOffOptions = convertTimesToStrings(mCamera.getSuperior().getIlluminatorDurationOptions());

                populateTimeSpinner(binding.superiorShutOffMotionSpinner,
                        motionShutOffOptions,
                        mCamera.getSuperior().getIlluminatorDuration());

                List<String> manualShutOffOptions = convertTimesToStrings(mCamera.getSuperior().getManualIlluminatorDurationOptions());

                populateTimeSpinner(binding.superiorShutOffManualSpinner,
                        manualShutOffOptions,
                        mCamera.getSuperior().getManualIlluminatorDuration());

                binding.superiorMotionActivationSwitch.setChecked(mCamera.getSuperior().getMotionAlert());
                binding.superiorDuskToDawnModeSwitch.setChecked(mCamera.getSuperior().getAutoOnOffEnabled());

                // Dusk-to-dawn on hides both groups. With it off the dusk group shows, and the
                // motion group also needs motion activation on: dusk off and motion on shows both,
                // dusk off and motion off shows only the dusk group.
                binding.superiorDuskToDawnGroup.setVisibility(mCamera.getSuperior().getAutoOnOffEnabled() ? View.GONE : View.VISIBLE);
                binding.superiorActivationMotionGroup.setVisibility(mCamera.getSuperior().getAutoOnOffEnabled() || !mCamera.getSuperior().getMotionAlert() ? View.GONE : View.VISIBLE);

                // Both switch listeners recompute the motion group from the two switches, so the
                // same rule holds after user changes.
                binding.superiorMotionActivationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    binding.superiorActivationMotionGroup.setVisibility(!binding.superiorDuskToDawnModeSwitch.isChecked() && isChecked ? View.VISIBLE : View.GONE);
                });

                binding.superiorDuskToDawnModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    binding.superiorDuskToDawnGroup.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    binding.superiorActivationMotionGroup.setVisibility(!isChecked && binding.superiorMotionActivationSwitch.isChecked() ? View.VISIBLE : View.GONE);
                });

            } else {
                binding.superiorSettings.setVisibility(View.GONE);
            }

            viewModel.isEligibleForMotionSettings(camera.getId());
        }

    }

    /**
     * Keeps input order and size, so list positions match the option values; for example 30, 120
     * and the no-shutoff value give 30 seconds, 2 minutes and the until-off text.
     */
    private List<String> convertTimesToStrings(List<Integer> times) {
        List<String> autoShutOffOptions = new ArrayList<>(times.size());
        for (int time : times) {
            if (time != SUPERIOR_NO_SHUTOFF_TIME) {
                autoShutOffOptions.add(convertSecondsToStringOption(time));
            } else {
                autoShutOffOptions.add(getString(R.string.until_i_turn_off));
            }
        }
        return autoShutOffOptions;
    }

    /**
     * The current value is matched by its display string, so two options that format the same way,
     * such as 60 and 90 seconds both shown as 1 minute, select the first. A null value leaves the
     * spinner's default selection.
     */
    private void populateTimeSpinner(Spinner autoShutOffSpinner, List<String> autoShutOffOptions, Integer value) {
        ArrayAdapter<String> stormAutoShutOffAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                autoShutOffOptions);
        stormAutoShutOffAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        autoShutOffSpinner.setAdapter(stormAutoShutOffAdapter);
        if(value != null) {
            // Passing false skips the selection animation.
            autoShutOffSpinner.setSelection(stormAutoShutOffAdapter.getPosition(convertSecondsToStringOption(value)), false);
        }
    }

    private void scrollToAccessory() {
        // Reads the extra as an AccessoryType; only STORM attaches the scroll listener.
        AccessoryType accessory = (AccessoryType) getIntent().getSerializableExtra(EXTRA_SCROLL_TO_ACCESSORY);
        if (accessory == AccessoryType.STORM) {
            binding.stormSettings.getLayoutTransition().addTransitionListener(stormTransitionListener);
        }
        // Removed so later loads, such as returning to this screen, do not scroll again.
        getIntent().removeExtra(EXTRA_SCROLL_TO_ACCESSORY);
    }

    /**
     * Under 60 seconds uses the seconds plural; otherwise whole minutes by integer division, so 45
     * gives 45 seconds and 150 gives 2 minutes.
     */
    private String convertSecondsToStringOption(int value) {
        String timeString;
        if (value < ONE_MINUTE_IN_SECONDS) {
            timeString = getResources().getQuantityString(R.plurals.x_seconds, value, value);
        } else {
            int timeMin = value / ONE_MINUTE_IN_SECONDS;
            timeString = getResources().getQuantityString(R.plurals.x_minutes, timeMin, timeMin);
        }
        return timeString;
    }

    private void deleteStorm() {
        // Shows progress, then observes the view model's result. Success hides the storm section
        // and reloads; any other result is cast to Failure and its throwable handed to
        // RetrofitError with this activity.
        binding.progressLayout.showProgressIndicator();

        viewModel.deleteAccessory(AccessoryType.STORM, stormConfig.getId()).observe(this, delete -> {
            binding.progressLayout.hideProgressIndicator();
            if (delete instanceof CameraSettingsViewModel.Delete.Success) {
                binding.stormSettings.setVisibility(View.GONE);
                syncAndClearStorm();
            } else {
                Throwable throwable = ((CameraSettingsViewModel.Delete.Failure) delete).getThrowable();
                new RetrofitError(throwable, this, true);
            }
        });
    }

    private void showSettingHelp(int title, int help) {
        // Shows a bottom sheet built from the given title and message string resources.
        CameraSettingHelpBottomDialogFragment.newInstance(title, help).show(getSupportFragmentManager(), null);
    }

    private void requestStatus() {
        // Hides the status header rows and shows the spinner while the refresh command runs.
        findViewById(R.id.settings_update_button).setVisibility(View.INVISIBLE);
        findViewById(R.id.updated_date).setVisibility(View.INVISIBLE);
        findViewById(R.id.temperature_value).setVisibility(View.INVISIBLE);
        findViewById(R.id.wifi_signal_strength).setVisibility(View.INVISIBLE);
        findViewById(R.id.sync_module_signal_strength).setVisibility(View.INVISIBLE);
        findViewById(R.id.statusProgressBar).setVisibility(View.VISIBLE);

        addSubscription(cameraWebServiceProvider.refreshCameraStatus(viewModel.getNetworkId(), mCamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG, true, this) {
                    @Override
                    public void onNext(Command command) {
                        // Stores the command so the poll can follow its id.
                        mCommandResponse = command;
                        startCommandPollForStatusRequest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // On failure the header rows come back, with temperature and sync module
                        // strength only for types that show them.
                        findViewById(R.id.settings_update_button).setVisibility(View.VISIBLE);
                        findViewById(R.id.updated_date).setVisibility(View.VISIBLE);
                        if (currentCameraType.getSupportsTemperature()) {
                            findViewById(R.id.temperature_value).setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.wifi_signal_strength).setVisibility(View.VISIBLE);
                        if (cameraConnectsToSyncModule()) {
                            findViewById(R.id.sync_module_signal_strength).setVisibility(View.VISIBLE);
                        }
                        findViewById(R.id.statusProgressBar).setVisibility(View.INVISIBLE);
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // While a sub-screen shows, back pops its stack; once no entry is left the host is hidden,
        // the toolbar and title restored and the screen reloaded without clearing the baseline.
        // Otherwise back means save.
        if (binding.cameraSettingsNavHostFragment.getVisibility() == View.VISIBLE) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.camera_settings_nav_host_fragment);
            NavController navController = navHostFragment.getNavController();
            navController.popBackStack();
            //End early if no more backstack fragments
            if (navController.getCurrentBackStackEntry() == null) {
                binding.cameraSettingsNavHostFragment.setVisibility(View.GONE);
                binding.cameraSettingsToolbar.toolbar.setVisibility(View.VISIBLE);
                updateToolbarTitle();
                syncAndClear();
            }
        } else {
            // Leaving the main page always goes through saveCameraSettings, which decides whether
            // to post and then finishes.
            saveCameraSettings();
        }

    }

    private void updateToolbarTitle() {
        // The toolbar title lives in a separate text view; doorbells get the doorbell title.
        TextView hackTitle = findViewById(R.id.hack_title);
        if(camera.isLotus()) {
            hackTitle.setText(R.string.doorbell_settings);
        } else {
            hackTitle.setText(R.string.camera_settings);
        }
    }

    /**
     * Builds the request from the current control state. It runs once for the baseline and again
     * on save, and the two bodies are compared with equals, so both calls must read the same
     * controls in the same way.
     */
    private UpdateCameraBody constructUpdate() {
        // send it to server
        UpdateCameraBody updateBody = new UpdateCameraBody();
        updateBody.setCamera(mCamId);
        updateBody.setId(mCamId);
        updateBody.setNetwork(viewModel.getNetworkId());

        // A blank trimmed name leaves the name unset; saveCameraSettings rejects blank names
        // before building the body it sends.
        if (mNameET.getText().toString().trim().length() > 0)
            updateBody.setName(mNameET.getText().toString().trim());

        updateBody.setMotion_sensitivity(convertSliderPositionToUserSetting(mMotionSensitivitySlider.getProgress(), SENSITIVITY_MIN, SENSITIVITY_MAX));

        if (currentCameraType.getSupportsSpeakerVolume()) {
            updateBody.setSpeakerVolume(convertSliderPositionToUserSetting(
                    binding.speakerSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        if (currentCameraType.getSupportsAlertToneVolume()) {
            updateBody.setAlertToneVolume(convertSliderPositionToUserSetting(
                    binding.alertToneSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        if (mCamera.getOwlChimeCompatible() && viewModel.isCameraAvailableAsChime(mCamId)) {
            updateBody.setOwlChimeVolume(convertSliderPositionToUserSetting(
                    binding.owlChimeVolumeSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        updateBody.setMotion_alert(mMotionEnabled.isChecked());
        // Example: multiplier 5 and position 5 give 5 * 6 = 30 seconds.
        updateBody.setVideo_length(CLIP_LENGTH_MULTIPLIER * convertSliderPositionToUserSetting(mClipLengthSlider.getProgress(), LENGTH_MIN, maxClipLengthMultiplier));
        updateBody.setEarly_termination(endClipEarlyIfNoMotion.isChecked());

        updateBody.setAlert_interval(convertSliderPositionToUserSetting(mMotionDelaySlider.getProgress(), DELAY_MIN, DELAY_MAX));
        updateBody.setCamera_sequence(0);

        // Off wins, then On; with neither checked the value is auto.
        updateBody.setIlluminator_enable(binding.illuminatorControlGroup.illuminatorOff.isChecked() ? UpdateCameraBody.ILLUMINATOR_ENABLE.off :
                binding.illuminatorControlGroup.illuminatorOn.isChecked() ? UpdateCameraBody.ILLUMINATOR_ENABLE.on :
                        UpdateCameraBody.ILLUMINATOR_ENABLE.auto);

        // Loading maps intensity below 3 to Low, above 5 to High and the rest to Medium; saving
        // sends Low as 1, Medium as 4 and High as 7, so a loaded 2 goes back as 1 and a loaded 6
        // as 7.
        updateBody.setIlluminator_intensity(binding.intensityGroup.intensityLow.isChecked() ? 1 :
                binding.intensityGroup.intensityMedium.isChecked() ? 4 : 7);

        if (mCamera.getNight_vision_exposure_compatible()) {
            updateBody.setNight_vision_exposure(binding.exposureLayout.exposureDark.isChecked() ? 0 :
                    binding.exposureLayout.exposureNormal.isChecked() ? 1 : 2);
        }

        // Snapshot fields are sent only when cameraHasActiveEntitlementBlocking reports true and
        // the camera lists period options.
        Boolean isSnapshotEnabledForCamera = entitlementRepository.cameraHasActiveEntitlementBlocking(mCamId, EntitlementName.SNAPSHOTS);

        // Three options send the checked one, with the third as fallback; two send the first if
        // checked, else the second; one always sends it; other sizes leave the period unset. The
        // snapshot switch is sent in every case.
        if (isSnapshotEnabledForCamera && mCamera.getSnapshotPeriodMinutesOptions() != null) {
            switch(mCamera.getSnapshotPeriodMinutesOptions().size()) {
                case 3:
                    // we show 3 snapshot options
                    int result1 = mCamera.getSnapshotPeriodMinutesOptions().get(0);
                    int result2 = mCamera.getSnapshotPeriodMinutesOptions().get(1);
                    int result3 = mCamera.getSnapshotPeriodMinutesOptions().get(2);

                    // Example: options 15, 30 and 60 with the middle one checked send 30.
                    updateBody.setSnapshot_period_minutes(binding.snapShotOption1.isChecked() ? result1 :
                            binding.snapShotOption2.isChecked() ? result2 : result3);
                    break;
                case 2:
                    // we show 2 snapshot options
                    updateBody.setSnapshot_period_minutes(binding.snapShotOption1.isChecked() ?
                            mCamera.getSnapshotPeriodMinutesOptions().get(0) : mCamera.getSnapshotPeriodMinutesOptions().get(1));
                    break;
                case 1:
                    // we show only 1 snapshot option
                    updateBody.setSnapshot_period_minutes(mCamera.getSnapshotPeriodMinutesOptions().get(0));
                    break;
            }

            updateBody.setSnapshot_enabled(binding.snapshotSwitch.isChecked());

        }

        updateBody.setRecord_audio_enable(mAudioEnable.isChecked());
        // With none of the three buttons checked (the quality rows hidden), the camera's current
        // quality is sent back unchanged.
        updateBody.setVideo_quality(binding.videoSaver.isChecked() ? VIDEO_QUALITY_SAVER :
                binding.videoStandard.isChecked() ? VIDEO_QUALITY_STANDARD :
                        binding.videoBest.isChecked() ? VIDEO_QUALITY_BEST : mCamera.getVideo_quality());

        if (mCamera.getFlip_video_compatible()) {
            updateBody.setFlip_video(binding.flipVideoSwitch.isChecked());
        }

        // set the led motion settings for doorbell
        if (currentCameraType == DeviceType.LotusDoorbell) {
            if (binding.motionActivatedLedSwitch.isChecked()) {
                updateBody.setLotusLedMode(LotusConfigInfo.LedMode.MOTION);
            } else {
                updateBody.setLotusLedMode(LotusConfigInfo.LedMode.BUTTON_PRESS_ONLY);
            }
        }


        // The checked radio id maps to an LED state; with none checked the id is -1 and null is
        // sent.
        if (currentCameraType.getSupportsEnablingLed()) {
            OwlConfigInfo.LedState ledState = null;
            int id = mLedEnableRadioGroup.getCheckedRadioButtonId();

            switch (id) {
                case R.id.led_off:
                    ledState = OwlConfigInfo.LedState.off;
                    break;
                case R.id.led_on:
                    ledState = OwlConfigInfo.LedState.on;
                    break;
                case R.id.led_recording:
                    ledState = OwlConfigInfo.LedState.recording;
                    break;
            }

            updateBody.setLedState(ledState);
        }

        // Only bit 28 is changed from the server mask; every other bit passes through as loaded.
        int motionRegionsConfigLatest = mCamera.getMotion_regions();
        if (mCamera.getEarly_pir_compatible()) {
            int newMotionRegionsConfig = binding.earlyPirSwitch.isChecked() ?
                    BitWiseOperationUtil.setBit(28, motionRegionsConfigLatest) :
                    BitWiseOperationUtil.unsetBit(28, motionRegionsConfigLatest);
            updateBody.setMotion_regions(newMotionRegionsConfig);
        }

        if (mCamera.getEarly_notification_compatible()) {
            updateBody.setEarly_notification(binding.earlyNotificationSwitch.isChecked());
        }

        // Doorbells send the video recording switch, other cameras the motion recording switch,
        // matching the switch shown in updateSettings.
        if (mCamera.getVideo_recording_optional() && canSaveVideos()) {
            // Long way of doing this is because we don't know which switch might be shown at this point.
            boolean isLotusCamera = currentCameraType == DeviceType.LotusDoorbell;
            updateBody.setVideo_recording_enable( isLotusCamera ?
                    binding.videoRecordingSwitch.isChecked() : binding.motionRecordingSwitch.isChecked());
        }

        // The spinner position selects the duration from the options list; brightness and
        // sensitivity come straight from the sliders.
        if (stormConfig != null) {
            updateBody.setStorm(new UpdateStormBody(
                    binding.stormLightActivationSwitch.isChecked(),
                    binding.stormLightBrightnessSlider.getValue(),
                    stormConfig.getIlluminatorDurationOptions().get(binding.stormAutoShutOffSpinner.getSelectedItemPosition()),
                    binding.stormDaylightModeSwitch.isChecked(),
                    binding.stormDaylightSensitivitySlider.getValue()));
        }

        if (resolveFlagUseCase.invoke(WorkInProgress.SUPERIOR_WIP) && currentCameraType == DeviceType.Superior && mCamera.getSuperior() != null) {
            updateBody.setSuperior(new UpdateSuperiorBody(
                    binding.superiorMotionActivationSwitch.isChecked(),
                    binding.superiorLightBrightnessSlider.getValue(),
                    mCamera.getSuperior().getIlluminatorDurationOptions().get(binding.superiorShutOffMotionSpinner.getSelectedItemPosition()),
                    mCamera.getSuperior().getManualIlluminatorDurationOptions().get(binding.superiorShutOffManualSpinner.getSelectedItemPosition()),
                    binding.superiorDuskToDawnModeSwitch.isChecked()

            ));
        }

        return updateBody;
    }

    /**
     * Save the camera settings
     */
    private void saveCameraSettings() {

        // With no config loaded there is nothing to compare or send: an error snackbar is shown
        // and the screen closes.
        if (mCamera == null) {
            Snackbar.make(findViewById(android.R.id.content), R.string.camera_save_error_message, Snackbar.LENGTH_LONG)
                    .show();
            finish();
            return;
        }

        // A blank name keeps the user on the screen with a dialog.
        if (mNameET.getText().toString().trim().length() == 0) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.camera_name_cannot_be_blank)
                    .setPositiveButton(R.string.ok_button, null)
                    .create()
                    .show();
            return;
        }

        UpdateCameraBody updateBody = constructUpdate();

        // An unchanged body skips the request. If zones were edited for a standalone camera the
        // press-button screen opens instead of a plain finish.
        if (updateBody.equals(viewModel.getServerSettings())) {
            if (activityZonesUpdated && camera != null && CameraExtensionsKt.getStandalone(camera)) {
                // Press the Button screen replaces the Done screen for Lotus devices
                showLotusStandaloneModeButtonPushScreen();
            } else {
                finish();
            }
            return;
        }

        // Progress stays up until the command completes or the request fails.
        binding.progressLayout.showProgressIndicator();

        addSubscription(cameraWebServiceProvider.postCameraConfigRx(viewModel.getNetworkId(), mCamId, updateBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG, true, this) {

                    @Override
                    public void onNext(Command command) {
                        // Stored for startCommandPollForSaveSettings, which polls by its id.
                        mCommandResponse = command;

                        // in some cases the command is fulfilled by webservice and we don't need to call the poll
                        if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.done) {
                            onSuccessfulSave();
                        } else {
                            startCommandPollForSaveSettings();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed post the progress is hidden and the user stays on the
                        // screen.
                        super.onError(e);
                        binding.progressLayout.hideProgressIndicator();
                    }
                }));
    }

    private void onSuccessfulSave() {
        // we want to force start home screen sync here so we see any changes
        // to homescreen since we can change name etc
        syncManager.requestImmediateHomeScreenSync();

        // Re-reads the camera from the repository after the sync request and uses its standalone
        // state to choose between the press-button screen and finishing.
        Camera updatedCamera = cameraRepository.getCameraById(mCamId);
        if (updatedCamera != null && CameraExtensionsKt.getStandalone(updatedCamera)) {
            // Press the Button screen replaces the Done screen for Lotus devices
            showLotusStandaloneModeButtonPushScreen();
        } else {
            finish();
        }
    }

    private void showLotusStandaloneModeButtonPushScreen() {
        // Starts the press-button screen, closes this one and applies the upward animation.
        startActivity(LotusEventResponseActivity.newIntent(this, LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS));
        finish();
        overridePendingTransition(R.anim.enter_up, R.anim.exit_to_right);
    }

    // We want to start these command polls without posting it to eventBus,
    // with our own subscriber so we can show the error properly.
    private void startCommandPollForStatusRequest() {
        // Polls the command by id through webService without the event bus. Only complete results
        // are acted on: success refreshes the status; failure restores the header and shows the
        // server's message or a default one.
        addSubscription(new CommandPolling(mCommandResponse.getId(), viewModel.getNetworkId())
                .startCommandPollingWithoutEventBus(webService)
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        if (commands.isComplete()) {
                            if (commands.isSuccessful()) {
                                // successful completion of command
                                refreshStatus();
                            } else {
                                findViewById(R.id.settings_update_button).setVisibility(View.VISIBLE);
                                findViewById(R.id.updated_date).setVisibility(View.VISIBLE);
                                if (currentCameraType.getSupportsTemperature()) {
                                    findViewById(R.id.temperature_value).setVisibility(View.VISIBLE);
                                }
                                findViewById(R.id.wifi_signal_strength).setVisibility(View.VISIBLE);
                                if (cameraConnectsToSyncModule()) {
                                    findViewById(R.id.sync_module_signal_strength).setVisibility(View.VISIBLE);

                                }
                                findViewById(R.id.statusProgressBar).setVisibility(View.INVISIBLE);

                                String errorMessage = !TextUtils.isEmpty(commands.getStatus_msg())
                                        ? commands.getStatus_msg()
                                        : getString(R.string.error_could_not_update_status);

                                new AlertDialog.Builder(CameraSettingsActivity.this)
                                        .setMessage(errorMessage)
                                        .setPositiveButton(R.string.ok_button, null)
                                        .create()
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // retrofitError is read after super.onError has run with this throwable.
                        String message = retrofitError.message;

                        runOnUiThread(() -> new AlertDialog.Builder(CameraSettingsActivity.this)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok_button, (dialog, which) -> CameraSettingsActivity.super.onBackPressed())
                                .create()
                                .show());
                    }
                }));
    }

    // We want to start these command polls without posting it to eventBus,
    // with our own subscriber so we can show the error properly.
    private void startCommandPollForSaveSettings() {
        // Same polling as the status request; on success the save finishes, on failure the
        // progress layout is hidden and the error dialog closes the screen.
        new CommandPolling(mCommandResponse.getId(), viewModel.getNetworkId())
                .startCommandPollingWithoutEventBus(webService)
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        if (commands.isComplete()) {
                            if (commands.isSuccessful()) {
                                onSuccessfulSave();
                            } else {
                                binding.progressLayout.setVisibility(View.GONE);
                                showSaveSettingsErrorDialog(commands.getStatus_msg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String message = retrofitError.message;

                        // Posted to the UI thread; the toast uses the application context and the
                        // screen closes.
                        runOnUiThread(() -> {
                            if (BlinkApp.getApp() != null) {
                                // Show error toast
                                Toast.makeText(BlinkApp.getApp(), message, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Dismissing with OK also closes the screen, so a failed save does not leave the user editing.
     */
    private void showSaveSettingsErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .create()
                .show();

    }


    @Override
    public void didChangeDetectionMask(DetectionGridView.DetectionMaskState state) {
        // Do nothing
    }

    /**
     * Disarm runs only after the user confirms; the progress overlay stays until one of the disarm
     * observers in onCreate hides it.
     */
    private void showDisarmDialog(Long network, DisarmSystemViewModel.PostDisarmAction action) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.disarm_lotus_system)
                .setPositiveButton(R.string.disarm,
                        (dialogInterface, i) -> {
                            binding.progressLayout.showProgressIndicator();
                            disarmSystemViewModel.disarmSystem(network, action);
                        })
                .setNegativeButton(R.string.cancel_button, null)
                .show();
    }

    private void goToLotusChimeConfig(LotusChimeConfig config) {
        // Needs a serial number; without one the tap does nothing.
        if (camera.getSerialNumber() != null) {
            startActivity(AddLotusActivity.newIntent(this, LotusScreenFlow.CHIME_POWER_CONFIG,
                    camera.getSerialNumber(), camera.getNetworkId(), Camera.getServerIdFromLocalId(camera.getId()),
                    camera.getRevision(), config));
        }
    }

    private void goToLotusMountWithWiring() {
        if (camera.getSerialNumber() != null) {
            // Opens the wiring instructions; like the chime screen it needs a serial number.
            startActivity(AddLotusActivity.newIntent(this, LotusScreenFlow.WIRING_INSTRUCTIONS,
                    camera.getSerialNumber(), viewModel.getNetworkId(), Camera.getServerIdFromLocalId(camera.getId()), camera.getRevision()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up button takes the same path as back, including the save.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void goToChangeWifiFlow() {
        // set last network id for onboarding
        networkRepository.setLastNetworkId(viewModel.getNetworkId());
        // Re-reads the camera into a local that hides the field. OWL and Superior open the
        // blue-light onboarding screen, Lotus doorbells the add-device flow, both in CONNECT mode
        // with serial, device and network ids; other types do nothing.
        Camera camera = cameraRepository.getCameraById(mCamId);
        if (camera != null) {
            DeviceType type = DeviceType.Unknown;
            Intent intent;

            if (currentCameraType == DeviceType.OWL || currentCameraType == DeviceType.Superior) {
                if (currentCameraType == DeviceType.OWL) {
                    type = DeviceType.OWL;
                }
                if (currentCameraType == DeviceType.Superior) {
                    type = DeviceType.Superior;
                }
                intent = new Intent(CameraSettingsActivity.this, OnboardingWaitingForBlueLightActivity.class);
                intent.putExtra("onboarding_type", OnboardingType.CONNECT.toString());
                intent.putExtra("onboarding_device_type", type.toString());
                intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
                intent.putExtra("onboarding_device_id", mCamId);
                intent.putExtra("onboarding_network_id", viewModel.getNetworkId());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
            } else if (currentCameraType == DeviceType.LotusDoorbell) {
                type = DeviceType.LotusDoorbell;
                intent = new Intent(CameraSettingsActivity.this, AddDeviceFlowActivity.class);
                intent.putExtra("onboarding_type", OnboardingType.CONNECT.toString());
                intent.putExtra("onboarding_device_type", type.toString());
                intent.putExtra("onboarding_serial_number", camera.getSerialNumber());
                intent.putExtra("onboarding_device_id", mCamId);
                intent.putExtra("onboarding_network_id", viewModel.getNetworkId());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
            }
        }
    }

    private ActivityResultLauncher<Intent> registerForActivityZonesResult() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    // Only RESULT_OK marks the zones as updated; a cancelled zones screen leaves
                    // the flag as it was.
                    if (result.getResultCode() == RESULT_OK) {
                        activityZonesUpdated = true;
                    }
                });
    }

    private void updateRosieSettingsVisibility() {
        // Needs the Rosie feature flag and a Rosie block in the config. Connected starts the nav
        // graph at the Rosie settings fragment, disconnected at the Rosie delete fragment; both
        // pass camera and network ids and show the nav host.
        if (resolveFlagUseCase.invoke(Feature.ROSIE) && mCamera.getRosie()!= null) {
            // show the rosie settings section
            if (mCamera.getRosie().getConnected()) {
                binding.rosieSettingsSection.setVisibility(View.VISIBLE);
                binding.rosieSettingsSection.setOnClickListener(v -> {
                    NavController rosieNavController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment))
                            .getNavController();
                    NavInflater rosieNavGraphInflater = rosieNavController.getNavInflater();
                    NavGraph rosieGraph = rosieNavGraphInflater.inflate(R.navigation.camera_settings_nav_graph);
                    NavArgument rosieCameraIdArg = new NavArgument.Builder().setDefaultValue(camera.getId()).build();
                    NavArgument rosieNetworkIdArg = new NavArgument.Builder().setDefaultValue(camera.getNetworkId()).build();
                    rosieGraph.addArgument("camera_id", rosieCameraIdArg);
                    rosieGraph.addArgument("network_id", rosieNetworkIdArg);
                    rosieGraph.setStartDestination(R.id.rosie_settings_fragment);
                    rosieNavController.setGraph(rosieGraph);
                    binding.cameraSettingsNavHostFragment.setVisibility(View.VISIBLE);

                });
            } else {
                binding.rosieSettingsSection.setVisibility(View.VISIBLE);
                binding.rosieSettingsSection.setOnClickListener(v -> {
                    NavController rosieNavController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment))
                            .getNavController();
                    NavInflater rosieNavGraphInflater = rosieNavController.getNavInflater();
                    NavGraph rosieGraph = rosieNavGraphInflater.inflate(R.navigation.camera_settings_nav_graph);
                    NavArgument rosieCameraIdArg = new NavArgument.Builder().setDefaultValue(camera.getId()).build();
                    NavArgument rosieNetworkIdArg = new NavArgument.Builder().setDefaultValue(camera.getNetworkId()).build();
                    rosieGraph.addArgument("camera_id", rosieCameraIdArg);
                    rosieGraph.addArgument("network_id", rosieNetworkIdArg);
                    rosieGraph.setStartDestination(R.id.rosie_delete_fragment);
                    rosieNavController.setGraph(rosieGraph);
                    binding.cameraSettingsNavHostFragment.setVisibility(View.VISIBLE);
                });
            }
        } else {
            // hide the rosie settings section
            binding.rosieSettingsSection.setVisibility(View.GONE);
        }
    }

    /**
     * Helper method to convert a slider position to a user setting value, but also keeps it within bounds
     *
     * @param sliderPosition slider position
     * @param min            minimum value
     * @param max            maximum value
     * @return user setting value
     */
    private int convertSliderPositionToUserSetting(int sliderPosition, int min, int max) {
        // Example: min 10, max 60 and position 55 give 65, capped to 60; a negative position of -3
        // gives 7, raised to 10.
        int result = min + sliderPosition > max ? max : min + sliderPosition;
        return result >= min ? result : min;
    }

    /**
     * Helper method to convert values to sliders with 0 as minimum, but also keeps it within bounds
     *
     * @param userSettingPosition value
     * @param min                 minimum value
     * @param max                 maximum value
     * @return slider user setting value
     */
    private int convertUserSettingToSliderPosition(int userSettingPosition, int min, int max) {
        // Example: min 10, max 60 and a setting of 30 give 20; a setting of 5 gives -5, raised to
        // 0; 70 gives 60, capped to 50.
        int sliderPosition = userSettingPosition - min;

        if (sliderPosition < 0)
            sliderPosition = 0;
        else if (sliderPosition > max - min)
            sliderPosition = max - min;
        return sliderPosition;
    }

}
