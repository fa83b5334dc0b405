/*
 * Loads one camera's temperature-alert configuration from the web service, shows it in three
 * steppers and an alert switch, and saves any changes when the user leaves the screen. onStart
 * fetches the config, fills the widgets and records their starting values as baselines. While the
 * user edits, the two alert steppers keep each other's limits a fixed gap apart, and any edit
 * turns the alert switch on. Pressing back, Up or the home item goes through saveCameraSettings,
 * which sends a calibration request only if something changed. If the command is still pending, it
 * polls until done before closing; if the request errors, an alert is shown and the screen stays
 * open.
 */
package com.talnonex.blink.activities.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.Calibrate;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.CustomSwitch;
import com.talnonex.blink.utils.StepperWidget;
import com.talnonex.blink.utils.general.TemperatureConverter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@AndroidEntryPoint
public class TemperatureCameraSettingsActivity extends Hilt_TemperatureCameraSettingsActivity {

    /**
     * Log tag passed to every LoggingSubscriber in this activity.
     */
    private final static String TAG = TemperatureCameraSettingsActivity.class.getCanonicalName();
    /**
     * Last Command returned by the save request; startPollForCommandDone reads its id, so it must
     * be set before polling starts.
     */
    private Command mCommandResponse;
    /**
     * Both ids come from the launching intent and default to -1 when the extra is absent.
     */
    private long cameraId;
    private long networkId;
    private TextView systemName;
    private CustomSwitch temperatureAlertSwitch;
    private StepperWidget heatAboveWidget;
    private StepperWidget coldBelowWidget;
    private StepperWidget temperatureCalibrationStepper;

    /**
     * Stepper values captured right after the config loads; saveCameraSettings compares against
     * them to decide whether anything changed.
     */
    private int heatAboveInit = 0;
    private int coldBelowInit = 0;
    private int tempCalibrationInit = 0;

    /**
     * Stays false while the steppers are being filled from the loaded config, so that filling them
     * does not switch the alert on; set true once the baselines are recorded.
     */
    private boolean enableTemperatureAlertOnTemperatureChange = false;

    /**
     * Set when the server returned both limits as 0, so that a save is sent with the alert on even
     * if the user changed no stepper value.
     */
    private boolean updateSettingsWhenNotificationEnabled = false;

    /**
     * Package-private so the generated members injector in this package can assign them directly.
     */
    @Inject
    CameraWebServiceProvider cameraWebServiceProvider;
    @Inject
    CameraRepository cameraRepository;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the fields during super.onCreate, so cameraRepository is ready to use a few
        // lines below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature_camera_settings);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        cameraId = getIntent().getLongExtra("EXTRA_CAMERA_ID", -1);
        networkId = getIntent().getLongExtra("EXTRA_NETWORK_ID", -1);


        temperatureAlertSwitch = (CustomSwitch) findViewById(R.id.temperature_alert_switch);
        systemName = (TextView) findViewById(R.id.camera_name);
        systemName.setText(cameraRepository.getCameraById(cameraId).getName());

        heatAboveWidget=(StepperWidget) findViewById(R.id.high_alert_above_stepper);
        coldBelowWidget=(StepperWidget) findViewById(R.id.cold_alert_below_stepper);
        temperatureCalibrationStepper=(StepperWidget) findViewById(R.id.temperature_calibration_stepper);

        // Each change to the heat value moves the cold stepper's upper limit, so the cold
        // threshold cannot come closer than the unit's gap.
        heatAboveWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The gap is 10 when isTempUnits() is true and 5 otherwise; for example, heat 90
                // gives cold a max of 80, or heat 30 gives 25.
                if(SharedPrefsWrapper.isTempUnits()){
                    coldBelowWidget.max=heatAboveWidget.value-10;
                }else {
                    coldBelowWidget.max=heatAboveWidget.value-5;
                }

