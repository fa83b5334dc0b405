/*
 * Shows the screen where the user waits for the device's blue light, blinking a filled circle on a
 * timer and driving the next onboarding step through the view model. onCreate first copies the
 * intent extras into the view model, so the light hint, blink speed and reset text all depend on
 * the device type stored there. The main button either starts cloud onboarding or begins joining
 * the phone to the device's Wi-Fi. LiveData observers re-enable that button, show errors, and open
 * the manual or automatic flows. Callback overrides from the base activity report request failures
 * to the view model, or move on to Wi-Fi selection once access points arrive.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.common.navigation.NavigationExtensionsKt;
import com.talnonex.blink.databinding.ActivityOnboardingWaitingForBlueLightBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.enums.SyncModuleType;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LifecycleUtil;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OnboardingWaitingForBlueLightActivity extends Hilt_OnboardingWaitingForBlueLightActivity {

    /**
     * Used only to check that Wi-Fi is on before the main button acts.
     */
    @Inject WifiManager wifiManager;
    /**
     * Supplies the stored onboarding command id and network id that decide what the main button
     * does, and is passed along to the OnboardingUtils server updates.
     */
    @Inject SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * Intent extra keys read in processIntent; DEVICE_ID is read again when the main button starts
     * cloud onboarding.
     */
    public static final String ONBOARDING_TYPE = "onboarding_type";
    public static final String DEVICE_TYPE = "onboarding_device_type";
    public static final String QRCODE_SCAN = "qr_code_scan";
    public static final String NETWORK_ID = "onboarding_network_id";
    public static final String DEVICE_ID = "onboarding_device_id";
    public static final String AUTO_REGISTRATION_NAME = "auto_registration_name";
    public static final String REVISION = "onboarding_revision";
    public static final String SERIAL_NUMBER = "onboarding_serial_number";

    private ActivityOnboardingWaitingForBlueLightBinding binding;

    /**
     * Drives the blink; it is created in setupBlueLight and stopped in onDestroy.
     */
    private Timer timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingWaitingForBlueLightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NavigationExtensionsKt.disableBackButton(this);

        syncManager.checkAndCancelAddWifiDeviceRequest();

        // Must run before setupBlueLight and the text choice below, since both read the device
        // type that processIntent stores in the view model.
        processIntent(getIntent());
        setupBlueLight();
        setupButtonListeners();

        // The three mini-style types share one reset text; any type not listed here gets the
        // generic plug-in text.
        if (viewModel.getDeviceType() == DeviceType.OWL) {
            binding.plugInDeviceText.setText(R.string.change_wifi_reset_mini);
        } else if (viewModel.getDeviceType() == DeviceType.HAWK) {
            binding.plugInDeviceText.setText(R.string.change_wifi_reset_mini);
        } else if (viewModel.getDeviceType() == DeviceType.CRANE) {
            binding.plugInDeviceText.setText(R.string.change_wifi_reset_mini);
        } else if (viewModel.getDeviceType() == DeviceType.Superior) {
            binding.plugInDeviceText.setText(R.string.change_wifi_reset_floodlight_camera);
        }
        else if (viewModel.getDeviceType() == DeviceType.SyncModule) {
            binding.plugInDeviceText.setText(R.string.change_wifi_reset_sm);
        } else {
            binding.plugInDeviceText.setText(R.string.plug_in_device_and_wait);
        }

        setupConnectionListeners();
    }

    /**
     * Copies launch extras into the view model. A missing string extra leaves the view model's
     * current value untouched, a missing id becomes 0, and a missing QR flag defaults to true.
     */
    private void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String extraDeviceType = intent.getStringExtra(DEVICE_TYPE);
        if (extraDeviceType != null) {
            viewModel.setDeviceType(extraDeviceType);
        }

        String onboardingType = getIntent().getStringExtra(ONBOARDING_TYPE);
        if (onboardingType != null) {
            viewModel.setOnboardingType(onboardingType);
        }

        String autoRegistrationName = getIntent().getStringExtra(AUTO_REGISTRATION_NAME);
        if (autoRegistrationName != null) {
            viewModel.setAutoRegistrationName(autoRegistrationName);
        }

        viewModel.setNetworkId(intent.getLongExtra(NETWORK_ID, 0));
        viewModel.setDeviceId(intent.getLongExtra(DEVICE_ID, 0));

        String revision = intent.getStringExtra(REVISION);
        if (revision != null) {
            viewModel.setCurrentRevision(revision);
        }

        String serialNumber = intent.getStringExtra(SERIAL_NUMBER);
        if (serialNumber != null) {
            viewModel.setSerialNumber(serialNumber);
        }

        viewModel.setQrCodeScan(getIntent().getBooleanExtra(QRCODE_SCAN, true));
    }

    private void setupBlueLight() {
        DeviceType deviceType = viewModel.getDeviceType();

        // Only SM2_BILLY and SM3 get the newer sync module hint; any other type, or none recorded
        // in OnboardingUtils, gets the generic one.
        if (deviceType == DeviceType.SyncModule) {
            SyncModuleType smType = OnboardingUtils.getInstance().smType;
            if (smType == null || (smType != SyncModuleType.SM2_BILLY && smType != SyncModuleType.SM3)) {
                binding.lightsNotReadyText.setText(R.string.lights_not_ready_sm);
            } else {
                binding.lightsNotReadyText.setText(R.string.lights_not_ready_sm2_billy);
            }
        } else if (deviceType == DeviceType.Superior) {
            binding.lightsNotReadyText.setText(R.string.lights_not_ready_floodlight_camera);
        } else {
            binding.lightsNotReadyText.setText(R.string.lights_not_ready_owl);
        }

        // Each tick toggles the circle, so one full on-and-off cycle takes twice this delay: 500
        // ms by default, and 1 s for mini and floodlight devices.
        int millis = 250;

        // Mini and floodlight devices blink every half second
        if (deviceType.isMini() || deviceType == DeviceType.Superior) {
            millis = 500;
        }

        // Timer runs its tasks on its own background thread, so the view change is posted back to
        // the UI thread.
        TimerTask transitionTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> transitionBlinker());
            }
        };

        timer = new Timer();
        // The first tick fires at once, then each later run waits millis after the previous one.
        timer.schedule(transitionTask, 0, millis);
    }

    private void setupButtonListeners() {
        binding.blueLightButtons.setOnClickListener(new VerticalButtonModule.OnVerticalButtonClickListener() {
            @Override
            public void onClickMain() {
                // Nothing else happens until Wi-Fi is on; after enabling it, the user must tap
                // again.
                if (!wifiManager.isWifiEnabled()) {
                    showEnableWifiDialog();
                    return;
                }

                long onboardingCommandId = sharedPrefsWrapper.getOnboardingCommandId();
                // A value of 0 in either stored id counts as not yet onboarded in the cloud. For
                // example, command id 42 with network id 0 still requires cloud onboarding.
                boolean requireOnboardingInCloud = onboardingCommandId == 0 || sharedPrefsWrapper.getOnboardingNetworkId() == 0;

                if (requireOnboardingInCloud) {
                    if (getIntent() != null) {

                        boolean retryFlag = getIntent().getBooleanExtra("retry_onboarding", false);

                        boolean isAssociate = viewModel.getOnboardingType() == OnboardingType.ASSOCIATE;

                        // Only a retried association restarts with a fresh start command; every
                        // other case starts onboarding for the device id passed in the intent.
                        if (retryFlag && isAssociate){

                            // Start over with a new start command
                            viewModel.retryOnboardingWithNewStartCommand(OnboardingWaitingForBlueLightActivity.this);

                        } else {

                            // Defaults to 0 when the extra is absent, and the local id is
                            // converted to a server id for the call.
                            long deviceId = getIntent().getLongExtra(DEVICE_ID, 0);

                            viewModel.setDeviceId(deviceId);

                            // The type comes from the OnboardingUtils singleton here, replacing
                            // the one processIntent copied from the intent.
                            viewModel.setOnboardingType(OnboardingUtils.getInstance().onboardingType);

                            viewModel.startOnboardingDevice(OnboardingWaitingForBlueLightActivity.this,
                                    Camera.getServerIdFromLocalId(deviceId));
                        }
                    }
                } else {
                    // Disabled to block repeated taps while connecting; the canTryOnboardingDevice
                    // observer or dismissing the error dialog turns it back on.
                    binding.blueLightButtons.setTopButtonEnabled(false);
                    viewModel.startProcessOfConnectingPhoneToDeviceViaWifi(OnboardingWaitingForBlueLightActivity.this);
                }
            }

            @Override
            public void onClickAlternate() {
                // Without a device type no help screen can be chosen, so the tap does nothing.
                if (viewModel.getDeviceType() != null) {
                    OnboardingUtils.getInstance().updateServerAboutNoBlueLightButtonClicked(true, sharedPrefsWrapper, OnboardingWaitingForBlueLightActivity.this);
                    Intent intent = OnboardingHelpActivity.newIntent(OnboardingWaitingForBlueLightActivity.this, viewModel.getDeviceType());
                    startActivity(intent);

                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                }
            }
        });

        viewModel.getCanTryOnboardingDevice().observe(this, canTryOnboardingDevice -> {
            binding.blueLightButtons.setTopButtonEnabled(canTryOnboardingDevice);
        });

        viewModel.getErrorAddingDevice().observe(this, error -> {
            // The dialog is shown only when LifecycleUtil reports the activity active; otherwise
            // the top button is not re-enabled here.
            if (LifecycleUtil.isActivityActive(this)) {
                new AlertDialog.Builder(this)
                        .setMessage(new RetrofitError(error, this, false).message)
                        .setPositiveButton(R.string.ok, null)
                        .setOnDismissListener(dialog -> binding.blueLightButtons.setTopButtonEnabled(true))
                        .show();
            }
        });
    }

    private void setupConnectionListeners() {
        viewModel.getOpenManualOnboarding().observe(this, ignore -> openManualOnboarding());
        viewModel.getOpenAutomaticOnboarding().observe(this, ignore -> openAutomaticOnboarding());
        // The connection step runs whenever the dialog is dismissed, not only when OK is pressed.
        viewModel.getPromptConnectToBlinkForQAndAbove().observe(this, previewText -> {
            AlertDialog dialog = new AlertDialog.Builder(OnboardingWaitingForBlueLightActivity.this)
                    .setMessage(getString(R.string.connect_to_blink_dialog_box_preview, previewText))
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener(dialogInterface -> viewModel.connectToBlinkForQAndAbove(OnboardingWaitingForBlueLightActivity.this))
                    .create();
            dialog.show();
        });
        // Only shows the progress layout; nothing in this class hides it again.
        viewModel.getNetworkAvailable().observe(this, ignore -> {
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressLayout.showProgressIndicator();
        });
    }

    /**
     * Any state other than VISIBLE, including GONE, turns visible. INVISIBLE keeps the circle's
     * space, so the layout does not shift while it blinks.
     */
    private void transitionBlinker() {
        if (binding.blueCircleFilled.getVisibility() == View.VISIBLE) {
            binding.blueCircleFilled.setVisibility(View.INVISIBLE);
        } else {
            binding.blueCircleFilled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The OK handler is empty; the dialog only informs the user.
     */
    private void showEnableWifiDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.enable_wifi_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks so no task touches the views after destruction; purge drops the
        // cancelled task from the timer's queue.
        timer.cancel();
        timer.purge();
    }

    /**
     * Failures of the firmware, sync module key and SSID requests are all reported to the view
     * model as network unavailable.
     */
    @Override
    void getFirmwareVersionOnError(RetrofitError error) {
        super.getFirmwareVersionOnError(error);
        viewModel.onNetworkUnavailable();
    }

    @Override
    void sendKeyToSmOnError(BlinkError error) {
        viewModel.onNetworkUnavailable();
    }

    @Override
    protected void ssidRequestOnResult(AccessPoints accessPoints) {
        // A null result goes straight to the base handler.
        if (accessPoints != null) {
            OnboardingUtils.getInstance().updateServerAboutListOfSsids(accessPoints, sharedPrefsWrapper, this);

            Intent intent = new Intent(this, SelectWifiNetworkActivity.class);
            ArrayList<Map<String, String>> security_types = accessPoints.getSecurityTypes();

            // An empty or missing list leaves any security types stored earlier in OnboardingUtils
            // in place.
            if (security_types != null && security_types.size() > 0) {
                OnboardingUtils.getInstance().security_types = security_types;
            }
            OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingSuccess(sharedPrefsWrapper, this);
            // The whole AccessPoints object is passed as JSON under the "Access points" key,
            // together with its version.
            String ssids = new Gson().toJson(accessPoints);
            intent.putExtra("Access points", ssids);
            intent.putExtra("version", accessPoints.getVersion());

            startActivity(intent);

            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

            // Finishing removes this screen from the back stack; the base handler below still runs
            // afterwards.
            finish();
        }
        super.ssidRequestOnResult(accessPoints);
    }

    @Override
    protected void ssidRequestOnError(BlinkError error) {

        // The view model is told before the base handler runs.
        viewModel.onNetworkUnavailable();

        super.ssidRequestOnError(error);
    }

    @Override
    protected Boolean canNavigateBack() {return false;}

    @Override
    protected Boolean hasCancelButton() {
        return true;
    }

    @Override
    void onCancel() {
        // The label names this screen in the base class's cancel confirmation.
        super.onCancelPressedWithAlertDialogBox("blinking blue light screen");
    }

}
