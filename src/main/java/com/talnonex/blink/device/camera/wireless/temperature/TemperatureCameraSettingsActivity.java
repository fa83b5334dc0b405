/*
 * Screen for editing a camera's temperature alert: a high threshold, a low threshold, a
 * calibration value and an on/off switch. onCreate ties the two threshold steppers together so
 * each one's bound follows the other. onStart loads the camera config from the cloud, fills the
 * steppers, records their starting values and attaches the switch listener that sends enable or
 * disable requests. Back, up and the home item all lead to saveCameraSettings, which either
 * returns false so the screen finishes, or sends a Calibrate command whose callbacks finish the
 * screen, show an error, or poll the command behind a spinner.
 * enableTemperatureAlertOnTemperatureChange stays false until loading is done, so values set while
 * loading never turn the switch on.
 */
package com.talnonex.blink.device.camera.wireless.temperature;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.Calibrate;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.models.SignalStrength;
import com.talnonex.blink.network.BlinkCloudErrorMessage;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.CustomSwitch;
import com.talnonex.blink.utils.StepperWidget;
import com.talnonex.blink.utils.general.TemperatureConverter;

import javax.inject.Inject;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class TemperatureCameraSettingsActivity extends Hilt_TemperatureCameraSettingsActivity {
	private final static String TAG  = TemperatureCameraSettingsActivity.class.getName();
	public static final String TEMP_SETTING_CAMERA_ID = "TEMP_SETTING_CAMERA_ID";
	public static final String TEMP_SETTING_NETWORK_ID = "TEMP_SETTING_NETWORK_ID";

	/**
	 * Stepper values captured right after the config loads; saveCameraSettings compares the
	 * current values against them to decide whether anything changed.
	 */
	private int heatAboveInit = 0;
	private int coldBelowInit = 0;
	private int tempCalibrationInit = 0;

	/**
	 * True only after the loaded config has filled the steppers; while false, stepper edits leave
	 * the alert switch alone.
	 */
	private boolean enableTemperatureAlertOnTemperatureChange = false;
	private long cameraId;
	private long networkId;
	private CustomSwitch temperatureAlertSwitch;
	private StepperWidget heatAboveWidget;
	private StepperWidget coldBelowWidget;
	private StepperWidget temperatureCalibrationStepper;
	/**
	 * Last command returned by the save call; startPollForCommandDone polls by its id.
	 */
	private Command mCommandResponse;
	private ProgressDialog progressDialog = null;
	/**
	 * Set when the camera reports both max and min as 0; then a checked switch alone is enough to
	 * make saveCameraSettings send values, even with unchanged steppers.
	 */
	private boolean updateSettingsWhenNotificationEnabled = false;

	@Inject CameraApi cameraApi;
	@Inject CommandApi commandApi;
	@Inject CameraRepository cameraRepository;
	@Inject SharedPrefsWrapper sharedPrefsWrapper;
	@Inject CameraWebServiceProvider cameraWebServiceProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // System back presses take the same save-or-finish path as the up button and the home
        // item.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
            temperatureCameraSettingsNavigateBack();
            return Unit.INSTANCE;
        });

        setContentView(R.layout.activity_temperature_camera_settings);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // -1 is the fallback when an extra is missing, and it is passed as-is to the repository
        // and API calls below.
        cameraId = getIntent().getLongExtra(TEMP_SETTING_CAMERA_ID, -1);
        networkId = getIntent().getLongExtra(TEMP_SETTING_NETWORK_ID, -1);

        temperatureAlertSwitch  = findViewById(R.id.temperature_alert_switch);
        TextView cameraName     = findViewById(R.id.camera_name);

        // A null camera leaves the name view with its layout text.
        Camera camera = cameraRepository.getCameraById(cameraId);
        if (camera != null)
            cameraName.setText(camera.getName());

        heatAboveWidget             = findViewById(R.id.high_alert_above_stepper);
        coldBelowWidget             = findViewById(R.id.cold_alert_below_stepper);
        temperatureCalibrationStepper   = findViewById(R.id.temperature_calibration_stepper);

        // Keeps the cold threshold below the heat threshold by 10 when isTempUnits() is true and
        // by 5 otherwise; e.g. heat at 90 with isTempUnits() true caps cold at 80.
        heatAboveWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(sharedPrefsWrapper.isTempUnits())
                    coldBelowWidget.max = heatAboveWidget.value - 10;
                else
                    coldBelowWidget.max = heatAboveWidget.value - 5;

                enableTemperatureSwitch();
            }
        });

        // Mirror of the rule above: e.g. cold at 4 with isTempUnits() false raises the heat
        // minimum to 9.
        coldBelowWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(sharedPrefsWrapper.isTempUnits())
                    heatAboveWidget.min = coldBelowWidget.value + 10;
                else
                    heatAboveWidget.min = coldBelowWidget.value + 5;

                enableTemperatureSwitch();
            }
        });
    }

    /**
     * Only ever checks the switch, never unchecks it, and only once loading has set the flag.
     */
    private void enableTemperatureSwitch() {
        if(!temperatureAlertSwitch.isChecked() && enableTemperatureAlertOnTemperatureChange)
            temperatureAlertSwitch.setChecked(true);
    }

    @Override
    protected void onStart() {
        // turn off this boolean in case we go to background and wait for cloud in onStart()
        enableTemperatureAlertOnTemperatureChange = false;
        // The load is asynchronous; the flag reset above keeps stepper updates from its onNext
        // from turning the switch on.
        getCameraConfig(cameraId);

        // Each toggle sends its request at once; failures are logged but the switch is not
        // reverted.
        temperatureAlertSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                addSubscription(cameraApi.tempAlertEnable(networkId, cameraId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                Timber.e(t, "Error enabling temperature alert");
                            }

                            @Override
                            public void onNext(BlinkData blinkData) {}
                        }));
            } else {
                addSubscription(cameraApi.tempAlertDisable(networkId, cameraId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                Timber.e(t, "Error disabling temperature alert");
                            }

                            @Override
                            public void onNext(BlinkData blinkData) {}
                        }));
            }
        });

        super.onStart();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path, including those in the save and polling callbacks, gets this slide
        // animation.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    private void getCameraConfig(final long camera_id) {
        addSubscription(cameraWebServiceProvider.getCameraConfigRx(networkId,camera_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<CameraConfig>(TAG, false, this){
                    @Override
                    public void onNext(CameraConfig camConfig) {
                        // Only the first camera entry is used; a null or empty array leaves the
                        // steppers and starting values as they were and the flag false.
                        if(camConfig.getCamera()!=null&&camConfig.getCamera().length>0){
                            CameraConfigInfo info = camConfig.getCamera()[0];
                            temperatureAlertSwitch.setChecked(info.getTemp_alarm_enable());

                            int cameraTempMax = info.getTemp_max();
                            int cameraTempMin = info.getTemp_min();

                            // Both values at 0 is taken to mean no thresholds were ever set, so a
                            // later save is forced once the alert is on.
                            if (cameraTempMax == 0 && cameraTempMin == 0)
                                updateSettingsWhenNotificationEnabled = true;

                            //Default value to show when the temperature alerts are disabled (shows nothing)
                            if(cameraTempMax == 0)
                                cameraTempMax = 90;
                            if(cameraTempMin == 0)
                                cameraTempMin = 40;

                            // devices information in farenheit
                            int maxTemp = (int) TemperatureConverter.convertToSavedTemperatureFormat(cameraTempMax);
                            // Both thresholds and the calibration reading below go through the
                            // same conversion before reaching the steppers.
                            int minTemp = (int) TemperatureConverter.convertToSavedTemperatureFormat(cameraTempMin);

                            SignalStrength s = camConfig.getSignals();
                            // Calibration starts at 0 when the config carries no signal data.
                            int calibTemp = 0;
                            if(s != null)
                                calibTemp = (int) TemperatureConverter.convertToSavedTemperatureFormat(s.temp);

                            // upper bound of the heat alert and lower bound of the cold alert
                            int heatAboveMax = 90;
                            int coldBelowMin = 40;
                            // Bounds depend on the unit setting: with isTempUnits() false,
                            // calibration spans -40..49, heat tops out at 32 and cold bottoms out
                            // at 4; otherwise calibration spans -40..120 with heat max 90 and cold
                            // min 40.
                            if(!sharedPrefsWrapper.isTempUnits()) {
                                temperatureCalibrationStepper.initVariables(49, -40, 1, calibTemp, StepperWidget.UNIT.Temperature);
                                heatAboveMax = 32;
                                coldBelowMin = 4;
                            } else {
                                temperatureCalibrationStepper.initVariables(120, -40, 1, calibTemp, StepperWidget.UNIT.Temperature);

                            }

                            // Heat starts 10 above the loaded minimum and cold ends 10 below the
                            // loaded maximum; e.g. loaded 90 and 40 with isTempUnits() true gives
                            // heat 50..90 and cold 40..80.
                            heatAboveWidget.initVariables(heatAboveMax, minTemp + 10, 1, maxTemp, StepperWidget.UNIT.Temperature);
                            coldBelowWidget.initVariables(maxTemp - 10, coldBelowMin, 1, minTemp, StepperWidget.UNIT.Temperature);

                            //calculate init settings.
                            heatAboveInit = heatAboveWidget.value;
                            // Read back from the widgets rather than from maxTemp and minTemp, so
                            // the comparison in saveCameraSettings uses exactly what the steppers
                            // hold.
                            coldBelowInit = coldBelowWidget.value;
                            tempCalibrationInit = temperatureCalibrationStepper.value;

                            // Set last so that none of the stepper updates above can check the
                            // switch.
                            enableTemperatureAlertOnTemperatureChange = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure only shows a dialog; the steppers stay uninitialised and
                        // the flag stays false.
                        new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                .setMessage(R.string.unable_to_update_settings)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                                .show();
                        super.onError(e);
                    }
                }));
    }

    @Override
    public boolean onSupportNavigateUp() {
        temperatureCameraSettingsNavigateBack();
        // Returns false because the save-or-finish path, not the default up navigation, decides
        // when the screen closes.
        return false;
    }

    /**
     * Returns false without sending anything when there is nothing to save, so the caller
     * finishes; returns true after sending a Calibrate command, leaving the callbacks to finish
     * the screen.
     */
    private boolean saveCameraSettings() {
        int heatAbove = heatAboveWidget.value;
        int coldBelow = coldBelowWidget.value;
        int calibration = temperatureCalibrationStepper.value;
        // Skips the save when all three steppers still match their loaded values, unless the
        // switch is on and the camera reported no thresholds at load.
        if(heatAbove == heatAboveInit && coldBelow == coldBelowInit && calibration == tempCalibrationInit && (!temperatureAlertSwitch.isChecked() || !updateSettingsWhenNotificationEnabled))
            return false;

        // devices expect values in fahrenheit
        if(!sharedPrefsWrapper.isTempUnits()) {
            // Applied only when isTempUnits() is false; the calibration value goes through the
            // same conversion as the two thresholds.
            heatAbove   = (int) TemperatureConverter.celsiusToFahrenheit(heatAbove);
            coldBelow   = (int) TemperatureConverter.celsiusToFahrenheit(coldBelow);
            calibration = (int) TemperatureConverter.celsiusToFahrenheit(calibration);
        }

        Calibrate calibrate = new Calibrate(heatAbove, coldBelow, calibration);

        // The command state picks the outcome: done finishes at once, error shows a dialog and
        // keeps the screen open, and any other state starts polling.
        addSubscription(cameraApi.saveCalibrateTemperature(calibrate,networkId,cameraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG,false, this) {
                    @Override
                    public void onNext(Command command) {
                        mCommandResponse = command;
                        if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.done) {
                            finish();
                        } else if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.error) {
                            new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                    .setMessage(R.string.unable_to_update_settings).setPositiveButton(R.string.ok, null)
                                    .create().show();
                        } else {
                            startPollForCommandDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request failure shows the mapped cloud message and finishes on OK or
                        // on dismiss.
                        new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                .setMessage(BlinkCloudErrorMessage.INSTANCE.errorToMessage(TemperatureCameraSettingsActivity.this, e))
                                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                                .setOnDismissListener(dialog -> finish())
                                .show();
                    }
                }));

        // true tells temperatureCameraSettingsNavigateBack not to finish, because the callbacks
        // above do.
        return true;
    }

    /**
     * Shared exit path for system back, the up button and the home menu item.
     */
    public void temperatureCameraSettingsNavigateBack() {
        if(!saveCameraSettings()){
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Dismisses the spinner when the screen stops, so it does not stay attached after the
        // activity leaves view.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onStop();
    }

    private void startPollForCommandDone() {
        // A fresh dialog is built on each call; touching outside does not cancel it, but
        // cancelling it with back finishes the screen without waiting for the command.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving_ellipsis));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(dialog -> finish());

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Polls by the saved command's id and the network id; a successful completion closes the
        // screen, and a failed one shows the command's error and finishes on OK.
        addSubscription(new CommandPolling(mCommandResponse.getId(), networkId)
				.startCommandPollingWithoutEventBus(commandApi)
				.subscribe(new LoggingSubscriber<Commands>(TAG,false, this) {
                    @Override
                    public void onNext(Commands commandResponse) {
                        super.onNext(commandResponse);
                        if (commandResponse.isComplete()) {
                            if (commandResponse.isSuccessful()) {
                                progressDialog.dismiss();
                                finish();
                                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                            } else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                        .setMessage(commandResponse.getErrorMessage())
                                        .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                                        .create().show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Posted to the UI thread because this polling chain, unlike the others
                        // here, sets no observeOn.
                        runOnUiThread(() -> {
                            progressDialog.dismiss();
                            new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                    .setMessage(e.getMessage())
                                    .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                                    .create().show();
                        });
                    }
					}));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home arrow takes the save-or-finish path; returning true consumes the
        // event.
        if (item.getItemId() == android.R.id.home) {
            temperatureCameraSettingsNavigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
