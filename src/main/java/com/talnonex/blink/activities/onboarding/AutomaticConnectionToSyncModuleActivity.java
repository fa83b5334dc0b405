/*
 * Runs automatic onboarding: onCreate reports the start to the server, saves the phone's current
 * SSID, creates the poll handler and calls disconnectAndConnectToBlink. From onResume, the handler
 * polls every 3 s and calls tryConnectionWithSyncModule, which sends the request for the current
 * endpoint state. The states run firmware version, then optionally key, then SSID list. Each
 * success callback moves the state forward and sends the next request at once. Each error callback
 * reconnects, spends a retry and reschedules the poll. A countdown started in onResume sends the
 * user to ConnectToBlinkNetworkActivity unless the SSID list arrives first, which opens
 * SelectWifiNetworkActivity.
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
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.GetFirmwareEndpointResponse;
import com.talnonex.blink.utils.SMEncryptionData;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class AutomaticConnectionToSyncModuleActivity extends OnboardingBaseActivity {
    /**
     * Delay before the first poll in onResume and before each poll rescheduled after an error.
     */
    private static final int ONBOARDING_SSID_REQUEST_REFRESH_RATE = 3000; //ms
    /**
     * Message code shared by every send and removeMessages call, so removing it cancels any
     * pending poll.
     */
    private static final int handlerBlinkNetworkRequestNumber = 0;
    private CheckForBlinkNetworkHandler handler;
    private TextView automaticOnboardingStatus;
    private ContentLoadingProgressBar refreshProgressBar;
    private CountDownTimer countDownTimer;
    /**
     * Each handled poll and each error callback decrements this, so an attempt that fails costs
     * two. From 30 that allows about 15 failed cycles. Only the error callbacks check it before
     * rescheduling.
     */
    private int numberOfRetries = 30; // will be decremented by the handler

    /**
     * Selects which request tryConnectionWithSyncModule sends. It only moves forward, from the
     * firmware version request to the key request or the SSID request.
     */
    public OnboardingBaseActivity.EndpointState currentEndpointState = OnboardingBaseActivity.EndpointState.FIRMWARE_VERSION;
    private static final long MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH = 35 * 1000;
    /**
     * Holds the remaining countdown time, updated on every tick. If the screen stops with 20 s
     * left, onResume restarts the timer from 20 s, not 35 s.
     */
    private long automaticCountDownTimerLength = MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH;
    /**
     * Set before finish so a countdown finishing later returns early instead of also redirecting.
     */
    boolean gotSSIDResult = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingStarted(this);
        automaticCountDownTimerLength = MAX_AUTOMATIC_COUNTDOWN_TIMER_LENGTH;
        setContentView(R.layout.activity_automatic_connection_to_sync_module);

        refreshProgressBar = findViewById(R.id.automatic_onboarding_spinner);
        automaticOnboardingStatus = findViewById(R.id.automatic_onboarding_status);
        automaticOnboardingStatus.setText(getString(R.string.connecting_phone_to_wifi_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
        // Saved before disconnectAndConnectToBlink runs, while the phone is still on its previous
        // network.
        SharedPrefsWrapper.setLastKnownSsid(Connectivity.connectedNetworkName(this));
        handler = new CheckForBlinkNetworkHandler(this);
        disconnectAndConnectToBlink();
    }

    public void tryConnectionWithSyncModule() {
        switch (currentEndpointState) {
            case FIRMWARE_VERSION:
                getFirmwareVersion();
                break;
            case KEY:
                sendKeyToSm();
                break;
            case SSID:
                sendSSidRequest();
                break;
        }
    }

    @Override
    void getFirmwareVersionOnResult(GetFirmwareEndpointResponse endpointResponse) {
        super.getFirmwareVersionOnResult(endpointResponse);
        // A null response, or encryption of 0 or less, skips the key exchange and goes straight to
        // the SSID request. Pending polls are removed first so the handler does not send a
        // duplicate request for the old state.
        if (endpointResponse != null && endpointResponse.encryption > 0) {
            currentEndpointState = OnboardingBaseActivity.EndpointState.KEY;
            handler.removeMessages(handlerBlinkNetworkRequestNumber);
            sendKeyToSm();
        } else {
            currentEndpointState = OnboardingBaseActivity.EndpointState.SSID;
            handler.removeMessages(handlerBlinkNetworkRequestNumber);
            sendSSidRequest();
        }
    }

    @Override
    void sendKeyToSmOnResult() {
        // Turns on encryption and decryption in the shared singleton before the SSID request, so
        // that request goes through encryption.
        SMEncryptionData.getInstance().encryptData = true;
        SMEncryptionData.getInstance().decryptData = true;
        currentEndpointState = OnboardingBaseActivity.EndpointState.SSID;
        handler.removeMessages(handlerBlinkNetworkRequestNumber);
        sendSSidRequest();
    }

    @Override
    void sendKeyToSmOnError(BlinkError error) {
        // A null error, or no retries left, schedules nothing. Onboarding then waits for the
        // countdown to expire.
        if (error != null && numberOfRetries > 0) {
            disconnectAndConnectToBlink();
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    @Override
    void getFirmwareVersionOnError(RetrofitError error) {
        super.getFirmwareVersionOnError(error);
        if (error != null && numberOfRetries > 0) {
            disconnectAndConnectToBlink();
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
    }

    /**
     * Schedules the retry before delegating to the base class error handling.
     */
    protected void ssidRequestOnError(BlinkError error) {
        if (error != null && numberOfRetries > 0) {
            disconnectAndConnectToBlink();
            numberOfRetries--;
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
        super.ssidRequestOnError(error);
    }

    @Override
    protected void ssidRequestOnResult(BlinkData response) {
        // A null response skips navigation, and only the base class handler runs.
        if (response != null) {
            if (handler != null) {
                try {
                    handler.removeMessages(handlerBlinkNetworkRequestNumber);
                } catch (Throwable e) {
                    Timber.tag(TAG).d(e, "Failed to close handler");
                }
            }
            refreshProgressBar.hide();

            // The cast requires that SSID responses are always AccessPoints.
            AccessPoints accessPoints = (AccessPoints) response;
            OnboardingUtils.getInstance().updateServerAboutListOfSsids(accessPoints, this);
            Intent selectWifiNetworkIntent = new Intent(this, SelectWifiNetworkActivity.class);
            ArrayList<Map<String, String>> security_types = accessPoints.security_types;
            // An empty or missing list leaves any previously stored security types in place.
            if (security_types != null && security_types.size() > 0) {
                OnboardingUtils.getInstance().security_types = security_types;
            }
            OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingSuccess(this);
            // The access points go to the next screen as Gson JSON under the "Access points" key,
            // along with the version.
            selectWifiNetworkIntent.putExtra("Access points", new Gson().toJson(accessPoints));
            selectWifiNetworkIntent.putExtra("version", accessPoints.getVersion());

            startActivity(selectWifiNetworkIntent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            gotSSIDResult = true;
            finish();
        }
        super.ssidRequestOnResult(response);
    }

    @Override
    protected void onResume() {
        // The handler exists from onCreate, so each resume schedules one poll 3 s later.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cancelling first prevents two timers from running after repeated resumes.
        countDownTimer = new CountDownTimer(automaticCountDownTimerLength, 1000) {
            @Override
            public void onTick(long phoneConnectedToSyncModuleTimerLeft) {
                automaticCountDownTimerLength = phoneConnectedToSyncModuleTimerLeft;
            }

            @Override
            public void onFinish() {
                // The SSID result already navigated away, so a late finish must not report
                // failure.
                if (gotSSIDResult) {
                    return;
                }
                if (handler != null) {
                    handler.removeMessages(handlerBlinkNetworkRequestNumber);
                }
                OnboardingUtils.getInstance().updateServerAboutAutomaticOnboardingFailed(AutomaticConnectionToSyncModuleActivity.this);
                Intent connectToBlinkNetworkIntent = new Intent(AutomaticConnectionToSyncModuleActivity.this, ConnectToBlinkNetworkActivity.class);
                startActivity(connectToBlinkNetworkIntent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                finish();
            }
        }.start();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressedWithAlertDialogBox("Automatic onboarding");
    }

    @Override
    protected void onStop() {
        // Stops polling and the countdown while the screen is hidden.
        // automaticCountDownTimerLength keeps the remaining time for the next onResume.
        if (handler != null) {
            try {
                handler.removeMessages(handlerBlinkNetworkRequestNumber);
            } catch (Throwable e) {
                Timber.tag(TAG).d(e, "Failed to close handler");
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }


    /**
     * Holds the activity only through a weak reference, so queued delayed messages do not keep a
     * finished activity in memory. A message that arrives after the activity is collected does
     * nothing.
     */
    private static class CheckForBlinkNetworkHandler extends Handler {
        private final WeakReference<AutomaticConnectionToSyncModuleActivity> connectToBlinkNetworkActivity;

        private CheckForBlinkNetworkHandler(AutomaticConnectionToSyncModuleActivity connectToBlinkNetworkActivity) {
            this.connectToBlinkNetworkActivity = new WeakReference<>(connectToBlinkNetworkActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Clears any other queued polls so only this one runs before the next request is
            // scheduled.
            removeMessages(handlerBlinkNetworkRequestNumber);
            if (connectToBlinkNetworkActivity.get() != null) {
                connectToBlinkNetworkActivity.get().numberOfRetries--;
                connectToBlinkNetworkActivity.get().tryConnectionWithSyncModule();
            }

        }
    }
}
