/*
 * Shows and saves the light settings of a camera: a Storm floodlight accessory and, when the
 * SUPERIOR flag is on and the camera is a Superior, the Superior's own light settings. onStart
 * clears the baseline held in the view model, and loadSettings fetches the camera config off the
 * main thread. updateSettings then fills the controls and stores constructUpdate's result as that
 * baseline. Leaving through system back or the home button calls saveCameraSettings, which
 * rebuilds the body from the controls and posts it only if it differs from the baseline. A command
 * that is not done at once is polled until it completes; success syncs the home screen, tracks the
 * save and closes.
 */
package com.talnonex.blink.device.camera.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.common.device.camera.CameraExtensionsKt;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
import com.talnonex.blink.api.retrofit.UpdateStormBody;
import com.talnonex.blink.api.retrofit.UpdateSuperiorBody;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.databinding.ActivityCameraSettingsFloodlightBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.accessories.AccessoryType;
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.models.StormConfig;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.onboarding.DeviceType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class CameraSettingsFloodlightActivity extends Hilt_CameraSettingsFloodlightActivity implements DetectionGridView.OnChangeDetectionMaskListener {
    private static final String TAG = "CameraSettingsFloodlightActivity";
    /**
     * Intent extra keys written by newIntent and read back in onCreate; a missing extra reads as
     * 0.
     */
    private static final String EXTRA_CAMERA_ID = "EXTRA_CAMERA_ID";
    private static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    /**
     * Settings name passed to trackDeviceSettingsSave for both successful and failed saves.
     */
    private static final String FLOODLIGHT = "floodlight";

    @Inject
    CameraRepository cameraRepository;

    @Inject
    CommandApi commandApi;

    @Inject
    CameraWebServiceProvider cameraWebServiceProvider;

    @Inject
    ResolveFlagUseCase resolveFlagUseCase;

    ActivityCameraSettingsFloodlightBinding binding;
    /**
     * Holds the network id and the baseline update body, so both are shared by loading, saving,
     * polling and deleting.
     */
    private CameraSettingsViewModel viewModel;

    private long mCamId;
    private Camera camera;
    /**
     * First entry of the fetched config's camera array; it stays null until a load succeeds, and
     * saveCameraSettings relies on that to refuse saving.
     */
    private CameraConfigInfo mCamera;
    /**
     * Command returned by the settings post; its id is what startCommandPollForSaveSettings polls.
     */
    private Command mCommandResponse;
    private Subscription mPollSubscription;
    /**
     * Storm accessory config from the same fetch; null means there is no Storm, so its section is
     * hidden and no Storm body is sent.
     */
    private StormConfig stormConfig;
    /**
     * Derived from the stored camera's type string in onCreate; it gates the Superior section and
     * is reported with every tracked save.
     */
    DeviceType currentCameraType = DeviceType.Unknown;

    @Inject
    TrackingRepository trackingRepository;

    /**
     * Duration option value that is shown with the until-I-turn-off label instead of as a time.
     */
    private static final int SUPERIOR_NO_SHUTOFF_TIME = 65535;
    private static final int ONE_MINUTE_IN_SECONDS = 60;

    /**
     * Selecting a Storm shut-off option of 60 seconds or more shows a warning, a low battery is
     * below 20 percent, and the brightness and daylight sensitivity values 6 and 2 are passed to
     * alertIfValueOver.
     */
    private static final int STORM_AUTO_SHUTOFF_SECONDS_THRESHOLD = 60;
    private static final int STORM_BRIGHTNESS_THRESHOLD = 6;
    private static final int STORM_LOW_BATTERY_THRESHOLD = 20;
    private static final int STORM_DAYLIGHT_SENSITIVITY_THRESHOLD = 2;

    public static Intent newIntent(Context context, long cameraId, long networkId) {
        Intent intent = new Intent(context, CameraSettingsFloodlightActivity.class);
        intent.putExtra(EXTRA_CAMERA_ID, cameraId);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toolbarActivity = true;
        super.onCreate(savedInstanceState);

        // The back callback is registered enabled, so the system back gesture takes the same path
        // as the home button and leaving the screen triggers the save.
        OnBackPressedDispatcherKt.addCallback(
            getOnBackPressedDispatcher(),
            this,
            true,
            callback -> {
                cameraSettingsFloodlightNavigateBack();
                return Unit.INSTANCE;
            }
        );

        viewModel = new ViewModelProvider(this).get(CameraSettingsViewModel.class);
        // The network id must be on the view model before any load, because loadSettings,
        // saveCameraSettings and the command poll all read it from there.
        viewModel.setNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, 0));

        binding = ActivityCameraSettingsFloodlightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.cameraSettingsToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // mutate() gives the icon its own drawable state, so tinting it does not change other
        // users of the same drawable.
        binding.cameraSettingsToolbar.toolbar.getNavigationIcon().mutate().setTint(getColor(R.color.blink_primary));

        mCamId = getIntent().getLongExtra(EXTRA_CAMERA_ID, 0);
        // The stored camera is read only to learn its type here; the settings themselves come from
        // the server in loadSettings.
        camera = cameraRepository.getCameraById(mCamId);
        currentCameraType = DeviceType.fromCameraTypeString(camera.getType());
        updateToolbarTitle();
    }

    @Override
    protected void onStart() {
        // updateSettings returns early once a baseline exists, so clearing it here lets every
        // start refill the controls from the server.
        viewModel.setServerSettings(null);
        loadSettings();
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops an active command poll so its callbacks no longer run against this activity.
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close through finish() uses this exit animation;
        // showLotusStandaloneModeButtonPushScreen calls overridePendingTransition again
        // afterwards, so its own transition replaces this one.
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_to_right);
    }

    /**
     * Fetches the config on the IO scheduler and handles it on the main thread. Only the first
     * camera entry is used, and an empty array leaves mCamera, stormConfig and the controls
     * unchanged.
     */
    private void loadSettings() {
        addSubscription(cameraWebServiceProvider.getCameraConfigRx(viewModel.getNetworkId(), mCamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LoggingSubscriber<CameraConfig>(TAG, true, this) {
                @Override
                public void onNext(CameraConfig configs) {
                    if (configs.getCamera().length > 0) {
                        mCamera = configs.getCamera()[0];
                        stormConfig = configs.getStorm();
                        updateSettings();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After the base subscriber handles the error, the failure is logged; mCamera
                    // stays as it was, so with no earlier load a later save shows the error
                    // snackbar and closes.
                    super.onError(e);
                    Timber.e(e, "Error getting camera config");
                }
            }));
    }

    /**
     * Like syncAndClear, but it also hides the Storm section; the reload shows it again only if
     * the new config still has a Storm.
     */
    private void syncAndClearStorm() {
        syncAndClear();
        binding.stormSettings.setVisibility(View.GONE);
    }

    /**
     * Requests a home screen sync and refetches the config. Since the baseline is not cleared
     * here, updateSettings keeps the current control values.
     */
    private void syncAndClear() {
        syncManager.requestImmediateHomeScreenSync();
        loadSettings();
    }

    /**
     * Fills both sections from mCamera and stormConfig and then records the baseline. It runs only
     * from a successful load, so mCamera is set whenever the Superior test below reads it.
     */
    private void updateSettings() {
        // A baseline already exists, so the controls hold values that must not be overwritten by a
        // second load.
        if (viewModel.getServerSettings() != null) {
            return;
        }

        if (stormConfig != null) {
            int batteryPercentage = stormConfig.getBatteryPercentage();
            // For example, 19 percent is low and 20 is not. The text color follows the level even
            // while offline, but the low-battery label appears only when the Storm is connected.
            boolean isBatteryLow = batteryPercentage < STORM_LOW_BATTERY_THRESHOLD;

            binding.stormBattery.setText(getString(R.string.x_percent, batteryPercentage));
            if (stormConfig.getConnected() && isBatteryLow) {
                binding.stormBatteryLow.setVisibility(View.VISIBLE);
            } else {
                binding.stormBatteryLow.setVisibility(View.GONE);
            }
            int batteryTextColor = ResourcesCompat.getColor(getResources(), isBatteryLow ? R.color.low_battery : R.color.secondary_text, null);
            binding.stormBattery.setTextColor(batteryTextColor);

            binding.stormLightActivationSwitch.setChecked(stormConfig.getMotionAlert());

            // The listener is detached while the spinner is refilled, so restoring the stored
            // duration does not pop the warning meant for user choices.
            binding.stormAutoShutOffSpinner.setOnItemSelectedListener(null);
            populateTimeSpinner(binding.stormAutoShutOffSpinner, convertTimesToStrings(stormConfig.getIlluminatorDurationOptions()), stormConfig.getIlluminatorDuration());
            selectTimeOption(binding.stormAutoShutOffSpinner, stormConfig.getIlluminatorDurationOptions(), stormConfig.getIlluminatorDuration());
            binding.stormAutoShutOffSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                    // The position indexes the raw option list, which matches the adapter order
                    // from convertTimesToStrings. With options 30, 60 and 65535, choosing 60 or
                    // 65535 shows the warning.
                    if (stormConfig.getIlluminatorDurationOptions().get(position) >= STORM_AUTO_SHUTOFF_SECONDS_THRESHOLD) {
                        new MaterialAlertDialogBuilder(CameraSettingsFloodlightActivity.this)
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
            binding.stormLightBrightnessSlider.alertIfValueOver(
                STORM_BRIGHTNESS_THRESHOLD,
                integer -> {
                    new MaterialAlertDialogBuilder(CameraSettingsFloodlightActivity.this)
                        .setMessage(R.string.storm_high_brightness_warning)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                    return null;
                }
            );

            // The listener is set before setChecked, so the stored daytime mode sets the
            // sensitivity group's visibility just as a later toggle would.
            binding.stormDaylightModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.stormDaylightSensitivityGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE));
            binding.stormDaylightModeSwitch.setChecked(stormConfig.getDaytimeMode());

            binding.stormDaylightSensitivitySlider.setValue(stormConfig.getDaytimeSensitivity());
            binding.stormDaylightSensitivitySlider.alertIfValueOver(
                STORM_DAYLIGHT_SENSITIVITY_THRESHOLD,
                integer -> {
                    new MaterialAlertDialogBuilder(CameraSettingsFloodlightActivity.this)
                        .setMessage(R.string.storm_daylight_sensitivity_warning)
                        .setPositiveButton(R.string.ok, null)
                        .show();
                    return null;
                }
            );

            binding.stormFirmwareVersion.setText(stormConfig.getFwVersion());
            // Deletion is offered only while the Storm is disconnected; a connected Storm shows
            // the online group instead.
            binding.stormDeleteButton.setVisibility(stormConfig.getConnected() ? View.GONE : View.VISIBLE);
            binding.stormDeleteButton.setOnClickListener(view -> {
                new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete_something, getString(R.string.floodlight)))
                    .setMessage(getString(R.string.delete_accessory_message, getString(R.string.floodlight)))
                    .setPositiveButton(R.string.yes_button, (dialog, which) -> deleteStorm())
                    .setNegativeButton(R.string.no_button, null)
                    .show();
            });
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

        // These three conditions must match those in constructUpdate, which reads the Superior
        // controls and option lists only under the same test.
        if (resolveFlagUseCase.invoke(Feature.SUPERIOR) &&
            currentCameraType == DeviceType.Superior &&
            mCamera.getSuperior() != null) {
            binding.superiorSettings.setVisibility(View.VISIBLE);
            binding.superiorLightBrightnessSlider.setValue(mCamera.getSuperior().getIlluminatorIntensity());
            // populateTimeSpinner first selects by matching the label, and selectTimeOption then
            // selects by index in the raw list; the index wins whenever the value is among the
            // options.
            populateTimeSpinner(binding.superiorShutOffMotionSpinner, convertTimesToStrings(mCamera.getSuperior().getIlluminatorDurationOptions()), mCamera.getSuperior().getIlluminatorDuration());
            selectTimeOption(binding.superiorShutOffMotionSpinner, mCamera.getSuperior().getIlluminatorDurationOptions(), mCamera.getSuperior().getIlluminatorDuration());
            populateTimeSpinner(binding.superiorShutOffManualSpinner, convertTimesToStrings(mCamera.getSuperior().getManualIlluminatorDurationOptions()), mCamera.getSuperior().getManualIlluminatorDuration());
            selectTimeOption(binding.superiorShutOffManualSpinner, mCamera.getSuperior().getManualIlluminatorDurationOptions(), mCamera.getSuperior().getManualIlluminatorDuration());
            binding.superiorMotionActivationSwitch.setChecked(mCamera.getSuperior().getMotionAlert());
            binding.superiorDuskToDawnModeSwitch.setChecked(mCamera.getSuperior().getAutoOnOffEnabled());
            // Dusk-to-dawn on hides both groups. With it off, the dusk-to-dawn group shows, and
            // the motion group shows only if motion activation is on: auto off with motion on
            // shows both, auto off with motion off shows one.
            binding.superiorDuskToDawnGroup.setVisibility(mCamera.getSuperior().getAutoOnOffEnabled() ? View.GONE : View.VISIBLE);
            binding.superiorActivationMotionGroup
                .setVisibility(!mCamera.getSuperior().getAutoOnOffEnabled() && mCamera.getSuperior().getMotionAlert() ? View.VISIBLE : View.GONE);
            // These listeners are attached after the initial setChecked calls, so the explicit
            // visibility above sets the initial state, and later toggles recompute the same rule
            // from both switches.
            binding.superiorMotionActivationSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> binding.superiorActivationMotionGroup
                    .setVisibility(!binding.superiorDuskToDawnModeSwitch.isChecked() && isChecked ? View.VISIBLE : View.GONE)
            );
            binding.superiorDuskToDawnModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                binding.superiorDuskToDawnGroup.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                binding.superiorActivationMotionGroup
                    .setVisibility(!isChecked && binding.superiorMotionActivationSwitch.isChecked() ? View.VISIBLE : View.GONE);
            });
        } else {
            binding.superiorSettings.setVisibility(View.GONE);
        }

        // The baseline is built from the controls just filled, so a save with no edits equals it
        // and closes without posting.
        viewModel.setServerSettings(constructUpdate());
    }

    /**
     * Builds labels in option order, so index i of the spinner maps back to options.get(i). For
     * example, 30, 120 and 65535 become a 30-seconds label, a 2-minutes label and the
     * until-I-turn-off label.
     */
    private List<String> convertTimesToStrings(List<Integer> times) {
        List<String> timesInStrings = new ArrayList<>(times.size());
        for (int time : times) {
            if (time == SUPERIOR_NO_SHUTOFF_TIME) {
                timesInStrings.add(getString(R.string.until_i_turn_off));
            } else {
                timesInStrings.add(convertSecondsToStringOption(time));
            }
        }
        return timesInStrings;
    }

    /**
     * Builds the adapter and, when a value is given, selects the entry whose label equals that
     * value's formatted label.
     */
    private void populateTimeSpinner(Spinner spinner, List<String> options, Integer value) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (value != null) {
            String selectedValue = convertSecondsToStringOption(value);
            spinner.setSelection(adapter.getPosition(selectedValue), false);
        }
    }

    /**
     * Selects the option equal to the value, by its index in the raw options list.
     */
    private void selectTimeOption(Spinner spinner, List<Integer> times, Integer value) {
        // A null value or one absent from the list leaves whatever selection populateTimeSpinner
        // made.
        int position = value == null ? -1 : times.indexOf(value);
        if (position >= 0) {
            spinner.setSelection(position, false);
        }
    }

    /**
     * Times under 60 are shown as seconds; others are shown in whole minutes rounded down, so 45
     * gives 45 seconds and 90 gives 1 minute. The count also picks the plural form.
     */
    private String convertSecondsToStringOption(int time) {
        if (time < ONE_MINUTE_IN_SECONDS) {
            return getResources().getQuantityString(R.plurals.x_seconds, time, time);
        } else {
            int minutes = time / ONE_MINUTE_IN_SECONDS;
            return getResources().getQuantityString(R.plurals.x_minutes, minutes, minutes);
        }
    }

    /**
     * Shows progress and observes the view model's result. Success closes without saving, and any
     * result other than Success is treated as a Failure whose throwable goes to RetrofitError.
     */
    private void deleteStorm() {
        binding.progressLayout.showProgressIndicator();
        viewModel.deleteAccessory(AccessoryType.STORM, stormConfig.getId())
            .observe(this, delete -> {
                binding.progressLayout.hideProgressIndicator();
                if (delete == CameraSettingsViewModel.Delete.Success.INSTANCE) {
                    finish();
                } else {
                    CameraSettingsViewModel.Delete.Failure failedDelete = (CameraSettingsViewModel.Delete.Failure) delete;
                    new RetrofitError(failedDelete.getThrowable(), this, true);
                }
            });
    }

    /**
     * With the nested navigation host showing, back pops one destination; once its stack is empty
     * the host is hidden, the toolbar and title return and the config reloads. Otherwise back
     * starts the save, which closes the activity when it finishes.
     */
    private void cameraSettingsFloodlightNavigateBack() {
        if (binding.cameraSettingsNavHostFragment.getVisibility() == View.VISIBLE) {
            Fragment navHost = getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment);
            NavController navController = ((NavHostFragment) navHost).getNavController();
            navController.popBackStack();
            if (navController.getCurrentBackStackEntry() == null) {
                binding.cameraSettingsNavHostFragment.setVisibility(View.GONE);
                binding.cameraSettingsToolbar.toolbar.setVisibility(View.VISIBLE);
                updateToolbarTitle();
                syncAndClear();
            }
        } else {
            saveCameraSettings();
        }

    }

    private void updateToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.floodlight_settings);
        }
    }

    /**
     * Camera and id both carry mCamId, and the sequence is 0. Each duration is read from the
     * option list at the spinner's selected position, so the spinner entries must keep the option
     * order.
     */
    private UpdateCameraBody constructUpdate() {
        UpdateCameraBody update = new UpdateCameraBody();
        update.setCamera(mCamId);
        update.setId(mCamId);
        update.setNetwork(viewModel.getNetworkId());
        update.setCamera_sequence(0);

        if (stormConfig != null) {
            update.setStorm(new UpdateStormBody(
                binding.stormLightActivationSwitch.isChecked(),
                binding.stormLightBrightnessSlider.getValue(),
                stormConfig.getIlluminatorDurationOptions().get(binding.stormAutoShutOffSpinner.getSelectedItemPosition()),
                binding.stormDaylightModeSwitch.isChecked(),
                binding.stormDaylightSensitivitySlider.getValue()
            ));
        }

        // The Superior block is added when the flag is on, the type is Superior and the config
        // carries Superior settings.
        if (resolveFlagUseCase.invoke(Feature.SUPERIOR) && currentCameraType == DeviceType.Superior &&
            mCamera.getSuperior() != null) {
            // Both Superior durations come from their option lists by selected position, like the
            // Storm duration.
            update.setSuperior(
                new UpdateSuperiorBody(
                    binding.superiorMotionActivationSwitch.isChecked(),
                    binding.superiorLightBrightnessSlider.getValue(),
                    mCamera.getSuperior().getIlluminatorDurationOptions().get(binding.superiorShutOffMotionSpinner.getSelectedItemPosition()),
                    mCamera.getSuperior().getManualIlluminatorDurationOptions().get(binding.superiorShutOffManualSpinner.getSelectedItemPosition()),
                    binding.superiorDuskToDawnModeSwitch.isChecked()
                )
            );
        }

        return update;
    }

    private void saveCameraSettings() {
        // Without a loaded config there is nothing to build a body from, so the error is shown and
        // the screen closes.
        if (mCamera == null) {
            Snackbar.make(findViewById(android.R.id.content), R.string.camera_save_error_message, Snackbar.LENGTH_LONG).show();
            finish();
            return;
        }

        UpdateCameraBody update = constructUpdate();
        // An unchanged body means there is nothing to send, so the screen closes at once.
        if (update.equals(viewModel.getServerSettings())) {
            finish();
            return;
        }

        binding.progressLayout.showProgressIndicator();

        addSubscription(
            cameraWebServiceProvider.postCameraConfigRx(viewModel.getNetworkId(), mCamId, update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG, true, this) {
                    @Override
                    public void onNext(Command data) {
                        mCommandResponse = data;
                        // A command already done counts as saved; any other state is followed by
                        // polling on the command id.
                        if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.done) {
                            onSuccessfulSave();
                        } else {
                            startCommandPollForSaveSettings();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed post the progress indicator is hidden and the failure is
                        // tracked, but the screen stays open, so going back again retries the
                        // save.
                        super.onError(e);
                        binding.progressLayout.hideProgressIndicator();
                        trackSettingsSave(false);
                    }
                })
        );
    }

    /**
     * Syncs, tracks success, then rereads the camera; a standalone camera goes to the button-push
     * screen, and any other camera, or none found, simply closes.
     */
    private void onSuccessfulSave() {
        syncManager.requestImmediateHomeScreenSync();
        trackSettingsSave(true);
        Camera camera = cameraRepository.getCameraById(mCamId);
        if (camera != null && CameraExtensionsKt.getStandalone(camera)) {
            showLotusStandaloneModeButtonPushScreen();
        } else {
            finish();
        }
    }

    private void trackSettingsSave(boolean success) {
        trackingRepository.trackDeviceSettingsSave(currentCameraType, mCamId, FLOODLIGHT, success);
    }

    private void showLotusStandaloneModeButtonPushScreen() {
        startActivity(LotusEventResponseActivity.newIntent(this, LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS));
        finish();
        overridePendingTransition(R.anim.enter_up, R.anim.exit_to_right);
    }

    /**
     * Polls the command with its id and the network id. Updates before completion are ignored; a
     * completed success runs onSuccessfulSave, and a completed failure hides progress, shows the
     * status message and tracks the failure.
     */
    private void startCommandPollForSaveSettings() {
        final CommandPolling commandPolling = new CommandPolling(mCommandResponse.getId(), viewModel.getNetworkId());
        mPollSubscription = commandPolling.startCommandPollingWithoutEventBus(commandApi)
            .subscribe(new LoggingSubscriber<Commands>(TAG) {
                @Override
                public void onNext(Commands data) {
                    super.onNext(data);
                    if (data.isComplete()) {
                        if (data.isSuccessful()) {
                            onSuccessfulSave();
                        } else {
                            binding.progressLayout.setVisibility(View.GONE);
                            showSaveSettingsErrorDialog(data.getStatus_msg());
                            trackSettingsSave(false);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The failure is tracked and its message shown as a toast on the application
                    // context before closing; the work is posted with runOnUiThread because this
                    // chain sets no observeOn.
                    super.onError(e);
                    trackSettingsSave(false);
                    final String message = retrofitError.message;
                    runOnUiThread(() -> {
                        if (BlinkApp.getApp() != null) {
                            Toast.makeText(BlinkApp.getApp(), message, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            });
    }

    /**
     * Confirming the dialog closes the activity, so a failed command never leaves the settings
     * open.
     */
    private void showSaveSettingsErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(errorMessage)
            .setPositiveButton(R.string.ok, (dialog, which) -> finish());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same back-and-save path as the system back callback.
        if (item.getItemId() == android.R.id.home) {
            cameraSettingsFloodlightNavigateBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void didChangeDetectionMask(DetectionGridView.DetectionMaskState maskState) {
    }
}