                enableTemperatureSwitch();

            }
        });

        // Mirror of the heat listener: the cold value pushes up the heat stepper's lower limit by
        // the same gap.
        coldBelowWidget.valueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(SharedPrefsWrapper.isTempUnits()){
                    // Example: cold 40 gives heat a min of 50 when isTempUnits() is true; cold 10
                    // gives 15 otherwise.
                    heatAboveWidget.min=coldBelowWidget.value+10;
                }else {
                    heatAboveWidget.min=coldBelowWidget.value+5;
                }
                enableTemperatureSwitch();
            }
        });




    }

    /**
     * Called from both stepper listeners; it only ever turns the switch on, never off.
     */
    private void enableTemperatureSwitch(){
    // enable switch on change of the temperature setting (exception where its getting initialised)
        if (!temperatureAlertSwitch.isChecked()&&enableTemperatureAlertOnTemperatureChange) {
            temperatureAlertSwitch.setChecked(true);
        }
    }


    @Override
    protected void onStart() {
        // Reset before reloading so that refilling the steppers on each start does not turn the
        // alert on.
        enableTemperatureAlertOnTemperatureChange = false;
        getCameraConfig(cameraId);
        // Each toggle sends an enable or disable request for this camera and network; the
        // responses are ignored, and errors go to LoggingSubscriber.
        temperatureAlertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                addSubscription(webService.tempAlertEnable(networkId, cameraId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                            @Override
                            public void onNext(BlinkData data) {
                            }
                        }));

            } else {
                addSubscription(webService.tempAlertDisable(networkId, cameraId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                            @Override
                            public void onNext(BlinkData data) {
                            }
                        }));
            }
        });

        super.onStart();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish, including the ones triggered by a completed save and by
        // cancelling the progress dialog.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Requests the config on the io scheduler and handles it on the main thread, because onNext
     * touches views.
     */
    private void getCameraConfig(final long camera_id) {
        addSubscription(cameraWebServiceProvider.getCameraConfig(networkId, camera_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<CameraConfig>(TAG) {

                    @Override
                    public void onNext(CameraConfig cameraConfig) {
                        // With no camera entry nothing is filled, and the flag that allows the
                        // switch to turn on stays false.
                        if (cameraConfig.getCamera() != null && cameraConfig.getCamera().length > 0) {
                            // Only the first entry of the returned array is used.
                            final CameraConfigInfo camera = cameraConfig.getCamera()[0];
                            temperatureAlertSwitch.setChecked(camera.getTemp_alarm_enable());
                            int temp_max = camera.getTemp_max();
                            int temp_min = camera.getTemp_min();
                            if (temp_max == 0 && temp_min == 0) { //initialisation of camera config needed
                                updateSettingsWhenNotificationEnabled = true;
                            }

                                // Defaults apply to each limit separately, so 0/0 becomes 90/40
                                // before both values go through the saved-format conversion.
                                temp_max = temp_max == 0 ? 90 : temp_max;
                                temp_min = temp_min == 0 ? 40 : temp_min;
                                temp_max = (int) TemperatureConverter.convertToSavedTemperatureFormat(temp_max);
                                temp_min = (int) TemperatureConverter.convertToSavedTemperatureFormat(temp_min);

                                // Stepper bounds when isTempUnits() is true; the branch below
                                // swaps in 49, 32 and 4 for the other unit.
                                int max_stepper=120;
                                int min_stepper_cold_below=40;
                                int min_stepper=90;

                                if( !SharedPrefsWrapper.isTempUnits()){
                                    max_stepper=49;
                                    min_stepper=32;
                                    min_stepper_cold_below=4;
                                    // The calibration stepper starts at the camera's current
                                    // temperature reading from the signals, with -40 as its second
                                    // bound.
                                    temperatureCalibrationStepper.initVariables(max_stepper, -40, 1, (int) TemperatureConverter.convertToSavedTemperatureFormat(cameraConfig.getSignals().temp)
                                            , StepperWidget.UNIT.Temperature);
                                }else{
                                    temperatureCalibrationStepper.initVariables(max_stepper, -40, 1, (int) TemperatureConverter.convertToSavedTemperatureFormat(cameraConfig.getSignals().temp)
                                            , StepperWidget.UNIT.Temperature);
                                }

                                // The heat and cold bounds are derived from each other with a gap
                                // of 10 whatever the unit; for example, 90/40 gives the heat
                                // stepper temp_min+10 = 50 and the cold stepper temp_max-10 = 80.
                                heatAboveWidget.initVariables(min_stepper, temp_min+10, 1, temp_max, StepperWidget.UNIT.Temperature);
                                coldBelowWidget.initVariables(temp_max-10, min_stepper_cold_below, 1, temp_min, StepperWidget.UNIT.Temperature);


                            // Read from the widgets after initVariables, so the baselines match
                            // whatever values the widgets actually hold.
                            heatAboveInit = heatAboveWidget.value;
                            coldBelowInit = coldBelowWidget.value;
                            tempCalibrationInit = temperatureCalibrationStepper.value;

                            enableTemperatureAlertOnTemperatureChange = true; //ready to set boolean change

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure leaves the steppers unfilled and the change flag false.
                        new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                .setMessage(R.string.unable_to_update_settings)
                                .setPositiveButton(R.string.ok_button, null)
                                .create().show();
                        super.onError(e);
                    }
                }));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through onBackPressed so that leaving the screen this way also saves.
        onBackPressed();
        return false;
    }


    /**
     * Returns true when a save request was sent; the caller then stays open and lets the response
     * or the polling close the screen.
     */
    private boolean saveCameraSettings() {
        // A change to any stepper, or the switch being on when the server had no limits, is enough
        // to send all three values.
        int heatAboveValue = heatAboveWidget.value;
        int coldBelowValue = coldBelowWidget.value;
        int tempCalibrationValue = temperatureCalibrationStepper.value;

        //don't refresh if nothing has changed
        if (heatAboveValue != heatAboveInit || coldBelowValue != coldBelowInit || tempCalibrationValue != tempCalibrationInit
                || (temperatureAlertSwitch.isChecked()&&updateSettingsWhenNotificationEnabled)) {

            // convert from celsius to fahrenheit
            if(!SharedPrefsWrapper.isTempUnits()){
                // When isTempUnits() is false the values are converted before sending; the (int)
                // cast drops any fractional part.
                heatAboveValue=(int)TemperatureConverter.celsiusToFahrenheit(heatAboveValue);
                coldBelowValue=(int)TemperatureConverter.celsiusToFahrenheit(coldBelowValue);
                tempCalibrationValue=(int)TemperatureConverter.celsiusToFahrenheit(tempCalibrationValue);
            }


            // The request always carries all three values, even the ones that did not change.
            final Calibrate calibrate = new Calibrate(heatAboveValue, coldBelowValue, tempCalibrationValue);
            addSubscription(webService.saveCalibrateTemperature(calibrate, networkId, cameraId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSubscriber<Command>(TAG, true, this) {
                        @Override
                        public void onNext(Command data) {
                            // Kept in a field because startPollForCommandDone needs its id.
                            mCommandResponse = data;
                            // A done state closes at once; an error state shows an alert and
                            // leaves the screen open; any other state starts polling.
                            if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.done) {
                                TemperatureCameraSettingsActivity.this.finish();
                            } else if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.error) {
                                new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                        .setMessage(R.string.unable_to_update_settings)
                                        .setPositiveButton(R.string.ok_button, null)
                                        .create().show();
                            } else {
                                startPollForCommandDone();
                            }
                        }
                    }));
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // Only when no save was sent does back go straight to the default behaviour.
        if (!saveCameraSettings()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void startPollForCommandDone() {

        // Spinner that blocks touches outside it; cancelling it, for example with back, finishes
        // the activity without waiting for the command.
        final ProgressDialog progressDialog = new ProgressDialog(TemperatureCameraSettingsActivity.this);
        progressDialog.setMessage(getString(R.string.saving));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(i -> TemperatureCameraSettingsActivity.this.finish());
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Polls the saved command by id on the same network through the base class's web service.
        addSubscription(new CommandPolling(mCommandResponse.getId(), networkId)
                .startCommandPollingWithoutEventBus(webService)
                .subscribe(new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        // Updates for an incomplete command are ignored; only the final state
                        // acts.
                        if (commands.isComplete()) {
                            if (commands.isSuccessful()) {
                                progressDialog.dismiss();
                                // Calls the Activity's onBackPressed directly, skipping this
                                // class's override so that saveCameraSettings does not run again.
                                TemperatureCameraSettingsActivity.super.onBackPressed();
                                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                            } else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                        .setMessage(commands.getErrorMessage())
                                        .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                            // The screen closes after the user acknowledges the
                                            // failure message.
                                            TemperatureCameraSettingsActivity.super.onBackPressed();
                                        }).create().show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError(e) runs first, before the dialog reads retrofitError.
                        super.onError(e);
                        // This chain sets no observer scheduler, so the dialog work is posted to
                        // the UI thread.
                        runOnUiThread(() -> {
                            progressDialog.dismiss();
                            new AlertDialog.Builder(TemperatureCameraSettingsActivity.this)
                                    .setMessage(retrofitError.message)
                                    .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                                        TemperatureCameraSettingsActivity.super.onBackPressed();
                                    }).create().show();
                        });
                    }
                }));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item also goes through onBackPressed, so it saves the same way as back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
