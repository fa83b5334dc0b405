/*
 * Runs the automatic connection step of device onboarding. From onResume it asks the view model to
 * try the device every three seconds, while a 35-second countdown decides when to give up. Error
 * callbacks queue the next attempt on a weakly held Handler until numberOfRetries runs out, and
 * success callbacks clear any queued attempt. When a non-null list of access points arrives, the
 * list is reported to the server and passed as JSON to SelectWifiNetworkActivity. If the countdown
 * ends first, failure is reported and ConnectToBlinkNetworkActivity opens instead.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.gson.Gson;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.common.navigation.NavigationExtensionsKt;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.GetFirmwareEndpointResponse;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AutomaticConnectionToWifiDeviceActivity extends Hilt_AutomaticConnectionToWifiDeviceActivity {

    /**
     * Retry budget shared by the handler and the error callbacks: an error that queues another
     * attempt takes one, and the handler takes one more when that attempt runs, so a failed round
     * costs two.
     */
    private int numberOfRetries = 30;

    /**
     * Milliseconds left on the countdown. onTick keeps it current, so after a stop the timer
     * resumes from the remainder: stopped at 20,000 ms, onResume starts a 20-second timer instead
     * of 35 seconds.
     */
    private long automaticCountDownTimerLength = MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH;

    private static final long MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH = 35000;

    /**
     * Delay in milliseconds between one connection attempt and the next.
     */
    private static final int ONBOARDING_SSID_REQUEST_REFRESH_RATE = 3000;

    /**
     * Message code used for every queued attempt, so removeMessages with this code cancels
     * whatever attempt is pending.
     */
    private static final int handlerBlinkNetworkRequestNumber = 0;

    /**
     * Created in onCreate, so its messages run on the main thread. It holds the activity weakly so
     * a delayed message does not keep a finished activity in memory; if the activity is gone, the
     * message does nothing.
     */
    private static class CheckForBlinkNetworkHandler extends Handler {
        private final WeakReference<AutomaticConnectionToWifiDeviceActivity> connectToBlinkNetworkActivity;

        private CheckForBlinkNetworkHandler(AutomaticConnectionToWifiDeviceActivity service) {
            connectToBlinkNetworkActivity = new WeakReference<AutomaticConnectionToWifiDeviceActivity>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other queued copies, so several schedules collapse into this single
            // attempt.
            removeMessages(handlerBlinkNetworkRequestNumber);
            if (connectToBlinkNetworkActivity.get() != null) {
                connectToBlinkNetworkActivity.get().numberOfRetries--;
                connectToBlinkNetworkActivity.get().tryConnectionWithSyncModule();
            }
        }
    }

    private CheckForBlinkNetworkHandler handler;

    private CountDownTimer countDownTimer;

    private ContentLoadingProgressBar refreshProgressBar;

    private TextView automaticOnboardingStatus;

    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server is told the automatic step has begun before any attempt is made.
        OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingStarted(sharedPrefsWrapper, this);
        automaticCountDownTimerLength = MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH;

        setContentView(R.layout.activity_automatic_connection_to_sync_module);

        refreshProgressBar = findViewById(R.id.automatic_onboarding_spinner);
        automaticOnboardingStatus = findViewById(R.id.automatic_onboarding_status);

        // Back is blocked here as well as through canNavigateBack, so the flow ends by cancel, by
        // a result, or by the countdown.
        NavigationExtensionsKt.disableBackButton(this);
        automaticOnboardingStatus.setText(
                getString(R.string.connecting_your_device_to_x_ellipsis,
                        OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this)));

        // Records the network the phone is on now as the last known SSID.
        sharedPrefsWrapper.setLastKnownSsid(Connectivity.connectedNetworkName(this));
        // Created here so onResume, which always follows onCreate, finds it set.
        handler = new CheckForBlinkNetworkHandler(this);
    }

    private void tryConnectionWithSyncModule() {
        viewModel.tryConnectionWithDevice(this);
    }

    @Override
    void getFirmwareVersionOnResult(GetFirmwareEndpointResponse response) {
        super.getFirmwareVersionOnResult(response);
        // A firmware answer ends polling, so the queued attempt is removed.
        handler.removeMessages(handlerBlinkNetworkRequestNumber);
    }

    @Override
    void sendKeyToSmOnResult() {
        // Unlike the firmware result, this override does not call the superclass; it only cancels
        // the queued attempt.
        handler.removeMessages(handlerBlinkNetworkRequestNumber);
    }

    @Override
    void sendKeyToSmOnError(BlinkError blinkError) {
        // Retries only on a non-null error with budget left; once the budget is spent, nothing is
        // queued and the countdown decides the outcome.
        if (blinkError != null && numberOfRetries > 0) {
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    @Override
    void getFirmwareVersionOnError(RetrofitError error) {
        super.getFirmwareVersionOnError(error);
        if (error != null && numberOfRetries > 0) {
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    @Override
    protected void ssidRequestOnError(BlinkError error) {
        // The next attempt is queued before the superclass handles the error.
        if (error != null && numberOfRetries > 0) {
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
        super.ssidRequestOnError(error);
    }

    /**
     * Set once the access points have been handed on, so a countdown that finishes afterwards does
     * nothing.
     */
    boolean gotSSIDResult = false;

    @Override
    protected void ssidRequestOnResult(AccessPoints accessPoints) {
        // A null list skips the handoff but still reaches the superclass call at the end.
        if (accessPoints != null) {
            // A failure while removing the message is only logged, so the handoff still goes
            // ahead.
            try {
                if (handler != null) {
                    handler.removeMessages(handlerBlinkNetworkRequestNumber);
                }
            } catch (Throwable e) {
                Timber.tag(TAG).d(e, "Failed to close handler");
            }

            refreshProgressBar.hide();
            OnboardingUtils.getInstance().updateServerAboutListOfSsids(accessPoints,
                    sharedPrefsWrapper, AutomaticConnectionToWifiDeviceActivity.this);

            //Start the next activity
            Intent intent = new Intent(AutomaticConnectionToWifiDeviceActivity.this, SelectWifiNetworkActivity.class);

            ArrayList<Map<String, String>> securityTypes = accessPoints.getSecurityTypes();
            // Only a non-empty list replaces the shared security types; a null or empty list
            // leaves the previous value in place.
            if (securityTypes != null && securityTypes.size() > 0) {
                OnboardingUtils.getInstance().security_types = securityTypes;
            }
            OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingSuccess(sharedPrefsWrapper, this);

            // The next screen receives the access points as JSON under the key "Access points",
            // together with their version.
            intent.putExtra("Access points", new Gson().toJson(accessPoints));
            intent.putExtra("version", accessPoints.getVersion());
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            gotSSIDResult = true;
            // Finishing keeps this screen off the back stack; the superclass callback below still
            // runs afterwards.
            finish();
        }
        super.ssidRequestOnResult(accessPoints);
    }

    @Override
    protected void onResume() {
        if (handler != null) {
            // The first attempt is queued three seconds after the screen becomes visible.
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
        // Cancelling any earlier timer keeps a single countdown running across repeated resumes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second, so the remaining time saved for a later resume is accurate to about
        // one second.
        countDownTimer = new CountDownTimer(automaticCountDownTimerLength, 1000) {

            public void onTick(long millisUntilFinished) {
                automaticCountDownTimerLength = millisUntilFinished;
            }

            public void onFinish() {
                // Stops a timer that fires after the access points have arrived from starting the
                // failure path.
                if (gotSSIDResult) {
                    return;
                }

                if (handler != null) {
                    handler.removeMessages(handlerBlinkNetworkRequestNumber);
                }
                // On timeout, failure is reported and the user moves on to
                // ConnectToBlinkNetworkActivity.
                OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingFailed(sharedPrefsWrapper, AutomaticConnectionToWifiDeviceActivity.this);
                //Start the next activity
                Intent intent = new Intent(AutomaticConnectionToWifiDeviceActivity.this, ConnectToBlinkNetworkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                finish();
            }
        }.start();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Stopping removes the queued attempt and cancels the countdown; the time already stored
        // by onTick lets onResume continue from where it stopped.
        try {
            if (handler != null) {
                handler.removeMessages(handlerBlinkNetworkRequestNumber);
            }
        } catch (Throwable e) {
            Timber.tag(TAG).d(e, "Failed to close handler");
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    @Override
    protected Boolean canNavigateBack() {
        return false;
    }

    @Override
    protected Boolean hasCancelButton() {
        return true;
    }

    /**
     * Passes the label that the superclass shows in its cancel confirmation dialog.
     */
    @Override
    void onCancel() {
        super.onCancelPressedWithAlertDialogBox("Automatic onboarding");
    }
}
