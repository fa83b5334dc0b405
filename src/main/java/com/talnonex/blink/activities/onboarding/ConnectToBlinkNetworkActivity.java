/*
 * Guides the user to join the device's own Wi-Fi network, then polls the device until it answers
 * with its list of access points. Polling runs on a Handler: onResume posts an immediate message,
 * each message decrements a retry budget and asks the view model for another connection attempt,
 * and the error callbacks post the next message after a one-second delay. Success callbacks cancel
 * pending messages. An access-point result opens SelectWifiNetworkActivity and closes this screen.
 * Once the budget runs out, a dialog lets the user try again with a smaller budget or leave
 * onboarding. Trips to the system Wi-Fi settings and the return from them are reported to the
 * server.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.common.navigation.NavigationExtensionsKt;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BlinkTextUtils;
import com.talnonex.blink.utils.GetFirmwareEndpointResponse;
import com.talnonex.blink.utils.LifecycleUtil;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.feedback.dialog.Button;
import com.quarolor.android.safe.feedback.dialog.DialogBuilder;
import com.quarolor.android.safe.feedback.dialog.OnSecondaryButtonClickListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ConnectToBlinkNetworkActivity extends Hilt_ConnectToBlinkNetworkActivity implements OnSecondaryButtonClickListener {


    /**
     * This is the delay in milliseconds between a failed attempt and the next message, not a fixed
     * polling rate, because the next message is posted only when a request fails.
     */
    private static final int ONBOARDING_SSID_REQUEST_REFRESH_RATE = 1000;

    /**
     * This is the retry budget, and it is decremented before each check. Starting at 200 it allows
     * 199 attempts (199 down to 1), then reaching 0 shows the trouble dialog. Resetting it to 20
     * allows 19 more attempts.
     */
    private int numberOfRetries = 200;
    /**
     * This is the Message what code used for every post and every removal, so any single
     * removeMessages call cancels the whole pending chain.
     */
    private static final int handlerBlinkNetworkRequestNumber = 0;
    private CheckForBlinkNetworkHandler handler;

    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * This id is matched in onSecondaryButtonClick to tell the looking-for-device dialog apart
     * from other dialogs.
     */
    private static final int LOOKING_FOR_DEVICE_DIALOG_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracks whether the user went from the Blink app to the phone's Wi-Fi settings and back.
        viewModel.setManuallyConnectingToBlinkDevice(false);

        OnboardingUtils.getInstance().updateServerAboutManualOnboardingStarted(sharedPrefsWrapper, this);
        setContentView(R.layout.activity_connect_to_blink_network);

        final StickyButtonModule goToSettingsButton = findViewById(R.id.go_to_settings);
        DescriptionArea connectToDeviceDescription = findViewById(R.id.connect_to_device);
        NavigationExtensionsKt.disableBackButton(this);

        if (connectToDeviceDescription != null) {
            // Shows only the last four characters of the stored onboarding serial number in the
            // instruction text.
            String deviceSerialNumber = BlinkTextUtils.getLastFourChars(sharedPrefsWrapper.getOnboardingSyncModuleNumber());
            connectToDeviceDescription.setSubText(getString(R.string.go_to_wifi_settings, deviceSerialNumber));
        }

        goToSettingsButton.setOnClickListener(view -> {
            // Setting the flag before leaving the app makes the next onResume report the return to
            // the server, show the searching dialog and reset the retry budget.
            viewModel.setManuallyConnectingToBlinkDevice(true);

            // Notifies server about the user going to settings.
            OnboardingUtils.getInstance().updateServerAboutEnteredBackgroundAction(true, sharedPrefsWrapper, this);
            openWifiSettings();
        });

        // The handler is created after the views are set up. onResume and onPause check it for
        // null before use.
        handler = new CheckForBlinkNetworkHandler(this);
    }

    private static class CheckForBlinkNetworkHandler extends Handler {
        /**
         * A weak reference, so pending messages do not keep a finished activity alive. If the
         * activity has been collected, handleMessage does nothing.
         */
        private final WeakReference<ConnectToBlinkNetworkActivity> connectToBlinkNetworkActivity;

        private CheckForBlinkNetworkHandler(ConnectToBlinkNetworkActivity service) {
            connectToBlinkNetworkActivity = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Drops any other queued polling message, for example one posted by onResume while an
            // error delay was still pending, so only one attempt chain runs at a time.
            removeMessages(handlerBlinkNetworkRequestNumber);



            ConnectToBlinkNetworkActivity activity = connectToBlinkNetworkActivity.get();
            if (activity != null) {
                activity.numberOfRetries--;
                // Attempts continue while the decremented budget stays positive. At zero, polling
                // stops until the user chooses Try again.
                if (activity.numberOfRetries > 0) {
                    // Retry the connection while attempts remain.
                    activity.tryConnectionWithSyncModule();
                } else {
                    // The dialog is shown only if the activity is still active, so a late message
                    // after the screen closes does not show a dialog.
                    if (LifecycleUtil.isActivityActive(activity)) {
                        // Show alert dialog with message that they are having trouble

                        new AlertDialog.Builder(connectToBlinkNetworkActivity.get())
                                .setMessage(activity.getResources().getString(R.string.open_android_device_wifi_issues_page, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(activity)))
                                .setPositiveButton(R.string.try_again, (di, i) -> {
                                    // Try again grants a smaller budget of 20 (19 attempts) and
                                    // starts the first attempt at once instead of waiting for a
                                    // message.
                                    activity.numberOfRetries = 20;
                                    activity.tryConnectionWithSyncModule();
                                })
                                .setNegativeButton(R.string.cancel, (di, i) -> activity.safelyExitFromOnboarding())
                                .show();
                    }
                }
            }
        }
    }




    private void tryConnectionWithSyncModule() {
        // The result comes back through the view model and arrives at the OnResult or OnError
        // overrides below.
        viewModel.tryConnectionWithDevice(this);
    }


    @Override
    void getFirmwareVersionOnResult(GetFirmwareEndpointResponse firmwareEndpointResponse) {
        super.getFirmwareVersionOnResult(firmwareEndpointResponse);
        // A firmware answer means the device responded, so the pending retry is cancelled.
        handler.removeMessages(handlerBlinkNetworkRequestNumber);
    }

    @Override
    void sendKeyToSmOnResult() {
        handler.removeMessages(handlerBlinkNetworkRequestNumber);
    }

    @Override
    void sendKeyToSmOnError(BlinkError blinkError) {
        if (blinkError != null) {
            // Only a non-null error schedules the next attempt. A null error leaves polling
            // stopped.
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    @Override
    void getFirmwareVersionOnError(RetrofitError error) {
        super.getFirmwareVersionOnError(error);
        if (error != null) {
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    @Override
    protected void ssidRequestOnResult(AccessPoints accessPoints) {
        // A null result does nothing here beyond the super call, and no retry is scheduled from
        // this path.
        if (accessPoints != null) {

            OnboardingUtils.getInstance().updateServerAboutListOfSsids(accessPoints, sharedPrefsWrapper, this);
            // Let the user pick the Wi-Fi network for the device.

            Intent selectNetwork = new Intent(this, SelectWifiNetworkActivity.class);
            final ArrayList<Map<String, String>> security_types = accessPoints.getSecurityTypes();
            // The shared security types are replaced only when the list is non-empty, so an empty
            // result keeps earlier values.
            if (security_types != null && security_types.size() > 0) {
                OnboardingUtils.getInstance().security_types = security_types;
            }
            // The access points go across as a JSON string built with Gson, along with the version
            // value taken from the same result.
            selectNetwork.putExtra("Access points", new Gson().toJson(accessPoints));
            selectNetwork.putExtra("version", accessPoints.getVersion());
            startActivity(selectNetwork);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            // Finishing removes this screen from the back stack, so the next screen cannot return
            // here.
            finish();
        }
        super.ssidRequestOnResult(accessPoints);
    }

    @Override
    protected void ssidRequestOnError(BlinkError blinkError) {
        if (blinkError != null) {
            Timber.tag(TAG).d(blinkError, "onError called by BlinkOnboarding request error: %s", blinkError.getErrorMessage());
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
        super.ssidRequestOnError(blinkError);
    }

    @Override
    protected void onResume() {
        if (handler != null) {
            // sendEmptyMessage queues the message rather than running it at once. It is handled
            // after onResume returns, so the budget reset below already applies to the first
            // decrement.
            handler.sendEmptyMessage(handlerBlinkNetworkRequestNumber);
        }
        if(viewModel.getManuallyConnectingToBlinkDevice()) {
            // Notifies server about the user returning back to the Blink app from settings.
            OnboardingUtils.getInstance().updateServerAboutBecameActive(true, sharedPrefsWrapper, this);
            new DialogBuilder()
                    .dialogId(LOOKING_FOR_DEVICE_DIALOG_ID)
                    .icon(R.drawable.avd_spinner, R.color.blink_primary_base, true)
                    .description(R.string.looking_for_your_device)
                    .addSecondaryButton(new Button(R.string.cancel))
                    .build()
                    .show(getSupportFragmentManager());
            // After a return from settings, the budget is cut to 20, giving 19 attempts before the
            // trouble dialog.
            numberOfRetries = 20;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            try {
                // Stops polling while the screen is hidden, such as while the user is in Wi-Fi
                // settings. onResume starts it again.
                handler.removeMessages(handlerBlinkNetworkRequestNumber);
            } catch (Throwable throwable) {
                Timber.tag(TAG).d(throwable, "Failed to close handler");
            }
        }
        super.onPause();
    }

    @Override
    protected Boolean canNavigateBack() {
        // Returning false keeps the user from navigating back from this step.
        return false;
    }

    @Override
    protected Boolean hasCancelButton() {
        return true;
    }

    @Override
    void onCancel() {
        // The string passed to the base cancel dialog names this screen.
        super.onCancelPressedWithAlertDialogBox("go to settings instructions screen");
    }

    @Override
    public void onSecondaryButtonClick(int dialogId, @Nullable Serializable data) {
        switch (dialogId) {
            case LOOKING_FOR_DEVICE_DIALOG_ID:
                // Cancel only clears the manual-connection flag, so the next onResume neither
                // shows the dialog again nor resets the budget.
                viewModel.setManuallyConnectingToBlinkDevice(false);
                break;
        }
    }
}
